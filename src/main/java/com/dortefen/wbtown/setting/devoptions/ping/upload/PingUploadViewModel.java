/*
 * Runs a network diagnostic and submits its results. startPingTest fetches a domain bean, pings
 * the host whose name starts with the case id, requests an ldns value, then pings every host in
 * the domain list and appends each result to pingUploadBean.pingData while publishing it on
 * pingLiveData. Screenshots from uploadPhoto and picked images from uploadPics both go through
 * createUploadObservable, which uploads a local file and writes the returned URL back onto its
 * Pdata. submitPing first uploads any Pdata still lacking a URL, then posts the whole bean as
 * JSON. uploadPhoto and onPhotoUploaded read domainBean, so startPingTest must have delivered a
 * bean before either is called.
 */
package com.dortefen.wbtown.setting.devoptions.ping.upload;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModel;

import com.dortefen.commons.components.album.PicItem;
import com.dortefen.commons.rx.DefaultSubscriber;
import com.dortefen.commons.rx.RxUtils2;
import com.dortefen.commons.log.Logger2;
import com.dortefen.commons.utils.StorageUtils;
import com.dortefen.wbtown.analytics.BitmapUtil;
import com.dortefen.wbtown.analytics.PingUtil;
import com.dortefen.wbtown.components.livedata.ResultLiveData;
import com.dortefen.wbtown.repo.PicUploadRepo;
import com.dortefen.wbtown.repo.PingRepo;
import com.dortefen.wbtown.repo.bean.ImageUploadTask;
import com.dortefen.wbtown.repo.bean.ping.PingDomainBean;
import com.dortefen.wbtown.repo.bean.ping.PingUploadBean;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class PingUploadViewModel extends ViewModel {

    private static final String TAG = "UploadPingViewModel";
    private PingRepo pingRepository = new PingRepo();
    private PicUploadRepo imageUploadRepository = new PicUploadRepo();
    private ResultLiveData<List<ImageUploadTask>> picsLiveData = new ResultLiveData<>();
    private ResultLiveData<PingUploadBean.Pdata> pingLiveData = new ResultLiveData<>();
    private ResultLiveData<Void> submitLiveData = new ResultLiveData<>();
    /**
     * Accumulates everything that submitPing serialises: case_id and ldns from the ping run,
     * pingData from each host ping, and selectData from uploadPics.
     */
    private PingUploadBean pingUploadBean = new PingUploadBean();

    /**
     * Holds the upload and submit subscriptions. The ping run is kept apart in pingSubscription so
     * startPingTest can cancel a previous run without touching uploads in progress.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    private Subscription pingSubscription;

    /**
     * Assigned inside startPingTest's first flatMap and null until then; uploadPhoto and
     * onPhotoUploaded dereference it.
     */
    private PingDomainBean domainBean;

    /**
     * One-shot flag. onPhotoUploaded clears it before calling submitPing, so automatic submission
     * happens at most once per view model.
     */
    private boolean autoUploadEnabled = true;

    public ResultLiveData<List<ImageUploadTask>> getPicsLiveData() {
        return picsLiveData;
    }

    public ResultLiveData<PingUploadBean.Pdata> getPingLiveData() {
        return pingLiveData;
    }

    public ResultLiveData<Void> getSubmitLiveData() {
        return submitLiveData;
    }

    public PingUploadBean getPingUploadBean() {
        return pingUploadBean;
    }

    /**
     * Each picked image becomes a new Pdata carrying only its local path, and flatMap merges the
     * uploads, so the list may follow completion order rather than input order. toList emits once,
     * after all uploads finish. If any single upload fails, the whole stream errors and selectData
     * is left unchanged. An empty input emits an empty list, which clears selectData.
     */
    public void uploadPics(ArrayList<PicItem> images) {
        subscriptions.add(Observable.from(images)
                .flatMap(new Func1() {
                    public Object call(Object o) {
                        return toUploadObservable((PicItem) o);
                    }

                    public Observable<ImageUploadTask> toUploadObservable(PicItem item) {
                        PingUploadBean.Pdata data = new PingUploadBean.Pdata();
                        data.localPhotoPash = item.path;
                        return createUploadObservable(data);
                    }
                })
                .toList()
                .compose(RxUtils2.ioToMain())
                .subscribe(new Subscriber<List<ImageUploadTask>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        picsLiveData.setLoading();
                    }

                    @Override
                    public void onCompleted() {
                        picsLiveData.setComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        picsLiveData.setError(e);
                    }

                    @Override
                    public void onNext(List<ImageUploadTask> imageUrls) {
                        Logger2.d(TAG, "uploadImagePic finish");
                        // Clearing before addAll makes a repeated call replace the earlier
                        // selection instead of adding to it.
                        pingUploadBean.selectData.clear();
                        pingUploadBean.selectData.addAll(imageUrls);
                        picsLiveData.setData(imageUrls);
                    }
                }));
    }

    /**
     * Renders mapView to a bitmap and saves it as a PNG under the external cache "ping" directory.
     * The name is the case id followed by the URL-encoded domain, so case id "12" and domain
     * "a.com/x" give "12a.com%2Fx", which keeps '/' out of the name. It then stores the saved path
     * on photo and uploads it.
     */
    public void uploadPhoto(View mapView, PingUploadBean.Pdata photo) {
        Subscription subscribe = BitmapUtil.saveBitmap(
                BitmapUtil.measureViewToBitmap(mapView),
                StorageUtils.getExternalCacheDir().getPath() + File.separator + "ping",
                domainBean.getCase_id() + URLEncoder.encode(photo.domain),
                Bitmap.CompressFormat.PNG
        )
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return setLocalPath((File) o);
                    }

                    public PingUploadBean.Pdata setLocalPath(File file) {
                        photo.localPhotoPash = file.getPath();
                        return photo;
                    }
                })
                .flatMap(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return uploadPdata((PingUploadBean.Pdata) o);
                    }

                    Observable<ImageUploadTask> uploadPdata(PingUploadBean.Pdata data) {
                        return createUploadObservable(data);
                    }
                })
                .compose(RxUtils2.ioToMain())
                .subscribe(new Subscriber() {
                    @Override
                    public void onNext(Object o) {
                        setUploadUrl((ImageUploadTask) o);
                    }

                    public void setUploadUrl(ImageUploadTask task) {
                        photo.uploadPhotoPash = task.getUrl();
                    }

                    @Override
                    public void onCompleted() {
                        // The same callback runs on success and on failure, so a failed screenshot
                        // still counts toward auto-submit. Its uploadPhotoPash stays empty, so
                        // uploadPendingPhotos will try that upload again.
                        onPhotoUploaded(photo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        onPhotoUploaded(photo);
                    }
                });
        subscriptions.add(subscribe);
    }

    /**
     * Only the photo whose domain equals the last entry of domain_list triggers submission. With
     * the list [a, b, c], only the photo for c calls submitPing, and only while autoUploadEnabled
     * is still true.
     */
    private void onPhotoUploaded(PingUploadBean.Pdata photo) {
        if (autoUploadEnabled
                && photo.domain.equals(domainBean.getDomain_list().get(domainBean.getDomain_list().size() - 1))) {
            // 自动上传
            Logger2.d(TAG, "自动上传");
            autoUploadEnabled = false;
            submitPing();
        }
    }

    /**
     * Wraps one Pdata, builds an ImageUploadTask from its local path, and uploads it through the
     * repository. doOnNext writes the returned URL onto the same Pdata object. Because that object
     * is usually an element of pingUploadBean, the bean sees the URL without any copying.
     */
    private Observable<ImageUploadTask> createUploadObservable(final PingUploadBean.Pdata photo) {
        return Observable.just(photo)
                .flatMap(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return uploadTask((PingUploadBean.Pdata) o);
                    }

                    public Observable<ImageUploadTask> uploadTask(PingUploadBean.Pdata pdata) {
                        ImageUploadTask task = new ImageUploadTask();
                        task.setFilePath(pdata.localPhotoPash);
                        return imageUploadRepository.uploadPicItem(task);
                    }
                })
                .doOnNext(new Action1() {
                    @Override
                    public void call(final Object o) {
                        setUploadUrl((ImageUploadTask) o);
                    }

                    void setUploadUrl(ImageUploadTask task) {
                        photo.uploadPhotoPash = task.getUrl();
                    }
                });
    }

    /**
     * Uploads pending photos first and posts the ping JSON only after they have all finished. If
     * any upload fails, uploadPing is never called and the error goes to submitLiveData. A
     * successful response is signalled as null data, followed by completion.
     */
    public void submitPing() {
        subscriptions.add(uploadPendingPhotos()
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return pingAfterUpload((List<ImageUploadTask>) o);
                    }

                    Observable<String> pingAfterUpload(List<ImageUploadTask> urls) {
                        // The JSON is built inside flatMap, after the uploads have set their URLs.
                        // Serialising the bean before the uploads would leave out those URLs.
                        return pingRepository.uploadPing(pingUploadBean.toJsonStirng())
                                .subscribeOn(Schedulers.io());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onNext(Object pingResult) {
                        onPingResult((String) pingResult);
                    }

                    void onPingResult(String pingResult) {
                        submitLiveData.setData(null);
                    }

                    @Override
                    public void onCompleted() {
                        submitLiveData.setComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger2.e(TAG, e.getMessage(), e);
                        submitLiveData.setError(e);
                    }

                    @Override
                    public void onStart() {
                        submitLiveData.setLoading();
                    }
                }));
    }

    /**
     * Selects only the entries in pingData whose uploadPhotoPash is still empty and uploads them
     * together. When none are pending, it emits an empty list at once, so submission goes straight
     * to the ping upload.
     */
    private Observable<List<ImageUploadTask>> uploadPendingPhotos() {
        final ArrayList<PingUploadBean.Pdata> pendingData = new ArrayList<>();
        for (PingUploadBean.Pdata data : pingUploadBean.pingData) {
            // 本地地址没有上传
            if (TextUtils.isEmpty(data.uploadPhotoPash)) {
                pendingData.add(data);
            }
        }
        if (!pendingData.isEmpty()) {
            return Observable.from(pendingData)
                    .flatMap(new Func1() {
                        public Object call(Object o) {
                            return uploadPdata((PingUploadBean.Pdata) o);
                        }

                        private Observable<ImageUploadTask> uploadPdata(PingUploadBean.Pdata pdata) {
                            return createUploadObservable(pdata);
                        }
                    })
                    .toList();
        }
        return Observable.just(new ArrayList<ImageUploadTask>());
    }

    /**
     * Cancels any previous run first, so two runs never append to pingData at the same time. Steps
     * run in sequence: fetch the domain bean, ping the case host, request ldns, then ping each
     * host.
     */
    public void startPingTest() {
        RxUtils2.unsubscribeIfNotNull(pingSubscription);
        pingSubscription = pingRepository.getPingDomain()
                .flatMap(new Func1() {
                    public Object call(Object o) {
                        return fetchPingHosts((PingDomainBean) o);
                    }

                    Observable<String> fetchPingHosts(PingDomainBean bean) {
                        // 获取ping的host列表
                        domainBean = bean;
                        pingUploadBean.case_id = domainBean.getCase_id();
                        // Stays empty if no host starts with the case id. For example, with case
                        // id "7" and hosts ["7.ex.com", "b.com"], the loop picks "7.ex.com".
                        String pingDomain = "";
                        for (String host : bean.getDomain_list()) {
                            if (host.startsWith(bean.getCase_id())) {
                                pingDomain = host;
                                break;
                            }
                        }
                        return PingUtil.pingOutput(pingDomain, domainBean.getPing_limit());
                    }
                })
                .flatMap(new Func1() {
                    public Object call(Object o) {
                        return fetchLdns((String) o);
                    }

                    // The first ping's output is ignored here. That ping only has to finish before
                    // the ldns request is made.
                    Observable<String> fetchLdns(String firstHostPingResult) {
                        return pingRepository.uploadPingFromAssist(domainBean.getCase_id());
                    }
                })
                .flatMap(new Func1() {
                    public Object call(Object o) {
                        return checkLdns((String) o);
                    }

                    // An empty ldns ends the whole run with an error, so no host pings happen and
                    // pingLiveData receives the error.
                    Observable<String> checkLdns(String ldns) {
                        pingUploadBean.ldns = ldns;
                        if (!TextUtils.isEmpty(ldns)) {
                            // Emits every host in domain_list, including the case host that was
                            // already pinged once above.
                            return Observable.from(domainBean.getDomain_list());
                        } else {
                            return Observable.error(new Exception("ldns api return data error"));
                        }
                    }
                })
                .flatMap(new Func1() {
                    public Object call(Object o) {
                        return pingHost((String) o);
                    }

                    Observable<PingUploadBean.Pdata> pingHost(final String host) {
                        Logger2.e(TAG, "host:" + host);
                        return PingUtil.pingOutput(host, domainBean.getPing_limit())
                                .map(new Func1() {
                                    public Object call(Object o) {
                                        return toPdata((String) o);
                                    }

                                    // Pairs the ping output with the host it came from, because
                                    // the ping string alone does not say which host it belongs to.
                                    PingUploadBean.Pdata toPdata(String pstr) {
                                        PingUploadBean.Pdata data = new PingUploadBean.Pdata();
                                        data.domain = host;
                                        data.pstr = pstr;
                                        return data;
                                    }
                                });
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber() {
                    @Override
                    public void onNext(Object pdata) {
                        addPingResult((PingUploadBean.Pdata) pdata);
                    }

                    // Runs on the main thread because of observeOn, so pingData and pingLiveData
                    // are updated from a single thread.
                    void addPingResult(PingUploadBean.Pdata pdata) {
                        super.onNext(pdata);
                        pingUploadBean.pingData.add(pdata);
                        pingLiveData.setData(pdata);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        Logger2.d(TAG, "onStart");
                        pingLiveData.setLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Logger2.e(TAG, "upload error", e);
                        // Unsubscribing marks pingSubscription as finished, so isPingRunning
                        // returns false once the run ends with an error.
                        unsubscribe();
                        pingLiveData.setError(e);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Unsubscribing marks pingSubscription as finished, so isPingRunning
                        // returns false once the run completes.
                        unsubscribe();
                        pingLiveData.setComplete();
                    }
                });
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        // An unsubscribed CompositeSubscription cancels anything added later, so late uploadPhoto
        // or submitPing calls cannot outlive the view model. pingSubscription is not part of the
        // composite and is released separately.
        subscriptions.unsubscribe();
        subscriptions.clear();
        RxUtils2.unsubscribeIfNotNull(pingSubscription);
    }

    /**
     * Returns false before the first startPingTest call and after a run completes, fails or is
     * cancelled.
     */
    public boolean isPingRunning() {
        return pingSubscription != null && !pingSubscription.isUnsubscribed();
    }

}
