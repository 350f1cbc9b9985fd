package com.dortefen.commons.base.ui;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity that lets the fragments it hosts take part in the back key. Before the activity goes
 * back, the fragment registered with setBackHandlerTag may handle the key itself (a web page going
 * back in its history), and every fragment registered with addBackPressedFragmentByTag that is a
 * BackPressListener may refuse it.
 */
public class BaseFragmentActivity extends AppCompatActivity {

    private final List<String> backPressedFragmentTags = new ArrayList<>();
    private String backHandlerTag;

    /**
     * Registers a fragment, by the tag it was added with, to be asked on back presses. A tag is
     * kept only once.
     */
    public void addBackPressedFragmentByTag(String tag) {
        if (!TextUtils.isEmpty(tag) && !backPressedFragmentTags.contains(tag)) {
            backPressedFragmentTags.add(tag);
        }
    }

    /**
     * Names the fragment (a BackHandler) that gets the back key first.
     */
    public void setBackHandlerTag(String tag) {
        this.backHandlerTag = tag;
    }

    @Override
    public void onBackPressed() {
        if (!TextUtils.isEmpty(backHandlerTag)) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(backHandlerTag);
            if (fragment instanceof BackHandler && fragment.isAdded() && ((BackHandler) fragment).handleBack()) {
                return;
            }
        }
        for (String tag : backPressedFragmentTags) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
            if (fragment instanceof BackPressListener && fragment.isAdded()
                    && !((BackPressListener) fragment).isBackAllowed()) {
                return;
            }
        }
        super.onBackPressed();
    }

    /**
     * A fragment that may refuse the back key.
     */
    public interface BackPressListener {
        /**
         * @return false to keep the activity from going back
         */
        boolean isBackAllowed();
    }

    /**
     * A fragment that may handle the back key itself.
     */
    public interface BackHandler {
        /**
         * @return true when the key was handled and the activity must not go back
         */
        boolean handleBack();
    }
}
