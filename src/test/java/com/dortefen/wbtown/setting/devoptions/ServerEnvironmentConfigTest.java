package com.dortefen.wbtown.setting.devoptions;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.dortefen.commons.AppConfig;
import com.dortefen.commons.network.cheetah.ApiClient;
import com.dortefen.wbtown.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/**
 * J17: the server environment picked in the developer options is saved, and the next start of a
 * debug build points ApiClient at it; a release build keeps the online hosts.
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

        DevOptionsActivity dev = Robolectric.buildActivity(DevOptionsActivity.class).setup().get();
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

    /** The static state a new process starts with. */
    private static void freshProcess() {
        ServerEnvironmentConfig.currentEnvironment = ServerEnvironmentConfig.ENV_ON;
        ApiClient.webBaseUrl = "https://m.onlinehost.example";
        ApiClient.apiBaseUrl = "https://api.onlinehost.example";
        ApiClient.storeBaseUrl = "https://store.onlinehost.example";
    }
}
