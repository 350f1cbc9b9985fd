package com.dortefen.lib.transfer;

import android.content.Context;
import android.content.Intent;

/**
 * Builds the Intent for a parsed jump; returning null makes the jump fail.
 */
public interface IntentFactory {
    /**
     * @param context 
     * @param data :core/home
     * @return
     */
    public Intent createIntent(Context context, JumpEntity data);
}
