/*
 * Drives LaunchActivity's first start through Robolectric. On the first run the privacy screen is
 * started for a result; the test runs PrivacyActivity from that same intent and agrees, then hands
 * the result back to the launch screen by hand. The fragment container then shows LaunchADFragment
 * and, after three seconds of looper time, LaunchEnterFragment. Feeding back a cancelled result
 * instead finishes the launch screen and leaves consent unrecorded.
 */
package com.dortefen.wbtown.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.launch.launchstep.LaunchADFragment;
import com.dortefen.wbtown.launch.launchstep.LaunchEnterFragment;
import com.dortefen.wbtown.privacy.PrivacyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

/** The first start asks for privacy consent; agreeing runs the splash ad, then the enter step. */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    @Test
    public void firstRunAsksForConsentThenShowsTheAdAndTheEnterStep() {
        ActivityController<LaunchActivity> launch = Robolectric.buildActivity(LaunchActivity.class).setup();
        // The consent screen is started for a result, so the request and its intent are taken from
        // the for-result queue.
        ShadowActivity.IntentForResult privacyRequest = shadowOf(launch.get()).getNextStartedActivityForResult();
        assertEquals(PrivacyActivity.class.getName(), privacyRequest.intent.getComponent().getClassName());

        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, privacyRequest.intent).setup().get();
        privacy.findViewById(R.id.privacy_btn_agree).performClick();
        assertTrue(privacy.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(privacy).getResultCode());
        // Agreeing stores the consent, so a later check through the Privacy instance sees it.
        assertTrue(PrivacyActivity.Privacy.INSTANCE.hasConfirmPrivacy(privacy));

        // Robolectric does not route a finished activity's result back on its own; receiveResult
        // delivers RESULT_OK to the launch screen.
        shadowOf(launch.get()).receiveResult(privacyRequest.intent, Activity.RESULT_OK, null);
        // Idling runs the posted fragment transaction that puts the ad step into the container.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownFragment(launch.get()) instanceof LaunchADFragment);

        // Moves the main looper's clock three seconds ahead, running the delayed hand-over from
        // the ad step to the enter step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(shownFragment(launch.get()) instanceof LaunchEnterFragment);
    }

    @Test
    public void refusingConsentClosesTheApp() {
        ActivityController<LaunchActivity> launch = Robolectric.buildActivity(LaunchActivity.class).setup();
        Intent privacyIntent = shadowOf(launch.get()).getNextStartedActivityForResult().intent;
        shadowOf(launch.get()).receiveResult(privacyIntent, Activity.RESULT_CANCELED, null);
        assertTrue(launch.get().isFinishing());
        // A refusal leaves nothing stored, so the next start would ask for consent again.
        assertFalse(PrivacyActivity.Privacy.INSTANCE.hasConfirmPrivacy(launch.get()));
    }

    private static Fragment shownFragment(LaunchActivity activity) {
        // Whatever fragment currently occupies the container, or null if none has been added.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}
