/*
 * Drives the decoration wizard's ViewPager against StandInServer in three tests. The first logs
 * in, walks all five steps, saves the avatar, uploads an album-picked QR code and finishes. The
 * second clears the login and checks that the steps stay locked. The third points two pictures at
 * URLs the server lacks and checks that their saves fail and can be tried again. Results are read
 * back from the server's users data through info(), and taps go through click(), which idles the
 * main looper first. The third test restores the users data it rewrites in a finally block.
 */
package com.dortefen.wbtown.decoration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dortefen.commons.components.album.PicItem;
import com.dortefen.commons.picture.fresco.widget.WubaDraweeView;
import com.dortefen.lib.transfer.PageTransferManager;
import com.dortefen.loginsdk.data.DeviceIdentity;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.home.HomeActivityTest;
import com.dortefen.wbtown.repo.UserRepo;

import org.json.JSONObject;
import org.json.JSONArray;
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

/** The decoration wizard shows the station's WeChat data, walks its five steps and saves to the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DecorationActivityTest {

    @Test
    public void theWizardWalksItsStepsUploadsTheQrCodeAndFinishes() throws Exception {
        StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // The SDK user, the SDK ppu and the app login are all stored before open(), so they are in
        // place when the page starts loading.
        DeviceIdentity.setUserId("20230001");
        DeviceIdentity.setPpu("PPU.stand-in.20230001");
        new UserRepo(app).loginByPpu("PPU.stand-in.20230001").toBlocking().first();
        DecorationActivity page = open();
        // The test waits for the next button to enable before reading the loaded account name.
        HomeActivityTest.await(() -> page.findViewById(R.id.nextStep_button).isEnabled());
        assertEquals("青石镇生活圈", ((TextView) page.findViewById(R.id.wx_name_text)).getText().toString());

        ViewPager pager = page.findViewById(R.id.step_viewpager);
        click(page.findViewById(R.id.nextStep_button));
        // Step 2: the account's avatar, a picture of the stand-in's, shows and saves to the album.
        View avatarStep = pager.getChildAt(1);
        WubaDraweeView avatar = avatarStep.findViewById(R.id.avator_imageview);
        HomeActivityTest.await(() -> avatar.getHierarchy().hasImage());
        assertEquals(View.GONE, avatarStep.findViewById(R.id.load_error_text).getVisibility());
        click(avatarStep.findViewById(R.id.save_button));
        // Waits for the album-save toast, which confirms that the save reached its end.
        HomeActivityTest.await(() -> "已保存至系统相册".equals(ShadowToast.getTextOfLatestToast()));
        // Each tap advances the pager by one index, from 1 to 2 and then to 3.
        for (int step = 2; step <= 3; step++) {
            click(page.findViewById(R.id.nextStep_button));
            assertEquals(step, pager.getCurrentItem());
        }
        // Step 4: the QR code picked from the album goes to the stand-in and becomes the user's.
        View qrStep = pager.getChildAt(3);
        // Read before the upload so the new value can be told apart from the seeded one.
        String oldQrCode = info().getString("qrcode");
        click(qrStep.findViewById(R.id.upload_button));
        // The upload tap starts an album pick. Its intent is kept so the result below can be
        // delivered for that same request.
        Intent album = shadowOf(page).getNextStartedActivity();
        File qr = new File(app.getCacheDir(), "qrcode.png");
        try (FileOutputStream out = new FileOutputStream(qr)) {
            // A real 32x32 PNG is written so the picked path holds a valid image.
            Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<PicItem> picked = new ArrayList<>();
        picked.add(new PicItem(qr.getPath(), PicItem.TYPE_ALBUM));
        // Delivers the album result as if the user had picked the file: a list of one PicItem
        // under the album path extra.
        shadowOf(page).receiveResult(album, Activity.RESULT_OK, new Intent().putExtra("extra_camera_album_path", picked));
        // The button's text changes once the upload ends. Only then is the server's qrcode read.
        HomeActivityTest.await(() -> "重新上传".contentEquals(((TextView) qrStep.findViewById(R.id.upload_button)).getText()));
        String qrCode = info().getString("qrcode");
        assertTrue(qrCode, qrCode.contains("qrcode") && !qrCode.equals(oldQrCode));

        click(page.findViewById(R.id.nextStep_button));
        assertEquals(4, pager.getCurrentItem());
        WubaDraweeView cover = pager.getChildAt(4).findViewById(R.id.cover_imageview);
        HomeActivityTest.await(() -> cover.getHierarchy().hasImage());
        // On the last step the next button is gone, and decorate is still 0 until finish is
        // tapped.
        assertEquals(View.GONE, page.findViewById(R.id.nextStep_button).getVisibility());
        assertEquals(0, info().optInt("decorate"));
        click(page.findViewById(R.id.finishStep_button));
        assertTrue(page.isFinishing());
        // The page is finishing at once, but the save reaches the server later, so decorate is
        // awaited rather than asserted.
        HomeActivityTest.await(() -> info().optInt("decorate") == 1);
    }

    @Test
    public void withoutALoginTheDataFailsAndTheStepsStayLocked() {
        StandInServer.start();
        // Clears the stored ppu and blocks until done, so the page loads without a login.
        new UserRepo(RuntimeEnvironment.getApplication()).clearPpu().toBlocking().first();
        DecorationActivity page = open();
        HomeActivityTest.await(() -> page.findViewById(R.id.reload_text).getVisibility() == View.VISIBLE);
        assertFalse(page.findViewById(R.id.nextStep_button).isEnabled());
        assertEquals(View.GONE, page.findViewById(R.id.copy_text).getVisibility());
        // The picture steps (avatar, QR code, cover) show a retry text; tapping it has no URL to load.
        ViewPager pager = page.findViewById(R.id.step_viewpager);
        // Indexes 1, 3 and 4 are the avatar, QR code and cover steps.
        for (int step : new int[] {1, 3, 4}) {
            View retry = pager.getChildAt(step).findViewById(R.id.load_error_text);
            assertEquals(View.VISIBLE, retry.getVisibility());
            click(retry);
        }
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes clicks again in the next test
    }

    /** A picture that the server no longer has fails to save, with the save tip shown, and the save can be tried again. */
    @Test
    public void aPictureThatFailsToSaveCanBeSavedAgain() throws Exception {
        StandInServer.start();
        DeviceIdentity.setUserId("20230001");
        DeviceIdentity.setPpu("PPU.stand-in.20230001");
        new UserRepo(RuntimeEnvironment.getApplication()).loginByPpu("PPU.stand-in.20230001").toBlocking().first();
        String users = StandInServer.data("users");
        // Rewrites the first user's decoration so that its sign and cover pictures point at URLs
        // the server cannot serve.
        JSONArray gone = new JSONArray(users);
        JSONObject decoration = gone.getJSONObject(0).getJSONObject("decoration");
        decoration.put("signImageUrl", "https://portal.example/decoration/gone-sign.png");
        decoration.put("coverUrl", "https://portal.example/decoration/gone-cover.png");
        StandInServer.data("users", gone.toString());
        try {
            ViewPager pager = open().findViewById(R.id.step_viewpager);
            for (int step : new int[] {3, 4}) { // the QR code's sign picture, the cover
                View page = pager.getChildAt(step);
                // Each page's load failure must show before its save is tapped.
                HomeActivityTest.await(() -> page.findViewById(R.id.load_error_text).getVisibility() == View.VISIBLE);
                click(page.findViewById(R.id.save_button));
                // Waiting for the save button to enable again marks the end of the failed attempt,
                // which is what lets the save be tried again.
                HomeActivityTest.await(() -> page.findViewById(R.id.save_button).isEnabled());
                assertEquals(View.VISIBLE, page.findViewById(R.id.save_error_tip_text).getVisibility());
            }
        } finally {
            // Restores the seeded users data even when an assertion fails, so later tests see the
            // original records.
            StandInServer.data("users", users);
        }
    }

    /**
     * Builds the page from the decoration route's intent and runs setup(), which takes it through
     * create, start and resume.
     */
    private static DecorationActivity open() {
        Intent intent = PageTransferManager.getJumpIntentByProtocol(RuntimeEnvironment.getApplication(),
                Uri.parse("wbtown://jump/core/decoration"));
        return (DecorationActivity) Robolectric.buildActivity(DecorationActivity.class, intent).setup().get();
    }

    /**
     * Reads the first user's info object from the server's users data. JSON errors become
     * AssertionError, so callers, including lambdas passed to await, need not declare them.
     */
    private static JSONObject info() {
        try {
            return new JSONArray(StandInServer.data("users")).getJSONObject(0).getJSONObject("info");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** ButterKnife drops a click until the main looper has run since the last one. */
    private static void click(View view) {
        // assertTrue fails the test if performClick reports that no click listener ran.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.performClick());
    }

}
