/*
 * Keeps the logged-in user's state: session data comes from a LoginSession, while the ppu and
 * last-login username and phone are plain strings stored through SPUtils. The user record and the
 * personal settings list are cached in a UserInfoDAO and fetched from two API services. loginByPpu
 * saves the ppu, fetches the user from the server and stores it locally. getUserInfo and
 * getPersonalItems read the local copies first. The update methods send one field to the server
 * and refresh the local copy only after the server confirms it, and logout clears the session
 * step, the local user info and the ppu, in that order.
 */
package com.dortefen.wbtown.repo;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.dortefen.commons.log.Logger2;
import com.dortefen.commons.network.bean.ApiResult;
import com.dortefen.commons.network.cheetah.ApiClient;
import com.dortefen.commons.rx.DefaultSubscriber;
import com.dortefen.commons.utils.SPUtils;
import com.dortefen.commons.utils.StringUtils;
import com.dortefen.wbtown.components.login.LoginFactory;
import com.dortefen.wbtown.components.login.bean.LoginInfo;
import com.dortefen.wbtown.components.login.bean.LoginResultEnum;
import com.dortefen.wbtown.components.login.contract.LoginSession;
import com.dortefen.wbtown.repo.api.LoginApi;
import com.dortefen.wbtown.repo.api.UserInfoApi;
import com.dortefen.wbtown.repo.bean.UserInfoBean;
import com.dortefen.wbtown.repo.bean.mine.PersonalInfoBean;
import com.dortefen.wbtown.repo.bean.mine.item.PersonalItem;
import com.dortefen.wbtown.repo.bean.mine.item.PersonalJsonDeserializer;
import com.dortefen.wbtown.repo.bean.mine.item.PersonalQuitOutBean;
import com.dortefen.wbtown.repo.bean.mine.item.PersonalUserInfoBean;
import com.dortefen.wbtown.repo.bean.mine.setting.SettingPersonalInfoBean;
import com.dortefen.wbtown.repo.dao.UserInfoDAO;

import java.util.ArrayList;
import java.util.List;

import rx.Emitter;
import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 用户数据仓库
 */
public class UserRepo {
    //存储的key节登录ppu
    public static final String keyLoginPpu = "sp_key_login_ppu";
    //存储的开通地市名称
    public static final String keyBtownStationName = "sp_key_btown_station_name";
    /**
     * Preference keys for the last username and phone used to log in; both are written by the save
     * methods and read back with an empty-string default.
     */
    private static final String keyLastLoginUsername = "sp_key_last_login_username";
    private static final String keyLastLoginPhone = "sp_key_last_login_phone";

    /**
     * Service for login-related calls, including the current user fetch and the profile field
     * updates, built on the wbest client.
     */
    private LoginApi userApi;
    /**
     * Service for the personal settings list and settings info, built on the tzapp client.
     */
    private UserInfoApi personalApi;
    /**
     * Source of the current LoginInfo; every user-id check in this class reads it again instead of
     * caching it.
     */
    private LoginSession loginManager;
    /**
     * Local store for the user record and the per-user personal settings list.
     */
    private UserInfoDAO userLocalRepo;
    private Context context;

    /**
     * Builds all collaborators eagerly, so a single instance serves both local reads and remote
     * calls without further setup.
     */
    public UserRepo(Context context) {
        loginManager = LoginFactory.createLoginService(context);
        userApi = ApiClient.createWbestClient().getService(LoginApi.class);
        personalApi = ApiClient.createTzappClient().getService(UserInfoApi.class);
        userLocalRepo = new UserInfoDAO();

        this.context = context;
    }

    /**
     * 判断用户是否登录吧
     * @return
     */
    public boolean isLogin() {
        return loginManager.isLogin();
    }

    /**
     * 获取用户名
     * @return
     */
    public String getUserName() {
        LoginInfo loginInfo = loginManager.getLoginInfo();
        if (loginInfo == null) {
            return null;
        }
        return loginInfo.getUsername();
    }


    /**
     * 获取token
     * @return
     */
    public String getUserToken() {
        LoginInfo loginInfo = loginManager.getLoginInfo();
        if (loginInfo == null) {
            return null;
        }
        return loginInfo.getToken();
    }


