/*
 * Hosts PersonalFragment in a bare FragmentActivity with a saved ppu and user id, and waits for
 * the station text from the server. It checks the level and the settings link, then scrolls to the
 * logout row and confirms the dialog. Finally it checks that the stored login is emptied, that a
 * login screen was started and that the SDK user id is cleared.
 */
package com.dortefen.wbtown.home.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.commons.utils.SPUtils;
import com.dortefen.loginsdk.data.DeviceIdentity;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.home.HomeActivityTest;
import com.dortefen.wbtown.repo.UserRepo;
import com.dortefen.wbtown.setting.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StandInServer;

/** The mine tab lists the stand-in's floors for the stored login, its settings link opens the settings; logout clears that login. */
@RunWith(RobolectricTestRunner.class)
public class PersonalFragmentTest {

    @Test
    public void mineTabShowsTheStandInsUserAndLogoutClearsTheLogin() {
        StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // Only the app ppu and the SDK user id are set here, not the full login that storeLogin
        // seeds.
        new UserRepo(app).savePpu("PPU.stand-in.20230001").toBlocking().first();
        DeviceIdentity.setUserId("20230001");

        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        home.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new PersonalFragment()).commitNow();
        RecyclerView list = home.findViewById(R.id.personal_list);
        // The station view sits in a list row, so it is null until the list binds it. The null
        // check therefore comes before the cast.
        HomeActivityTest.await(() -> home.findViewById(R.id.station_text) != null
                && ((TextView) home.findViewById(R.id.station_text)).getText().toString().contains("青石镇"));

        assertEquals("LV2", ((TextView) home.findViewById(R.id.user_lv_text)).getText().toString());
        TextView settings = home.findViewById(R.id.user_setting_text);
        assertEquals("设置", settings.getText().toString());
        settings.performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // The logout row is the last item. Scrolling binds it so findViewById can reach it.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        HomeActivityTest.await(() -> home.findViewById(R.id.logout_button) != null);
        home.findViewById(R.id.logout_button).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.confirm_text).performClick();
        // SPUtils returns "?" when the key is absent, so this waits for the ppu to be stored as
        // empty, not removed.
        HomeActivityTest.await(() -> "".equals(SPUtils.get(UserRepo.keyLoginPpu, "?")));

        // The settings start was consumed above, so this is the intent started after logout.
        Intent next = shadowOf(home).getNextStartedActivity();
        // Passes the intent's text as the message, so a failure shows what was started instead.
        assertTrue(String.valueOf(next), next != null && String.valueOf(next.getComponent()).contains("Login"));
        assertEquals("", DeviceIdentity.getUserId());
    }

}
