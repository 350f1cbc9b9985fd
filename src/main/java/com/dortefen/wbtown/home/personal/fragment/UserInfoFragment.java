/*
 * Shows the settings menu for a section named by the TITLE argument and opens an edit screen when
 * an item is clicked. initData checks the argument and finishes the host activity if it is
 * missing; otherwise it sets up the toolbar and list, registers with RxBus, asks the view model
 * for the items and observes the result into the adapter. onResume asks for the items again each
 * time. Item clicks arrive as RxBus events with the menu-click tag, and the registration is
 * removed in onDestroyView.
 */
package com.dortefen.wbtown.home.personal.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.dortefen.commons.base.ui.views.BTownToolbar;
import com.dortefen.commons.utils.ToastUtils2;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.base.BaseFragment;
import com.dortefen.wbtown.components.livedata.Result;
import com.dortefen.wbtown.components.livedata.ResultObserver;
import com.dortefen.wbtown.home.personal.SettingFragmentWrapperActivity;
import com.dortefen.wbtown.home.personal.adapter.UserInfoMenuAdapter;
import com.dortefen.wbtown.home.personal.viewmodels.EditUserInfoViewModel;
import com.dortefen.wbtown.repo.bean.mine.item.UserInfoSettingMenuItem;

import java.util.List;

public class UserInfoFragment extends BaseFragment implements BTownToolbar.ToolbarCallback {

    /**
     * Extra key that carries this screen's title to the edit screen.
     */
    public static final String infoTitleKey = "INFO_TITLE";
    @BindView(R.id.userinfo_menu_list)
    RecyclerView menuList;

    private static final String TAG = "UserInfoFragment";
    /**
     * Argument key that initData requires; it is also reused as the extra key for the clicked
     * item's description.
     */
    public static final String TITLE = "TITLE";
    private UserInfoMenuAdapter menuAdapter;
    private List<UserInfoSettingMenuItem> menuItems;
    /**
     * Empty until the argument is read; used for the toolbar title and as the key for loading
     * items.
     */
    private String title = "";
    private EditUserInfoViewModel editUserInfoViewModel;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_personal_userinfo;
    }

    @Override
    protected void initData(Bundle arguments, Bundle savedInstanceState) {
        // Without the bundle or the key, a toast is shown and the activity finished if attached;
        // returning early leaves editUserInfoViewModel null.
        if (arguments == null || !arguments.containsKey(TITLE)) {
            ToastUtils2.showToast(R.string.edit_user_info_arg_error);
            FragmentActivity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
            return;
        }

        title = arguments.getString(TITLE);

        setupToolbar();
        initView();

        // Registration is what lets onMenuItemClick receive bus events.
        RxBus.get().register(this);
        editUserInfoViewModel = ViewModelProviders.of(this).get(EditUserInfoViewModel.class);
        editUserInfoViewModel.loadMenuItems(title);
        loadMenuItems();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Null when initData returned early; otherwise each resume reloads the list for the same
        // title.
        if (editUserInfoViewModel != null) {
            editUserInfoViewModel.loadMenuItems(title);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // When initData returned before registering there is nothing to unregister, and any
        // exception from the bus is only logged.
        try {
            RxBus.get().unregister(this);
        } catch (Exception e) {
            Log.e(TAG, "unregister bus error", e);
        }
    }

    protected void setupToolbar() {
        setCenterTitle(title);
        mToolbar.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        mToolbar.setToolbarCallback(this);
    }

    @Override
    public void onLeftTextClick() {

    }

    @Override
    public void onRightTextClick() {

    }

    @Override
    public void onNavigationClick() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Called on the main thread for events posted with this tag. The intent sends the item's
     * profile, this screen's title under infoTitleKey and the item's description under TITLE, the
     * same key this fragment reads its own title from.
     */
    @Subscribe(tags = {@Tag("EVENT_USER_SETTING_MENU_CLICK")}, thread = EventThread.MAIN_THREAD)
    public void onMenuItemClick(UserInfoSettingMenuItem item) {
        Intent intent = new Intent(getContext(), SettingFragmentWrapperActivity.class);
        intent.putExtra("intent_key_setting_item", "edit_user");
        intent.putExtra("profile", item.getProfile());
        intent.putExtra(infoTitleKey, title);
        intent.putExtra(TITLE, item.getDescription());
        startActivity(intent);
    }


    private void initView() {
        menuList.setLayoutManager(new LinearLayoutManager(getContext()));
        menuAdapter = new UserInfoMenuAdapter(getContext());
        menuList.setAdapter(menuAdapter);
    }

    private void loadMenuItems() {
        editUserInfoViewModel.getMenuItemsResult().observe(this, new ResultObserver<Result<List<UserInfoSettingMenuItem>>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure the adapter keeps its current items and only a toast is shown.
                ToastUtils2.showToast(R.string.load_edit_user_menu_list_error);
            }

            @Override
            public void onResult(Result<List<UserInfoSettingMenuItem>> listResult) {
                // The list from the result is handed to the adapter unchanged.
                setMenuItems(listResult.getData());
            }
        });
    }

    private void setMenuItems(List<UserInfoSettingMenuItem> menuItems) {
        menuAdapter.setItems(menuItems);
    }
}
