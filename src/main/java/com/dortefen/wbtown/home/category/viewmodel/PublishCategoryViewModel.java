/*
 * Loads the current user's publish-category info and exposes it both as observable result state
 * and as the single section of a list adapter. fetchCategoryInfo chains the user lookup into the
 * category repo and runs it through RxUtils2.ioToMain. Each non-null result is cached in
 * categoryInfo and copied into delegateList. When that first stream completes,
 * fetchStationCategories runs a second lookup through the repo's fetch-and-save call, which
 * refreshes the cache and the list but not categoryInfoData. findCategoryById reads only the
 * cache, and fetchPublicCard is a separate request that feeds publicCardData.
 */
package com.dortefen.wbtown.home.category.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;

import com.dortefen.commons.rx.DefaultSubscriber;
import com.dortefen.commons.rx.RxUtils2;
import com.dortefen.wbtown.components.adapterdelegates.base.ArrayItemList;
import com.dortefen.wbtown.components.adapterdelegates.base.CompositeAdapter;
import com.dortefen.wbtown.components.adapterdelegates.base.ItemList;
import com.dortefen.wbtown.components.livedata.ResultLiveData;
import com.dortefen.wbtown.repo.CategoryRepo;
import com.dortefen.wbtown.repo.UserRepo;
import com.dortefen.wbtown.repo.bean.UserInfoBean;
import com.dortefen.wbtown.repo.bean.category.PublicCardBean;
import com.dortefen.wbtown.repo.bean.category.PublicCategoryBean;
import com.dortefen.wbtown.repo.bean.category.PublishCategoryInfoBean;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class PublishCategoryViewModel extends AndroidViewModel {
    private CategoryRepo categoryRepo;
    private UserRepo userRepo;
    /**
     * Latest bean from either fetch, or null until the first non-null onNext; it is set even when
     * its category list is null, so findCategoryById and getCategoryInfo can see a bean whose list
     * was never shown.
     */
    private PublishCategoryInfoBean categoryInfo;

    private ResultLiveData<PublishCategoryInfoBean> categoryInfoData
            = new ResultLiveData<>();

    private ResultLiveData<PublicCardBean> publicCardData
            = new ResultLiveData<>();

    private CompositeAdapter<PublicCategoryBean> categoryAdapter = new CompositeAdapter<>();

    /**
     * The one section bound into categoryAdapter in the constructor, so replaceAll here is how
     * both fetches change what the adapter shows.
     */
    private ItemList<PublicCategoryBean> delegateList = new ArrayItemList<>();
    private Context context;

    public PublishCategoryViewModel(Application application) {
        super(application);
        // The application context, not an Activity, is what both repos get, so this long-lived
        // ViewModel keeps no Activity reference.
        context = application.getApplicationContext();
        categoryRepo = new CategoryRepo(context);
        userRepo = new UserRepo(context);
        // Field initializers run before the constructor body, so delegateList already exists when
        // it is added as a section here.
        bindDelegates();
    }

    public ResultLiveData<PublishCategoryInfoBean> getCategoryInfoData() {
        return categoryInfoData;
    }

    public CompositeAdapter<PublicCategoryBean> getCategoryAdapter() {
        return categoryAdapter;
    }

    public PublishCategoryInfoBean getCategoryInfo() {
        return categoryInfo;
    }

    /**
     * Each call subscribes again and nothing keeps or cancels the subscription, so two quick calls
     * can both deliver results. The last onNext to arrive wins.
     */
    public void fetchCategoryInfo() {
        userRepo.getUserInfo().flatMap(new Func1<UserInfoBean, Observable<PublishCategoryInfoBean>>() {
            @Override
            public Observable<PublishCategoryInfoBean> call(UserInfoBean userInfoBean) {
                return categoryRepo.getPublishCategory(userInfoBean.getId());
            }
        }).compose(RxUtils2.ioToMain())
                .subscribe(new DefaultSubscriber<PublishCategoryInfoBean>() {
                    @Override
                    public void onNext(PublishCategoryInfoBean categoryInfoBean) {
                        super.onNext(categoryInfoBean);
                        // A null bean leaves the cache, list and LiveData unchanged, and a null
                        // list stops after the cache update, so categoryInfoData gets data only
                        // when the list exists.
                        if (categoryInfoBean == null) return;
                        categoryInfo = categoryInfoBean;
                        List<PublicCategoryBean> stationMgrCates = categoryInfoBean.getStationMgrCates();
                        if (stationMgrCates == null) return;
                        delegateList.replaceAll(stationMgrCates);
                        categoryInfoData.setData(categoryInfoBean);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // onStart runs before any item, so observers see the loading state first.
                        categoryInfoData.setLoading();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        //刷新分类 不对分类 reload 做任何改变
                        fetchStationCategories();
                        // The station refresh is only started on the line above, so the complete
                        // state is published while that second request may still be running.
                        categoryInfoData.setComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // In RxJava, onError ends the stream without onCompleted, so after a
                        // failure the station refresh never starts.
                        categoryInfoData.setError(e);
                    }
                });
    }

    /**
     * Runs only from the first fetch's onCompleted. It updates categoryInfo and the adapter list,
     * and its errors reach only DefaultSubscriber.
     */
    private void fetchStationCategories() {
        userRepo.getUserInfo().
                flatMap(new Func1<UserInfoBean, Observable<PublishCategoryInfoBean>>() {
                    @Override
                    public Observable<PublishCategoryInfoBean> call(UserInfoBean userInfoBean) {
                        return categoryRepo.fetchAndSavePublishCategory(userInfoBean.getId());
                    }
                })
                .compose(RxUtils2.ioToMain())
                .subscribe(new DefaultSubscriber<PublishCategoryInfoBean>() {
                    @Override
                    public void onNext(PublishCategoryInfoBean categoryInfoBean) {
                        super.onNext(categoryInfoBean);
                        if (categoryInfoBean == null) return;
                        categoryInfo = categoryInfoBean;
                        List<PublicCategoryBean> categoryBeans = categoryInfoBean.getStationMgrCates();
                        if (categoryBeans == null) return;
                        delegateList.replaceAll(categoryBeans);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Linear scan of the cached list that returns the first entry whose cateid equals id and skips
     * null entries. For example, id 5 over [null, cateid 3, cateid 5] returns the third entry.
     * With no cache or an empty list it returns null.
     */
    public PublicCategoryBean findCategoryById(int id) {
        if (categoryInfo == null) return null;
        List<PublicCategoryBean> categories = categoryInfo.getStationMgrCates();
        if (categories == null || categories.isEmpty()) {
            return null;
        }
        for (PublicCategoryBean category : categories) {
            if (category == null) continue;
            if (category.getCateid() == id) return category;
        }
        return null;
    }

    private void bindDelegates() {
        categoryAdapter.addSection(delegateList);
    }

    /**
     * Only a non-null card reaches publicCardData. That LiveData gets no loading or error state,
     * so a failure is visible only to DefaultSubscriber.
     */
    public void fetchPublicCard() {
        categoryRepo.fetchPublishCard().compose(RxUtils2.ioToMain())
                .subscribe(new DefaultSubscriber<PublicCardBean>() {
                    @Override
                    public void onNext(PublicCardBean publicCardBean) {
                        super.onNext(publicCardBean);
                        if (publicCardBean == null) {
                            return;
                        }
                        publicCardData.setData(publicCardBean);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
    }

    public ResultLiveData<PublicCardBean> getPublicCardData() {
        return publicCardData;
    }
}
