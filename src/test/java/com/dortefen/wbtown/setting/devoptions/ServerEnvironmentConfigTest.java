package com.dortefen.wbtown.setting.devoptions;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.commons.AppConfig;
import com.dortefen.commons.network.cheetah.ApiClient;
import com.dortefen.loginsdk.data.DeviceIdentity;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.home.HomeActivityTest;
import com.dortefen.wbtown.home.personal.PersonalFragment;
import com.dortefen.wbtown.repo.UserRepo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import stubs.server.StandInServer;

/**
 * A debug build's mine tab opens the developer options; the server environment picked there
 * is saved, and the next start of a debug build points ApiClient at it; a release build keeps the
 * online hosts.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerEnvironmentConfigTest {

    @After
    public void backToOnline() {
        new File(ServerEnvironmentConfig.configDir, "config.json").delete();
        freshProcess();
        AppConfig.isRelease = true;
    }

    @Test
    public void theChosenEnvironmentIsAppliedAtTheNextStartOfADebugBuild() {
        Application app = RuntimeEnvironment.getApplication();
        AppConfig.isRelease = false;
        ServerEnvironmentConfig.initialize(app);

        DevOptionsActivity dev = openFromTheMineTab(app);
        dev.findViewById(R.id.test_domain).performClick();
        assertEquals("https://api.onlinehost.example", ApiClient.apiBaseUrl);

        freshProcess();
        ServerEnvironmentConfig.initialize(app);
        assertEquals("test", ServerEnvironmentConfig.currentEnvironment);
        assertEquals("https://api.testhost.example", ApiClient.apiBaseUrl);
        assertEquals("https://m.testhost.example", ApiClient.webBaseUrl);

        freshProcess();
        AppConfig.isRelease = true;
        ServerEnvironmentConfig.initialize(app);
        assertEquals("https://api.onlinehost.example", ApiClient.apiBaseUrl);
    }

    /** A touch on an options switch that the scrolling page takes over leaves the switch as it was. */
    @Test
    public void aSwitchTouchThePageTakesOverChangesNothing() {
        AppConfig.isRelease = false;
        DevOptionsActivity dev = openFromTheMineTab(RuntimeEnvironment.getApplication());
        View cache = dev.findViewById(R.id.sb_cache_io);
        boolean cacheEnabled = AppConfig.cacheEnabled;
        // on the half that the switch would slide to
        float x = cacheEnabled ? 1 : cache.getWidth() - 1;
        cache.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 1, 0));
        cache.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_CANCEL, x, 1, 0));
        assertEquals(cacheEnabled, AppConfig.cacheEnabled);
    }

    /** A debug build's mine tab ends with the developer row; its tap opens the options. */
    private static DevOptionsActivity openFromTheMineTab(Application app) {
        StandInServer.start();
        new UserRepo(app).savePpu("PPU.stand-in.20230001").toBlocking().first();
        DeviceIdentity.setUserId("20230001");
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new PersonalFragment()).commitNow();
        RecyclerView list = home.findViewById(R.id.personal_list);
        HomeActivityTest.await(() -> home.findViewById(R.id.station_text) != null);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        HomeActivityTest.await(() -> home.findViewById(R.id.setting_item_dev) != null);
        home.findViewById(R.id.setting_item_dev).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(DevOptionsActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(DevOptionsActivity.class, next).setup().get();
    }

    /** The static state a new process starts with. */
    private static void freshProcess() {
        ServerEnvironmentConfig.currentEnvironment = ServerEnvironmentConfig.ENV_ON;
        ApiClient.webBaseUrl = "https://m.onlinehost.example";
        ApiClient.apiBaseUrl = "https://api.onlinehost.example";
        ApiClient.storeBaseUrl = "https://store.onlinehost.example";
    }
}
