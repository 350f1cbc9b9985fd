/*
 * Hosts one CommonWebFragment whose arguments are the launching intent's extras, adds it only on
 * first creation, asks it before the default back handling, and hands permission results on to
 * PermissionsManager.
 */
package com.dortefen.android.hybrid;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dortefen.android.lib.frame.R;
import com.dortefen.commons.grant.PermissionsManager;

/**
 * The screen of a hybrid page (the "link" jump): a CommonWebFragment made from the jump's extras.
 * The back key goes to the page first.
 */
public class CommonWebActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hybrid_common_web_activity);
        // After recreation the fragment manager restores the fragment under its tag, so adding
        // another here would stack a second page.
        if (savedInstanceState == null) {
            CommonWebFragment fragment = new CommonWebFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.hybrid_fragment_container, fragment, CommonWebFragment.TAG)
                    .commit();
        }
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(CommonWebFragment.TAG);
        // A false answer means the page used the press (a step back in its history, or the app's
        // leave confirmation), so the activity stays; a missing fragment or one of another type
        // falls through to the default.
        if (fragment instanceof CommonWebFragment && !((CommonWebFragment) fragment).onBackPressed(false)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionsManager.getInstance().notifyPermissionsChange(this, permissions, grantResults);
    }
}
