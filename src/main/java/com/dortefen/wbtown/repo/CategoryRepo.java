/*
 * Supplies the category tree and card data for publishing. Reads come from a local DAO with a
 * built-in fallback. Remote category data is fetched from the main API client and passed to the
 * DAO to be saved. Card data comes from the app client and is only unwrapped. Every remote result
 * goes through the same check: success with non-null data continues, and anything else becomes a
 * RemoteApiException.
 */
package com.dortefen.wbtown.repo;

import android.content.Context;

import com.dortefen.commons.log.Logger2;
import com.dortefen.commons.network.bean.ApiResult;
import com.dortefen.commons.network.cheetah.ApiClient;
import com.dortefen.wbtown.repo.api.CategoryLevelApi;
import com.dortefen.wbtown.repo.api.PublicCardApi;
import com.dortefen.wbtown.repo.bean.category.PublicCardBean;
import com.dortefen.wbtown.repo.bean.category.PublishCategoryInfoBean;
import com.dortefen.wbtown.repo.dao.PublishCategoryDAO;
import com.dortefen.wbtown.repo.exception.RemoteApiException;

import rx.Observable;
import rx.functions.Func1;

/*
* Category & Publish
* */
public class CategoryRepo {
    private static final String TAG = "CategoryRepo";
    private Context mContext;

    private CategoryLevelApi publishCategoryApi;
    private PublicCardApi publishCardApi;
    private PublishCategoryDAO localDataSource;

    public CategoryRepo(Context context) {
        this.mContext = context;
        // The category and card APIs are built on different clients (main and app), so they may
        // target different hosts.
        this.publishCategoryApi = ApiClient.createMainClient().getService(CategoryLevelApi.class);
        this.publishCardApi = ApiClient.createAppClient().getService(PublicCardApi.class);

        this.localDataSource = new PublishCategoryDAO(context);
    }

    /**
     * 根据一个可能为空的分类ID，从本地获取可用的分类目录。本地读取出错或无可用分类时，使用内置分类。
     *
     * @param cateId 可能为空的分类ID
     * @return 分类数据
     */
    public Observable<PublishCategoryInfoBean> getPublishCategory(final Long cateId) {

        // A local read error is logged and turned into a null item instead of failing the stream.
        // The flatMap then treats that null like an empty result, so both errors and misses end at
        // the built-in category.
        Observable<PublishCategoryInfoBean> localObs = localDataSource.getPublicCategory(cateId)
                .onErrorResumeNext(new Func1<Throwable, Observable<PublishCategoryInfoBean>>() {
                    @Override
                    public Observable<PublishCategoryInfoBean> call(Throwable throwable) {
                        Logger2.error(TAG, "get public category from local error", throwable);
                        // RxJava 1 lets just(null) emit a null item, which the next step checks
                        // for.
                        return Observable.just(null);
                    }
                }).flatMap(new Func1<PublishCategoryInfoBean, Observable<PublishCategoryInfoBean>>() {
                    @Override
                    public Observable<PublishCategoryInfoBean> call(PublishCategoryInfoBean bean) {
                        if (bean != null) {
                            return Observable.just(bean);
                        }

                        // Whatever the built-in source emits, including any error it raises, is
                        // what the caller receives.
                        return localDataSource.getInnerPublicCategory();
                    }
                });

        return localObs;
    }


    public Observable<PublishCategoryInfoBean> fetchAndSavePublishCategory(final Long cateId) {
        return publishCategoryApi.getCategoryLevel().flatMap(new Func1<ApiResult<PublishCategoryInfoBean>, Observable<PublishCategoryInfoBean>>() {
            @Override
            public Observable<PublishCategoryInfoBean> call(ApiResult<PublishCategoryInfoBean> result) {
                // The request succeeds only if the result is present, marked successful and
                // carries data. In every other case it becomes a RemoteApiException, which may
                // wrap a null result.
                if (result != null && result.isSuccess() && result.getData() != null) {
                    Logger2.debug("getAllPublishCategoryFromRemote", "fetch success , " + result.getData());
                    // The caller receives whatever the save observable emits, so nothing reaches
                    // it until the DAO has handled the data.
                    return localDataSource.savePublicCategory(cateId, result.getData());
                } else {
                    Logger2.error("getAllPublishCategoryFromRemote", "fetch error ," + result);
                    return Observable.error(new RemoteApiException(result));
                }
            }
        });
    }

    /**
     * Unlike the category fetch, the card data is passed straight through with no local copy.
     */
    public Observable<PublicCardBean> fetchPublishCard() {
        return publishCardApi.getPublicCard().flatMap(new Func1<ApiResult<PublicCardBean>, Observable<PublicCardBean>>() {
            @Override
            public Observable<PublicCardBean> call(ApiResult<PublicCardBean> result) {
                if (result != null && result.isSuccess() && result.getData() != null) {
                    Logger2.debug("getPublishCardFromRemote", "fetch success , " + result.getData());

                    return Observable.just(result.getData());
                } else {
                    Logger2.error("getPublishCardFromRemote", "fetch error ," + result);
                    return Observable.error(new RemoteApiException(result));
                }
            }
        });
    }
}
