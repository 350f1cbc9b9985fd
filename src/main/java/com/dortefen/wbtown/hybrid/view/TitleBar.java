/*
 * Builds a title bar as a custom ViewGroup with five fixed containers: left, center and right
 * slots, a search strip and a thin bottom strip. The slots start empty. Each setter creates its
 * button or text view on its first call, keeps it in a field and places it through addToSlot, so
 * later calls only update the listener, icon or text. Methods that act on an existing control
 * throw IllegalArgumentException until the matching setter or getter has created it. onMeasure
 * measures each container against the bar's own specs, and onLayout then pins them: left at x 0,
 * center horizontally centered, right against the far edge, search between left and right, and the
 * bottom strip under the rest.
 */
package com.dortefen.wbtown.hybrid.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListPopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dortefen.android.hybrid.title.ITitleBar;
import com.dortefen.android.hybrid.widget.TitleTextView;
import com.dortefen.wbtown.hybrid.R;
import com.dortefen.wmda.autobury.WmdaAgent;

/**
 * 标题栏总容器
 */
public class TitleBar extends ViewGroup implements ITitleBar {

    private ImageButton leftBackBtn;//左边布局，返回按钮

    private TitleTextView centerTitleTextView;//中间布局，标题

    private TextView centerSubTitleView;//中间布局，副标题

    private LinearLayout rightLayout;//右边布局

    private FrameLayout centerLayout;//中间布局

    private FrameLayout leftLayout;//左边布局

    private LinearLayout bottomLayout;//底部布局

    private ProgressBar bottomProgressBar;//底部进度条

    /**
     * Holds the search bar view from setSearchBar; onLayout stretches this strip between the left
     * slot and the right slot.
     */
    private LinearLayout searchLayout;

    private ImageView rightCollectView;//右上角收藏按钮

    private ImageView rightShareBtn;//右上角分享按钮

    private TextView rightTxtBtn;//右上角文本按钮

    private ImageView rightMoreBtn;//右上角更多按钮

    private ImageView rightScanBtn;//右上角扫描按钮

    private ImageView rightSearchBtn;//右上角搜索按钮

    private ImageView rightPublishBtn;//右上角发布按钮

    /**
     * Map toggle icon, appended to the end of the right slot by setChangeMapBtn and cleared by
     * removeAllRightBtn.
     */
    private ImageView changeMapBtn;

    /**
     * Replaced by a new ListPopupWindow on each setRightMoreBtn call; the more button's click
     * listener shows whichever instance is current.
     */
    private ListPopupWindow popupWindow;
    private ImageButton tempImageButton;
    private ProgressBar tempProgressBar;
    private Button tempButton;
    private ImageView tempImageViewA, tempImageViewB;
    /**
     * Kept for color lookups in the back button and text button setters.
     */
    private Context context;

    /**
     * Chooses which container addToSlot inserts into: leftLayout, centerLayout or rightLayout.
     */
    public enum Positon{
        LEFT, CENTER, RIGHT
    }

    /**
     * Width of the more-button popup list; setRightMoreBtn pairs it with a 120dp horizontal
     * offset.
     */
    private static final int POPUP_WIDTH_DP = 115;

    //buttom 的大小
    private static final int ICON_SIZE_DP = 39;

    /**
     * Pixel form of defaultSpacingDp, computed once in init; onLayout uses it to keep the search
     * strip away from the right edge or the right slot.
     */
    private int spacingPx;

    private int defaultSpacingDp = 15;

    private static final int MARGIN_DP = 15;

    private static float CENTER_TITLE_TEXT_SIZE = 16;//中间标题的文字大小


