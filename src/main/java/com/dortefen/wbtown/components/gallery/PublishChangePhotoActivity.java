/*
 * Album chooser: loads the device's albums on an IO thread, lists them, and returns the picked
 * album's name, directories and count to the caller. GalleryUtils.loadAlbums feeds AlbumAdapter
 * through mSubscription while a spinner shows. A tap checks through AlbumHelper that the album has
 * images, then sets RESULT_OK and finishes.
 */
package com.dortefen.wbtown.components.gallery;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.commons.utils.ToastUtils2;
import com.dortefen.commons.views.RotateLoadingView;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.base.BaseActivity;
import com.dortefen.wbtown.components.gallery.album.AlbumHelper;
import com.dortefen.wbtown.components.gallery.album.PicFlowData;
import com.dortefen.wmda.autobury.WmdaAgent;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 选择相册页面
 */
public class PublishChangePhotoActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Result extra keys read in the caller's onActivityResult: the album's count, its directory
     * paths and its display name.
     */
    public static final String SELECTED_FOLDER_COUNT = "selected_folder_count";
    public static final String SELECTED_DIRS_PATH = "selected_dirs_path";
    public static final String SELECTED_FOLDER_NAME = "selected_folder_name";
    private RecyclerView mRecyclerView;
    private RotateLoadingView mLoadingView;
    private Subscription mSubscription;
    private AlbumAdapter albumAdapter;
    /**
     * Filled from the is_pubish extra, the same key as AddImageUtil.IS_PUBLISH_KEY.
     */
    private boolean isPublish;

    public static void launch(Fragment fragment, int requestCode, @Nullable PicFlowData info) {
        Intent intent = new Intent(fragment.getActivity(), PublishChangePhotoActivity.class);
        if (info != null) {
            // Optional flow data is attached through AlbumHelper only when it is given.
            AlbumHelper.putPicFlowData(intent, info);
        }
        // Started from the fragment, so the result comes back to that fragment's onActivityResult.
        fragment.startActivityForResult(intent, requestCode);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.publish_change_photo;
    }

    @Override
    protected void handleIntent(Intent intent, Bundle savedInstanceState) {
        if (getIntent() != null) {
            isPublish = getIntent().getBooleanExtra("is_pubish", false);
        }
        // The list is set up first because the load's subscriber writes into albumAdapter and
        // mLoadingView.
        initRecyclerView();
        loadAlbums();
    }

    private void initRecyclerView() {
        setCenterTitle(R.string.publish_select_album);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mLoadingView = (RotateLoadingView) findViewById(R.id.rotate_view);
        albumAdapter = new AlbumAdapter();
        mRecyclerView.setAdapter(albumAdapter);
        albumAdapter.setOnItemClickListener(new AlbumAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                AlbumInfo albumInfo = albumAdapter.getItem(position);
                if (albumInfo != null) {
                    boolean hasDirPath = false;
                    // An album qualifies when any one of its directories has images, and the loop
                    // stops at the first match. For example, dirs [A, B] with images only in B
                    // still qualifies; if no directory has images, the toast is shown instead.
                    for (String str : albumInfo.dirs) {
                        if (AlbumHelper.hasImages(str)) {
                            hasDirPath = true;
                            break;
                        }
                    }
                    // The all-photos entry is accepted even when no directory check passed.
                    if (hasDirPath || ("所有照片".equals(albumInfo.name))) {   //"所有照片"特殊处理
                        Intent intent = new Intent();
                        intent.putExtra(SELECTED_FOLDER_NAME,albumInfo.name);
                        intent.putExtra(SELECTED_DIRS_PATH,albumInfo.dirs);
                        intent.putExtra(SELECTED_FOLDER_COUNT,albumInfo.count);
                        setResult(RESULT_OK,intent);
                        finish();
                    } else {
                        ToastUtils2.showToast(R.string.no_album_and_retry);
                    }
                }
            }
        });
    }

    private void loadAlbums() {
        // A call made while a load is still active keeps that load instead of starting another.
        if (mSubscription == null || mSubscription.isUnsubscribed()) {
            mSubscription = GalleryUtils.loadAlbums()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new LogErrorSubscriber<List<AlbumInfo>>() {
                        @Override
                        public void onStart() {
                            mLoadingView.setVisibility(View.VISIBLE);
                            mLoadingView.startAnimation();
                        }

                        @Override
                        public void onNext(List<AlbumInfo> albums) {
                            // Each emitted album list is handed to the adapter.
                            albumAdapter.setItems(albums);
                        }

                        @Override
                        public void onCompleted() {
                            mLoadingView.stopAnimation();
                            mLoadingView.setVisibility(View.GONE);
                            // Releases the subscription once the list has arrived.
                            unsubscribe();
                        }

                        @Override
                        public void onError(Throwable e) {
                            mLoadingView.stopAnimation();
                            // On error the spinner is hidden and the list is left as it was.
                            mLoadingView.setVisibility(View.GONE);
                        }
                    });
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a load that is still running so its callbacks no longer reach this activity's
        // views.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        if (albumAdapter != null) {
            // The adapter is recycled and dropped on destruction.
            albumAdapter.recycle();
            albumAdapter = null;
        }
    }

    @Override
    public void onNavigationClick() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // Clicks are only passed to WmdaAgent.onViewClick.
        WmdaAgent.onViewClick(view);
    }
}
