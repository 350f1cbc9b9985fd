/*
 * Holds the personal center's state as LiveData and fills it from UserRepo with RxJava requests
 * run through RxUtils2.ioToMain. Floor lists come through loadPersonalItems or
 * refreshPersonalInfo. Both hand the list to dispatchItems, which splits the user info, business,
 * Tuiguang, Yaoqing and common floors out into LiveData of their own. User info, the personal info
 * page, settings rows, phone and WeChat updates, cache size and cache clearing each post to their
 * own LiveData. fetchedUserInfo is set by a successful server fetch and cleared by logout.
 */
package com.dortefen.wbtown.home.personal.viewmodels;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.dortefen.commons.file.FileUtils2;
import com.dortefen.commons.log.Logger2;
import com.dortefen.commons.rx.DefaultSubscriber;
import com.dortefen.commons.rx.RxUtils2;
import com.dortefen.wbtown.components.livedata.ResultLiveData;
import com.dortefen.wbtown.repo.MineRepo;
import com.dortefen.wbtown.repo.UserRepo;
import com.dortefen.wbtown.repo.bean.UserInfoBean;
import com.dortefen.wbtown.repo.bean.mine.PersonalInfoBean;
import com.dortefen.wbtown.repo.bean.mine.item.PersonalBusinessBean;
import com.dortefen.wbtown.repo.bean.mine.item.PersonalCommonBean;
import com.dortefen.wbtown.repo.bean.mine.item.PersonalItem;
import com.dortefen.wbtown.repo.bean.mine.item.PersonalJsonDeserializer;
import com.dortefen.wbtown.repo.bean.mine.item.PersonalQuitOutBean;
import com.dortefen.wbtown.repo.bean.mine.item.PersonalSettingBean;
import com.dortefen.wbtown.repo.bean.mine.item.PersonalTuiguangBean;
import com.dortefen.wbtown.repo.bean.mine.item.PersonalUserInfoBean;
import com.dortefen.wbtown.repo.bean.mine.item.PersonalYaoqingBean;
import com.dortefen.wbtown.repo.bean.mine.setting.SettingPersonalInfoBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Emitter;
import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * View model of the personal center (mine tab, agent page, settings and personal info page). The
 * page floors come from /usersetting/info through UserRepo, cached per user; the user info from
 * /stationmgr/login; the personal info page from /usersetting/personalinfo.
 */
public class PersonalViewModel extends AndroidViewModel {
    private static final String TAG = "PersonalViewModel";

    /**
     * The application context, so no activity is held; it is used for the cache directories and
     * the bundled floors.
     */
    private Context context;
    private UserRepo userRepo;

    private ResultLiveData<List<PersonalItem>> personalItemsLiveData = new ResultLiveData<>();
    private ResultLiveData<UserInfoBean> userInfoLiveData = new ResultLiveData<>();
    private ResultLiveData<PersonalUserInfoBean> personalUserInfoLiveData = new ResultLiveData<>();
    private MutableLiveData<PersonalBusinessBean> businessLiveData = new MutableLiveData<>();
    private MutableLiveData<PersonalTuiguangBean> tuiguangLiveData = new MutableLiveData<>();
    private MutableLiveData<PersonalYaoqingBean> yaoqingLiveData = new MutableLiveData<>();
    private MutableLiveData<PersonalCommonBean> commonLiveData = new MutableLiveData<>();
    private ResultLiveData<SettingPersonalInfoBean> personalInfoData = new ResultLiveData<>();
    private ResultLiveData<List<PersonalSettingBean>> settingItemsLiveData = new ResultLiveData<>();
    private ResultLiveData<Double> cacheSizeLiveData = new ResultLiveData<>();
    private ResultLiveData<Boolean> cleanCacheResultLiveData = new ResultLiveData<>();
    private ResultLiveData<Boolean> updatePhoneResult = new ResultLiveData<>();
    private ResultLiveData<Boolean> updateWeixinResult = new ResultLiveData<>();

    /**
     * Set once user info has come from the server in this view model's life.
     */
    private boolean fetchedUserInfo = false;

    public PersonalViewModel(Application application) {
        super(application);
        context = application.getApplicationContext();
        userRepo = new UserRepo(context);
    }

    public ResultLiveData<List<PersonalItem>> getPersonalItemsLiveData() {
        return personalItemsLiveData;
    }

    public ResultLiveData<UserInfoBean> getUserInfoLiveData() {
        return userInfoLiveData;
    }

    public ResultLiveData<PersonalUserInfoBean> getPersonalUserInfoLiveData() {
        return personalUserInfoLiveData;
    }

    public MutableLiveData<PersonalBusinessBean> getBusinessLiveData() {
        return businessLiveData;
    }

