/*
 * Opens the preview screen in one of two modes. Each start overload packs the path list, the
 * current path, the "is_pubish" flag and a mode code into an intent, then starts this activity for
 * a result with request code 0. The choose overload also attaches a folder and flow data; the
 * delete overload attaches a total count. onCreate installs one BigPicPreFragment, which reads
 * those extras, and registers it by tag for back handling.
 */
package com.dortefen.wbtown.components.gallery.preview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.gallery.album.AlbumHelper;
import com.dortefen.wbtown.components.gallery.album.PicFlowData;
import com.dortefen.wbtown.hybrid.BaseFragmentActivity;

import java.util.ArrayList;

public class BigPicPreviewActivity extends BaseFragmentActivity{

    /**
     * Mode codes stored under EXTRA_FROM; the fragment compares against them to pick a presenter.
     */
    public static final int FROM_DELETE = 1;
    public static final int FROM_CHOOSE = 2;

    private BigPicPreFragment preFragment;

    /**
     * Choose mode is started from a fragment, so the result is delivered to that fragment rather
     * than to its activity.
     */
    public static void start(Fragment fragment, String folder, ArrayList<String> list, String currentPath, PicFlowData data,
                             boolean isPublish){
        Intent intent = new Intent(fragment.getActivity(), BigPicPreviewActivity.class);
        intent.putStringArrayListExtra(ChoosePreviewPresenter.EXTRA_LIST, list);
        intent.putExtra(ChoosePreviewPresenter.EXTRA_CURRENT_PATH, currentPath);
        intent.putExtra("is_pubish", isPublish);
        intent.putExtra(ChoosePreviewPresenter.EXTRA_FOLDER, folder);
        intent.putExtra(ChoosePreviewPresenter.EXTRA_FROM, FROM_CHOOSE);
        // ChoosePreviewPresenter reads maxCount and multi-select from this attached flow data.
        AlbumHelper.attach(intent, data);
        fragment.startActivityForResult(intent, 0);
    }

    /**
     * Delete mode is started from an activity. allSelectCount becomes the starting counter value,
     * which the presenter raises to the list size if it is smaller.
     */
    public static void start(Activity activity, ArrayList<String> list, String currentPath,
                             int allSelectCount, boolean isPublish){
        Intent intent = new Intent(activity, BigPicPreviewActivity.class);
        intent.putStringArrayListExtra(DeletablePreviewPresenter.EXTRA_LIST, list);
        intent.putExtra(DeletablePreviewPresenter.EXTRA_CURRENT_PATH, currentPath);
        intent.putExtra("is_pubish", isPublish);
        intent.putExtra(ChoosePreviewPresenter.EXTRA_FROM, FROM_DELETE);
        intent.putExtra(DeletablePreviewPresenter.EXTRA_ALL_SELECT_COUNT,allSelectCount);
        activity.startActivityForResult( intent, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_template);
        // After recreation the fragment manager restores the fragment itself, so adding it only on
        // a fresh start avoids a second copy.
        if (savedInstanceState == null) {
            if (preFragment == null) {
                preFragment = new BigPicPreFragment();
            }

            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.fragment_container,
                    preFragment , "BigImagePreFragment");
            fragmentTransaction.commit();
        }
        // Runs on every create, including restores; the tag must match the one used in the add
        // call above.
        addBackPressedFragmentByTag("BigImagePreFragment");
    }
}
