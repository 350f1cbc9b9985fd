/*
 * Screen that lists local videos in a grid so the user can pick one, filtered by a maximum file
 * size taken from the fragment arguments. Once the activity is created it reads the limit,
 * installs an empty AlbumAdapter and starts an Rx load through VideoLoader. Each page of results
 * is appended to the adapter, and the next page is requested whenever a page comes back full. At
 * most one load subscription is active at a time. The finish button passes the adapter's selected
 * item to the registered OnVideoSelectedListener, and onDestroy cancels any pending load.
 */
package com.dortefen.wbtown.components.video;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.dortefen.commons.base.ui.BaseFragmentActivity;
import com.dortefen.commons.grant.PermissionsManager;
import com.dortefen.commons.utils.ToastUtils2;
import com.dortefen.commons.views.RotateLoadingView;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.base.BaseFragment;
import com.dortefen.wbtown.components.gallery.LogErrorSubscriber;
import com.dortefen.wbtown.components.video.adapter.AlbumAdapter;
import com.dortefen.wbtown.components.video.bean.VideoFolder;
import com.dortefen.wbtown.components.video.bean.VideoItem;
import com.dortefen.wbtown.components.video.query.VideoLoader;
import com.dortefen.wmda.autobury.WmdaAgent;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * 视频选择
 */
