/*
 * Hosts one PublishCategoryFragment, marked as opened from the publish flow, in the layout's
 * fragment container.
 */
package com.dortefen.wbtown.home.category;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.base.BaseActivity;

public class PublishCategoryActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_category;
    }

    @Override
    protected void handleIntent(Intent intent, Bundle savedInstanceState) {
        // On recreation the fragment manager restores the earlier fragment, so adding it only on a
        // fresh start avoids a second copy.
        if (savedInstanceState == null) {
            addCategoryFragment();
        }
    }

    private void addCategoryFragment() {
        FragmentTransaction fm = getSupportFragmentManager().beginTransaction();
        PublishCategoryFragment fragment = new PublishCategoryFragment();
        fragment.markFromPublish();
        fm.add(R.id.fragment_container, fragment);
        fm.commit();
    }
}
