/*
 * Backs a screen that edits one field of the user's personal settings. Both load methods fetch the
 * personal item list from UserRepo, take the first PersonalUserInfoBean, cache it in userInfoBean
 * and find the settings menu whose title matches menuName. loadMenuItems publishes that menu's
 * items through menuItemsResult, while loadMenuItemValue goes on to the item for one profile key
 * and puts it into selectedItem. isChanged and isValidInput check user input against that selected
 * item. saveUserInfo sends the selected item's value together with the cached bean, so a load must
 * have finished before a save can succeed.
 */
package com.dortefen.wbtown.home.personal.viewmodels;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.dortefen.commons.rx.DefaultSubscriber;
import com.dortefen.commons.rx.RxUtils2;
import com.dortefen.commons.log.Logger2;
import com.dortefen.wbtown.components.livedata.ResultLiveData;
import com.dortefen.wbtown.repo.UserRepo;
import com.dortefen.wbtown.repo.bean.UserInfoBean;
import com.dortefen.wbtown.repo.bean.mine.item.PersonalItem;
import com.dortefen.wbtown.repo.bean.mine.item.PersonalSettingBean;
import com.dortefen.wbtown.repo.bean.mine.item.PersonalUserInfoBean;
import com.dortefen.wbtown.repo.bean.mine.item.UserInfoSettingMenuItem;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.functions.Func1;

public class EditUserInfoViewModel extends AndroidViewModel {
    private static final String TAG = "EditUserInfoViewModel";

    private Context context;

    private UserRepo userRepo;

    /**
     * Set only by loadMenuItemValue and read by isChanged, isValidInput and saveUserInfo, which
     * all treat a null value as nothing selected.
     */
    private MutableLiveData<UserInfoSettingMenuItem> selectedItem = new MutableLiveData<>();
    private MutableLiveData<List<UserInfoSettingMenuItem>> menuItems = new MutableLiveData<>();
    private ResultLiveData<Boolean> saveResult = new ResultLiveData<>();
    private ResultLiveData<List<UserInfoSettingMenuItem>> menuItemsResult = new ResultLiveData<>();

    /**
     * Last PersonalUserInfoBean found by either load, written from inside the map step.
     * saveUserInfo needs it and reports false while it is still null.
     */
    private PersonalUserInfoBean userInfoBean;

    /**
     * Keys compared with the profile argument of getUserInfoValue; each selects exactly one
     * UserInfoBean getter.
     */
    private static final String PAYEE_NAME_KEY = "payeename";
    private static final String PAYEE_PHONE_KEY = "payeephone";
    private static final String PAYEE_IDCARD_KEY = "payeeidcard";
    private static final String BANK_ACCOUNT_KEY = "bankaccount";
    private static final String BANK_ADDRESS_KEY = "bankaddress";
    private static final String OPEN_BANK_KEY = "openbank";
    private static final String OPEN_BRANCH_KEY = "openbranch";
    private static final String CONSIGNEE_ADDRESS_KEY = "consigneeaddress";
    private static final String CONSIGNEE_NAME_KEY = "consigneename";
    private static final String CONSIGNEE_PHONE_KEY = "consigneephone";
    private static final String WEIXIN_KEY = "weixin";
    private static final String PHONE_KEY = "phone";

    public EditUserInfoViewModel(Application app) {
        super(app);
        context = app.getApplicationContext();
        userRepo = new UserRepo(context);
    }

    public MutableLiveData<UserInfoSettingMenuItem> getSelectedItem() {
        return selectedItem;
    }

    public MutableLiveData<List<UserInfoSettingMenuItem>> getMenuItems() {
        return menuItems;
    }

    public ResultLiveData<Boolean> getSaveResult() {
        return saveResult;
    }

    public ResultLiveData<List<UserInfoSettingMenuItem>> getMenuItemsResult() {
        return menuItemsResult;
    }

