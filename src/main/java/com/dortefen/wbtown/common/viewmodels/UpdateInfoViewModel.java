/*
 * Checks for an app update, downloads the new APK either through UpdateService or through the
 * system DownloadManager, checks its MD5 against the saved update info and starts installing it.
 * Update info found by checkNewVersion goes to updateInfoLiveData and to a static field shared by
 * every instance. Before a download starts, the info is stored as Gson JSON in SPUtils under the
 * "update_download" group, keyed by APK name for the service path or by DownloadManager task id
 * for the manager path, and it is read back at install time. The service path needs
 * showDownloadNotification before any updateDownloadProgress call, and installFile must run on the
 * same instance that started the download, since apkName and currentUpdateInfo are set there. The
 * manager path registers a broadcast receiver that finishes the job when the download completes. A
 * static downloading flag makes both download methods refuse to start while it is set.
 */
package com.dortefen.wbtown.common.viewmodels;

import android.app.Application;
import android.app.DownloadManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.dortefen.commons.log.Logger2;
import com.dortefen.commons.network.NetworkUtils;
import com.dortefen.commons.rx.DefaultSubscriber;
import com.dortefen.commons.rx.RxUtils2;
import com.dortefen.commons.utils.ApkInstallUtils;
import com.dortefen.commons.utils.Md5Utils;
import com.dortefen.commons.utils.SPUtils;
import com.dortefen.commons.utils.StorageUtils;
import com.dortefen.commons.utils.ToastUtils2;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.repo.UpdateRepo;
import com.dortefen.wbtown.repo.bean.UpdateInfoBean;
import com.dortefen.wbtown.service.UpdateService;