    public MutableLiveData<PersonalTuiguangBean> getTuiguangLiveData() {
        return tuiguangLiveData;
    }

    public MutableLiveData<PersonalYaoqingBean> getYaoqingLiveData() {
        return yaoqingLiveData;
    }

    public MutableLiveData<PersonalCommonBean> getCommonLiveData() {
        return commonLiveData;
    }

    public ResultLiveData<SettingPersonalInfoBean> getPersonalInfoData() {
        return personalInfoData;
    }

    public ResultLiveData<List<PersonalSettingBean>> getSettingItemsLiveData() {
        return settingItemsLiveData;
    }

    public ResultLiveData<Double> getCacheSizeLiveData() {
        return cacheSizeLiveData;
    }

    public ResultLiveData<Boolean> getCleanCacheResultLiveData() {
        return cleanCacheResultLiveData;
    }

    public ResultLiveData<Boolean> getUpdatePhoneResult() {
        return updatePhoneResult;
    }

    public ResultLiveData<Boolean> getUpdateWeixinResult() {
        return updateWeixinResult;
    }

    /**
     * Saves the user info's phone through the profile update; the outcome reaches
     * getUpdatePhoneResult.
     */
    public void updatePhone(UserInfoBean userInfo) {
        save(userRepo.updatePhone(userInfo), updatePhoneResult);
    }

    /**
     * Saves the user info's WeChat id through the profile update; the outcome reaches
     * getUpdateWeixinResult.
     */
    public void updateWeixin(UserInfoBean userInfo) {
        save(userRepo.updateWeixin(userInfo), updateWeixinResult);
    }

    /**
     * Shared by both profile updates: the repo's Boolean is set as data on the given LiveData, and
     * a failure is logged and set as its error.
     */
    private void save(Observable<Boolean> update, final ResultLiveData<Boolean> result) {
        update.compose(RxUtils2.<Boolean>ioToMain())
                .subscribe(new DefaultSubscriber<Boolean>() {
                    @Override
                    public void onNext(Boolean saved) {
                        result.setData(saved);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger2.error(TAG, "update user info error", e);
                        result.setError(e);
                    }
                });
    }

    public boolean hasFetchedUserInfo() {
        return fetchedUserInfo;
    }

    /**
     * The cached floors are shown first, then the server's. When neither can be had, the
     * built-in floors are shown, so the page keeps at least its logout entry.
     */
    public void loadPersonalItems() {
        // A one-element array, so the anonymous operators below can set the flag from inside; it
        // records whether any list reached the stream before an error.
        final boolean[] shown = {false};
        // A failed cache read becomes an empty stream and a null cached list is dropped, so a
        // broken cache just leads straight on to the server request.
        userRepo.getPersonalItems()
                .onErrorResumeNext(Observable.<List<PersonalItem>>empty())
                .filter(new Func1<List<PersonalItem>, Boolean>() {
                    @Override
                    public Boolean call(List<PersonalItem> items) {
                        return items != null;
                    }
                })
                .concatWith(userRepo.fetchPersonalItemsFromRemote())
                .doOnNext(new Action1<List<PersonalItem>>() {
                    @Override
                    public void call(List<PersonalItem> items) {
                        shown[0] = true;
                    }
                })
                .onErrorResumeNext(new Func1<Throwable, Observable<List<PersonalItem>>>() {
                    @Override
                    public Observable<List<PersonalItem>> call(Throwable throwable) {
                        Logger2.error(TAG, "load personal items error", throwable);
                        if (shown[0]) {
                            return Observable.empty();
                        }
                        return loadInnerItems();
                    }
                })
                .compose(RxUtils2.<List<PersonalItem>>ioToMain())
                .subscribe(new DefaultSubscriber<List<PersonalItem>>() {
                    @Override
                    public void onNext(List<PersonalItem> items) {
                        personalItemsLiveData.setData(items);
                        // Each emission, cached or from the server, is posted both as the whole
                        // list and split into the per-floor LiveData.
                        dispatchItems(items);
                    }
                });
    }

    /**
     * Fetches the floors from the server again; what arrives replaces the cache.
     */
    public void refreshPersonalInfo() {
        userRepo.fetchPersonalItemsFromRemote()
                .compose(RxUtils2.<List<PersonalItem>>ioToMain())
                .subscribe(new DefaultSubscriber<List<PersonalItem>>() {
                    @Override
                    public void onNext(List<PersonalItem> items) {
                        personalItemsLiveData.setData(items);
                        dispatchItems(items);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure is only logged, and the LiveData keep their previous lists.
                        Logger2.error(TAG, "refresh personal items error", e);
                    }
                });
    }