    private static float RIGHT_TXT_TEXT_SIZE = 14;//右边按钮的文字大小

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        // init must run before the attribute is read, because setCenterTitleTextView adds the
        // title into centerLayout, which init creates.
        init(context);
        // Reads the custom mtitle attribute; an empty or absent value leaves the center slot
        // without a title view.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleBar,
                defStyleAttr, 0);

        String mtitle = typedArray.getString(R.styleable.TitleBar_mtitle);
        if (!TextUtils.isEmpty(mtitle)) {
            setCenterTitleTextView(mtitle);
        }
        // recycle returns the TypedArray to the shared pool, so it must not be used after this
        // line.
        typedArray.recycle();
    }

    private void init(Context context) {

        // Shared by the three slots: each wraps its content horizontally, so its measured width is
        // the width of its buttons, and matches the parent vertically.
        ViewGroup.LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rightLayout = new LinearLayout(context);
        // Right-slot children sit on the bottom edge of the slot.
        rightLayout.setGravity(Gravity.BOTTOM);
        rightLayout.setOrientation(LinearLayout.HORIZONTAL);

        centerLayout = new FrameLayout(context);
        leftLayout = new FrameLayout(context);

        // With the default 15dp, a density of 3.0 gives 45px.
        spacingPx = dpToPx(defaultSpacingDp);

        searchLayout = new LinearLayout(context);
        searchLayout.setGravity(Gravity.CENTER);

        bottomLayout = new LinearLayout(context);
        bottomLayout.setGravity(Gravity.CENTER);
        bottomLayout.setBackgroundColor(context.getResources().getColor(R.color.light_gray));


        // Child order only affects drawing: center first, then left and right over it, then the
        // search and bottom strips on top.
        addView(centerLayout, params);
        addView(leftLayout, params);
        addView(rightLayout, params);

        ViewGroup.LayoutParams searchParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(searchLayout, searchParams);

        // The bottom strip is 0.5dp tall; dpToPx truncates, so at density 3.0 that is 1px and at
        // density 1.0 it is 0px.
        ViewGroup.LayoutParams bottomParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(0.5f));
        addView(bottomLayout, bottomParams);
    }

    /**
     * applyDimension multiplies by the display density and the cast truncates toward zero, e.g.
     * 9.5dp at density 2.0 gives 19px and 0.5dp at density 1.5 gives 0px.
     */
    private int dpToPx(float dpVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpVal, getContext().getResources().getDisplayMetrics());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int bottomH = bottomLayout.getMeasuredHeight();
        // Slots and the search strip share the bar height minus the bottom strip; the bottom strip
        // fills the band left below them.
        int height = getMeasuredHeight() - bottomH;
        int width = getMeasuredWidth();

        int leftWidth = leftLayout.getMeasuredWidth();
        int leftHeight = leftLayout.getMeasuredHeight();
        // The left slot is anchored at x 0, and its right edge also becomes the search strip's
        // left edge.
        leftLayout.layout(0, 0, leftWidth, height);

        // Uses the same visibility check as onMeasure, so a gone center slot is neither measured
        // nor laid out.
        if (centerLayout.getVisibility() == VISIBLE) {
            int c = centerLayout.getMeasuredWidth();
            int d = centerLayout.getMeasuredHeight();
            // Centers on the whole bar width, not on the space between the left and right slots,
            // e.g. width 1080 and c 301 give 389 to 690.
            centerLayout.layout((width - c) / 2, 0, (width + c) / 2, height);
        }

        int rightWidth = rightLayout.getMeasuredWidth();
        int rightHeight = rightLayout.getMeasuredHeight();
        // A right slot with no measured size is not repositioned and keeps its previous bounds.
        if (rightWidth != 0 && rightHeight != 0) {
            rightLayout.layout(width - rightWidth, 0, width, height);
        }


        int searchWidth = searchLayout.getMeasuredWidth();
        int searchHeight = searchLayout.getMeasuredHeight();
        // Centers the search strip vertically in the slot height, e.g. height 144 and searchHeight
        // 96 give top 24 and bottom 120.
        int startTop = (height - searchHeight) / 2;
        int endTop = (height + searchHeight) / 2;

        int startLeft = leftWidth;
        // With right buttons the strip ends two spacings before them, otherwise one spacing from
        // the edge, e.g. width 1080, rightWidth 200 and spacingPx 45 give 790, and with no right
        // buttons 1035.
        int endRight = rightWidth != 0 ? (width - rightWidth - spacingPx * 2) : (width - spacingPx);

        searchLayout.layout(startLeft, startTop, endRight, endTop);
        bottomLayout.layout(0, height, width, height + bottomH);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure sets the bar's own measured size from the specs; the children are then
        // measured against those same specs.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measureChild(leftLayout, widthMeasureSpec, heightMeasureSpec);
        if (centerLayout.getVisibility() == VISIBLE) {
            measureChild(centerLayout, widthMeasureSpec, heightMeasureSpec);
        }

        measureChild(rightLayout, widthMeasureSpec, heightMeasureSpec);
        measureChild(searchLayout, widthMeasureSpec, heightMeasureSpec);
        measureChild(bottomLayout, widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Inserts the view into the chosen slot at index when index is below the slot's child count,
     * otherwise appends with -1, so an out-of-range index never reaches addView. A null view is
     * ignored, and a view that already has a parent makes addView throw IllegalStateException.
     * Example: on an empty right slot, index 1 appends at position 0, and a later insert at 0 goes
     * before it.
     */
    public void addToSlot(Positon positon, View view, int index) {
        if (view == null) {
            return;
        }
        switch (positon) {
            case LEFT:
                if (index < leftLayout.getChildCount()) {
                    leftLayout.addView(view, index);
                } else {
                    leftLayout.addView(view, -1);
                }
                break;
            case CENTER:
                if (index < centerLayout.getChildCount()) {
                    centerLayout.addView(view, index);
                } else {
                    centerLayout.addView(view, -1);
                }
                break;
            case RIGHT:
                if (index < rightLayout.getChildCount()) {
                    rightLayout.addView(view, index);
                } else {
                    rightLayout.addView(view, -1);
                }
                break;
        }
    }

    /**
     * 设置left返回监听事件
     */
    public void setLeftBackBtn(OnClickListener listener) {
        // Uses the default back icon; addLeftBackBtn does the creation.
        addLeftBackBtn(listener, R.drawable.back_icon);
    }

    /**
     * 添加左边返回按钮
     */
    public void addLeftBackBtn(OnClickListener listener, int iconResoruceId) {
        // Created only once; later calls reuse the button and only replace the listener and icon.
        if (leftBackBtn == null) {
            leftBackBtn = new ImageButton(getContext());
            // Fixed 9.5dp width, full slot height and a 15dp left margin, e.g. at density 3.0 that
            // is 28px plus 45px, so the left slot measures 73px wide.
            FrameLayout.LayoutParams llp = new FrameLayout.LayoutParams(dpToPx(9.5f),
                    LayoutParams.MATCH_PARENT);
            llp.gravity = Gravity.CENTER_VERTICAL;
            llp.leftMargin = dpToPx(MARGIN_DP);
            leftBackBtn.setLayoutParams(llp);
            addToSlot(Positon.LEFT, leftBackBtn, 0);
        }

        // A null listener keeps the one already set.
        if (listener != null) {
            setLeftBackBtnClickListener(listener);
        }

        // Applied on every call, so repeated calls can swap the icon.
        setLeftBackBtnResource(iconResoruceId);

    }

    /**
     * 设置左边返回icon
     */
    public void setLeftBackBtnResource(int resId) {
        if (leftBackBtn == null) {
            // Thrown while none of addLeftBackBtn, setLeftBackBtn or getLeftBackBtn has created
            // the button yet.
            throw new IllegalArgumentException("mLeftBackBtn do not initialize");
        }
        leftBackBtn.setScaleType(ImageView.ScaleType.FIT_CENTER);
        leftBackBtn.setImageResource(resId);
        // Replaces the ImageButton's default background with the transparent color, so only the
        // icon shows.
        leftBackBtn.setBackgroundColor(context.getResources().getColor(R.color.transparent));
    }

    /**
     * 设置左边返回按钮事件
     */
    public void setLeftBackBtnClickListener(OnClickListener listener) {
        if (leftBackBtn == null) {
            throw new IllegalArgumentException("mLeftBackBtn do not initialize");
        }
        leftBackBtn.setOnClickListener(listener);
    }

    /**
     * 设置左边返回按钮显示隐藏
     */
    public void setLeftBackBtnVisible(boolean visible) {
        if (leftBackBtn == null) {
            throw new IllegalArgumentException("mLeftBackBtn do not initialize");
        }
        leftBackBtn.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * 添加中间标题
     */
    public void setCenterTitleTextView(CharSequence text) {
        // Creates the title once, at most 6 ems wide on a single line and ellipsized at the end;
        // getCenterTitleTextView builds the same view, and both must stay in step.
        if (centerTitleTextView == null) {
            centerTitleTextView = new TitleTextView(getContext());
            FrameLayout.LayoutParams tlp = new FrameLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            tlp.gravity = Gravity.CENTER_VERTICAL;
            centerTitleTextView.setLayoutParams(tlp);
            centerTitleTextView.setMaxEms(6);
            centerTitleTextView.setTextColor(getContext().getResources().getColor(
                    R.color.wb_title_text_color));
            centerTitleTextView.setEllipsize(TextUtils.TruncateAt.END);
            centerTitleTextView.setTextSize(CENTER_TITLE_TEXT_SIZE);
            centerTitleTextView.setSingleLine();
            centerTitleTextView.setGravity(Gravity.CENTER);
            centerLayout.addView(centerTitleTextView, tlp);
        }
        centerTitleTextView.setText(text);
    }

    /**
     * 返回中间TextView
     */
    @Override
    public TextView getCenterSubTitleView() {
        // Makes sure the title exists first, so it precedes the subtitle in centerLayout's child
        // order.
        if (centerTitleTextView == null) {
            setCenterTitleTextView("");
        }
        if (centerSubTitleView == null) {
            centerSubTitleView = new TextView(getContext());
            centerSubTitleView.setTextSize(8.4f);
            centerSubTitleView.setEllipsize(TextUtils.TruncateAt.END);
            centerSubTitleView.setSingleLine(true);
            centerSubTitleView.setTextColor(getContext().getResources().getColor(
                    R.color.wb_title_text_color));
            centerSubTitleView.setGravity(Gravity.CENTER);
            // Starts gone; callers must make it visible after setting its text.
            centerSubTitleView.setVisibility(GONE);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            centerLayout.addView(centerSubTitleView, lp);
        }
        return centerSubTitleView;
    }

    @Override
    public ViewGroup getCenterTitleLayout() {
        return null;
    }

    @Override
    public com.dortefen.android.hybrid.widget.SearchBarView getSearchBar() {
        return null;
    }


    /**
     * 返回底部进度条
     */
    @Override
    public ProgressBar getBottomProgressBar() {
        // Built on first request as a determinate horizontal bar with range 0 to 100, hidden until
        // the caller shows it.
        if (bottomProgressBar == null) {
            bottomProgressBar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
            bottomProgressBar.setIndeterminate(false);
            bottomProgressBar.setMax(100);
            bottomProgressBar.setVisibility(GONE);

            LinearLayout.LayoutParams blp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.px6));
            bottomLayout.addView(bottomProgressBar, blp);
        }
        return bottomProgressBar;
    }

    @Override
    public void setWebView(View webView) {

    }

    @Override
    public void setFakeTitle(RelativeLayout fakeTitleLayout) {

    }

    /**
     * 设置中间标题显示隐藏
     */
    public void setCenterTitleVisible(int vis) {
        // Takes a View visibility constant; GONE also stops the center slot from being measured
        // and laid out.
        centerLayout.setVisibility(vis);
    }

    /**
     * 设置右边按钮分享事件
     */
    public void setRightShareBtn(OnClickListener listener) {
        // The share icon is inserted at index 0, so it becomes the first right-slot child at the
        // time it is created.
        if (rightShareBtn == null) {
            rightShareBtn = new ImageView(getContext());
            rightShareBtn.setImageResource(R.drawable.hybrid_ic_share_icon);
            rightShareBtn.setScaleType(ImageView.ScaleType.CENTER);
            ViewGroup.LayoutParams clp = new LayoutParams(dpToPx(ICON_SIZE_DP),
                    dpToPx(ICON_SIZE_DP));
            rightShareBtn.setLayoutParams(clp);
            addToSlot(Positon.RIGHT, rightShareBtn, 0);
        }
        if (listener != null) {
            rightShareBtn.setOnClickListener(listener);
        }
    }

    /**
     * 设置右边按钮分享是否显示
     */
    public void setRightShareBtnVisible(boolean visible) {
        if (rightShareBtn == null) {
            throw new IllegalArgumentException("mRightShareBtn do not initialize");
        }
        rightShareBtn.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRightShareBtnEnable(boolean enable) {
        if (rightShareBtn == null) {
            throw new IllegalArgumentException("mRightShareBtn do not initialize");
        }
        rightShareBtn.setEnabled(enable);
    }

    /**
     * 设置切换地图按钮
     */
    public void setChangeMapBtn(OnClickListener listener) {
        if (changeMapBtn == null) {
            changeMapBtn = new ImageView(getContext());
            changeMapBtn.setImageResource(R.drawable.hybrid_ic_map_icon);
            changeMapBtn.setScaleType(ImageView.ScaleType.CENTER);
            ViewGroup.LayoutParams cplp = new LayoutParams(dpToPx(ICON_SIZE_DP),
                    dpToPx(ICON_SIZE_DP));
            changeMapBtn.setLayoutParams(cplp);
            // The map icon is appended after every right-slot child present at that time.
            addToSlot(Positon.RIGHT, changeMapBtn, -1);
        }

        if (listener != null) {
            changeMapBtn.setOnClickListener(listener);
        }
    }

    /**
     * 设置右边按钮收藏事件
     */
    public void setRightCollectView(OnClickListener listener) {
        if (rightCollectView == null) {
            rightCollectView = new ImageView(getContext());
            rightCollectView.setImageResource(R.drawable.hybrid_ic_star_icon);
            rightCollectView.setScaleType(ImageView.ScaleType.CENTER);
            ViewGroup.LayoutParams clp = new LayoutParams(dpToPx(ICON_SIZE_DP),
                    dpToPx(ICON_SIZE_DP));
            rightCollectView.setLayoutParams(clp);
            // Inserted at index 1, after the first right button if there is one, otherwise
            // appended.
            addToSlot(Positon.RIGHT, rightCollectView, 1);
        }

        if (listener != null) {
            rightCollectView.setOnClickListener(listener);
        }
    }

    /**
     * 检查Collect
     */
    public void requireRightCollectView() {
        // Throws while setRightCollectView has not created the collect view.
        if (rightCollectView == null) {
            throw new IllegalArgumentException("mRightCollectView do not initialize");
        }
    }

    /**
     * 检查Collect
     */
    public void checkRightCollectView() {
        if (rightCollectView == null) {
            throw new IllegalArgumentException("mRightCollectView do not initialize");
        }
    }

    /**
     * 检查Collect
     */
    public void verifyRightCollectView() {
        if (rightCollectView == null) {
            throw new IllegalArgumentException("mRightCollectView do not initialize");
        }
    }

    /**
     * 设置右边收藏按钮显示隐藏
     */
    public void setRightCollectViewVisible(boolean visible) {
        if (rightCollectView == null) {
            throw new IllegalArgumentException("mRightCollectView do not initialize");
        }
        rightCollectView.setVisibility(visible ? VISIBLE : GONE);
    }


    /**
     * 设置发布按钮监听事件
     */
    public void setRightPublishBtn(OnClickListener listener) {
        if (rightPublishBtn == null) {
            rightPublishBtn = new ImageView(getContext());
            rightPublishBtn.setImageResource(R.drawable.title_popup_list_icon_publish);
            rightPublishBtn.setScaleType(ImageView.ScaleType.CENTER);
            ViewGroup.LayoutParams clp = new LayoutParams(dpToPx(ICON_SIZE_DP),
                    dpToPx(ICON_SIZE_DP));
            rightPublishBtn.setLayoutParams(clp);
            // Publish goes to index 0, ahead of any button already there; a later share or publish
            // call in turn goes ahead of it.
            addToSlot(Positon.RIGHT, rightPublishBtn, 0);
        }
        if (listener != null) {
            rightPublishBtn.setOnClickListener(listener);
        }
    }

    /**
     * 设置右边发布按钮是否可点击
     */
    public void setRightPublishBtnEnable(boolean enable) {
        if (rightPublishBtn == null) {
            throw new IllegalArgumentException("Publish button do not initialize");
        }
        rightPublishBtn.setEnabled(enable);
    }

    /**
     * 设置右边搜索按钮事件
     */
    public void setRightSearchBtn(OnClickListener listener) {
        if (rightSearchBtn == null) {
            rightSearchBtn = new ImageView(getContext());
            rightSearchBtn.setImageResource(R.drawable.title_popup_list_icon_search);
            rightSearchBtn.setScaleType(ImageView.ScaleType.CENTER);
            ViewGroup.LayoutParams clp = new LayoutParams(dpToPx(ICON_SIZE_DP),
                    dpToPx(ICON_SIZE_DP));
            rightSearchBtn.setLayoutParams(clp);
            // Search and scan both insert at index 1, so whichever is created later sits directly
            // after the first child.
            addToSlot(Positon.RIGHT, rightSearchBtn, 1);
        }
        if (listener != null) {
            rightSearchBtn.setOnClickListener(listener);
        }
    }

    /**
     * 调用设置右边TextView的方法
     */
    public void setRightTxtBtnById(OnClickListener listener, int resid) {
        // getText throws Resources.NotFoundException for an unknown id.
        setRightTxtBtn(listener, getContext().getResources().getText(resid));
    }

    /**
     * 设置title RightTxt 按钮
     */

    public void setRightTxtBtn(OnClickListener listener, CharSequence text) {
        // Built once as 14sp red text with a 15dp right margin and a 4-character limit, then
        // appended to the right slot.
        if (rightTxtBtn == null) {
            rightTxtBtn = new TextView(getContext());
            LinearLayout.LayoutParams trlp = new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            trlp.gravity = Gravity.CENTER;
            trlp.rightMargin = dpToPx(MARGIN_DP);
            rightTxtBtn.setLayoutParams(trlp);
            rightTxtBtn.setTextColor(context.getResources().getColor(R.color.red_text_color));
            rightTxtBtn.setTextSize(RIGHT_TXT_TEXT_SIZE);
            rightTxtBtn.setGravity(Gravity.BOTTOM);
            InputFilter[] inputFilters;
            inputFilters = new InputFilter[1];
            // The filter runs on every setText, so longer labels are cut, e.g. a 6-character label
            // shows only its first 4 characters.
            inputFilters[0] = new InputFilter.LengthFilter(4);
            rightTxtBtn.setFilters(inputFilters);
            addToSlot(Positon.RIGHT, rightTxtBtn, -1);
        }

        if (listener != null) {
            rightTxtBtn.setOnClickListener(listener);
        }

        // An empty or null text keeps the previous label; setRightTxtBtnText sets any value.
        if (!TextUtils.isEmpty(text)) {
            rightTxtBtn.setText(text);
        }
    }

    /**
     * 设置右边TextView文字
     */
    public void setRightTxtBtnText(String content) {
        if (rightTxtBtn == null) {
            throw new IllegalArgumentException("mRightTxtBtn do not initialize");
        }
        // The text still passes through the 4-character length filter.
        rightTxtBtn.setText(content);
    }

    /**
     * 添加右边按钮是否可点击
     */
    public void setRightTxtBtnEnable(boolean enable) {
        if (rightTxtBtn == null) {
            throw new IllegalArgumentException("mRightTxtBtn do not initialize");
        }
        rightTxtBtn.setEnabled(enable);
    }

    /**
     * 添加右边扫描按钮事件
     */
    public void setRightScanBtn(OnClickListener listener) {
        if (rightScanBtn == null) {
            rightScanBtn = new ImageView(getContext());
            rightScanBtn.setImageResource(R.drawable.title_popup_list_icon_qrscan);
            rightScanBtn.setScaleType(ImageView.ScaleType.CENTER);
            ViewGroup.LayoutParams clp = new LayoutParams(dpToPx(ICON_SIZE_DP),
                    dpToPx(ICON_SIZE_DP));
            rightScanBtn.setLayoutParams(clp);
            addToSlot(Positon.RIGHT, rightScanBtn, 1);
        }
        if (listener != null) {
            rightScanBtn.setOnClickListener(listener);
        }
    }

    /**
     * 设置右边扫描按钮是否可点击
     */
    public void setRightScanBtnEnable(boolean enable) {
        if (rightScanBtn == null) {
            throw new IllegalArgumentException("mRightScanBtn do not initialize");
        }
        rightScanBtn.setEnabled(enable);
    }

    /**
     * itemClickListener 弹框条目点击事件
     * 设置右上角 更多按钮
     */
    public void setRightMoreBtn(ListAdapter adapter, AdapterView.OnItemClickListener itemClickListener) {
        // The button is created once, but the popup below is rebuilt on every call with the new
        // adapter and item listener.
        if (rightMoreBtn == null) {
            rightMoreBtn = new ImageView(getContext());
            rightMoreBtn.setImageResource(R.drawable.title_popup_list_icon_more);
            ViewGroup.LayoutParams clp = new LayoutParams(dpToPx(ICON_SIZE_DP),
                    dpToPx(ICON_SIZE_DP));
            rightMoreBtn.setLayoutParams(clp);
            rightMoreBtn.setScaleType(ImageView.ScaleType.CENTER);
            addToSlot(Positon.RIGHT, rightMoreBtn, -1);
        }

        popupWindow = new ListPopupWindow(getContext());
        popupWindow.setWidth(dpToPx(POPUP_WIDTH_DP));
        popupWindow.setHeight(LayoutParams.WRAP_CONTENT);
        popupWindow.setModal(true);
        // Anchored to the whole title bar, so the popup drops below it and the horizontal offset
        // counts from the bar's left edge.
        popupWindow
                .setAnchorView(TitleBar.this);
        popupWindow.setBackgroundDrawable(getContext().getResources().getDrawable(
                R.drawable.title_popup_list_bg));
        // Screen width minus 120dp with a 115dp popup leaves a 5dp gap on the right when the bar
        // starts at the screen's left edge, e.g. 1080px at density 3.0 gives offset 720 and width
        // 345, ending at 1065.
        popupWindow.setHorizontalOffset(getScreenWidth(getContext())
                - dpToPx(120));
        popupWindow.setVerticalOffset(dpToPx(4));
        popupWindow.setAdapter(adapter);
        rightMoreBtn.setOnClickListener(new ImageView.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Reports the click to WmdaAgent before opening the list.
                WmdaAgent.onViewClick(v);
                popupWindow.show();
            }
        });
        popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click is reported first, then the caller's listener runs, then the popup
                // closes.
                WmdaAgent.onItemClick(parent, view, position, id);
                itemClickListener.onItemClick(parent, view, position, id);
                popupWindow.dismiss();
            }
        });
    }

    public void removeRightMoreBtn() {
        if (rightMoreBtn != null) {
            // Clearing the field lets the next setRightMoreBtn call create a fresh button; the
            // popup window object stays until that call replaces it.
            rightLayout.removeView(rightMoreBtn);
            rightMoreBtn = null;
        }
    }

    @Override
    public void setRightMoreBtn(ListAdapter adapter, AdapterView.OnItemClickListener itemClickListener, ITitleBar.Callback feedback) {

    }

    @Override
    public void setRightTxtBtn(OnClickListener listener, CharSequence text, String drawable, ITitleBar.Callback feedback) {

    }

    @Override
    public void addRightIconBtn(OnClickListener listener, String iconName, ITitleBar.Callback feedback) {

    }

    @Override
    public void showTitleBar(int animType) {
        // Goes through the overridden setVisibility, so once the bar is attached this toggles the
        // parent instead; animType is not used.
        setVisibility(View.VISIBLE);
    }

    @Override
    public void hideTitleBar(int animType) {
        // Routed the same way as showTitleBar; GONE makes the hidden bar or parent take no space.
        setVisibility(View.GONE);
    }

    /**
     * 获取屏幕宽度
     */
    private int getScreenWidth(Context context) {
        // Reads the default display's full width in pixels, whatever the bar's own width is.
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    @Override
    public ImageButton getLeftBackBtn() {
        // Creates the same 9.5dp button as addLeftBackBtn, but sets back_icon as its background
        // rather than its image and leaves the click listener unset.
        if (leftBackBtn == null) {
            leftBackBtn = new ImageButton(getContext());
            FrameLayout.LayoutParams llp = new FrameLayout.LayoutParams(dpToPx(9.5f),
                    LayoutParams.MATCH_PARENT);
            llp.gravity = Gravity.CENTER_VERTICAL;
            llp.leftMargin = dpToPx(MARGIN_DP);
            leftBackBtn.setLayoutParams(llp);
            leftBackBtn.setBackgroundResource(R.drawable.back_icon);
            addToSlot(Positon.LEFT, leftBackBtn, 0);
        }
        return leftBackBtn;
    }

    @Override
    public TitleTextView getCenterTitleTextView() {
        // Same configuration as setCenterTitleTextView, but the text is left empty.
        if (centerTitleTextView == null) {
            centerTitleTextView = new TitleTextView(getContext());
            FrameLayout.LayoutParams tlp = new FrameLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            tlp.gravity = Gravity.CENTER_VERTICAL;
            centerTitleTextView.setLayoutParams(tlp);
            centerTitleTextView.setMaxEms(6);
            centerTitleTextView.setTextColor(getContext().getResources().getColor(
                    R.color.wb_title_text_color));
            centerTitleTextView.setEllipsize(TextUtils.TruncateAt.END);
            centerTitleTextView.setTextSize(CENTER_TITLE_TEXT_SIZE);
            centerTitleTextView.setSingleLine();
            centerTitleTextView.setGravity(Gravity.CENTER);
            centerLayout.addView(centerTitleTextView, tlp);
        }
        return centerTitleTextView;
    }

    @Override
    public void removeSearchBar() {
        // Removes every child of the search strip, not only the search bar, and drops the
        // reference so setSearchBar builds a new one.
        searchLayout.removeAllViews();
        searchBar = null;
    }

    @Override
    public void removeRightTxtBtn() {
        // Dropping the reference lets setRightTxtBtn build a new view on its next call.
        if (rightTxtBtn != null) {
            rightLayout.removeView(rightTxtBtn);
            rightTxtBtn = null;
        }
    }

    @Override
    public void removeAllRightBtn() {
        // All right button references are cleared. The next call to their setters
        // builds fresh views.
        rightLayout.removeAllViews();
        // Also removes icons from addRightIconBtn and views added straight through addToSlot,
        // which have no field to reset.
        rightMoreBtn = null;
        rightTxtBtn = null;
        rightShareBtn = null;
        rightCollectView = null;
        rightSearchBtn = null;
        rightScanBtn = null;
        rightPublishBtn = null;
        changeMapBtn = null;
    }

    @Override
    public void setVisibility(int visibility) {

        // Before the bar is attached it changes its own visibility; once attached it changes the
        // parent's, showing or hiding the whole container the bar sits in, while the bar's own
        // flag stays as it was.
        if (getParent() == null) {
            super.setVisibility(visibility);
        } else {
            ((View) getParent()).setVisibility(visibility);
        }
    }

    //搜索栏
    SearchBarView searchBar;

    /**
     * 设置标题栏为搜索栏
     */
    public void setSearchBar(OnClickListener listener){
        // Built once at full width and 32dp height with a white background; each call replaces the
        // click listener, even with null.
        if(searchBar == null){
            searchBar = new SearchBarView(getContext());
            searchBar.setBackgroundColor(Color.WHITE);
            searchBar.setGravity(Gravity.CENTER);
            ViewGroup.LayoutParams param = new LayoutParams(LayoutParams.MATCH_PARENT,dpToPx(32f));
            searchBar.setLayoutParams(param);
            searchLayout.addView(searchBar);
        }
        searchBar.setOnClickListener(listener);
    }

    /**
     * 设置搜索栏显示内容
     * @param title
     */
    public void setSearchBarText(CharSequence title){
        if(searchBar != null){
            searchBar.setText(title.toString());
        }else{
            // Thrown until setSearchBar has created the bar.
            throw  new IllegalArgumentException("Shoud call setSearchBar() first!");
        }
    }

    /**
     * 获取按钮或的icon
     * @param listener
     * @param iconName
     */
    public void addRightIconBtn(OnClickListener listener, String iconName) {
        // Creates a new icon on every call without keeping a field, so repeated calls with the
        // same name add another icon each time; only removeAllRightBtn removes them.
        ImageView view = new ImageView(getContext());
        view.setImageResource(getIconResId(iconName));
        view.setLayoutParams(new LayoutParams(dpToPx(ICON_SIZE_DP),
                dpToPx(ICON_SIZE_DP)));
        view.setScaleType(ImageView.ScaleType.CENTER);
        view.setOnClickListener(listener);
        addToSlot(Positon.RIGHT, view, -1);
    }

    /**
     * 获取实际的资源ID
     * @param iconName
     */
    private Integer getIconResId(String iconName){
        // Looks up a drawable field named title_popup_list_icon_ plus iconName by reflection, e.g.
        // "search" resolves title_popup_list_icon_search; a name with no such field falls back to
        // title_popup_list_icon_default.
        Integer resId = 0;
        try{
            Class<R.drawable> clazz = R.drawable.class;
            // getInt(null) works because the R fields are static.
            resId = clazz.getField("title_popup_list_icon_" + iconName).getInt(null);
        }catch(SecurityException e){
            resId = R.drawable.title_popup_list_icon_default;
        }catch(NoSuchFieldException e){
            resId = R.drawable.title_popup_list_icon_default;
        }catch(IllegalAccessException e){
            resId = R.drawable.title_popup_list_icon_default;
        }
        return resId;
    }

}
