package com.dortefen.wbtown.launch;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.dortefen.commons.log.Logger2;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.launch.launchstep.LaunchADFragment;
import com.dortefen.wbtown.launch.launchstep.LaunchEnterFragment;
import com.dortefen.wbtown.launch.model.LaunchChain;
import com.dortefen.wbtown.launch.pushjump.PushJumpData;
import com.dortefen.wbtown.launch.pushjump.PushJumpParser;
import com.dortefen.wbtown.privacy.PrivacyActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The launcher. On a first run it asks for privacy consent (PrivacyActivity, for result), then runs
 * the launch chain in R.id.fragment_container: the splash ad, then the enter step, which logs in
 * automatically and jumps to the home or the login page.
 */
public class LaunchActivity extends FragmentActivity {
    private static final String TAG = "LaunchActivity";
    private static final int REQUEST_PRIVACY = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);
        if (savedInstanceState != null) {
            return;
        }
        if (PrivacyActivity.Privacy.INSTANCE.hasConfirmPrivacy(this)) {
            startLaunchChain();
        } else {
            startActivityForResult(new Intent(this, PrivacyActivity.class), REQUEST_PRIVACY);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PRIVACY) {
            return;
        }
        // Consent refused (PrivacyActivity finished without RESULT_OK): the app closes.
        if (resultCode == RESULT_OK) {
            startLaunchChain();
        } else {
            finish();
        }
    }

    private void startLaunchChain() {
        LaunchEnterFragment enterFragment = new LaunchEnterFragment();
        enterFragment.setPushJumpAction(parsePushJumpAction(getIntent()));
        LaunchChain.create(this)
                .append(new LaunchADFragment())
                .append(enterFragment)
                .runNext(this);
    }

    /**
     * A push tap opens the launcher with the push's extras; the jump action is read from them.
     */
    private String parsePushJumpAction(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null || !extras.containsKey(PushJumpParser.PUSH_JUMP_ACTION_KEY)) {
            return null;
        }
        try {
            JSONObject json = new JSONObject();
            for (String key : extras.keySet()) {
                json.put(key, JSONObject.wrap(extras.get(key)));
            }
            PushJumpData data = PushJumpParser.parseJumpAction(json.toString());
            return data.getJumpAction();
        } catch (JSONException e) {
            Logger2.error(TAG, "parse push jump action error", e);
            return null;
        }
    }
}
