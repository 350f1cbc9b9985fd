package com.dortefen.rn.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.dortefen.rn.config.IWubaRNActivityAnimHandler;

/**
 * Base activity of the RN pages. A subclass that is an IWubaRNActivityAnimHandler gets its window
 * animations when it opens and when it finishes.
 */
public class WubaRNBaseFragmentActivity extends FragmentActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this instanceof IWubaRNActivityAnimHandler) {
            IWubaRNActivityAnimHandler handler = (IWubaRNActivityAnimHandler) this;
            overridePendingTransition(handler.getActivityOpenEnterAnim(), handler.getActivityOpenExitAnim());
        }
    }

    @Override
    public void finish() {
        super.finish();
        if (this instanceof IWubaRNActivityAnimHandler) {
            IWubaRNActivityAnimHandler handler = (IWubaRNActivityAnimHandler) this;
            overridePendingTransition(handler.getActivityCloseEnterAnim(), handler.getActivityCloseExitAnim());
        }
    }
}