import java.io.File;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class UpdateInfoViewModel extends AndroidViewModel {

    /**
     * Application context, so the model holds no Activity and can keep receivers and system
     * services across screen changes.
     */
    private Context mContext;
    private UpdateRepo updateRepo;

    private MutableLiveData<UpdateInfoBean> updateInfoLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> updateStatusLiveData = new MutableLiveData<>();

    /**
     * Static, so every instance and getLatestUpdateInfo see the same latest info; it is written by
     * checkNewVersion and again after a download passes its MD5 check.
     */
    private static UpdateInfoBean updateInfo;
    /**
     * Set by downloadUpdateWithService; installFile writes the save path and local flag into it
     * and dereferences it, so a service download must have started on this instance first.
     */
    private UpdateInfoBean currentUpdateInfo;

    private DownloadCompleteReceiver downloadReceiver;
    private DownloadManager downloadManager;

    /**
     * SPUtils group that holds serialized UpdateInfoBean JSON, keyed by apkName on the service
     * path and by task id on the manager path.
     */
    private static final String updateDownloadPrefKey = "update_download";
    /**
     * "V" + new version + ".apk": version 2.3.1 gives "V2.3.1.apk". Only downloadUpdateWithService
     * sets it, and it serves as both the file name and the pref key read by getSavedUpdateInfo and
     * installFile.
     */
    private String apkName;

    private static final String taskIdPrefKey = "update_download_task_id";

    private static boolean updateFlag =false;
    /**
     * Static, so the guard covers all instances; it is cleared by installFile, cancelDownload and
     * the completion receiver.
     */
    private static boolean downloading = false;

    /**
     * Filled inside the MD5 step so onError can show the specific reason instead of the generic
     * install failure message; cleared at the start of each installFile.
     */
    String errorMessage = "";

    public UpdateInfoViewModel(Application application) {
        super(application);
        mContext = application.getApplicationContext();
        updateRepo = new UpdateRepo(mContext);
        downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    public MutableLiveData<UpdateInfoBean> getUpdateInfoLiveData() {
        return updateInfoLiveData;
    }

    public MutableLiveData<Boolean> getUpdateStatusLiveData() {
        return updateStatusLiveData;
    }

    public static UpdateInfoBean getLatestUpdateInfo() {
        return updateInfo;
    }

    /**
     * Parses back the JSON that downloadUpdateWithService saved under the current apkName.
     */
    public UpdateInfoBean getSavedUpdateInfo(){
        String updateInfoJson = String.valueOf(SPUtils.getValue(updateDownloadPrefKey,apkName,""));
        Gson gson = new Gson();
        return gson.fromJson(updateInfoJson,UpdateInfoBean.class);
    }

    /**
     * Loads the remote update info and, only when an update is needed, passes it through the
     * repo's local-update check; otherwise the stream is empty, onNext never runs and the LiveData
     * keeps its value.
     */
    public void checkNewVersion() {
        updateRepo.loadUpdateInfo()
                .flatMap(new Func1<UpdateInfoBean, Observable<UpdateInfoBean>>() {
                    @Override
                    public Observable<UpdateInfoBean> call(UpdateInfoBean updateInfoBean) {
                        if (!updateInfoBean.isNeedUpdate()) {
                            return Observable.empty();
                        }
                        return updateRepo.checkLocalUpdate(updateInfoBean);
                    }
                })
                .compose(RxUtils2.ioToMain())
                .subscribe(new DefaultSubscriber<UpdateInfoBean>() {
                    @Override
                    public void onNext(UpdateInfoBean val) {
                        super.onNext(val);
                        if (val == null) {
                            return;
                        }
                        // Stored statically before publishing, so getLatestUpdateInfo already
                        // returns it when observers react.
                        updateInfo = val;
                        Logger2.debug("checkNewVersion", "success,"+val);
                        updateInfoLiveData.setValue(updateInfo);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        Logger2.error("checkNewVersion", "error", throwable);
                    }
                });
    }

    /**
     * Validates network and the shared flag, saves the info under apkName, shows the progress
     * notification and then starts the service. The saved JSON is what installFile reads back to
     * get the expected MD5.
     */
    public void downloadUpdateWithService(UpdateInfoBean updateInfo,String grayVersion) {
        this.currentUpdateInfo = updateInfo;
        try {
            if (!NetworkUtils.isNetworkAvailable(mContext)) {
                ToastUtils2.show("无网络");
                return;
            }

            if(downloading){
                ToastUtils2.show("正在下载");
                return;
            }

            // The update directory must exist before the service writes apkName into it.
            new File(StorageUtils.getUpdateDirPath()).mkdirs();
            apkName = "V" + updateInfo.getNewVersion() + ".apk";

            Gson gson = new Gson();
            SPUtils.putValue(updateDownloadPrefKey,apkName,gson.toJson(updateInfo));

            Logger2.debug("lynet_update","update url: "+updateInfo.getApkUrl());
            Logger2.debug("lynet", "success,apkName = " + apkName + ", updateinfo =" + updateInfo);

            // Must come before the service starts, because updateDownloadProgress dereferences the
            // builder and manager this call creates.
            showDownloadNotification();
            UpdateService.startDownload(mContext,updateInfo.getApkUrl(),apkName,grayVersion);
            // Set only after the service start succeeded; an exception earlier leaves the flag
            // clear so the user can retry.
            downloading = true;
            ToastUtils2.show("开始下载");

        } catch (Exception e) {
            ToastUtils2.show("更新下载失败");
            Logger2.error("downloadUpdate", "error", e);
        }
    }

    /**
     * Builds the expected path as update dir + "/" + apkName, requires the file and its saved info
     * to exist (otherwise it toasts and checks again), then hashes the file, compares with the
     * saved MD5, records the path and local flag, saves through the repo and installs in onNext.
     */
    public void installFile(final File downloadedApkFile){
        errorMessage = "";
       try{
           final String apkFilePath = StorageUtils.getUpdateDirPath() + "/" + apkName;
           File apkFile = new File(apkFilePath);
           Logger2.debug("lynet_update_apkPath","apkFilePath: " +apkFilePath);

           String updateInfoJson = String.valueOf(SPUtils.getValue(updateDownloadPrefKey,apkName,""));
           Gson gson = new Gson();
           final UpdateInfoBean localUpdateInfo = gson.fromJson(updateInfoJson,UpdateInfoBean.class);
           if (TextUtils.isEmpty(apkFilePath) || !apkFile.exists() || localUpdateInfo == null) {
               ToastUtils2.show("获取本地安装包失败,请重试");
               checkNewVersion();
               Logger2.error("lynet_update","get apk file path error");
               return;
           }

           Md5Utils.fileMd5Observable(apkFile)
                   .flatMap(new Func1<String, Observable<String>>() {
                       @Override
                       public Observable<String> call(String apkMd5) {
                           Logger2.debug("lynet_update_md5","getApkMD5(): "+localUpdateInfo.getApkMD5() +" ;apkMd5: "+apkMd5);
                           // Exact, case-sensitive string comparison of the computed hash with the
                           // saved one; a mismatch sets the message, starts a fresh check and
                           // fails the chain.
                           if (!apkMd5.equals(localUpdateInfo.getApkMD5())){
                               errorMessage = "MD5校验失败";
                               checkNewVersion();
                               return Observable.error(new Exception("md5 check not pass,md5 = " + apkMd5));
                           }
                           return Observable.just(apkMd5);
                       }
                   }).flatMap(new Func1<String, Observable<UpdateInfoBean>>() {
                @Override
                public Observable<UpdateInfoBean> call(String apkMd5) {
                    localUpdateInfo.setLocalSavePath(apkFile.getPath());
                    currentUpdateInfo.setLocalSavePath(apkFile.getPath());
                    Logger2.debug("lynet_update_apkPath","save apkPath: " +apkFile.getPath());
                    // The static latest info is swapped for the verified local copy, so
                    // getLatestUpdateInfo now carries the local save path.
                    updateInfo = localUpdateInfo;
                    updateInfo.setUpdateInLocal(true);
                    return updateRepo.saveUpdateInfo(updateInfo);
                }
            }).subscribeOn(Schedulers.io())
                   .subscribe(new DefaultSubscriber<UpdateInfoBean>() {
                       @Override
                       public void onNext(UpdateInfoBean val) {
                           super.onNext(val);
                           currentUpdateInfo.setUpdateInLocal(true);
                           ApkInstallUtils.installApk(mContext, val.getLocalSavePath());
                       }

                       @Override
                       public void onCompleted() {
                           super.onCompleted();

                       }

                       @Override
                       public void onError(Throwable throwable) {
                           super.onError(throwable);
                           if (!TextUtils.isEmpty(errorMessage)){
                               ToastUtils2.show(errorMessage);
                           }else {
                               ToastUtils2.show("安装失败");
                           }

                           // Overwrites the saved record for this apkName so the failed package's
                           // info is not reused on the next attempt.
                           SPUtils.putValue(updateDownloadPrefKey,apkName,"");
                           Logger2.error("DownloadUpdateReceiver", "error", throwable);
                       }
                   });

       }catch (Exception e){
           Logger2.error("DownloadUpdateReceiver", "error", e);
       }finally {
           // Runs on every exit from the method, including the early return when the file or saved
           // info is missing.
           downloading = false;
       }
    }

    private NotificationCompat.Builder notificationBuilder;
    private NotificationManager notificationManager; //通知管理者
    /**
     * Last percentage passed to updateDownloadProgress; getDownloadProgress returns it.
     */
    private int lastProgress =0;
    /**
     * One fixed id, so every notify call replaces the same notification and cancelDownload removes
     * it.
     */
    private int notificationId = 1000;
    private static final String updateChannelId = "update_download";
    /**
     * Builds a fresh notification at 0% with a 100-step bar; on Android O and later a channel must
     * exist before posting, so it is created here with low importance.
     */
    public void showDownloadNotification(){
        notificationBuilder = new NotificationCompat.Builder(mContext, updateChannelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentText("0%")
                .setTicker("正在下载")
                .setContentTitle("示例应用")
                .setProgress(100,0,false);

        notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(updateChannelId, "更新下载", NotificationManager.IMPORTANCE_LOW));
        }

        notificationManager.notify(notificationId,notificationBuilder.build());
    }

    /**
     * Casts the percent to int and repaints only when it rose: 41 then 42 repaints, 42 then 42
     * does not. lastProgress is stored every time, so after a drop, for example back to 0, the
     * next rise repaints again.
     */
    public void updateDownloadProgress(long updateProgress){
        int thisProgress = (int)updateProgress;
        if (lastProgress < thisProgress) {
            notificationBuilder.setContentText(updateProgress+"%");
            notificationBuilder.setProgress(100,thisProgress,false);
            notificationManager.notify(notificationId, notificationBuilder.build());
        }

        lastProgress = thisProgress;
    }

    /**
     * Only the flag and the notification change here; nothing in this method stops the service
     * itself.
     */
    public void cancelDownload(){
        downloading = false;
        notificationManager.cancel(notificationId);
    }


    public int getDownloadProgress() {
        return lastProgress;
    }

    /**
     * Installs from an info's saved path without hashing again; a null info, empty path or missing
     * file starts a new version check instead.
     */
    public void installDownloadedApk(UpdateInfoBean updateInfoBean){
        if (updateInfoBean==null || TextUtils.isEmpty(updateInfoBean.getLocalSavePath()) ||
                !new File(updateInfoBean.getLocalSavePath()).exists()){
            checkNewVersion();
            return;
        }

        Logger2.debug("lynet_update_apkPath","get apkPath: " +updateInfoBean.getLocalSavePath());
        ApkInstallUtils.installApk(mContext, updateInfoBean.getLocalSavePath());
    }

    /**
     * Queues the APK with the system DownloadManager and stores the info under the returned task
     * id, which the completion receiver uses as its lookup key.
     */
    public void downloadUpdateWithManager(UpdateInfoBean updateInfo) {
        try {
            if (!NetworkUtils.isNetworkAvailable(mContext)) {
                ToastUtils2.show("无网络");
                return;
            }

            if(downloading){
                ToastUtils2.show("正在下载");
                return;
            }

            new File(StorageUtils.getUpdateDirPath()).mkdirs();
            // A local variable, so the apkName field is not set and getSavedUpdateInfo and
            // installFile do not see this download.
            String apkName = "V" + updateInfo.getNewVersion() + ".apk";
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(updateInfo.getApkUrl()));

            //设置处于下载中的通知栏样式
            request.setTitle("示例应用");
            request.setDescription("正在为您下载示例应用V" + updateInfo.getNewVersion());
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
            //不在系统下载列表中显示
            request.setVisibleInDownloadsUi(false);
            request.setDestinationInExternalFilesDir(mContext, "/update", apkName);
            // Registered before enqueue so a completion broadcast cannot arrive before anyone is
            // listening.
            registerDownloadReceiver();

            //将下载请求放入队列
            long taskId = downloadManager.enqueue(request);
            downloading = true;
            Logger2.debug("downloadUpdate", "success,task id = " + taskId + ", updateinfo =" + updateInfo);

            Gson gson = new Gson();
            SPUtils.putValue(updateDownloadPrefKey,String.valueOf(taskId),gson.toJson(updateInfo));

            ToastUtils2.show("开始下载");
        } catch (Exception e) {
            ToastUtils2.show("更新下载失败");
            Logger2.error("downloadUpdate", "error", e);
        }
    }

    /**
     * Inner class so it can reach the model's fields. It handles each DOWNLOAD_COMPLETE broadcast
     * by resolving the file path from the task id, loading the info saved under that id, checking
     * the MD5, saving the info and launching the installer.
     */
    private class DownloadCompleteReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                //获取下载完成的任务id
                long completeId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
                // -1 is the default passed to getLongExtra, so it means the broadcast carried no
                // download id.
                if (completeId == -1) {
                    ToastUtils2.show("下载任务异常");
                    return;
                }


                String apkFilePath = getDownloadedFilePath(completeId);
                Logger2.debug("lynet_update_apkPath","apkFilePath: " +apkFilePath);
                if (TextUtils.isEmpty(apkFilePath)) {
                    ToastUtils2.show("获取本地安装包失败");
                    Logger2.error("DownloadUpdateReceiver", "get apk file path error");
                    return;
                }

                Logger2.debug("DownloadUpdateReceiver", "local path =" + apkFilePath);
                // Keyed by the same task id string that downloadUpdateWithManager used when
                // saving.
                String updateInfoJson = String.valueOf(SPUtils.getValue(updateDownloadPrefKey,String.valueOf(completeId),""));
                Gson gson = new Gson();
                final UpdateInfoBean localUpdateInfo = gson.fromJson(updateInfoJson,UpdateInfoBean.class);
                final File apkFile = new File(apkFilePath);
                Logger2.debug("lynet_update_apk","apkFile: "+apkFile);
                Md5Utils.fileMd5Observable(apkFile)
                        .flatMap(new Func1<String, Observable<String>>() {
                            @Override
                            public Observable<String> call(String apkMd5) {
                                Logger2.debug("lynet_update_md5","getApkMD5(): "+localUpdateInfo.getApkMD5() +" ;apkMd5: "+apkMd5);
                                if (!localUpdateInfo.getApkMD5().equals(apkMd5)){
                                    ToastUtils2.show("MD5校验失败");
                                    return Observable.error(new Exception("md5 check not pass,md5 = " + apkMd5));
                                }
                                return Observable.just(apkMd5);
                            }
                        }).flatMap(new Func1<String, Observable<UpdateInfoBean>>() {
                    @Override
                    public Observable<UpdateInfoBean> call(String apkMd5) {
                        localUpdateInfo.setLocalSavePath(apkFile.getPath());
                        // Updates the shared static info so getLatestUpdateInfo reflects the
                        // verified package and its path.
                        updateInfo = localUpdateInfo;
                        updateInfo.setUpdateInLocal(true);
                        return updateRepo.saveUpdateInfo(updateInfo);
                    }
                })  .subscribeOn(Schedulers.io())
                        .subscribe(new DefaultSubscriber<UpdateInfoBean>() {
                        @Override
                        public void onNext(UpdateInfoBean val) {
                            super.onNext(val);
                            ApkInstallUtils.installApk(mContext, val.getLocalSavePath());
                        }

                        @Override
                        public void onCompleted() {
                            super.onCompleted();

                        }

                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                            Logger2.error("DownloadUpdateReceiver", "error", throwable);
                        }
                    });


            } catch (Exception e) {
                Logger2.error("DownloadUpdateReceiver", "error", e);
            } finally {
                downloading = false;
                // The download is over: its receiver goes, and with it the hold on this model.
                unregisterDownloadReceiver();
            }

        }
    }

    /**
     * 注册downloadReceiver
     *
     */
    private void registerDownloadReceiver() {
        // Drops any earlier receiver first, so at most one is registered at a time; failures are
        // logged, not thrown.
        try {
            if (downloadReceiver != null) {
                unregisterDownloadReceiver();
            }
            downloadReceiver = new DownloadCompleteReceiver();

            IntentFilter successFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
            mContext.registerReceiver(downloadReceiver, successFilter);
        } catch (Exception e) {
            Logger2.error("registerDownloadReceiver", "error", e);
        }
    }

    /**
     * 将注册的downloadReceiver 注销掉
     */
    private void unregisterDownloadReceiver() {
        // Setting the field to null makes repeated calls no-ops; the catch covers unregistering a
        // receiver the context does not hold, which Android reports with an exception.
        try {
            if (downloadReceiver != null) {
                mContext.unregisterReceiver(downloadReceiver);
                downloadReceiver = null;
            }
        } catch (Exception e) {
            Logger2.error("unregisterDownloadReceiver", "error", e);
        }
    }


    /**
     * 获取已下载安装包的本地路径
     */
    private String getDownloadedFilePath(long completeId) {
        // Queries DownloadManager by id and returns null for an empty cursor, a status other than
        // successful (with a toast) or any exception; the cursor is closed in every case.
        Cursor cursor = null;
        try {
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(completeId);
            cursor = downloadManager.query(query);

            if (cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
                int result = cursor.getInt(index);
                if (DownloadManager.STATUS_SUCCESSFUL != result) {
                    ToastUtils2.show("下载失败");
                    return null;
                } else {
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                        String downloadFilePath = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                        return Uri.parse(downloadFilePath).getPath();
                    } else {
                        return cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME));
                    }
                }
            }
        } catch (Exception e) {
            Logger2.error("getFilePathFromDownloadManager", "error", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
}
