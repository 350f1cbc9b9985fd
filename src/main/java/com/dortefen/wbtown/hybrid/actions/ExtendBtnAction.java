/*
 * Lets a web page set up the right side of the host title bar, as icon buttons (optionally with a
 * search bar) for the horizontal type, or as one text button or a drop-down "more" menu otherwise.
 * Each setup first strips the existing right-side buttons, so every request replaces the previous
 * layout. Every button or menu entry, when clicked, loads a JavaScript call that passes the
 * button's key and its index in the requested list. buttonAdapter is rebuilt whenever a layout
 * needs a menu.
 */
package com.dortefen.wbtown.hybrid.actions;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.dortefen.android.hybrid.HybridDelegate;
import com.dortefen.android.hybrid.action.HybridActionCtrl;
import com.dortefen.android.web.parse.ActionBean;
import com.dortefen.android.web.webview.WubaWebView;
import com.dortefen.wbtown.hybrid.beans.CommonExtendBtnBean;
import com.dortefen.wbtown.hybrid.beans.CommonExtendBtnBean.ButtonItem;
import com.dortefen.wbtown.hybrid.parsers.ExtendBtnParser;
import com.dortefen.wbtown.hybrid.view.TitleBar;
import com.dortefen.wbtown.hybrid.view.TitleExtendAdapter;
import com.dortefen.wmda.autobury.WmdaAgent;

import java.util.ArrayList;
import java.util.List;

public class ExtendBtnAction extends HybridActionCtrl {
    private Context mContext;
    /**
     * Taken from the delegate once in the constructor; the cast fails there if the delegate's
     * title bar is not a TitleBar.
     */
    private TitleBar titleBar;
    /**
     * Holds the adapter of the most recently built more menu; it is replaced, not reused, on each
     * setup that needs a menu.
     */
    private TitleExtendAdapter buttonAdapter;

    public ExtendBtnAction(HybridDelegate ctrl) {
        super(ctrl);
        mContext = ctrl.getFragment().getContext();
        TitleBar titleBar = (TitleBar) ctrl.getTitleBar();
        this.titleBar = titleBar;
    }

    @Override
    public Class getActionParserClass(String action) {
        // The same parser is used for every action name, and its bean is what dealActionInUIThread
        // casts to CommonExtendBtnBean.
        return ExtendBtnParser.class;
    }

    @Override
    public void dealActionInUIThread(ActionBean actionBean, WubaWebView wubaWebView, WubaWebView.ActionCallback callback) throws Exception {
        CommonExtendBtnBean extendBtnBean = (CommonExtendBtnBean) actionBean;
        handleBean(extendBtnBean, wubaWebView, callback);
    }

    public void handleBean(CommonExtendBtnBean actionBean, WubaWebView wubaWebView, WubaWebView.ActionCallback callback) throws Exception {
        // Calling equals on the literal lets a null type through without an exception, so a null
        // or any other type falls to the vertical layout.
        if ("horizontal".equals(actionBean.getType())) {
            setupHorizontal(actionBean, wubaWebView, callback);
        } else {
            setupVertical(actionBean, wubaWebView, callback);
        }
    }

    /**
     * Only the more menu and the text button are removed here; callers handle the center title
     * themselves.
     */
    public void resetTitleBar() {
        titleBar.removeRightMoreBtn();
        titleBar.removeRightTxtBtn();
    }

