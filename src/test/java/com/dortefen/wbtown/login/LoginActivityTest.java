package com.dortefen.wbtown.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProviders;

import com.dortefen.commons.utils.SPUtils;
import com.dortefen.lib.transfer.PageTransferManager;
import com.dortefen.loginsdk.external.LoginClient;
import com.dortefen.loginsdk.model.LoginActionBean;
import com.dortefen.loginsdk.model.TicketBean;
import com.dortefen.loginsdk.model.TicketGroupBean;
import com.dortefen.loginsdk.model.ticket.TicketManager;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.home.HomeActivityTest;
import com.dortefen.wbtown.home.personal.viewmodels.PersonalViewModel;
import com.dortefen.wbtown.launch.LaunchActivity;
import com.dortefen.wbtown.login.viewmodels.LoginViewModel;
import com.dortefen.wbtown.privacy.PrivacyActivity;
import com.dortefen.wbtown.repo.UserDataRepo;
import com.dortefen.wbtown.repo.UserRepo;

import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.server.StandInServer;

/** Login by password and by SMS code, a refused password; auto-login at start, and logout. */
@RunWith(RobolectricTestRunner.class)
// The stand-in server's JDK TLS cannot set up its EC groups with Conscrypt as the first provider.
@ConscryptMode(ConscryptMode.Mode.OFF)
public class LoginActivityTest {

    private static final String HOME = "com.dortefen.wbtown.home.HomeActivity";
    private static final String LOGIN = LoginActivity.class.getName();

    /** The start, privacy and login screens that the helpers below open. */
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    @BeforeClass
    public static void startServer() {
        StandInServer.start();
    }

    @After
    public void closeScreens() {
        closeOpenedScreens();
    }

    /**
     * Closes the screens the helpers opened, as the end of a test's process does. The login SDK's
     * callback list outlives a test here: a login screen left open would take a later test's login
     * as its own, and on a failure of its own follow-up log that login out.
     */
    public static void closeOpenedScreens() {
        for (ActivityController<?> screen : OPENED) {
            screen.pause().stop().destroy();
        }
        OPENED.clear();
    }

    @Test
    public void passwordLoginStoresTheLoginAndOpensHome() {
        LoginActivity login = openLogin();
        submitPassword(login, "qingshi", "town2023");
        assertEquals(HOME, awaitStarted(login).getComponent().getClassName());
        assertTrue(LoginClient.isLogin());
        assertFalse(SPUtils.get(UserRepo.keyLoginPpu, "").isEmpty());
        assertEquals("20230001", new UserRepo(login).getLoginUser().getUserId());
        // The login's ticket goes to its domain and the hosts under it, not to a host that only
        // ends in the same letters.
        String ppu = LoginClient.getTicket("https://app.example/", "PPU");
        assertFalse(ppu.isEmpty());
        assertEquals(ppu, LoginClient.getTicket("m.app.example", "PPU"));
        assertTrue(TextUtils.isEmpty(LoginClient.getTicket("myapp.example", "PPU")));
    }

    /** A server's answer that asks for a slider verify code is read with the slider's data. */
    @Test
    public void aVerifyCodeAnswerIsReadWithItsSlider() throws Exception {
        LoginActionBean action = new LoginActionBean();
        action.decode(new JSONObject("{\"action\":1,\"verifycodetype\":1,\"scid\":\"sc-1\",\"sctoken\":\"st-1\"}"));
        assertTrue(action.isSliderVerifyCode());
        assertEquals("sc-1", action.getSliderScid());
        assertEquals("st-1", action.getSliderToken());
    }

    @Test
    public void smsCodeLoginOpensHome() {
        LoginActivity login = openLogin();
        login.findViewById(R.id.text_choose_login_by_phone).performClick();
        type(login, R.id.input_phone_number, "13800138001");
        login.findViewById(R.id.button_reqeust_sms_code).performClick();
        LoginViewModel model = ViewModelProviders.of(login).get(LoginViewModel.class);
        HomeActivityTest.await(() -> Boolean.TRUE.equals(model.getSmsCodeSent().getValue()));
        type(login, R.id.input_login_sms_code, StandInServer.smsCode("13800138001"));
        ((CheckBox) login.findViewById(R.id.cb_agreement)).setChecked(true);
        login.findViewById(R.id.button_login_by_phone).performClick();
        assertEquals(HOME, awaitStarted(login).getComponent().getClassName());
        assertTrue(LoginClient.isLogin());
    }

