/*
 * Developer screen that opens an "rn" page. The test-page button merges the typed bundle id and
 * title into the params JSON, wraps it in a JumpEntity for the "core" tradeline and the "rn" page
 * type, and passes the resulting URI to PageTransferManager. A second button jumps to a fixed URI.
 */
package com.dortefen.wbtown.setting.devoptions.rn;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.dortefen.commons.utils.OptionalFeature;
import com.dortefen.lib.transfer.JumpEntity;
import com.dortefen.lib.transfer.PageTransferManager;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.base.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

@OptionalFeature(enabled = true)
public class RNDevActivity extends BaseActivity {

    private static final String KEY_TITLE = "title";
    private static final String KEY_BUNDLE_ID = "bundleId";
    @BindView(R.id.rn_bundleid_input)
    EditText bundleIdInput;
    @BindView(R.id.rn_title_input)
    EditText titleInput;
    @BindView(R.id.rn_params_input)
    EditText paramsInput;

    @BindView(R.id.rn_open_test_page)
    Button goToRNTestPage;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rndev;
    }

    @Override
    protected void handleIntent(Intent intent, Bundle bundle) {
    }

    /**
     * The typed bundle id and title overwrite any same-named keys in params. For example, params
     * {"a":1}, bundle "3" and title "T" give {"a":1,"bundleId":"3","title":"T"}. Blank fields are
     * still added as empty strings. If params is not valid JSON, the exception skips both put
     * calls, so the jump carries an empty object.
     */
    @OnClick(R.id.rn_open_test_page)
    public void onViewClick(View view) {
        String bundleId = bundleIdInput.getText().toString();
        String title = titleInput.getText().toString();
        String params = paramsInput.getText().toString();
        JSONObject jsonObject = new JSONObject();
        try {
            if (!TextUtils.isEmpty(params)) {
                jsonObject = new JSONObject(params);
            } else {
                jsonObject = new JSONObject();
            }
            jsonObject.put(KEY_BUNDLE_ID, bundleId);
            jsonObject.put(KEY_TITLE, title);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JumpEntity jump = new JumpEntity();
        jump.setTradeline("core");
        jump.setPagetype("rn");
        jump.setParams(jsonObject.toString());

        PageTransferManager.jump(this, jump.toJumpUri());
    }

    @OnClick(R.id.rn_open_bundle_2)
    public void onGoToBundle2Click(View view) {
        // Jumps to a fixed, already percent-encoded URI rather than building one through
        // JumpEntity.
        PageTransferManager.jump(this, Uri.parse("wbtown://jump/core/rn?params=%7B%0A%20%20%22title%22%20:%20%22RN%E9%A1%B5%E6%B5%8B%E8%AF%95%22,%0A%20%20%22bundleId%22%20:%20%222%22%0A%7D"));
    }
}