    /**
     * The map step scans the list, keeps the first PersonalUserInfoBean and returns the items of
     * the menu titled menuName. If there is no such bean or no such menu, the subscriber receives
     * null as data rather than an error.
     */
    public void loadMenuItems(String menuName) {
        userRepo.getPersonalItems()
                .map(new Func1<List<PersonalItem>, List<UserInfoSettingMenuItem>>() {
                    @Override
                    public List<UserInfoSettingMenuItem> call(List<PersonalItem> personalItems) {
                        PersonalUserInfoBean userInfoBean = null;
                        for (PersonalItem item : personalItems) {
                            if (item instanceof PersonalUserInfoBean) {
                                userInfoBean = (PersonalUserInfoBean) item;
                                break;
                            }
                        }
                        if (userInfoBean != null) {
                            EditUserInfoViewModel.this.userInfoBean = userInfoBean;
                            List<PersonalSettingBean> settingBeans = userInfoBean.getSettinginfo();
                            return findSettingInfo(settingBeans, menuName);
                        }
                        return null;
                    }
                })
                .compose(RxUtils2.ioToMain())
                .subscribe(new DefaultSubscriber<List<UserInfoSettingMenuItem>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Failures from the repo or from the map step reach observers here as an
                        // error result.
                        menuItemsResult.setError(e);
                    }

                    @Override
                    public void onNext(List<UserInfoSettingMenuItem> userInfoSettingMenuItems) {
                        super.onNext(userInfoSettingMenuItems);
                        menuItemsResult.setData(userInfoSettingMenuItems);
                    }
                });
    }

    /**
     * Does the same lookup as loadMenuItems, then picks the item whose profile equals the given
     * one ignoring case. For example, profile "WeiXin" finds an item whose profile is "weixin".
     */
    public void loadMenuItemValue(final String profile, final String menuName) {
        userRepo.getPersonalItems()
                .map(new Func1<List<PersonalItem>, UserInfoSettingMenuItem>() {
                    @Override
                    public UserInfoSettingMenuItem call(List<PersonalItem> personalItems) {
                        PersonalUserInfoBean userInfoBean = null;
                        for (PersonalItem item : personalItems) {
                            if (item instanceof PersonalUserInfoBean) {
                                userInfoBean = (PersonalUserInfoBean) item;
                                break;
                            }
                        }
                        if (userInfoBean != null) {
                            EditUserInfoViewModel.this.userInfoBean = userInfoBean;
                            List<UserInfoSettingMenuItem> menuItems = findSettingInfo(userInfoBean.getSettinginfo(), menuName);
                            return findMenuItem(menuItems, profile);
                        }
                        return null;
                    }
                })
                .compose(RxUtils2.ioToMain())
                .subscribe(new DefaultSubscriber<UserInfoSettingMenuItem>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Errors here are only logged, and selectedItem keeps its previous value.
                        Logger2.error(TAG, "load menu item value error", e);
                    }

                    @Override
                    public void onNext(UserInfoSettingMenuItem menuItem) {
                        super.onNext(menuItem);
                        Logger2.debug(TAG, "load menu item value success , " + menuItem);
                        // May set null when no item matched, which the input checks treat as no
                        // selection.
                        selectedItem.setValue(menuItem);
                    }
                });
    }

    /**
     * Compares the input against the value the selected item held when it was loaded. With nothing
     * selected it reports no change, even for new text.
     */
    public boolean isChanged(String newInputValue) {
        UserInfoSettingMenuItem menuItem = getSelectedItem().getValue();
        if (menuItem == null) {
            return false;
        }
        String oldValue = menuItem.getValue();
        return !newInputValue.equals(oldValue);
    }

    /**
     * Checks run in this order: null is rejected, the empty string is always accepted, a missing
     * selection is rejected, a blank regex accepts anything, and otherwise the whole input must
     * match. With regex [0-9]{11}, "13800000000" passes, but "138" and "1380000000a" fail because
     * matches() needs the entire string to match.
     */
    public boolean isValidInput(String inputValue) {
        if (inputValue == null) {
            return false;
        }

        if ("".equals(inputValue)) {
            return true;
        }

        UserInfoSettingMenuItem item = selectedItem.getValue();
        if (item == null) {
            return false;
        }
        if (TextUtils.isEmpty(item.getRegx())) {
            return true;
        }
        Pattern p = Pattern.compile(item.getRegx());
        Matcher m = p.matcher(inputValue);
        return m.matches();
    }

    /**
     * Sends the profile key and the value the selected item holds at call time, along with the
     * cached bean. If either is missing, it publishes false without calling the repo.
     */
    public void saveUserInfo() {
        UserInfoSettingMenuItem menuItem = selectedItem.getValue();
        if (menuItem != null && userInfoBean != null) {
            userRepo.updatePersonalInfo(menuItem.getProfile(), menuItem.getValue(), userInfoBean)
                    .compose(RxUtils2.ioToMain())
                    .subscribe(new DefaultSubscriber<Boolean>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            saveResult.setError(e);
                        }

                        @Override
                        public void onNext(Boolean aBoolean) {
                            super.onNext(aBoolean);
                            saveResult.setData(aBoolean);
                        }
                    });
        } else {
            saveResult.setData(false);
        }
    }

    private void saveProfile(String profile, String value, PersonalUserInfoBean data, String update) {
    }

    /**
     * Exact, case-sensitive profile match that returns the first hit, or null when none matches.
     */
    private UserInfoSettingMenuItem findItemByProfile(String profile, List<UserInfoSettingMenuItem> items) {
        for (UserInfoSettingMenuItem item : items) {
            if (profile.equals(item.getProfile())) {
                return item;
            }
        }
        return null;
    }

    /**
     * Maps a profile key to the matching UserInfoBean getter using exact string comparison. For
     * example, "weixin" returns getWeixin(), while "WEIXIN" or an unknown key returns null.
     */
    private String getUserInfoValue(String profile, UserInfoBean data) {
        if (PAYEE_NAME_KEY.equals(profile)) {
            return data.getPayeename();
        } else if (PAYEE_PHONE_KEY.equals(profile)) {
            return data.getPayeephone();
        } else if (PAYEE_IDCARD_KEY.equals(profile)) {
            return data.getPayeeidcard();
        } else if (BANK_ACCOUNT_KEY.equals(profile)) {
            return data.getBankaccount();
        } else if (BANK_ADDRESS_KEY.equals(profile)) {
            return data.getBankaddress();
        } else if (OPEN_BANK_KEY.equals(profile)) {
            return data.getOpenbank();
        } else if (OPEN_BRANCH_KEY.equals(profile)) {
            return data.getOpenbranch();
        } else if (CONSIGNEE_ADDRESS_KEY.equals(profile)) {
            return data.getConsigneeaddress();
        } else if (CONSIGNEE_NAME_KEY.equals(profile)) {
            return data.getConsigneename();
        } else if (CONSIGNEE_PHONE_KEY.equals(profile)) {
            return data.getConsigneephone();
        } else if (WEIXIN_KEY.equals(profile)) {
            return data.getWeixin();
        } else if (PHONE_KEY.equals(profile)) {
            return data.getPhone();
        }
        return null;
    }

    /**
     * Returns the info list of the first settings group whose title equals menuName ignoring case,
     * or null if none does.
     */
    private List<UserInfoSettingMenuItem> findSettingInfo(List<PersonalSettingBean> settingBeans, String menuName) {
        for (PersonalSettingBean s : settingBeans) {
            if (menuName.equalsIgnoreCase(s.getTitle())) {
                return s.getInfo();
            }
        }
        return null;
    }

    /**
     * Case-insensitive profile match where the first hit wins; returns null when no item matches.
     */
    private UserInfoSettingMenuItem findMenuItem(List<UserInfoSettingMenuItem> menuItems, String profile) {
        for (UserInfoSettingMenuItem item : menuItems) {
            if (profile.equalsIgnoreCase(item.getProfile())) {
                return item;
            }
        }
        return null;
    }
}
