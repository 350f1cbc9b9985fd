/*
 * Shows the album grid of the camera and album picker. onActivityCreated first reads the
 * arguments, either a JSON config string or serialized extras. From them it sets the preselected
 * list mPicItems, the max count and PicFlowData. It then loads the current folder into
 * GalleryAdapter page by page through an Rx subscription. onClick keeps mPicItems in step with the
 * adapter's selected paths, and onActivityResult handles a folder choice and results from other
 * screens. loadFolder, resetAlbum and the folder-switch branch all share mLoadSubscription,
 * mPageIndex and mStopLoading.
 */
package com.dortefen.wbtown.components.gallery;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.dortefen.commons.AppContextHolder;
import com.dortefen.commons.components.album.PicItem;
import com.dortefen.commons.grant.PermissionHelper;
import com.dortefen.commons.log.Logger2;
import com.dortefen.commons.views.RotateLoadingView;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.base.BaseFragment;
import com.dortefen.wbtown.components.gallery.album.AlbumHelper;
import com.dortefen.wbtown.components.gallery.album.PicFlowData;
import com.dortefen.wbtown.hybrid.BaseFragmentActivity;
import com.dortefen.wmda.autobury.WmdaAgent;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

/**
 * 调用相机，相册合并的，相册部分的fragment
 */

