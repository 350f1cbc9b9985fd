/*
 * Downloads an image by URL and shows it in an ImageView. The ImageView is either passed in or
 * found inside a view inflated from RemoteViews. One request is tracked in imageRequest, and each
 * new load cancels the previous one. The bitmap is set on the main thread.
 */
package com.dortefen.loginsdk.login.image;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RemoteViews;

import com.dortefen.loginsdk.network.NetRequestHelper;
import com.dortefen.loginsdk.task.TaskRunner;
import com.dortefen.loginsdk.task.callback.ICallback;

import okhttp3.Call;

public class RemoteViewImageLoader {
    private View target;
    private Call imageRequest;

    /**
     * Inflates the RemoteViews against mView, adds the result as its last child and makes it the
     * target. If mRemoteViews is null or mView is not a ViewGroup, nothing changes. Returns this
     * so that loadIntoTarget can be chained.
     */
    public RemoteViewImageLoader addRemoteView(View mView, RemoteViews mRemoteViews) {

        if (mRemoteViews != null && mView instanceof ViewGroup) {
            ViewGroup sourceViewGroup = (ViewGroup) mView;
            View targetView = mRemoteViews.apply(mView.getContext(), sourceViewGroup);
            sourceViewGroup.addView(targetView);
            target = targetView;
        }

        return this;
    }

    public void loadIntoTarget(final String url) {
        ImageView targetIv = null;
        if (target instanceof ImageView) {
            targetIv = (ImageView) target;
        } else if (target instanceof ViewGroup) {
            ViewGroup targetViewGroup = (ViewGroup)target;
            int childCount = targetViewGroup.getChildCount();
            for (int i = 0; i < childCount; ++i) {
                View child = ((ViewGroup) target).getChildAt(i);
                if (child instanceof ImageView) {
                    targetIv = (ImageView)child;
                    break;
                }
            }

        }

        // With no ImageView found, no request is made and any earlier request is left running.
        if (targetIv == null) {
            return;
        }

        fetchAndShow(targetIv, url);
    }

    public void load(final ImageView imageView, final String url) {
        target = imageView;
        fetchAndShow(imageView, url);
    }

    /**
     * isClearTarget has no effect; this behaves exactly like the two-argument load.
     */
    public void load(ImageView imageView, String url, boolean isClearTarget) {
        load(imageView, url);
    }

    public void quit() {
        cancelRequest();
        target = null;
    }

    private void fetchAndShow(final ImageView imageView, final String url) {

        // Cancelling first means only the latest request can set an image. An empty URL still
        // cancels the earlier request but leaves the shown image as it is.
        cancelRequest();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        imageRequest = NetRequestHelper.fetchBitmap(url, new ICallback() {
            @Override
            public void call(final Object object) {
                showBitmap((Bitmap) object);
            }

            private void showBitmap(final Bitmap bitmap) {
                // Null or recycled bitmaps are dropped. setImageBitmap is handed to the main
                // thread because Android views may only be changed on the UI thread.
                if (imageView != null && bitmap != null
                        && !bitmap.isRecycled()) {
                    TaskRunner.runOnMainThread(new Runnable() {

                        @Override
                        public void run() {
                            imageView.setImageBitmap(bitmap);
                        }

                    });
                }
            }

        });
    }

    private void cancelRequest() {
        NetRequestHelper.cancel(imageRequest);
    }
}