    /**
     * 获取登录用户信息，封装为LoginInfo
     * @return
     */
    public LoginInfo getLoginUser() {
        return loginManager.getLoginInfo();
    }

    /**
     * 注销用户登录信息，清楚本地登录和用户信息
     */
    public void logout() {

        // Fire-and-forget: the chain is subscribed on the io scheduler and returns at once, so
        // callers cannot wait for the clearing to finish. concatWith runs the session step, then
        // clearUserInfo, then clearPpu strictly one after another, and any error goes to the
        // DefaultSubscriber.
        Observable.create(new Action1<Emitter<Boolean>>() {
            @Override
            public void call(Emitter<Boolean> emitter) {

                loginManager.hasLoginInfo();
                emitter.onNext(true);
                emitter.onCompleted();
            }
        }, Emitter.BackpressureMode.NONE)
                .concatWith(userLocalRepo.clearUserInfo())
                .concatWith(clearPpu())
              .subscribeOn(Schedulers.io())
              .subscribe(new DefaultSubscriber<Boolean>());
    }

    /**
     * 把ppu保存至数据库中
     * @param ppu
     */
    public Observable<Boolean> savePpu(final String ppu) {
        // Cold observable: nothing is written until it is subscribed. On success it emits true
        // once, and loginByPpu relies on that single item to trigger the remote fetch.
        return Observable.create(new Action1<Emitter<Boolean>>() {
            @Override
            public void call(Emitter<Boolean> emitter) {

                try {
                    SPUtils.put(keyLoginPpu, ppu);
                    emitter.onNext(true);
                }catch (Exception e)
                {
                    emitter.onError(e);
                    Logger2.e("savePPU", "save ppu error", e);
                }
                finally {
                    emitter.onCompleted();
                }
            }
        }, Emitter.BackpressureMode.LATEST);
    }

    public Observable<Boolean> clearPpu() {
        return Observable.create(new Action1<Emitter<Boolean>>() {
            @Override
            public void call(Emitter<Boolean> emitter) {

                try {
                    // The ppu is overwritten with an empty string rather than removed, so later
                    // reads of keyLoginPpu see "" after logout.
                    SPUtils.put(keyLoginPpu, "");
                    emitter.onNext(true);
                }catch (Exception e)
                {
                    emitter.onError(e);
                    Logger2.e("savePPU", "save ppu error", e);
                }
                finally {
                    emitter.onCompleted();
                }
            }
        }, Emitter.BackpressureMode.LATEST);
    }

    /**
     * Writes on the io scheduler and returns immediately, with no result for the caller.
     * saveLastLoginPhone below works the same way.
     */
    public void saveLastLoginUsername(final String username) {
        Observable.create(new Action1<Emitter<Void>>() {
            @Override
            public void call(Emitter<Void> voidEmitter) {
                SPUtils.put(keyLastLoginUsername, username);
                voidEmitter.onCompleted();
            }
        }, Emitter.BackpressureMode.LATEST).subscribeOn(Schedulers.io())
                .subscribe(new DefaultSubscriber<Void>());
    }

    public void saveLastLoginPhone(final String phone) {
        Observable.create(new Action1<Emitter<Void>>() {
            @Override
            public void call(Emitter<Void> voidEmitter) {
                SPUtils.put(keyLastLoginPhone, phone);
                voidEmitter.onCompleted();
            }
        }, Emitter.BackpressureMode.LATEST).subscribeOn(Schedulers.io())
                .subscribe(new DefaultSubscriber<Void>());
    }

    /**
     * Emits "" if no username was ever saved. If the read throws, the error is only logged and the
     * stream completes without emitting, so subscribers should not count on receiving an item.
     * getLastLoginPhone behaves the same.
     */
    public Observable<String> getLastLoginUsername() {
        return Observable.create(new Action1<Emitter<String>>() {
            @Override
            public void call(Emitter<String> emitter) {

                try{
                    String username = SPUtils.get(keyLastLoginUsername, "");
                    emitter.onNext(username);
                }catch (Exception e)
                {
                    Logger2.e(
                            "getLastLoginUsername",
                            "getLastLoginUsername error",
                            e
                    );
                }
                finally {
                    emitter.onCompleted();
                }
            }
        }, Emitter.BackpressureMode.DROP);
    }