    /**
     * The cached user info, or the server's when nothing is cached.
     */
    public void loadUserInfo() {
        // Errors reach observers through setError as well as the log.
        userRepo.getUserInfo()
                .compose(RxUtils2.<UserInfoBean>ioToMain())
                .subscribe(new DefaultSubscriber<UserInfoBean>() {
                    @Override
                    public void onNext(UserInfoBean userInfoBean) {
                        userInfoLiveData.setData(userInfoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger2.error(TAG, "load user info error", e);
                        userInfoLiveData.setError(e);
                    }
                });
    }

    /**
     * Loads the user info from the server, whatever is cached, and stores it.
     */
    public void fetchUserInfo() {
        userRepo.fetchUserInfoFromRemote()
                .compose(RxUtils2.<UserInfoBean>ioToMain())
                .subscribe(new DefaultSubscriber<UserInfoBean>() {
                    @Override
                    public void onNext(UserInfoBean userInfoBean) {
                        // Only a successful server reply sets the flag; the cached reads in
                        // loadUserInfo never do.
                        fetchedUserInfo = true;
                        userInfoLiveData.setData(userInfoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger2.error(TAG, "fetch user info error", e);
                        userInfoLiveData.setError(e);
                    }
                });
    }

    /**
     * Which floors the personal page has depends on the kind of account, so they are fetched
     * from the server again together with the user info.
     */
    public void fetchUserType() {
        refreshPersonalInfo();
    }

    /**
     * The personal info page's data, and for the agent page the rows taken from the floors. Each
     * is loaded only when something observes it.
     */
    public void loadPersonalInfo() {
        // Without an observer nothing is requested, so calling this before the page observes skips
        // this part.
        if (personalInfoData.hasObservers()) {
            // Observers see the loading state before the request starts.
            personalInfoData.setLoading();
            userRepo.fetchSettingPersonalInfo()
                    .compose(RxUtils2.<SettingPersonalInfoBean>ioToMain())
                    .subscribe(new DefaultSubscriber<SettingPersonalInfoBean>() {
                        @Override
                        public void onNext(SettingPersonalInfoBean bean) {
                            personalInfoData.setData(bean);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Logger2.error(TAG, "load personal info error", e);
                            personalInfoData.setError(e);
                        }
                    });
        }
        // Either observer means a page uses the floors; both are filled by dispatchItems through
        // the full cache-then-server load.
        if (personalUserInfoLiveData.hasObservers() || businessLiveData.hasObservers()) {
            loadPersonalItems();
        }
    }

    /**
     * The settings screen's server rows: the setting groups of the user info floor. Emits once,
     * only a non-empty list.
     */
    public void loadSettingItems() {
        // One cache read, followed by a server request only when the cached list is null or has no
        // user info floor.
        userRepo.getPersonalItems()
                .flatMap(new Func1<List<PersonalItem>, Observable<List<PersonalItem>>>() {
                    @Override
                    public Observable<List<PersonalItem>> call(List<PersonalItem> items) {
                        if (findUserInfo(items) == null) {
                            return userRepo.fetchPersonalItemsFromRemote();
                        }
                        return Observable.just(items);
                    }
                })
                .compose(RxUtils2.<List<PersonalItem>>ioToMain())
                .subscribe(new DefaultSubscriber<List<PersonalItem>>() {
                    @Override
                    public void onNext(List<PersonalItem> items) {
                        PersonalUserInfoBean userInfo = findUserInfo(items);
                        // When even the server's list lacks the user info floor, or its setting
                        // groups are missing or empty, nothing is posted and observers keep what
                        // they had.
                        if (userInfo != null && userInfo.getSettinginfo() != null
                                && !userInfo.getSettinginfo().isEmpty()) {
                            settingItemsLiveData.setData(userInfo.getSettinginfo());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure is only logged; settingItemsLiveData gets no error state.
                        Logger2.error(TAG, "load setting items error", e);
                    }
                });
    }

    /**
     * Size of the app's caches in megabytes.
     */
    public void loadCacheSize() {
        Observable.create(new Action1<Emitter<Double>>() {
            @Override
            public void call(Emitter<Double> emitter) {
                // A running total in bytes across the internal and external cache directories.
                long size = 0;
                for (File dir : cacheDirs()) {
                    size += FileUtils2.getDirSize(dir);
                }
                // Example: 3,145,728 bytes gives 3,145,728 / 1024 / 1024 = 3.0 MB.
                emitter.onNext(size / 1024d / 1024d);
                emitter.onCompleted();
            }
        }, Emitter.BackpressureMode.LATEST)
                .compose(RxUtils2.<Double>ioToMain())
                .subscribe(new DefaultSubscriber<Double>() {
                    @Override
                    public void onNext(Double size) {
                        cacheSizeLiveData.setData(size);
                    }
                });
    }

    /**
     * Empties the cache directories and the image caches.
     */
    public void cleanCache() {
        Observable.create(new Action1<Emitter<Boolean>>() {
            @Override
            public void call(Emitter<Boolean> emitter) {
                for (File dir : cacheDirs()) {
                    // listFiles returns null when the path isn't a listable directory, and such a
                    // directory is skipped.
                    File[] files = dir.listFiles();
                    if (files == null) {
                        continue;
                    }
                    for (File file : files) {
                        // Only the entries inside each directory are removed; the cache
                        // directories themselves stay.
                        FileUtils2.deletePath(file.getAbsolutePath());
                    }
                }
                // Fresco's image pipeline can only be used after initialization, so the call is
                // skipped otherwise.
                if (Fresco.hasBeenInitialized()) {
                    Fresco.getImagePipeline().clearCaches();
                }
                // True is emitted once the loops finish; a thrown exception goes to onError
                // instead.
                emitter.onNext(true);
                emitter.onCompleted();
            }
        }, Emitter.BackpressureMode.LATEST)
                .compose(RxUtils2.<Boolean>ioToMain())
                .subscribe(new DefaultSubscriber<Boolean>() {
                    @Override
                    public void onNext(Boolean result) {
                        cleanCacheResultLiveData.setData(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger2.error(TAG, "clean cache error", e);
                        cleanCacheResultLiveData.setError(e);
                    }
                });
    }

    /**
     * Logs the account out and clears the stored user info and ppu.
     */
    public void logout() {
        // Cleared first, so hasFetchedUserInfo reports false until the next successful server
        // fetch.
        fetchedUserInfo = false;
        userRepo.logout();
    }

    private List<File> cacheDirs() {
        List<File> dirs = new ArrayList<>();
        // getExternalCacheDir returns null when shared storage isn't available; both directories
        // are checked so the list holds no null.
        if (context.getCacheDir() != null) {
            dirs.add(context.getCacheDir());
        }
        if (context.getExternalCacheDir() != null) {
            dirs.add(context.getExternalCacheDir());
        }
        return dirs;
    }

    /**
     * The floors shipped with the app, with the logout entry last as in UserRepo's lists.
     */
    private Observable<List<PersonalItem>> loadInnerItems() {
        List<PersonalItem> items = new ArrayList<>();
        List<PersonalInfoBean> beans = MineRepo.loadPersonalInfo(context, MineRepo.PERSONAL_DATA_PATH);
        // With no bundled data, the list holds only the logout entry.
        if (beans != null) {
            for (PersonalInfoBean bean : beans) {
                items.addAll(PersonalJsonDeserializer.parser(bean.getData(), bean.getType()));
            }
        }
        // Added after any parsed floors, whatever MineRepo returned.
        items.add(new PersonalQuitOutBean());
        return Observable.just(items);
    }

    /**
     * Hands the agent page's rows to their LiveData; a floor that is absent posts null, which
     * hides its row.
     */
    private void dispatchItems(List<PersonalItem> items) {
        PersonalBusinessBean business = null;
        PersonalTuiguangBean tuiguang = null;
        PersonalYaoqingBean yaoqing = null;
        PersonalCommonBean common = null;
        if (items != null) {
            // When several items share a type, the last one in the list is the one posted.
            for (PersonalItem item : items) {
                if (item instanceof PersonalBusinessBean) {
                    business = (PersonalBusinessBean) item;
                } else if (item instanceof PersonalTuiguangBean) {
                    tuiguang = (PersonalTuiguangBean) item;
                } else if (item instanceof PersonalYaoqingBean) {
                    yaoqing = (PersonalYaoqingBean) item;
                } else if (item instanceof PersonalCommonBean) {
                    common = (PersonalCommonBean) item;
                }
            }
        }
        PersonalUserInfoBean userInfo = findUserInfo(items);
        // Unlike the other floors, a missing user info floor posts nothing, so its LiveData keeps
        // the previous value.
        if (userInfo != null) {
            personalUserInfoLiveData.setData(userInfo);
        }
        businessLiveData.setValue(business);
        tuiguangLiveData.setValue(tuiguang);
        yaoqingLiveData.setValue(yaoqing);
        commonLiveData.setValue(common);
    }

    /**
     * Returns the first user info floor, or null for a null list or one without that floor.
     */
    private PersonalUserInfoBean findUserInfo(List<PersonalItem> items) {
        if (items == null) {
            return null;
        }
        for (PersonalItem item : items) {
            if (item instanceof PersonalUserInfoBean) {
                return (PersonalUserInfoBean) item;
            }
        }
        return null;
    }
}
