/*
 * Checks the update flow of UpdateInfoViewModel against StandInServer, along with the MD5 helper
 * for packages. The test changes the version the app reports through AppInfo.reportInfo and then
 * rebuilds the request headers with HeaderUtils, so the next check is sent as an older install.
 * @After puts both back so later tests report the real version. UpdateService runs the download
 * after the test builds and handles it by hand, and the downloaded file is compared byte for byte
 * with the server's static copy before the install intent is checked.
 */
package com.dortefen.wbtown.common.viewmodels;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.dortefen.commons.AppInfo;
import com.dortefen.commons.utils.HeaderUtils;
import com.dortefen.commons.utils.Md5Utils;
import com.dortefen.commons.utils.ParamUtils;
import com.dortefen.commons.utils.StorageUtils;
import com.dortefen.wbtown.home.HomeActivityTest;
import com.dortefen.wbtown.repo.bean.UpdateInfoBean;
import com.dortefen.wbtown.service.UpdateService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import stubs.server.StandInServer;

/**
 * The version check asks the stand-in, which knows 1.0.0 as the newest version: the installed
 * 1.0.0 is offered nothing, an older install (0.9.0) is offered 1.0.0, downloads its package and
 * asks the system to install it.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateInfoViewModelTest {

    @After
    public void restoreVersion() {
        // Restores the real version name and then rebuilds the headers from it, in the same order
        // the test changed them.
        AppInfo.reportInfo.setVersion(AppInfo.versionName);
        HeaderUtils.setHeaders(ParamUtils.buildCommonParams(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void anUpdateIsOfferedOnlyWhenTheStandInsVersionIsNewer() throws Exception {
        StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();

        UpdateInfoViewModel current = new UpdateInfoViewModel(app);
        current.checkNewVersion();
        // A fixed one-second wait stands in for polling here, because a null value afterwards is
        // the expected outcome.
        settle(1000);
        assertNull(current.getUpdateInfoLiveData().getValue());

        AppInfo.reportInfo.setVersion("0.9.0");
        // The headers are rebuilt after setVersion so the next check reports 0.9.0.
        HeaderUtils.setHeaders(ParamUtils.buildCommonParams(app));
        UpdateInfoViewModel older = new UpdateInfoViewModel(app);
        older.checkNewVersion();
        // Polls up to 100 times, about 100 ms apart, until the LiveData holds a value.
        for (int i = 0; i < 100 && older.getUpdateInfoLiveData().getValue() == null; i++) {
            settle(100);
        }
        UpdateInfoBean offered = older.getUpdateInfoLiveData().getValue();
        assertTrue(offered != null && offered.isNeedUpdate());
        assertEquals("1.0.0", offered.getNewVersion());

        older.downloadUpdateWithService(offered, UpdateService.SCENE_HOME);
        // Robolectric does not run started services, so the recorded intent is passed to a built
        // UpdateService, and handleIntent runs the download on this thread before the file is
        // read.
        Robolectric.buildIntentService(UpdateService.class, shadowOf(app).getNextStartedService()).handleIntent();
        // The file name comes from the offered version: V, then 1.0.0, then .apk.
        File apk = new File(StorageUtils.getUpdateDirPath(), "V1.0.0.apk");
        // The expected bytes are read from a path relative to the test's working directory.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/data/static/app.service.example/download/wbtown-1.0.0.apk")),
                Files.readAllBytes(apk.toPath()));
        older.installFile(apk);
        Intent[] install = new Intent[1];
        HomeActivityTest.await(() -> (install[0] = shadowOf(app).getNextStartedActivity()) != null);
        // This is the MIME type Android uses for an APK handed over for installing.
        assertEquals("application/vnd.android.package-archive", install[0].getType());
    }

    /** The package check compares with the server's 32-digit MD5; a hash with a leading zero keeps it. */
    @Test
    public void aPackagesMd5KeepsItsLeadingZero() throws Exception {
        File apk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "zero.apk");
        Files.write(apk.toPath(), "apk12".getBytes("UTF-8"));
        // The expected digest is 32 hex digits and starts with 0, so a hex conversion that dropped
        // leading zeros would give 31 and fail this check.
        assertEquals("0b901183a4eda1f5a91ac32078d6af4e", Md5Utils.fileMd5(apk));
    }

    /**
     * Drains the main looper, waits for background work, then drains it again so that results
     * posted during the wait get delivered.
     */
    private static void settle(long millis) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(millis);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
