/*
 * Checks that editing a payee field on the edit screen saves the new value both to the locally
 * stored profile and to StandInServer's "users" data, and that a badly formed value is refused.
 * The setup starts the server, stores a login, sets the user id and fetches the personal items, in
 * that order, so the repo's profile holds the starting values. openEdit opens
 * SettingFragmentWrapperActivity with the same extras the user info menu would pass. storedValue
 * re-reads the stored profile to see what the user info screen would show.
 */
package com.dortefen.wbtown.home.personal.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.dortefen.loginsdk.data.DeviceIdentity;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.home.HomeActivityTest;
import com.dortefen.wbtown.home.personal.SettingFragmentWrapperActivity;
import com.dortefen.wbtown.repo.UserRepo;
import com.dortefen.wbtown.repo.bean.mine.item.PersonalItem;
import com.dortefen.wbtown.repo.bean.mine.item.PersonalSettingBean;
import com.dortefen.wbtown.repo.bean.mine.item.PersonalUserInfoBean;
import com.dortefen.wbtown.repo.bean.mine.item.UserInfoSettingMenuItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StandInServer;

/** A profile field edited on the edit screen is saved to the stand-in and read back. */
@RunWith(RobolectricTestRunner.class)
public class EditUserInfoFragmentTest {

    /**
     * The Robolectric application; openEdit builds its intent against it and the repo reads
     * preferences through it.
     */
    private Application app;
    /**
     * A fresh UserRepo each test, used by setUp to fetch and by storedValue to read back.
     */
    private UserRepo repo;

    @Before
    public void loggedInWithTheMineTabLoaded() {
        // The server must be running before any repo call below goes to the network.
        StandInServer.start();
        app = RuntimeEnvironment.getApplication();
        repo = new UserRepo(app);
        // Blocking on first() makes the stored login exist before the fetch below sends its
        // request.
        repo.savePpu("PPU.stand-in.20230001").toBlocking().first();
        DeviceIdentity.setUserId("20230001");
        // Fills the stored personal items that the edit screen starts from and that storedValue
        // searches.
        repo.fetchPersonalItemsFromRemote().toBlocking().first();
    }

    @Test
    public void anEditedFieldIsSavedAndShownOnReturn() {
        SettingFragmentWrapperActivity edit = openEdit("payeename", "收款人");
        EditText input = edit.findViewById(R.id.edit_user_input);
        // Waits until the loaded value reaches the input; while it is unchanged the toolbar's save
        // text stays disabled.
        HomeActivityTest.await(() -> "李青".equals(input.getText().toString()));
        assertFalse(edit.findViewById(R.id.toolbar_right_text).isEnabled());

        input.setText("王五");
        edit.findViewById(R.id.toolbar_right_text).performClick();
        // A successful save finishes the screen, so waiting for isFinishing orders the checks
        // after the save.
        HomeActivityTest.await(edit::isFinishing);

        assertEquals("王五", storedValue("payeename"));
        // Checks the server's raw data for the JSON pair, so a purely local save would fail here.
        assertTrue(StandInServer.data("users").contains("\"payeename\":\"王五\""));
    }

    @Test
    public void aValueOffThePatternIsRefusedAndNothingIsSent() {
        SettingFragmentWrapperActivity edit = openEdit("payeephone", "收款人手机");
        EditText input = edit.findViewById(R.id.edit_user_input);
        HomeActivityTest.await(() -> "13800138001".equals(input.getText().toString()));

        // Eleven characters like the stored number, but with a letter last, so it is off the phone
        // pattern.
        input.setText("1380013800x");
        edit.findViewById(R.id.toolbar_right_text).performClick();
        // Idling runs the click's posted work so the refusal toast exists; nothing is awaited
        // because no request is expected.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("手机号格式不对", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        // The stored number is unchanged, showing the refused value never replaced it.
        assertEquals("13800138001", storedValue("payeephone"));
    }

    /** The intent UserInfoFragment.onMenuItemClick builds for a row of the "收款信息" menu. */
    private SettingFragmentWrapperActivity openEdit(String profile, String rowTitle) {
        Intent intent = new Intent(app, SettingFragmentWrapperActivity.class)
                .putExtra(SettingFragmentWrapperActivity.SETTING_ITEM_KEY, "edit_user")
                .putExtra(EditUserInfoFragment.PROFILE_KEY, profile)
                .putExtra(UserInfoFragment.infoTitleKey, "收款信息")
                .putExtra(UserInfoFragment.TITLE, rowTitle);
        // setup() runs create, start and resume, so the fragment is attached and its views exist.
        return Robolectric.buildActivity(SettingFragmentWrapperActivity.class, intent).setup().get();
    }

    /** What a re-read of the stored profile (the user info screen on return) shows for the key. */
    private String storedValue(String key) {
        for (PersonalItem item : repo.getPersonalItems().toBlocking().first()) {
            // Only PersonalUserInfoBean items carry setting groups; other item types are skipped.
            if (item instanceof PersonalUserInfoBean) {
                for (PersonalSettingBean group : ((PersonalUserInfoBean) item).getSettinginfo()) {
                    for (UserInfoSettingMenuItem row : group.getInfo()) {
                        // Calling equals on the key tolerates rows whose profile is null.
                        if (key.equals(row.getProfile())) {
                            return row.getValue();
                        }
                    }
                }
            }
        }
        // Null when no row has the key, so the callers' assertEquals fails with a message rather
        // than throwing.
        return null;
    }

}
