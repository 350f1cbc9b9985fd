/*
 * Preference screen that loads its entries from the dev_input XML resource and is annotated
 * OptionalFeature with enabled set to true.
 */
package com.dortefen.wbtown.setting.devoptions;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.dortefen.commons.utils.OptionalFeature;
import com.dortefen.wbtown.R;

@OptionalFeature(enabled = true)
public class DevInputActivity extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.dev_input);
    }
}
