/*
 * Shows the activity_about layout with the about string as its centred title, and reads nothing
 * from the intent.
 */
package com.dortefen.wbtown.setting.about;

import android.content.Intent;
import android.os.Bundle;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.base.BaseActivity;

public class AboutActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void handleIntent(Intent intent, Bundle savedInstanceState) {
        setCenterTitle(R.string.about);
    }
}