public class VideoAlbumFragment extends BaseFragment implements View.OnClickListener,
        AdapterView.OnItemClickListener,
        BaseFragmentActivity.BackPressListener {
    public static final String KEY_MAX_VIDEO_SIZE_LIMIT = "key_max_video_size_limit";
    /**
     * Limits are in bytes: 20 * 1024 * 1024 = 20971520.
     */
    public static final long DEFAULT_MAX_VIDEO_SIZE = 20 * 1024 * 1024; // 默认 20 MB 过滤
    /**
     * Supplied limits below this (1048576 bytes), including a missing key that reads as 0, fall
     * back to the default.
     */
    public static final long MIN_VIDEO_SIZE_LIMIT = 1 * 1024 * 1024; // 最小值为 1 MB

    @BindView(R.id.rotate_view)
    RotateLoadingView mLoadingView;
    @BindView(R.id.gridview)
    GridView mGridView;
    @BindView(R.id.finish_btn)
    Button mFinishBtn;
    @BindView(R.id.txt_video_size_tips)
    TextView txtVideoSizeTips;

    AlbumAdapter adapter;

    private String albumTitle;
    private long maxVideoSize = DEFAULT_MAX_VIDEO_SIZE;
    /**
     * Current load; non-null and still subscribed means a page request is in flight, which stops
     * loadVideos from starting another.
     */
    private Subscription subscription;
    /**
     * Zero-based page requested from VideoLoader; it also decides whether the loading spinner is
     * shown.
     */
    private int pageIndex;
    private VideoAlbumFragment.OnVideoSelectedListener listener;

    public interface OnVideoSelectedListener {
        void onVideoChosen(VideoItem item);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_video_album;
    }

    @Override
    protected void initData(Bundle savedInstanceState, Bundle arguments) {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Must run before resetList, because the load uses maxVideoSize.
        readArguments();

        albumTitle = "所有视频";
        resetList();

        updateTitle();

        mFinishBtn.setText("完成");
        mFinishBtn.setOnClickListener(this);

        // 显示过滤条件文案
        txtVideoSizeTips.setText(buildSizeTipText());
    }

    public void setOnVideoSelectedListener(VideoAlbumFragment.OnVideoSelectedListener listener) {
        this.listener = listener;
    }

    private void readArguments() {
        Bundle arguments = getArguments();

        if (arguments != null) {
            // getLong returns 0 when the key is absent. For example, 5242880 (5 MB) is accepted,
            // while 0 or 512000 resets the limit to 20971520.
            long videoSize = arguments.getLong(KEY_MAX_VIDEO_SIZE_LIMIT);
            if (videoSize >= MIN_VIDEO_SIZE_LIMIT) {
                maxVideoSize = videoSize;
            } else {
                maxVideoSize = DEFAULT_MAX_VIDEO_SIZE;
            }
        }
    }

    private void updateTitle() {
        if (mToolbar != null) {
            setCenterTitle(albumTitle);
        }
    }

    private String buildSizeTipText() {
        // Whole megabytes by integer division: 20971520 gives 20, and 1572864 (1.5 MB) shows as 1.
        return "已为您过滤超过" + (int) (maxVideoSize / (1024 * 1024)) + "M的视频";
    }

    private void resetList() {
        // Installs a fresh empty adapter first, so results from the new load never mix with items
        // already shown.
        showVideos(new ArrayList<>());

        pageIndex = 0;
        // Cancels an older load and clears the field, so loadVideos sees no active subscription.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            subscription = null;
        }

        loadVideos(albumTitle);
    }

    private void loadVideos(final String title) {
        // A no-op while a load is still running, so repeated calls cannot start parallel queries.
        if (subscription == null || subscription.isUnsubscribed()) {
            subscription = VideoLoader.loadVideos(title, pageIndex, maxVideoSize)
                    .subscribe(new LogErrorSubscriber<VideoFolder>() {

                        @Override
                        public void onStart() {
                            // Only the first page shows the spinner; later pages load silently
                            // into the grid already on screen.
                            if (pageIndex == 0) {
                                showLoading(true);
                            }
                        }

                        @Override
                        public void onNext(VideoFolder videos) {
                            appendVideos(videos);
                        }

                        public void appendVideos(final VideoFolder videos) {
                            if (pageIndex == 0) {
                                showLoading(false);
                            }

                            adapter.appendItems(videos.videos, true);

                            // 满 200 条时继续加载下一页
                            if (videos.videos.size() >= 200) {
                                unsubscribe();

                                pageIndex++;
                                loadVideos(title);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Hides the spinner on an error from any page; no retry is made.
                            showLoading(false);
                        }
                    });
        }
    }

    private void showVideos(List<VideoItem> videos) {
        // Each call replaces the grid's adapter, dropping earlier items and any selection.
        adapter = new AlbumAdapter(getActivity(), videos);
        mGridView.setAdapter(adapter);
    }

    private VideoItem getSelectedVideo() {
        // Null before the first adapter is installed and after onDestroy.
        return adapter != null ? adapter.getSelectedItem() : null;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Only reports the click to WmdaAgent; nothing here changes the selection.
        WmdaAgent.onItemClick(adapterView, view, i, l);
    }

    @Override
    public void onClick(View view) {
        WmdaAgent.onViewClick(view);
        int id = view.getId();

        if (id == R.id.finish_btn) {
            VideoItem videoItem = getSelectedVideo();

            // Without a listener, a chosen video is silently dropped.
            if (videoItem != null) {
                if (listener != null) {
                    listener.onVideoChosen(videoItem);
                }
            } else {
                ToastUtils2.showToast("请选择一个视频");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Hides the grid, detaches its children and drops the adapter. The load is then cancelled,
        // so a late page cannot reach appendVideos after destruction.
        if (adapter != null) {
            mGridView.setVisibility(View.GONE);
            mGridView.removeAllViewsInLayout();
            adapter = null;
        }

        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards the results to PermissionsManager without calling super.
        PermissionsManager.getInstance().notifyPermissionsChange(getActivity(), permissions, grantResults);
    }

    private void showLoading(boolean show) {
        if (show) {
            mLoadingView.setVisibility(View.VISIBLE);
            mLoadingView.startAnimation();
        } else {
            mLoadingView.setVisibility(View.GONE);
            mLoadingView.stopAnimation();
        }
    }

    @Override
    public boolean isBackAllowed() {
        return false;
    }
}
