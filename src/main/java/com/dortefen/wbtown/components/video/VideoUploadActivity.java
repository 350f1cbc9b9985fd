/*
 * Hosts the video pick-and-upload flow in one container. On first creation it shows a storage
 * permission fragment when read access is missing, and the album fragment otherwise. Granting
 * permission swaps in the album fragment, denial finishes the activity, and choosing a video in
 * the album replaces it with an upload fragment carrying that item. The album fragment receives
 * the size limit read from the intent, taken either from its extras or from a "protocol" string
 * parsed into a VideoLimit.
 */
package com.dortefen.wbtown.components.video;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dortefen.commons.grant.PermissionsDialog;
import com.dortefen.commons.grant.PermissionsManager;
import com.dortefen.commons.log.Logger2;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.gallery.PermissionGrantFragment;
import com.dortefen.wbtown.components.video.bean.VideoItem;
import com.dortefen.wbtown.components.video.limit.VideoLimit;
import com.dortefen.wbtown.components.video.limit.VideoLimitParser;
import com.dortefen.wbtown.hybrid.BaseFragmentActivity;

/**
 * 视频上传
 */
public class VideoUploadActivity extends BaseFragmentActivity implements
        PermissionGrantFragment.PermissionResultListener,
        VideoAlbumFragment.OnVideoSelectedListener {
    /**
     * Tags for locating the fragments in the manager; the album tag is also used after recreation
     * to reattach the listener.
     */
    String albumFragmentTag = "videoAlbumFragment";
    String uploadFragmentTag = "videoUploadFragment";
    String permissionFragmentTag = "PermissionGrantFragment";
    /**
     * Album fragment arguments. They may be null when the intent has no extras or protocol parsing
     * fails, and the album then keeps its 20 MB default.
     */
    private Bundle arguments = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.video_upload_activity_container);

        readIntentArguments();

        // On recreation the FragmentManager restores the existing fragment, so adding another here
        // would stack a duplicate.
        if (savedInstanceState == null) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            String tag = albumFragmentTag;

            if (!PermissionsManager.getInstance().hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                tag = permissionFragmentTag;

                PermissionGrantFragment permissionGrantFragment = new PermissionGrantFragment();
                Bundle perArgs = new Bundle();
                perArgs.putSerializable("permission_type", PermissionsDialog.PermissionsStyle.STORAGE);
                permissionGrantFragment.setArguments(perArgs);

                ft.add(R.id.fragment_container, permissionGrantFragment, tag);
                ft.commit();
            } else {
                ft.add(R.id.fragment_container, createAlbumFragment(), albumFragmentTag);
                ft.commit();
            }
            // Registers whichever tag was actually added, permission or album.
            addBackPressedFragmentByTag(tag);
        } else {
            // The listener is a plain field and is not restored with the fragment, so it is set
            // again here.
            Fragment restored = getSupportFragmentManager().findFragmentByTag(albumFragmentTag);
            if (restored instanceof VideoAlbumFragment) {
                ((VideoAlbumFragment) restored).setOnVideoSelectedListener(this);
            }
        }
    }

    private void readIntentArguments(){
        Intent intent = getIntent();
        arguments = new Bundle();

        if (intent != null) {
            if (intent.hasExtra("protocol")) {
                // With a protocol extra, the limit is parsed from it and merged into the extras.
                arguments = parseJumpParams(intent);
            } else {
                arguments = getIntent().getExtras();
            }
        }
    }

    @Override
    public void onPermissionGranted() {
        showAlbumFragment();
    }

    @Override
    public void onPermissionDenied() {
        finish();
    }

    private Bundle parseJumpParams(Intent intent) {
        try {
            // If parsing yields a limit, its max size overrides the album's key; the album still
            // rejects values under 1 MB.
            VideoLimit limit = VideoLimitParser.parse(intent.getStringExtra("protocol"));
            Bundle arguments = intent.getExtras();
            if(arguments == null) {
                arguments = new Bundle();
            }
            if (limit != null){
                arguments.putLong(VideoAlbumFragment.KEY_MAX_VIDEO_SIZE_LIMIT, limit.getMaxSize());
            }
            return arguments;
        } catch (Exception e) {
            Logger2.error("parseArgumentFormJumpParams", e);
        }
        // Reached only after an exception; the album then gets null arguments.
        return null;
    }

    private VideoAlbumFragment createAlbumFragment(){
        VideoAlbumFragment fragment = new VideoAlbumFragment();
        fragment.setOnVideoSelectedListener(this);
        fragment.setArguments(arguments);
        return fragment;
    }

    private VideoUploadFragment createUploadFragment(VideoItem item) {
        VideoUploadFragment fragment = new VideoUploadFragment();
        Bundle args = new Bundle();
        args.putSerializable("key_video_item", item);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 切换视频选择Fragment
     */
    private void showAlbumFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        ft.replace(R.id.fragment_container, createAlbumFragment(), albumFragmentTag);
        // commitAllowingStateLoss lets the swap go through even if the permission result arrives
        // after state was saved, instead of throwing IllegalStateException.
        ft.commitAllowingStateLoss();

        addBackPressedFragmentByTag(albumFragmentTag);
    }

    /**
     * 切换视频上传Fragment
     */
    private void showUploadFragment(VideoItem videoItem) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        // Replacing removes the album fragment from the container.
        ft.replace(R.id.fragment_container, createUploadFragment(videoItem), uploadFragmentTag);
        ft.commitAllowingStateLoss();

        addBackPressedFragmentByTag(uploadFragmentTag);
    }

    @Override
    public void onVideoChosen(VideoItem item) {
        showUploadFragment(item);
    }
}