    @Test
    public void aWrongPasswordIsRefusedWithTheServersMessage() {
        LoginActivity login = openLogin();
        submitPassword(login, "qingshi", "wrong-pass");
        HomeActivityTest.await(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(LoginClient.isLogin());
        assertTrue(login.findViewById(R.id.button_login_by_wuba).isEnabled());
    }

    @Test
    public void theLoginButtonStaysOffUntilTheAccountAndPasswordAreValid() {
        LoginActivity login = openLogin();
        ((CheckBox) login.findViewById(R.id.cb_agreement)).setChecked(true);
        assertFalse(login.findViewById(R.id.button_login_by_wuba).isEnabled());
        assertFalse(login.findViewById(R.id.button_login_by_phone).isEnabled());
        type(login, R.id.input_58username, "qingshi");
        type(login, R.id.input_58password, "town2023");
        assertTrue(login.findViewById(R.id.button_login_by_wuba).isEnabled());
    }

    @Test
    public void aStoredLoginSkipsTheLoginScreenAndLogoutClearsIt() {
        LoginActivity login = firstStart();
        submitPassword(login, "qingshi", "town2023");
        awaitStarted(login);
        assertEquals(HOME, awaitStarted(launch(null)).getComponent().getClassName());
        String ppu = SPUtils.get(UserRepo.keyLoginPpu, "");

        new PersonalViewModel(RuntimeEnvironment.getApplication()).logout();
        HomeActivityTest.await(() -> !LoginClient.isLogin() && SPUtils.get(UserRepo.keyLoginPpu, "").isEmpty());
        assertEquals(LOGIN, awaitStarted(launch(null)).getComponent().getClassName());

        // The logout clears the login's cookies, and tickets of another app's account after it
        // don't bring them back.
        HomeActivityTest.await(() -> !String.valueOf(CookieManager.getInstance().getCookie("https://app.example/")).contains(ppu));
        TicketBean ticket = new TicketBean();
        ticket.setName("SID");
        ticket.setValue("other");
        ticket.setDomain("portal.example");
        TicketGroupBean account = new TicketGroupBean();
        account.setBizPath("another");
        account.setTickets(new ArrayList<>(Arrays.asList(ticket)));
        TicketManager.getInstance().replaceAccounts(new ArrayList<>(Arrays.asList(account)));
        assertFalse(String.valueOf(CookieManager.getInstance().getCookie("https://app.example/")).contains(ppu));
    }

    public static LoginActivity openLogin() {
        Context context = RuntimeEnvironment.getApplication();
        UserDataRepo.getInstance(context).setLoaded(true); // as the launch steps leave it
        Intent intent = PageTransferManager.getJumpIntentByProtocol(context,
                Uri.parse("wbtown://jump/core/login?needLogin=0"));
        LoginActivity login = open(Robolectric.buildActivity(LoginActivity.class, intent));
        shadowOf(Looper.getMainLooper()).idle();
        return login;
    }

    /**
     * A first start from the launcher, as a user makes it: agree to the privacy screen, let the
     * splash pass, allow what the app asks for; with no stored login it ends on the login screen.
     */
    public static LoginActivity firstStart() {
        ActivityController<LaunchActivity> launch = Robolectric.buildActivity(LaunchActivity.class);
        open(launch);
        Intent consent = shadowOf(launch.get()).getNextStartedActivity();
        PrivacyActivity privacy = open(Robolectric.buildActivity(PrivacyActivity.class, consent));
        privacy.findViewById(R.id.privacy_btn_agree).performClick();
        shadowOf(launch.get()).receiveResult(consent, shadowOf(privacy).getResultCode(), null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        allowRequestedPermissions(launch.get());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent login = awaitStarted(launch.get());
        assertEquals(LOGIN, login.getComponent().getClassName());
        return open(Robolectric.buildActivity(LoginActivity.class, login));
    }

    /** The system's permission dialog, answered by the user: allow what the screen asked for. */
    public static void allowRequestedPermissions(Activity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(activity).getNextStartedActivity(); // the dialog itself
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A later start of the launcher, by its icon or by a tapped push's intent, run past its splash ad. */
    public static Activity launch(Intent intent) {
        Activity launch = open(Robolectric.buildActivity(LaunchActivity.class, intent));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return launch;
    }

    private static <T extends Activity> T open(ActivityController<T> screen) {
        OPENED.add(screen);
        return screen.setup().get();
    }

    public static void submitPassword(LoginActivity login, String name, String password) {
        type(login, R.id.input_58username, name);
        type(login, R.id.input_58password, password);
        ((CheckBox) login.findViewById(R.id.cb_agreement)).setChecked(true);
        login.findViewById(R.id.button_login_by_wuba).performClick();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Intent awaitStarted(Activity activity) {
        Intent[] started = new Intent[1];
        HomeActivityTest.await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }
}
