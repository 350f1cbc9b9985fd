package com.dortefen.wbtown.common.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.dortefen.commons.AppInfo;
import com.dortefen.commons.utils.HeaderUtils;
import com.dortefen.commons.utils.ParamUtils;
import com.dortefen.wbtown.repo.bean.UpdateInfoBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StandInServer;

/**
 * J11: the version check asks the stand-in, which knows 1.0.0 as the newest version: the installed
 * 1.0.0 is offered nothing, an older install (0.9.0) is offered 1.0.0.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateInfoViewModelTest {

    @After
    public void restoreVersion() {
        AppInfo.reportInfo.setVersion(AppInfo.versionName);
        HeaderUtils.setHeaders(ParamUtils.buildCommonParams(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void anUpdateIsOfferedOnlyWhenTheStandInsVersionIsNewer() throws Exception {
        StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();

        UpdateInfoViewModel current = new UpdateInfoViewModel(app);
        current.checkNewVersion();
        settle(1000);
        assertNull(current.getUpdateInfoLiveData().getValue());

        AppInfo.reportInfo.setVersion("0.9.0");
        HeaderUtils.setHeaders(ParamUtils.buildCommonParams(app));
        UpdateInfoViewModel older = new UpdateInfoViewModel(app);
        older.checkNewVersion();
        for (int i = 0; i < 100 && older.getUpdateInfoLiveData().getValue() == null; i++) {
            settle(100);
        }
        UpdateInfoBean offered = older.getUpdateInfoLiveData().getValue();
        assertTrue(offered != null && offered.isNeedUpdate());
        assertEquals("1.0.0", offered.getNewVersion());
    }

    private static void settle(long millis) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(millis);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
