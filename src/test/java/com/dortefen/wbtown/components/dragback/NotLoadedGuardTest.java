package com.dortefen.wbtown.components.dragback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.dortefen.wbtown.launch.LaunchActivity;
import com.dortefen.wbtown.repo.UserDataRepo;
import com.dortefen.wbtown.setting.about.AboutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A screen created before the user's data is loaded sends the app back to the launcher. */
@RunWith(RobolectricTestRunner.class)
public class NotLoadedGuardTest {

    @Test
    public void aScreenOpenedBeforeLoadingStartsTheLauncher() {
        Application app = RuntimeEnvironment.getApplication();
        UserDataRepo.getInstance(app).setLoaded(false); // as a new process starts; the repo outlives earlier tests
        Robolectric.buildActivity(AboutActivity.class).setup();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(LaunchActivity.class.getName(), started.getComponent().getClassName());

        UserDataRepo.getInstance(app).setLoaded(true);
        Robolectric.buildActivity(AboutActivity.class).setup();
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