    public Observable<String> getLastLoginPhone() {
        return Observable.create(new Action1<Emitter<String>>() {
            @Override
            public void call(Emitter<String> emitter) {

                try{
                    String phone = SPUtils.get(keyLastLoginPhone, "");
                    emitter.onNext(phone);
                }catch (Exception e)
                {
                    Logger2.e(
                            "getLastLoginPhone",
                            "getLastLoginPhone error",
                            e
                            );
                }
                finally {
                    emitter.onCompleted();
                }
            }
        }, Emitter.BackpressureMode.DROP);
    }


    /**
     * 获取用户信息，优先从本地获取，本地获取不到就从server获取，并保存至本地
     * @return
     */
    public Observable<UserInfoBean> getUserInfo() {
        LoginInfo loginInfo = getLoginUser();
        // The id must be non-empty and all digits before Long.parseLong. The isEmpty check is
        // needed because TextUtils.isDigitsOnly returns true for "". Example: "10234" becomes
        // 10234L, while "u10234" yields an error observable.
        if (loginInfo == null || TextUtils.isEmpty(loginInfo.getUserId()) || !TextUtils.isDigitsOnly(loginInfo.getUserId())) {
            return Observable.error(new Exception("userid is null"));
        }
        final Long userId = Long.parseLong(loginInfo.getUserId());
        // Local first: when the DAO emits null, fetchUserInfoFromRemote loads the user and saves
        // it, so the next call is answered from the local store.
        return userLocalRepo.getUserInfoById(userId)
                .flatMap(new Func1<UserInfoBean, Observable<UserInfoBean>>() {
                    @Override
                    public Observable<UserInfoBean> call(UserInfoBean userInfoBean) {
                        if (userInfoBean == null) {
                            return fetchUserInfoFromRemote();
                        }
                        return Observable.just(userInfoBean);
                    }
                });
    }

    public Observable<List<PersonalItem>> getPersonalItems() {
        LoginInfo loginInfo = getLoginUser();
        if (loginInfo == null || TextUtils.isEmpty(loginInfo.getUserId()) || !TextUtils.isDigitsOnly(loginInfo.getUserId())) {
            return Observable.error(new Exception("userid is null"));
        }
        // Unlike getUserInfo, the id is passed to the DAO as the original string.
        return userLocalRepo.getPersonalInfoList(loginInfo.getUserId())
                .flatMap(new Func1<List<PersonalInfoBean>, Observable<List<PersonalItem>>>() {
                    @Override
                    public Observable<List<PersonalItem>> call(List<PersonalInfoBean> personalInfoBeans) {
                        // A null list from the DAO is emitted as a null item, not as an empty list
                        // or an error.
                        if (personalInfoBeans == null) {
                            return Observable.just(null);
                        }
                        // Each stored entry's data string is parsed according to its type and all
                        // results are flattened into one list. For example, two entries parsing to
                        // 3 and 2 items give 5 items, plus the quit entry appended below.
                        List<PersonalItem> temp = new ArrayList<>();
                        for (PersonalInfoBean personalInfoBean : personalInfoBeans) {
                            temp.addAll(PersonalJsonDeserializer.parser(personalInfoBean.getData(),personalInfoBean.getType()));
                        }
                        // A PersonalQuitOutBean is always appended last, so any non-null result
                        // has at least one item. fetchPersonalItemsFromRemote builds its list the
                        // same way.
                        temp.add(new PersonalQuitOutBean());
                        return Observable.just(temp);
                    }
                });
    }

    /**
     * 保存一条用户信息到本地数据库中
     * @param userInfoBean
     * @return
     */
    public Observable<UserInfoBean> saveUserInfo(UserInfoBean userInfoBean) {
        return userLocalRepo.saveUserInfo(userInfoBean);
    }

