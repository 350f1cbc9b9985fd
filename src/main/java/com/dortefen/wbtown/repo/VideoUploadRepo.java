/*
 * Uploads a local video file together with a JPEG thumbnail as two multipart parts. The thumbnail
 * is decoded from the video file through the Fresco image pipeline, blocking the calling thread,
 * and is then compressed to JPEG at quality 80. Upload progress for the video part is reported
 * through a ListeningRequestBody. If the thumbnail cannot be decoded or compressed, an error
 * observable is returned before any request is built.
 */
package com.dortefen.wbtown.repo;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.dortefen.commons.AppContextHolder;
import com.dortefen.commons.log.Logger2;
import com.dortefen.commons.network.bean.ApiResult;
import com.dortefen.commons.network.cheetah.ApiClient;
import com.dortefen.commons.network.cheetah.upload.ListeningRequestBody;
import com.dortefen.wbtown.repo.api.VideoUploadApi;
import com.dortefen.wbtown.repo.bean.videoupload.VideoUploadResultBean;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.concurrent.CountDownLatch;

import javax.annotation.Nullable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

public class VideoUploadRepo {

    private static final String TAG = "VideoUploadRepo";

    /**
     * Timeouts in seconds for the upload client; the read timeout is twice the connect and write
     * timeouts.
     */
    private static final long connectTimeoutSeconds = 30;
    private static final long writeTimeoutSeconds = 30;
    private static final long readTimeoutSeconds = 60;

    private VideoUploadApi videoUploadApi;

    /**
     * 上传视频
     *
     * @param videoFilePath 视频文件
     * @return 上传结果
     */
    public Observable<ApiResult<VideoUploadResultBean>> uploadVideo(String videoFilePath, ListeningRequestBody.UploadProgressListener listener) {

        // A new client with these timeouts is created on every call and stored in the field, so
        // the field holds the service from the latest upload.
        videoUploadApi = ApiClient.createClientWithTimeouts(ApiClient.tzappUrl,connectTimeoutSeconds,writeTimeoutSeconds,readTimeoutSeconds)
                .getService(VideoUploadApi.class);

        File videoFile = new File(videoFilePath);

        // This call blocks until Fresco reports success, failure or cancellation, so uploadVideo
        // should not run on the main thread.
        Bitmap videoThumbnail = loadVideoThumbnail(videoFilePath);
        if(videoThumbnail == null)
        {
            return Observable.error(new Throwable("获取视频文件缩略图失败"));
        }
        byte[] videoThumbnailData = null;
        try{
            // An exception here leaves the array null, and a failed compress yields an empty
            // array; the check below turns both into the same error.
            videoThumbnailData = compressBitmap(videoThumbnail,80);
        }catch (Exception e)
        {
            // 压缩失败由下面的空数据检查处理
        }

        if(videoThumbnailData == null || videoThumbnailData.length <= 0)
        {
            return Observable.error(new Throwable("获取视频文件缩略图压缩字节流失败"));
        }

        RequestBody requestImg = RequestBody.create(MediaType.parse("image/jpeg"), videoThumbnailData);
        RequestBody requestVideo = RequestBody.create(MediaType.parse("video/mp4"), videoFile);
        //使用自定义的CountingRequestBody
        requestVideo = new ListeningRequestBody(requestVideo, listener);

        // Part names "videofilename" and "imagefilename" are the form field names the upload
        // request uses.
        MultipartBody.Part parVideo = MultipartBody.Part.createFormData("videofilename", videoFile.getName(), requestVideo);
        MultipartBody.Part parImg = MultipartBody.Part.createFormData("imagefilename", getThumbnailFileName(videoFile.getName()), requestImg);

        return videoUploadApi.uploadVideo(parVideo,parImg);
    }
    /**
     * Replaces every ".mp4" or ".MP4" in the name. For example, "clip.mp4" becomes "clip.jpg" and
     * "a.mp4.mp4" becomes "a.jpg.jpg". Other extensions pass through unchanged, so "clip.mov"
     * stays "clip.mov". An empty name gives "video_album.jpg".
     */
    private String getThumbnailFileName(String fileName)
    {
        if(TextUtils.isEmpty(fileName))
        {
            return "video_album.jpg";
        }
        fileName = fileName.replace(".mp4",".jpg");
        fileName = fileName.replace(".MP4",".jpg");
        return fileName;
    }
    private Bitmap loadVideoThumbnail(String videoFilePath) {
        // A one-element array lets the anonymous subscriber hand the bitmap back to this method.
        final Bitmap[] resultBitmap = {null};
        DataSource<CloseableReference<CloseableImage>> imageSource = null;
        CloseableReference<CloseableImage> imageReference = null;
        try {
            ImageRequest imageRequest = ImageRequestBuilder
                    .newBuilderWithSource(Uri.fromFile(new File(videoFilePath==null ? "" : videoFilePath)))
                    .build();
            ImagePipeline imagePipeline = Fresco.getImagePipeline();
            imageSource = imagePipeline.fetchDecodedImage(imageRequest, AppContextHolder.mAppContext);
            imageReference = imageSource.getResult();


            // The latch starts at 1 and is counted down in each terminal callback, so await
            // returns on success, failure or cancellation. A null bitmap on success also ends the
            // wait.
            final CountDownLatch countDownLatch = new CountDownLatch(1);
            imageSource.subscribe(new BaseBitmapDataSubscriber() {
                @Override
                public void onCancellation(
                        DataSource<CloseableReference<CloseableImage>> dataSource) {
                    super.onCancellation(dataSource);
                    countDownLatch.countDown();
                }

                @Override
                protected void onNewResultImpl(@Nullable Bitmap bitmap) {
                    // The bitmap is copied because the pipeline's bitmap is released when the
                    // reference and data source are closed in finally; the copy stays usable by
                    // the caller.
                    resultBitmap[0] = bitmap == null ? null : bitmap.copy(Bitmap.Config.ARGB_8888, false);
                    countDownLatch.countDown();
                }

                @Override
                protected void onFailureImpl(
                        DataSource<CloseableReference<CloseableImage>> dataSource) {
                    countDownLatch.countDown();
                }
            }, CallerThreadExecutor.getInstance());
            // await has no timeout, so the thread waits as long as the pipeline takes to report.
            countDownLatch.await();
        }catch (Exception e)
        {
            Logger2.e("VideoUploadRepo", "decode img from stream error", e);
            if(imageReference != null)
            {
                CloseableReference.closeSafely(imageReference);
            }
        }
        finally {
            // Runs on every path, so the data source is closed whether decoding succeeded, failed
            // or threw.
            CloseableReference.closeSafely(imageReference);
            if(imageSource != null)
            {
                imageSource.close();
            }
        }

        return resultBitmap[0];
    }

    /**
     * Rejects quality below 1 or a null bitmap with IllegalArgumentException. If compress throws,
     * the error is logged and an empty array is returned instead of an exception, which
     * uploadVideo treats as failure.
     */
    public byte[] compressBitmap(Bitmap src, int quality) throws Exception
    {
        if(quality <1)
        {
            throw new IllegalArgumentException("quality illegal");
        }
        if(src == null)
        {
            throw new IllegalArgumentException("soure bitmap is null");
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            src.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            return baos.toByteArray();
        }catch (Exception e)
        {
            Log.e(TAG, "compress bitmap error",e);
        }
        finally {
            try {
                baos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return  new byte[0];
    }

}
