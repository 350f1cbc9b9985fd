/*
 * Hosts the combined camera and album picker screen. onCreate builds the parameter Bundle either
 * from a JSON "protocol" extra or from the intent extras as given. It then shows a storage
 * permission fragment if read access is missing, and the album fragment otherwise. The permission
 * fragment reports back through onPermissionGranted, which swaps in the album fragment, or
 * onPermissionDenied, which closes the activity. The static launch helpers put the initial
 * selection, page type and PicFlowData into the intent and start this activity for a result with
 * request code 0.
 */
package com.dortefen.wbtown.components.gallery;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dortefen.commons.components.album.PicItem;
import com.dortefen.commons.grant.PermissionHelper;
import com.dortefen.commons.grant.PermissionsDialog;
import com.dortefen.commons.log.Logger2;
import com.dortefen.commons.utils.ToastUtils2;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.gallery.protocol.ProtocolData;
import com.dortefen.wbtown.components.gallery.protocol.ProtocolParser;
import com.dortefen.wbtown.components.gallery.album.AlbumHelper;
import com.dortefen.wbtown.components.gallery.album.PicFlowData;
import com.dortefen.wbtown.hybrid.BaseFragmentActivity;

import java.util.ArrayList;

public class CameraAlbum extends BaseFragmentActivity implements
        PermissionGrantFragment.PermissionResultListener {
    /**
     * These are the CameraAlbumFragment arguments, filled in onCreate and reused by
     * replaceWithAlbumFragment when permission arrives later.
     */
    private Bundle mParams = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if (intent != null) {
            // A "protocol" extra takes priority over plain extras.
            if (intent.hasExtra("protocol")) {
                mParams = parseIntentParams(intent);
            } else {
                mParams = getIntent().getExtras();
            }
        }
        // Null when the intent has no extras or parseIntentParams failed.
        if (mParams == null) {
            ToastUtils2.showToast("相册参数错误");
            Logger2.error("CameraAlbum", "params error");
            finish();
        }

        setContentView(R.layout.camera_album_activity_container);
        // Runs only on first creation. After recreation, the FragmentManager restores the fragment
        // it already holds, so adding another would stack a second one.
        if (savedInstanceState == null) {
            FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
            String fragmentTag;
            if (!PermissionHelper.getInstance().hasPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
                //还未授权，先检查读取存储权限
                PermissionGrantFragment permissionGrantFragment = new PermissionGrantFragment();
                Bundle bundle = new Bundle();
                // Tells the grant fragment which permission group to ask for.
                bundle.putSerializable("permission_type", PermissionsDialog.PermissionsStyle.STORAGE);
                permissionGrantFragment.setArguments(bundle);

                fragmentTag = "PermissionGrantFragment";
                trans.add(R.id.fragment_container, permissionGrantFragment, fragmentTag);
                trans.commit();
            } else {
                CameraAlbumFragment fragment = new CameraAlbumFragment();
                fragment.setArguments(mParams);

                fragmentTag = "cameraAlbumFragment";
                trans.add(R.id.fragment_container, fragment, fragmentTag);
                trans.commit();
            }
            // Whichever fragment was added, its tag is handed to the base activity's back-press
            // handling.
            addBackPressedFragmentByTag(fragmentTag);
        }
    }

    @Override
    public void onPermissionGranted() {
        replaceWithAlbumFragment();
    }

    private void replaceWithAlbumFragment() {
        FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
        CameraAlbumFragment cameraAlbumFragment = new CameraAlbumFragment();
        cameraAlbumFragment.setArguments(mParams);

        String albumFragmentTag = "cameraAlbumFragment";
        // replace removes the permission fragment from the container and puts the album in its
        // place.
        trans.replace(R.id.fragment_container, cameraAlbumFragment, albumFragmentTag);
        // A plain commit throws IllegalStateException once state has been saved. This variant does
        // not, at the cost of the change possibly being lost on restore.
        trans.commitAllowingStateLoss();
        addBackPressedFragmentByTag(albumFragmentTag);
    }

    private Bundle parseIntentParams(Intent intent) {
        try {
            String jsonStr = intent.getStringExtra("protocol");
            ProtocolData protocol = ProtocolParser.parseProtocol(jsonStr);
            PicFlowData picFlowData = new PicFlowData();
            // From the parsed protocol, only the max count is carried over.
            picFlowData.setMaxCount(protocol.getMaxCount());
            // The new keys are added to the bundle from getExtras, so the "protocol" string stays
            // beside them. The selection starts empty with page type 0.
            Bundle bundle = intent.getExtras();
            bundle.putParcelable("pic_flow_data", picFlowData);
            bundle.putSerializable("extra_camera_album_path", new ArrayList<PicItem>());
            bundle.putInt("extra_camera_album_page_type", 0);
            return bundle;
        } catch (Exception e) {
            // Any exception is logged and becomes a null return, which onCreate treats as a
            // parameter error.
            Logger2.error("parseArgumentFormJumpParams", e);
        }
        return null;
    }

    @Override
    public void onPermissionDenied() {
        finish();
    }

    public static void launchFromActivity(Activity activity, int pageType, PicFlowData picFlowData, ArrayList<PicItem> iniSelectedPaths) {
        final Intent intent = new Intent(activity, CameraAlbum.class);
        intent.putExtra("extra_camera_album_path", iniSelectedPaths);
        intent.putExtra("extra_camera_album_page_type", pageType);
        AlbumHelper.putPicFlowData(intent, picFlowData);
        // Request code 0, with a slide-in-from-bottom enter animation and no exit animation.
        activity.startActivityForResult(intent, 0);
        activity.overridePendingTransition(R.anim.slide_in_bottom, 0);
    }

    public static void launchFromFragment(Fragment fragment, int pageType, PicFlowData picFlowData, ArrayList<PicItem> iniSelectedPaths) {
        final Intent intent = new Intent(fragment.getActivity(), CameraAlbum.class);
        intent.putExtra("extra_camera_album_path", iniSelectedPaths);
        intent.putExtra("extra_camera_album_page_type", pageType);
        AlbumHelper.putPicFlowData(intent, picFlowData);
        // Starting through the fragment routes the result to the fragment's onActivityResult.
        // getActivity() must be non-null, so the fragment has to be attached.
        fragment.startActivityForResult(intent, 0);
        fragment.getActivity().overridePendingTransition(R.anim.slide_in_bottom, 0);
    }
}
