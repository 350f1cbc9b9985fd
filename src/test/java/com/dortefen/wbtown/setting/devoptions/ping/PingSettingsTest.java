package com.dortefen.wbtown.setting.devoptions.ping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.commons.components.album.PicItem;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.home.HomeActivityTest;
import com.dortefen.wbtown.home.personal.SettingFragmentWrapperActivity;
import com.dortefen.wbtown.login.LoginActivity;
import com.dortefen.wbtown.login.LoginActivityTest;
import com.dortefen.wbtown.setting.devoptions.ping.upload.UploadPingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import stubs.server.StandInServer;

/**
 * Five taps on the about image open the ping tools; the dev ping shows what the system ping
 * gives (its output, or why it could not run), and the upload tool sends the picked picture and
 * then ends its ping run: with the results posted, or with the retry offer when ping fails.
 */
@RunWith(RobolectricTestRunner.class)
public class PingSettingsTest {

    /** The login screen closes with the test; left open it would answer later tests' logins. */
    @After
    public void closeScreens() {
        LoginActivityTest.closeOpenedScreens();
    }

    @Test
    public void aboutImageTapsOpenPingToolsWhoseRunsAndUploadsReachTheServer() throws Exception {
        StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        LoginActivityTest.awaitStarted(login());

        Intent about = new Intent(app, SettingFragmentWrapperActivity.class)
                .putExtra(SettingFragmentWrapperActivity.SETTING_ITEM_KEY, "about");
        Activity wrapper = Robolectric.buildActivity(SettingFragmentWrapperActivity.class, about).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 5; i++) {
            wrapper.findViewById(R.id.about_imageview).performClick();
        }
        Activity tools = open(wrapper, PingUtilsActivity.class);

        tools.findViewById(R.id.listing_ping_dev_item).performClick();
        Activity ping = open(tools, PingActivity.class);
        Button pingButton = ping.findViewById(R.id.ping_btn);
        pingButton.performClick();
        assertEquals("请输入域名", ShadowToast.getTextOfLatestToast());
        ((EditText) ping.findViewById(R.id.ping_input)).setText("nosuch.invalid");
        pingButton.performClick();
        assertEquals("结束", pingButton.getText().toString());
        TextView result = ping.findViewById(R.id.ping_result);
        HomeActivityTest.await(() -> result.getText().toString().contains("ping")
                && "开始".equals(pingButton.getText().toString()));
        // the run has ended: one tap starts the next run, the following tap stops it
        pingButton.performClick();
        assertEquals("结束", pingButton.getText().toString());
        pingButton.performClick();
        assertEquals("开始", pingButton.getText().toString());

        tools.findViewById(R.id.listing_ping_uplod_item).performClick();
        Activity upload = open(tools, UploadPingActivity.class);
        Button start = upload.findViewById(R.id.upload_ping_start_btn);
        start.performClick();
        assertEquals(app.getString(R.string.upload_ping_tip), ShadowToast.getTextOfLatestToast());

        upload.findViewById(R.id.upload_ping_select_wd).performClick();
        Intent album = shadowOf(upload).getNextStartedActivityForResult().intent;
        ArrayList<PicItem> picked = new ArrayList<>();
        picked.add(new PicItem(picture(app), PicItem.TYPE_ALBUM));
        shadowOf(upload).receiveResult(album, 0x999, new Intent().putExtra("extra_camera_album_path", picked));
        RecyclerView pictures = upload.findViewById(R.id.upload_ping_select_rv);
        HomeActivityTest.await(() -> pictures.getAdapter().getItemCount() == 1);
        assertTrue(StandInServer.data("users").contains("/upload/"));

        start.performClick();
        HomeActivityTest.await(start::isEnabled);
        if (!app.getString(R.string.upload_ping_retry).equals(start.getText().toString())) {
            // a finished run makes the button the submit button, and the results are posted
            assertEquals("上报", start.getText().toString());
            HomeActivityTest.await(() -> String.valueOf(StandInServer.data("records")).contains("pingdata"));
        }
    }

    private static Activity open(Activity from, Class<? extends Activity> screen) {
        Intent[] next = new Intent[1];
        HomeActivityTest.await(() -> next[0] != null || (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(screen, next[0]).setup().get();
    }

    private static String picture(Application app) throws Exception {
        File file = new File(app.getCacheDir(), "map.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getPath();
    }

    /** The link and tool routes ask for a login: the user logs in on the login screen first. */
    private static LoginActivity login() {
        LoginActivity login = LoginActivityTest.openLogin();
        LoginActivityTest.submitPassword(login, "qingshi", "town2023");
        return login;
    }
}