public class CameraAlbumFragment extends BaseFragment implements
        View.OnClickListener, AdapterView.OnItemClickListener,
        BaseFragmentActivity.BackPressable {
    /**
     * Request code for the folder chooser, matched again in onActivityResult.
     */
    private static final int REQUEST_SELECT_FOLDER = 1;

    private PicFlowData mPicFlowData;
    private GalleryAdapter mAdapter;
    private String mAlbumName;

    /**
     * A non-null, still-subscribed value means a page is loading, and loadFolder then starts no
     * second load.
     */
    private Subscription mLoadSubscription;
    /**
     * The zero-based page passed to GalleryUtils.loadAlbumPhotos. Only page 0 toggles the loading
     * spinner.
     */
    private int mPageIndex;

    private int mMaxCount;
    private boolean mAllowOriginal;
    /**
     * Mirrors mPicItems.size(), recomputed in updateSelectionView.
     */
    private int mSelectedCount;

    @BindView(R.id.gridview)
    GridView mGridView;
    @BindView(R.id.finish_btn)
    Button mFinishBtn;
    @BindView(R.id.tv_count)
    TextView mCountTv;
    @BindView(R.id.rotate_view)
    RotateLoadingView mLoadingView;
    private boolean mFromBundle;
    /**
     * The current selection, handed to every new GalleryAdapter and replaced by parseArguments.
     */
    private ArrayList<PicItem> mPicItems = new ArrayList<>();

    /**
     * Set when switching to a folder that is listed directly, so page results still arriving are
     * dropped. Only resetAlbum clears it.
     */
    private boolean mStopLoading = false;

    private class AlbumConfig {
        public int maxImageCount;
        public ArrayList<PicItem> imageList;
    }

    private class ConfigParser {
        /**
         * Returns null for an empty string or malformed JSON. A missing max_image_count stays 0,
         * and a missing or empty origin_list gives an empty list. For example,
         * {"max_image_count":9,"origin_list":["a.jpg"]} gives max 9 and one PicItem "a.jpg" with
         * fromType 2.
         */
        public AlbumConfig parseConfig(String configJson) {
            if (TextUtils.isEmpty(configJson)) {
                return null;
            }
            AlbumConfig config = new AlbumConfig();
            try {
                JSONObject jsonObject = new JSONObject(configJson);
                config.maxImageCount = jsonObject.optInt("max_image_count");

                if (jsonObject.has("origin_list")) {
                    JSONArray array = jsonObject.getJSONArray("origin_list");
                    // An empty array returns early with an empty list.
                    if (array == null || array.length() == 0) {
                        config.imageList = new ArrayList<>();
                        return config;
                    }

                    ArrayList<PicItem> imageList = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        String path = array.getString(i);
                        PicItem picItem = new PicItem(path, 2);
                        imageList.add(picItem);
                    }
                    config.imageList = imageList;
                } else {
                    config.imageList = new ArrayList<>();
                }

                return config;
            } catch (JSONException e) {
                Logger2.error("CameraAlbemFragment", "parse config err", e);
            }
            return null;
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState, Bundle bundle) {
        // The fragment itself receives both grid item clicks and finish button clicks.
        mGridView.setOnItemClickListener(this);

        mFinishBtn.setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must run before resetAlbum, because bindAdapter hands mPicItems and mMaxCount to the
        // adapter.
        parseArguments();
        // The same literal in onActivityResult selects the paged reset path.
        mAlbumName = "所有照片";
        resetAlbum();
        updateTitle();
        mFinishBtn.setText("完成");
    }


    private void updateTitle() {
        // Title and right-hand action are only set when a toolbar exists. The right text opens the
        // folder chooser through onRightTextClick.
        if (mToolbar != null) {
            setCenterTitle(mAlbumName);
            mToolbar.setRightText(getString(R.string.publish_change_album));
        }
    }

    private void resetAlbum() {
        // An empty adapter clears the grid and makes mAdapter non-null before any page arrives.
        bindAdapter(new ArrayList<String>());
        mPageIndex = 0;
        mStopLoading = false;
        // Cancelling and nulling any running load lets loadFolder's check start a fresh one from
        // page 0.
        if (mLoadSubscription != null && !mLoadSubscription.isUnsubscribed()) {
            mLoadSubscription.unsubscribe();
            mLoadSubscription = null;
        }
        loadFolder(mAlbumName);
    }

    private void loadFolder(final String folderName) {
        // Because && binds tighter than ||, a null subscription always starts a load. An ended one
        // starts a load only while mStopLoading is false.
        if (mLoadSubscription == null || mLoadSubscription.isUnsubscribed() && !mStopLoading) {
            mLoadSubscription = GalleryUtils.loadAlbumPhotos(folderName, mPageIndex)
                    .subscribe(new LogErrorSubscriber<AlbumInfo>() {
                        @Override
                        public void onStart() {
                            // The spinner appears only for the first page, so later pages load
                            // without interrupting the grid.
                            if (mPageIndex == 0) {
                                showLoading(true);
                            }
                        }

                        @Override
                        public void onNext(AlbumInfo albumInfo) {
                            handleFolderResult(albumInfo);
                        }

                        public void handleFolderResult(AlbumInfo albumInfo) {
                            if (mPageIndex == 0) {
                                showLoading(false);
                            }


                            // Drops results that arrive after a switch to a directly listed
                            // folder.
                            if (mStopLoading) {
                                return;
                            }

                            // The second argument is true for every page after the first.
                            mAdapter.setPaths(albumInfo.paths, mPageIndex != 0);
                            // A page of 200 or more paths is taken as full, so the next one is
                            // requested, and a shorter page ends the chain. For example, sizes
                            // 200, 200 and 37 load pages 0, 1 and 2, then stop. unsubscribe runs
                            // first so that loadFolder's isUnsubscribed check passes.
                            if (albumInfo.paths.size() >= 200) {
                                unsubscribe();
                                // 继续加载下一页
                                mPageIndex++;
                                loadFolder(folderName);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Hides the spinner without retrying, and pages loaded so far stay in
                            // the grid.
                            showLoading(false);
                        }
                    });
        }
    }

    @Override
    public void onRightTextClick() {
        super.onRightTextClick();
        PublishChangePhotoActivity.launch(this, REQUEST_SELECT_FOLDER, mPicFlowData);
    }

    private void parseArguments() {
        // Assumes the fragment was given arguments, as both launch paths in CameraAlbum do.
        String configStr = getArguments().getString("camera_album_config");
        if (!TextUtils.isEmpty(configStr)) {
            mFromBundle = false;

            ConfigParser parser = new ConfigParser();
            AlbumConfig config = parser.parseConfig(configStr);
            if (config == null) {
                Logger2.error("CameraAlbumFragment", "protocol err");
                finish();
                return;
            }

            mPicItems = config.imageList;
            // A zero or missing count falls back to 24. For example, a config without
            // max_image_count allows 24 pictures.
            mMaxCount = config.maxImageCount == 0 ? 24 : config.maxImageCount;
            mAllowOriginal = false;

            mPicFlowData = new PicFlowData();
            mPicFlowData.setFunctionType(FunctionType.NormalPublish);
            mPicFlowData.setMaxCount(mMaxCount);
        } else {
            mFromBundle = true;
            // The extras path takes the selection, limit and original-image flag from the caller's
            // PicFlowData.
            mPicItems = (ArrayList<PicItem>) getArguments().getSerializable("extra_camera_album_path");
            mPicFlowData = AlbumHelper.getPicFlowData(getArguments());
            mMaxCount = mPicFlowData.getMaxCount();
            mAllowOriginal = mPicFlowData.isAllowOriginal();
        }

        if (mPicItems == null) {
            // No list to start from: leave the album. onActivityCreated goes on after this
            // return, so an empty list keeps bindAdapter and onResume off null.
            mPicItems = new ArrayList<>();
            finish();
            return;
        }

        // Collects items whose path fails isValidImagePath, while items with fromType 3 are always
        // kept. Removal happens after the loop so the list is not changed while it is being
        // iterated.
        List<PicItem> picItems = new ArrayList<>();
        for (PicItem item : mPicItems) {
            if (!AlbumHelper.isValidImagePath(item.path) && 3 != item.fromType) {
                // 去除不合法的图片。
                picItems.add(item);
            }
        }
        mPicItems.removeAll(picItems);

        // 当选择的图片超过最大限制时退出相册
        if (mPicItems == null || mPicItems.size() > mMaxCount) {
            finish();
            return;
        }

        mSelectedCount = mPicItems.size();
    }

    /**
     * 绑定adapter
     *
     * @param paths 图片路径列表
     */
    private void bindAdapter(List<String> paths) {
        // Each call creates a new adapter with mPicItems, mMaxCount and this fragment. onClick
        // expects select_image views that carry a GalleryAdapter.ViewHolder tag.
        mAdapter = new GalleryAdapter(getActivity(), paths, mPicItems, mMaxCount, this);
        mGridView.setAdapter(mAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAdapter != null) {
            mGridView.setVisibility(View.GONE);
            mGridView.removeAllViewsInLayout();
            mAdapter.recycle();
            mAdapter = null;
        }
        // Stops a running page load so its callbacks do not reach the views after destroy.
        if (mLoadSubscription != null && !mLoadSubscription.isUnsubscribed()) {
            mLoadSubscription.unsubscribe();
        }
        GalleryUtils.recycle();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Recomputing here makes changes applied to mPicItems in onActivityResult appear when the
        // screen returns.
        updateSelectionView();
    }

    private void updateSelectionView() {
        mSelectedCount = mPicItems.size();
        // With nothing selected, the badge is hidden and the finish button disabled.
        if (mSelectedCount > 0) {
            mCountTv.setVisibility(View.VISIBLE);
            mCountTv.setText("" + mSelectedCount);
            mFinishBtn.setSelected(true);
            mFinishBtn.setEnabled(true);
        } else {
            mCountTv.setVisibility(View.GONE);
            mFinishBtn.setSelected(false);
            mFinishBtn.setEnabled(false);
        }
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
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionHelper.getInstance().handleResult(getActivity(), permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == REQUEST_SELECT_FOLDER && data != null) {
                // Clears the grid and sets mStopLoading so that pages still arriving from the old
                // folder are ignored.
                mAdapter.clearPaths();
                showLoading(true);

                mAlbumName = data.getStringExtra("selected_folder_name");
                setCenterTitle(mAlbumName);
                mStopLoading = true;

                int folderCount = data.getIntExtra("selected_folder_count", 0);
                // Folders with over 500 images, and the aggregate album, use paged loading, and
                // resetAlbum also clears mStopLoading. Smaller folders have every image path of
                // the chosen directories listed in one go. For example, a folder of 120 takes the
                // direct path, while one of 800 is paged.
                if (folderCount > 500 || "所有照片".equals(mAlbumName)) {
                    resetAlbum();
                } else {
                    ArrayList<String> selectedDirsPath = data.getStringArrayListExtra("selected_dirs_path");
                    if (selectedDirsPath != null) {
                        // Cancels whatever load is running before the direct listing replaces it.
                        if (mLoadSubscription != null && !mLoadSubscription.isUnsubscribed()) {
                            mLoadSubscription.unsubscribe();
                        }
                        mLoadSubscription = GalleryUtils.listImagePaths(selectedDirsPath.toArray(new String[selectedDirsPath.size()]))
                                .subscribe(new LogErrorSubscriber<List<String>>() {
                                    @Override
                                    public void onNext(List<String> paths) {
                                        // Binds a fresh adapter holding every path, which discards
                                        // the previous adapter.
                                        bindAdapter(paths);
                                    }

                                    @Override
                                    public void onCompleted() {
                                        showLoading(false);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        showLoading(false);
                                    }
                                });
                    }
                }
            }
        } else if (38 == resultCode) {
            // Result code 38 carries a replacement selection under extra_camera_album_path, which
            // is passed straight back to the caller.
            if (data == null) {
                Toast.makeText(AppContextHolder.mAppContext, "抱歉，添加照片失败", Toast.LENGTH_SHORT).show();
                return;
            }
            ArrayList<PicItem> returnPicItems = (ArrayList<PicItem>) data.getSerializableExtra("extra_camera_album_path");

            finishWithResult(returnPicItems);
        } else if (resultCode == 10 || resultCode == 11) {
            // Codes 10 and 11 both carry plain paths under key_select_list.
            handleSelectResult(data, resultCode);
        }
    }
    /**
     * Null data is ignored. With 10, a non-empty list replaces the selection with fromType-2 items
     * and finishes at once, while an empty list changes nothing. With 11, the list replaces the
     * selection, or clears it when empty, and the adapter is refreshed while the screen stays
     * open.
     */
    private void handleSelectResult(Intent data, int requsetForm) {
        if (data != null) {
            ArrayList<String> list = data.getStringArrayListExtra("key_select_list");
            if (requsetForm == 10) {
                if (list != null && list.size() > 0) {
                    mPicItems.clear();
                    for (String s : list) {
                        PicItem p = new PicItem(s, 2);
                        mPicItems.add(p);
                    }
                    finishWithResult(mPicItems);
                }
            } else if (requsetForm == 11) {
                if (list != null && list.size() != 0) {
                    mPicItems.clear();
                    for (String s : list) {
                        PicItem p = new PicItem(s, 2);
                        mPicItems.add(p);
                    }
                } else {
                    mPicItems.clear();
                }

                mAdapter.updatePics(mPicItems);
            }
        }
    }

    private ArrayList<String> copyToArrayList(LinkedList<String> selectedPaths) {
        // Copies the paths in iteration order.
        ArrayList<String> resultPaths = new ArrayList<>();
        for (String p : selectedPaths) {
            resultPaths.add(p);
        }
        return resultPaths;
    }

    @Override
    public void onClick(View v) {
        WmdaAgent.onViewClick(v);
        if (v.getId() == R.id.finish_btn) {
            finishWithResult(mPicItems);
        } else if (v.getId() == R.id.select_image) {
            GalleryAdapter.ViewHolder holder = (GalleryAdapter.ViewHolder) v.getTag();
            if (holder != null) {
                int selectedCount = mAdapter.toggleSelection(holder);
                // A return of -1 leaves mPicItems and the count unchanged.
                if (selectedCount == -1) {
                    return;
                }

                mSelectedCount = selectedCount;

                // 已选的是新图 不在mPicItems中
                for (String path : mAdapter.getSelectedPaths()) {
                    if (TextUtils.isEmpty(path)) {
                        continue;
                    }
                    boolean willAdd = true;
                    for (PicItem pic : mPicItems) {
                        if (path.equals(pic.path)) {
                            willAdd = false;
                            break;
                        }
                    }
                    if (willAdd) {
                        PicItem pic = new PicItem(path, 2);
                        mPicItems.add(pic);
                    }
                }

                // Second pass: an item is removed unless a non-empty selected path equals its
                // path. An item whose fromType is not 2 and whose path is empty is also kept, but
                // only once some non-empty selected path is seen. For example, with selection
                // ["a"] and items a(2), b(2) and ""(3), a and "" stay and b goes. With no
                // non-empty selected path, every item is removed.
                List<PicItem> items = new ArrayList<>();
                for (PicItem pic : mPicItems) {
                    boolean remove = true;
                    for (String path : mAdapter.getSelectedPaths()) {
                        if (TextUtils.isEmpty(path)) {
                            continue;
                        }
                        if (path.equals(pic.path)) {
                            remove = false;
                            break;
                        }

                        if (pic.fromType != 2 && TextUtils.isEmpty(pic.path)) {
                            remove = false;
                            break;
                        }
                    }
                    if (remove) {
                        items.add(pic);
                    }
                }
                // Removal happens after the loops so mPicItems is not changed while it is being
                // iterated.
                mPicItems.removeAll(items);

                updateSelectionView();
            }
        }
    }

    private void finishWithResult(ArrayList<PicItem> pics) {
        Intent i = new Intent();
        // The original arguments are copied into the result first, so the selection put next
        // overrides their extra_camera_album_path. The caller then receives result code 2457.
        i.putExtras(getArguments());
        i.putExtra("extra_camera_album_path", pics);
        getActivity().setResult(2457, i);
        finish();
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        WmdaAgent.onItemClick(parent, view, position, id);
    }

    private void onBackPressed() {
        finish();
    }

    private void finish() {
        // Skips a missing host or one already finishing, so repeated calls are harmless.
        if (getActivity() != null && !getActivity().isFinishing()) {
            getActivity().finish();
        }
    }


    @Override
    public boolean isBackAllowed() {
        onBackPressed();
        return false;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.publish_camera_album;
    }
}
