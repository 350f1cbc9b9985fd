/*
 * A single shared instance that caches the user's decoration flag and home info. loadAll zips two
 * syncs, each of which fetches the user info on the IO scheduler. The decorate sync writes
 * decorated, and the home sync uses the user id to fetch home info and stores it in homeInfo.
 * Results reach callers through these fields, not through the emitted items. getCurrentUser reads
 * the stored user record for the logged-in id, and identity and tab mode are derived from it.
 */
package com.dortefen.wbtown.repo;

import android.content.Context;
import android.text.TextUtils;

import com.dortefen.commons.network.cheetah.ApiClient;
import com.dortefen.wbtown.components.login.LoginFactory;
import com.dortefen.wbtown.components.login.bean.LoginInfo;
import com.dortefen.wbtown.repo.api.DecorationApi;
import com.dortefen.wbtown.repo.bean.UserInfoBean;
import com.dortefen.wbtown.repo.bean.home.HomeInfoBean;
import com.dortefen.wbtown.repo.bean.workbench.WorkBenchListDataBean;
import com.dortefen.wbtown.repo.dao.UserInfoDAO;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.FuncN;
import rx.schedulers.Schedulers;

public class UserDataRepo {

    /**
     * Created on the first getInstance call; the context passed by later calls is ignored.
     */
    private static UserDataRepo instance;
    @Deprecated
    private WorkBenchListDataBean workBenchData;
    private HomeInfoBean homeInfo;
    /**
     * Changed only through setLoaded; loadAll does not set it.
     */
    private boolean loaded;
    /**
     * Written by syncDecorateStatus from the server value, and forced to true by setDecorated.
     */
    private boolean decorated;
    private DecorationApi decorationApi = ApiClient.createMainClient().getService(DecorationApi.class);

    private UserRepo userRepo;
    @Deprecated
    private WorkBenchRepository workBenchRepo;
    private WorkbenchRepo2 homeRepo;

    private UserDataRepo(Context context) {
        this.userRepo = new UserRepo(context);
        this.workBenchRepo = new WorkBenchRepository(context);
        this.homeRepo = new WorkbenchRepo2(context);
    }

    public static UserDataRepo getInstance(Context context) {
        if (instance == null) {
            instance = new UserDataRepo(context);
        }
        return instance;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public void setDecorated() {
        this.decorated = true;
    }

    public boolean isDecorated() {
        return decorated;
    }

    public WorkBenchListDataBean getWorkBenchData() {
        return workBenchData;
    }

    public void setWorkBenchData(WorkBenchListDataBean workBenchData) {
        this.workBenchData = workBenchData;
    }

    public HomeInfoBean getHomeInfo() {
        return homeInfo;
    }

    public void setHomeInfo(HomeInfoBean homeInfo) {
        this.homeInfo = homeInfo;
    }

    public Observable<Object> loadAll() {
        List<Observable<Void>> observables = new ArrayList<>();
        Observable<Void> decorateObs = syncDecorateStatus();
        Observable<Void> homeObs = syncHomeInfo();
        observables.add(decorateObs);
        observables.add(homeObs);
        // zip needs an item from both syncs before it emits, and an error from either fails the
        // whole load. The emitted Object is a bare signal carrying no data.
        return Observable.zip(observables, new FuncN<Object>() {
            @Override
            public Object call(Object... args) {
                return new Object();
            }
        });
    }

    private Observable<Void> syncDecorateStatus() {
        return userRepo.getUserInfo()
                .flatMap(new Func1<UserInfoBean, Observable<Void>>() {
                    @Override
                    public Observable<Void> call(UserInfoBean userInfoBean) {
                        // Any non-zero decorate value counts as decorated, for example 2 gives
                        // true and 0 gives false.
                        if (userInfoBean.getDecorate() != 0) {
                            decorated = true;
                        } else {
                            decorated = false;
                        }
                        // A single null item is emitted so that zip receives one value from this
                        // source.
                        return Observable.just(null);
                    }
                }).subscribeOn(Schedulers.io());
    }

    @Deprecated
    private Observable<Void> syncWorkBench() {
        return userRepo.getUserInfo()
                .map(new Func1<UserInfoBean, Long>() {
                    @Override
                    public Long call(UserInfoBean userInfoBean) {
                        return userInfoBean.getId();
                    }
                })
                .flatMap(new Func1<Long, Observable<WorkBenchListDataBean>>() {
                    @Override
                    public Observable<WorkBenchListDataBean> call(Long id) {
                        return workBenchRepo.getWorkBenchList(id);
                    }
                })
                .map(new Func1<WorkBenchListDataBean, Void>() {
                    @Override
                    public Void call(WorkBenchListDataBean bean) {
                        workBenchData = bean;
                        return null;
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * The stream waits for the user info to get the id, then fetches home info for that id and
     * stores it before emitting null.
     */
    private Observable<Void> syncHomeInfo() {
        return userRepo.getUserInfo()
                .map(new Func1<UserInfoBean, Long>() {
                    @Override
                    public Long call(UserInfoBean userInfoBean) {
                        return userInfoBean.getId();
                    }
                })
                .flatMap(new Func1<Long, Observable<HomeInfoBean>>() {
                    @Override
                    public Observable<HomeInfoBean> call(Long id) {
                        return homeRepo.getHomeInfo(id);
                    }
                })
                .map(new Func1<HomeInfoBean, Void>() {
                    @Override
                    public Void call(HomeInfoBean bean) {
                        homeInfo = bean;
                        return null;
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    public UserInfoBean getCurrentUser(Context context) {
        LoginInfo loginUser = LoginFactory.createLoginService(context).getLoginInfo();
        // Only non-empty, digit-only ids are parsed: "12345" gives 12345L, while "" or "u1" gives
        // null. A digit string beyond the range of long makes parseLong throw
        // NumberFormatException.
        if (loginUser != null && !TextUtils.isEmpty(loginUser.getUserId()) && TextUtils.isDigitsOnly(loginUser.getUserId())) {
            Long userId = Long.parseLong(loginUser.getUserId());
            return new UserInfoDAO().getUserInfoSync(userId);
        }

        return null;
    }

    public int getUserIdentity(Context context) {
        UserInfoBean bean = getCurrentUser(context);

        if (bean != null) {
            return bean.getIdentity();
        }
        // With no logged-in user or no stored record, identity falls back to 1.
        return 1;
    }

    /**
     * The home screen's tab layout is the current user's identity: 4 is the agent mode, any other
     * value the station manager's tabs.
     */
    public int getTabMode(Context context) {
        return getUserIdentity(context);
    }
}
