/*
 * Runs the hidden log upload path end to end against StandInServer. Tracker writes and flushes one
 * line so a log file exists on disk. Five taps on the about screen's version text start
 * LogUploadActivity, and the test taps the first listed file and confirms the dialog. The server's
 * "records" must then name the file and a success toast must report one file. The same row is then
 * uploaded again after the file has been swapped for a folder, and the test expects the server's
 * refusal message as the toast.
 */
package com.dortefen.wbtown.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.log.Tracker;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.home.HomeActivityTest;
import com.dortefen.wbtown.home.personal.SettingFragmentWrapperActivity;
import com.dortefen.wbtown.repo.UserDataRepo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import stubs.server.StandInServer;

/** Five taps on the about screen's version open the log list; a picked log file goes to the log server. */
@RunWith(RobolectricTestRunner.class)
public class LogUploadSettingsTest {

    @Test
    public void versionTapsOpenLogListAndPickedFileIsUploadedOrRefusedWhenGone() {
        StandInServer.start();
        // Marks the user data as loaded, as the launch steps leave it, before opening a settings
        // screen.
        UserDataRepo.getInstance(RuntimeEnvironment.getApplication()).setLoaded(true);
        Tracker.c("settings-test", "a line for the log server");
        // Flushing puts the line into a file on disk, so the log list and getLogFiles both find
        // it.
        Tracker.flush();

        Intent about = new Intent(RuntimeEnvironment.getApplication(), SettingFragmentWrapperActivity.class)
                .putExtra(SettingFragmentWrapperActivity.SETTING_ITEM_KEY, "about");
        Activity wrapper = Robolectric.buildActivity(SettingFragmentWrapperActivity.class, about).setup().get();
        // Lets the about fragment finish its posted setup before the version text is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 5; i++) {
            wrapper.findViewById(R.id.version_name_text).performClick();
        }
        // The fifth tap started the log list; nothing else is expected to have been started.
        Intent next = shadowOf(wrapper).getNextStartedActivity();
        assertEquals(LogUploadActivity.class.getName(), next.getComponent().getClassName());

        LogUploadActivity screen = Robolectric.buildActivity(LogUploadActivity.class, next).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        list.measure(0, 0);
        // RecyclerView creates no child views until it is measured and laid out, so getChildAt(0)
        // below would be null.
        list.layout(0, 0, 1000, 1000);
        // The first file getLogFiles returns, taken to be the list's first row that
        // tapRowAndConfirm taps.
        File file = Tracker.getLogFiles(null).get(0);
        tapRowAndConfirm(list);
        HomeActivityTest.await(() -> String.valueOf(StandInServer.data("records")).contains(file.getName()));
        // The success toast counts the files sent: one row picked, so one file.
        HomeActivityTest.await(() -> "上传成功，共1个文件".equals(ShadowToast.getTextOfLatestToast()));

        // The listed file is no longer a readable file (a folder took its place): no file is
        // sent, and the server's refusal is what the screen shows.
        assertTrue(file.delete() && file.mkdir());
        tapRowAndConfirm(list);
        HomeActivityTest.await(() -> "没有收到日志文件".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void tapRowAndConfirm(RecyclerView list) {
        View row = list.getChildAt(0);
        row.performClick();
        // The row's tap opens a confirm dialog; the upload starts only from its confirm text.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_text).performClick();
    }

}
