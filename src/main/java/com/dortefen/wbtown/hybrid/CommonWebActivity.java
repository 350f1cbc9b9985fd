/*
 * Hosts one web page full screen. It hides the action bar and, on a fresh start, adds a
 * CommonWebFragment whose arguments are the launch intent's extras. It then names that fragment's
 * tag as the back handler so the base activity can send back presses to it. Permission results go
 * to PermissionsManager after the default handling.
 */
package com.dortefen.wbtown.hybrid;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.app.ActionBar;

import com.dortefen.commons.grant.PermissionsManager;
import com.dortefen.commons.utils.OptionalFeature;
import com.dortefen.wbtown.R;

@OptionalFeature(enabled = true)
public class CommonWebActivity extends BaseFragmentActivity {


    private boolean backPressed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_template);
        ActionBar bar = getSupportActionBar();
        if (bar != null) {
            bar.hide();
        }
        // Add the fragment only on a fresh start; after recreation the fragment manager restores
        // the old one, and adding another would stack a second web page.
        if (savedInstanceState == null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            CommonWebFragment webFragment = new CommonWebFragment();
            webFragment.setArguments(getIntent().getExtras());
            ft.add(R.id.fragment_container, webFragment, CommonWebFragment.TAG);
            ft.commit();
        }
        // Runs on every creation, including after recreation, because the tag matches the one used
        // in the add above.
        setBackHandlerTag(CommonWebFragment.TAG);
    }


    @Override
    public void onBackPressed() {
        backPressed =  false;
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionsManager.getInstance().notifyPermissionsChange(this, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