    // 设置横向按钮
    private void setupHorizontal(final CommonExtendBtnBean bean, final WubaWebView webView, final WubaWebView.ActionCallback callback) {
        // Both removals come first so that a new request never stacks buttons on top of an earlier
        // layout.
        titleBar.removeSearchBar();
        titleBar.removeAllRightBtn();
        final ArrayList<ButtonItem> buttonItems = bean.getIconBtnBeanList();
        if (buttonItems != null && buttonItems.size() != 0) {
            // 搜索模式
            if (bean.isHasSearchBar()) {
                // The search bar takes the center title's place, so the title is hidden.
                titleBar.setCenterTitleVisible(View.GONE);
                // The three fixed sizes build on each other: item 0 becomes the search bar, item 1
                // the first icon and item 2 the second icon, reporting indexes 0, 1 and 2.
                if (buttonItems.size() == 1) {
                    setupSearchBar(buttonItems, webView, bean.getCallback());
                } else if (buttonItems.size() == 2) {
                    setupSecondButton(buttonItems, webView, bean.getCallback());
                } else if (buttonItems.size() == 3) {
                    setupThirdButton(buttonItems, webView, bean.getCallback());
                } else {
                    // 最近的两个按钮
                    setupSecondButton(buttonItems, webView, bean.getCallback());
                    // 剩余按钮放入更多菜单
                    final ArrayList<ButtonItem> items = new ArrayList<>();
                    // With 5 items, items 0 and 1 become search bar and icon, and items 2 to 4
                    // fill the menu at menu positions 0 to 2.
                    for (int i = 2; i < buttonItems.size(); i++) {
                        items.add(buttonItems.get(i));
                    }
                    buttonAdapter = new TitleExtendAdapter(mContext);
                    titleBar.setRightMoreBtn(buttonAdapter, new AdapterView.OnItemClickListener() {

                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            WmdaAgent.onItemClick(parent, view, position, id);
                            // Adding 2 turns the menu position back into the index in the full
                            // list, so menu position 0 reports 2.
                            invokeJsCallback(webView, bean.getCallback(), items.get(position).getKey(), position + 2);
                        }
                    });
                    buttonAdapter.setItems(items);
                }
            } else {
                // 普通标题栏
                titleBar.setCenterTitleVisible(View.VISIBLE);
                // Fewer than three items all become icon buttons; three or more give one icon plus
                // a more menu holding the rest.
                if (buttonItems.size() < 3) {
                    for (int index = 0; index < buttonItems.size(); index++) {
                        final ButtonItem button = buttonItems.get(index);
                        // Copied into a final local so each anonymous listener keeps its own index
                        // instead of the loop variable.
                        final int position = index;
                        titleBar.addRightIconBtn(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                WmdaAgent.onViewClick(v);
                                invokeJsCallback(webView, bean.getCallback(), button.getKey(), position);
                            }
                        }, button.getIcon());
                    }
                } else {
                    // Only the first item stays visible as an icon and reports index 0.
                    final ButtonItem firstButton = buttonItems.get(0);
                    titleBar.addRightIconBtn(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            WmdaAgent.onViewClick(v);
                            invokeJsCallback(webView, bean.getCallback(), firstButton.getKey(), 0);
                        }
                    }, firstButton.getIcon());

                    final ArrayList<ButtonItem> items = new ArrayList<>();
                    for (int i = 1; i < buttonItems.size(); i++) {
                        items.add(buttonItems.get(i));
                    }
                    buttonAdapter = new TitleExtendAdapter(mContext);
                    titleBar.setRightMoreBtn(buttonAdapter, new AdapterView.OnItemClickListener() {

                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            WmdaAgent.onItemClick(parent, view, position, id);
                            // Adding 1 maps the menu back to list indexes: with 4 items, menu
                            // positions 0 to 2 report 1 to 3.
                            invokeJsCallback(webView, bean.getCallback(), items.get(position).getKey(), position + 1);
                        }
                    });
                    buttonAdapter.setItems(items);
                }
            }
        } else {
            // A null or empty list clears the buttons and brings the center title back.
            resetTitleBar();
            titleBar.setCenterTitleVisible(View.VISIBLE);
        }
    }

    // 设置纵向按钮
    private void setupVertical(final CommonExtendBtnBean bean, final WubaWebView webView, final WubaWebView.ActionCallback callback) {
        titleBar.removeAllRightBtn();
        titleBar.removeSearchBar();
        // The vertical layout never uses a search bar, so the center title is always shown.
        titleBar.setCenterTitleVisible(View.VISIBLE);
        final ArrayList<ButtonItem> buttonItems = bean.getIconBtnBeanList();
        if (buttonItems != null && buttonItems.size() != 0) {
            // A single item becomes a text button showing the item's text, and any leftover more
            // menu is removed.
            if (buttonItems.size() == 1) {
                final ButtonItem button = buttonItems.get(0);
                titleBar.removeRightMoreBtn();
                titleBar.setRightTxtBtn(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        WmdaAgent.onViewClick(view);
                        invokeJsCallback(webView, bean.getCallback(), button.getKey(), 0);
                    }
                }, button.getText());
            } else {
                // Two or more items all go into the menu, so the menu position equals the list
                // index and is reported unchanged.
                titleBar.removeRightTxtBtn();
                buttonAdapter = new TitleExtendAdapter(mContext);
                titleBar.setRightMoreBtn(buttonAdapter, new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        WmdaAgent.onItemClick(parent, view, position, id);
                        // The key is looked up from the bean's list at click time rather than from
                        // the captured local list.
                        invokeJsCallback(webView, bean.getCallback(), bean.getIconBtnBeanList().get(position).getKey(), position);
                    }
                });
                buttonAdapter.setItems(buttonItems);
            }
        } else {
            resetTitleBar();
        }
    }

    /**
     * 回调到js
     *
     * @param webView         webview容器
     * @param callback        方法名
     * @param key             按钮关键词
     * @param buttonClickType 按钮位置
     */
    private void invokeJsCallback(WubaWebView webView, String callback, String key, int buttonClickType) {
        // Builds a call guarded by the function name, so it runs only when that name evaluates
        // truthy; with callback "onBtn", key "share" and index 1 the URL is javascript:onBtn &&
        // onBtn('share', '1'), with the index passed as a string.
        String callbackJS = String.format("javascript:%s && %s('%s', '%s')", callback, callback, key, buttonClickType);
        webView.directLoadUrl(callbackJS);
    }

    // 设置搜索栏
    private void setupSearchBar(List<ButtonItem> buttonItems, final WubaWebView webView, final String callbackName) {
        // The first item supplies the search bar's text and reports index 0 when tapped.
        final ButtonItem firstButton = buttonItems.get(0);
        titleBar.setSearchBar(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WmdaAgent.onViewClick(v);
                invokeJsCallback(webView, callbackName, firstButton.getKey(), 0);
            }
        });
        titleBar.setSearchBarText(firstButton.getText());
    }

    // 设置最近的按钮，该按钮类型固定为图片
    private void setupSecondButton(List<ButtonItem> buttonItems, final WubaWebView webView, final String callbackName) {
        // Builds the search bar first, so this needs at least two items.
        setupSearchBar(buttonItems, webView, callbackName);
        final ButtonItem secondButton = buttonItems.get(1);
        titleBar.addRightIconBtn(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WmdaAgent.onViewClick(v);
                invokeJsCallback(webView, callbackName, secondButton.getKey(), 1);
            }
        }, secondButton.getIcon());
    }

    // 设置第三个按钮
    private void setupThirdButton(List<ButtonItem> buttonItems, final WubaWebView webView, final String callbackName) {
        // Chains through the search bar and second button, so this needs at least three items.
        setupSecondButton(buttonItems, webView, callbackName);
        final ButtonItem button = buttonItems.get(2);
        titleBar.addRightIconBtn(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                WmdaAgent.onViewClick(v);
                invokeJsCallback(webView, callbackName, button.getKey(), 2);
            }
        }, button.getIcon());
    }
}