    /**
     * 更新用户信息
     * @param userInfoBean
     * @param city_id
     * @return
     */
    public Observable<UserInfoBean> saveUserInfoWithMode(UserInfoBean userInfoBean, int city_id) {
        // Delegates to the DAO's decoration update, passing city_id through unchanged.
        return userLocalRepo.updateUserDecoration(userInfoBean, city_id);
    }

    /**
     * 从服务端获取用户信息
     * 出错了会发出onError事件
     * @return
     */
    public Observable<UserInfoBean> fetchUserInfoFromRemote() {
        // Two stages. The first rejects a null, failed or data-less ApiResult and stamps the
        // session's numeric user id on the bean. The second stores the station name and saves the
        // bean through the DAO, whose emission becomes the result.
        return userApi.getLoginUser()
                .flatMap(new Func1<ApiResult<UserInfoBean>, Observable<UserInfoBean>>() {
                    @Override
                    public Observable<UserInfoBean> call(ApiResult<UserInfoBean> userInfoBeanApiResult) {
                        Logger2.d("getUserInfo", "apiresult=" + userInfoBeanApiResult);
                        if (userInfoBeanApiResult == null || !userInfoBeanApiResult.isSuccess() || userInfoBeanApiResult.getData() == null) {
                            return Observable.error(new Exception("get userinfo from remote return error"));
                        }
                        LoginInfo loginInfo = getLoginUser();

                        if (loginInfo == null || TextUtils.isEmpty(loginInfo.getUserId()) || !TextUtils.isDigitsOnly(loginInfo.getUserId())) {
                            return Observable.error(new Exception("userid is null"));
                        }
                        UserInfoBean userInfoBean = userInfoBeanApiResult.getData();

                        // The record is keyed by the session's user id, not by anything in the
                        // response, which is the same id getUserInfo later looks up.
                        userInfoBean.setId(Long.parseLong(loginInfo.getUserId()));  //设置用户id
                        return Observable.just(userInfoBean);
                    }
                })
                .flatMap(new Func1<UserInfoBean, Observable<UserInfoBean>>() {
                    @Override
                    public Observable<UserInfoBean> call(UserInfoBean userInfoBean) {

                        // The station name preference is updated only when the state is non-empty,
                        // so an empty state keeps the previously stored name.
                        if(userInfoBean!=null && !TextUtils.isEmpty(userInfoBean.getState())){
                            SPUtils.put(keyBtownStationName, StringUtils.format(userInfoBean.getState()));
                        }

                        return userLocalRepo.saveUserInfo(userInfoBean);
                    }
                });


    }

    /**
     * 使用ppu登录
     * step 1. 把ppu保存至sp文件中
     * step 2. 从服务端获取用户信息
     * @param ppu
     * @return
     */
    public Observable<LoginResultEnum> loginByPpu(String ppu) {
        // The ppu is saved before the user fetch, because concatMap only subscribes to
        // fetchUserInfoFromRemote after savePpu emits. An auth value of 0 logs out and maps to
        // AUTHENTICATION_FAILED. Any error in saving, fetching or storing also triggers logout,
        // and the error still reaches the subscriber.
        return savePpu(ppu)
                .concatMap(new Func1<Boolean, Observable<? extends UserInfoBean>>() {
                    @Override
                    public Observable<? extends UserInfoBean> call(Boolean aBoolean) {
                        return fetchUserInfoFromRemote();
                    }
                }).map(new Func1<UserInfoBean, LoginResultEnum>() {

                         @Override
                         public LoginResultEnum call(UserInfoBean userInfoBean) {
                             // auth 为0 时返回认证失败
                             if (userInfoBean.getAuth() == 0) {
                                 // logout is asynchronous, so AUTHENTICATION_FAILED can reach the
                                 // subscriber before the local data has been cleared.
                                 logout();
                                 return LoginResultEnum.AUTHENTICATION_FAILED;
                             }
                             return LoginResultEnum.SUCCESS;
                         }
                     }

                ).doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        logout();
                    }
                });

    }

    /**
     * 修改个人信息
     */
    public Observable<Boolean> updatePersonalInfo(String key, String value,PersonalUserInfoBean personalUserInfoBean) {

        // The server result becomes a Boolean. A false result turns into an error, while a true
        // one re-fetches the settings list through uploadPersonalInfo. That call replaces the
        // userinfo entry with personalUserInfoBean and saves the list locally before this chain
        // sees it.
        return userApi.updatePersonalProfile(key, value)
                .flatMap(new Func1<ApiResult<Void>, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(ApiResult<Void> apiResult) {

                        if (apiResult != null && apiResult.isSuccess()) {
                            return Observable.just(true);
                        } else {
                            return Observable.just(false);
                        }
                    }
                }).flatMap(new Func1<Boolean, Observable<ApiResult<List<PersonalInfoBean>>>>() {
                    @Override
                    public Observable<ApiResult<List<PersonalInfoBean>>> call(Boolean aBoolean) {
                        if (aBoolean) {
                            return uploadPersonalInfo(personalUserInfoBean);
                        }
                        return Observable.error(new Exception("Update User Profile To Server error"));
                    }
                })
                .flatMap(new Func1<ApiResult<List<PersonalInfoBean>>, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(ApiResult<List<PersonalInfoBean>> listApiResult) {
                        // Emits true when the refreshed settings list has at least one entry and
                        // false when it is empty.
                        return Observable.just(listApiResult.getData().size() > 0);
                    }
                });
    }

    /**
     * 修改电话号码
     */
    public Observable<Boolean> updatePhone(final UserInfoBean userInfoBean) {

        // Sends only the phone field. If the server accepts it, the whole userInfoBean is saved
        // locally, and the result is true when the DAO emits a non-null bean. A rejected update
        // ends in an error, not false.
        return userApi.updatePersonalProfile("phone", userInfoBean.getPhone())
                .flatMap(new Func1<ApiResult<Void>, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(ApiResult<Void> apiResult) {

                        if (apiResult != null && apiResult.isSuccess()) {
                            return Observable.just(true);
                        } else {
                            return Observable.just(false);
                        }
                    }
                }).flatMap(new Func1<Boolean, Observable<UserInfoBean>>() {
                    @Override
                    public Observable<UserInfoBean> call(Boolean aBoolean) {
                        if (aBoolean) {
                            return saveUserInfo(userInfoBean);
                        }
                        return Observable.error(new Exception("Update User Phone To Server error"));
                    }
                }).map(new Func1<UserInfoBean, Boolean>() {
                    @Override
                    public Boolean call(UserInfoBean bean) {
                        return bean != null;
                    }
                });

    }

    /**
     * 修改微信姓名
     */
    public Observable<Boolean> updateWeixin(final UserInfoBean userInfoBean) {

        // Same flow as updatePhone, but it sends the weixin field and errors with its own message
        // when the server rejects the change.
        return userApi.updatePersonalProfile("weixin", userInfoBean.getWeixin())
                .flatMap(new Func1<ApiResult<Void>, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(ApiResult<Void> apiResult) {

                        if (apiResult != null && apiResult.isSuccess()) {
                            return Observable.just(true);
                        } else {
                            return Observable.just(false);
                        }
                    }
                }).flatMap(new Func1<Boolean, Observable<UserInfoBean>>() {
                    @Override
                    public Observable<UserInfoBean> call(Boolean aBoolean) {
                        if (aBoolean) {
                            return saveUserInfo(userInfoBean);
                        }
                        return Observable.error(new Exception("Update User WXName To Server error"));
                    }
                }).map(new Func1<UserInfoBean, Boolean>() {
                    @Override
                    public Boolean call(UserInfoBean bean) {
                        return bean != null;
                    }
                });

    }


    /**
     * 从服务端获取tab栏个人信息
     */
    public Observable<List<PersonalItem>> fetchPersonalItemsFromRemote() {
        // Fetches the settings list and writes it to the local store before building the items, so
        // a later getPersonalItems reads the same data.
        return personalApi
                .getUserSettingInfo()
                .flatMap(new Func1<ApiResult<List<PersonalInfoBean>>, Observable<List<PersonalItem>>>() {

                    @Override
                    public Observable<List<PersonalItem>> call(ApiResult<List<PersonalInfoBean>> listApiResult) {
                        Logger2.d("getUserInfo", "apiresult=" + listApiResult);
                        if (listApiResult == null || !listApiResult.isSuccess() || listApiResult.getData() == null) {
                            return Observable.error(new Exception("get personalinfo from remote return error"));
                        }
                        LoginInfo loginInfo = getLoginUser();

                        if (loginInfo == null || TextUtils.isEmpty(loginInfo.getUserId()) || !TextUtils.isDigitsOnly(loginInfo.getUserId())) {
                            return Observable.error(new Exception("userid is null"));
                        }
                        // toBlocking makes the save finish on the thread delivering the API result
                        // before the item list is emitted.
                        userLocalRepo
                                .savePersonalInfoList(listApiResult.getData(), loginInfo.getUserId())
                                .toBlocking()
                                .subscribe(new DefaultSubscriber<List<PersonalInfoBean>>());
                        List<PersonalItem> temp = new ArrayList<>();
                        for (PersonalInfoBean personalInfoBean : listApiResult.getData()) {
                            temp.addAll(PersonalJsonDeserializer.parser(personalInfoBean.getData(),personalInfoBean.getType()));
                        }
                        temp.add(new PersonalQuitOutBean());
                        return Observable.just(temp);
                    }
                });
    }

    /**
     * 从服务端获取个人信息，用给定的用户信息替换其中的userinfo项后保存至本地
     * @return
     */
    public Observable<ApiResult<List<PersonalInfoBean>>> uploadPersonalInfo(final PersonalUserInfoBean personalUserInfoBean) {
        // Passes the raw ApiResult through. Validation failures are thrown inside doOnNext, which
        // turns them into onError. Only the first entry whose type is "userinfo" gets its data
        // replaced by the Gson JSON of personalUserInfoBean. If no such entry exists, the list is
        // saved unchanged.
        return personalApi
                .getUserSettingInfo()
                .doOnNext(new Action1<ApiResult<List<PersonalInfoBean>>>() {
                    @Override
                    public void call(ApiResult<List<PersonalInfoBean>> listApiResult) {
                        Logger2.d("getUserInfo", "apiresult=" + listApiResult);
                        if (listApiResult == null || !listApiResult.isSuccess() || listApiResult.getData() == null) {
                            throw new IllegalStateException("get personalinfo from remote return error");
                        }
                        LoginInfo loginInfo = getLoginUser();
                        // This check only requires a non-empty id; there is no digits-only test
                        // here, because the id stays a string and is never parsed.
                        if (loginInfo == null || TextUtils.isEmpty(loginInfo.getUserId())) {
                            throw new IllegalStateException("userid is null");
                        }
                        for(PersonalInfoBean personalInfoBean : listApiResult.getData())
                        {
                            if("userinfo".equals(personalInfoBean.getType()))
                            {
                                Gson gson = new Gson();
                                personalInfoBean.setData(gson.toJson(personalUserInfoBean,PersonalUserInfoBean.class));
                                break;
                            }
                        }

                        userLocalRepo
                                .savePersonalInfoList(listApiResult.getData(), loginInfo.getUserId())
                                .toBlocking()
                                .subscribe(new DefaultSubscriber<List<PersonalInfoBean>>());
                    }

                });
    }

    /**
     * 获取个人设置信息
     * @return
     */
    public Observable<SettingPersonalInfoBean> fetchSettingPersonalInfo() {
        // Unwraps the settings info from the ApiResult without saving it locally; a null, failed
        // or data-less result becomes an error.
        return personalApi
                .getPersonalInfo()
                .flatMap(new Func1<ApiResult<SettingPersonalInfoBean>, Observable<SettingPersonalInfoBean>>() {
                    @Override
                    public Observable<SettingPersonalInfoBean> call(ApiResult<SettingPersonalInfoBean> settingPersonalInfoBeanApiResult) {
                        if (settingPersonalInfoBeanApiResult == null || !settingPersonalInfoBeanApiResult.isSuccess() || settingPersonalInfoBeanApiResult.getData() == null) {
                            return Observable.error(new Exception("get personalinfo from remote return error"));
                        }
                        return  Observable.just(settingPersonalInfoBeanApiResult.getData());
                    }
                });
    }
}
