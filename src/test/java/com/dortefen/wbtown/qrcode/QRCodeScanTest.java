package com.dortefen.wbtown.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Point;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.dortefen.android.hybrid.CommonWebActivity;
import com.dortefen.commons.qrcode.camera.CameraManager;
import com.dortefen.lib.transfer.PageTransferManager;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.home.HomeActivityTest;
import com.dortefen.wbtown.login.LoginActivity;
import com.dortefen.wbtown.login.LoginActivityTest;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StandInServer;

import java.lang.reflect.Field;
import java.util.Arrays;

/** The qrscan route's camera frames are decoded; an https link opens the link route. */
@RunWith(RobolectricTestRunner.class)
public class QRCodeScanTest {

    private static final String LINK = "https://m.app.example/station/qr?id=7";

    /** The login screen closes with the test; left open it would answer later tests' logins. */
    @After
    public void closeScreens() {
        LoginActivityTest.closeOpenedScreens();
    }

    @Test
    public void scannedLinkOpensTheWebPageAndFramesWithoutCodeAskForTheNext() throws Exception {
        StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        LoginActivityTest.awaitStarted(login());
        Intent intent = PageTransferManager.getJumpIntentByProtocol(app,
                Uri.parse("wbtown://jump/core/qrscan?needLogin=0"));
        Activity scan = Robolectric.buildActivity(QRCodeActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The device creates the preview surface once the view is laid out.
        SurfaceView preview = scan.findViewById(R.id.capture_preview);
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(preview.getHolder());
        }

        Point size = CameraManager.get().getCameraResolution();
        byte[] frame = new byte[size.x * size.y * 3 / 2];
        Arrays.fill(frame, (byte) 0xff);
        deliver(frame);
        assertNull(shadowOf(scan).getNextStartedActivity());

        int side = Math.min(size.x, size.y) / 3;
        BitMatrix code = new QRCodeWriter().encode(LINK, BarcodeFormat.QR_CODE, side, side);
        int left = (size.x - side) / 2;
        int top = (size.y - side) / 2;
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                frame[(top + y) * size.x + left + x] = code.get(x, y) ? 0 : (byte) 0xff;
            }
        }
        deliver(frame);
        HomeActivityTest.await(scan::isFinishing);
        Intent web = shadowOf(scan).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(LINK, new JSONObject(web.getStringExtra("protocol")).getString("url"));
    }

    /** The camera hands the frame to the one-shot callback the scanner set. */
    private static void deliver(byte[] frame) throws Exception {
        Field field = CameraManager.class.getDeclaredField("camera");
        field.setAccessible(true);
        Camera camera = (Camera) field.get(CameraManager.get());
        HomeActivityTest.await(() -> shadowOf(camera).isPreviewing());
        shadowOf(camera).invokePreviewCallback(frame);
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            pause();
        }
    }

    /** A real pause (the sandbox's clock does not move by itself) for the io and decode threads. */
    private static void pause() {
        try {
            new java.util.concurrent.CountDownLatch(1).await(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The link and tool routes ask for a login: the user logs in on the login screen first. */
    private static LoginActivity login() {
        LoginActivity login = LoginActivityTest.openLogin();
        LoginActivityTest.submitPassword(login, "qingshi", "town2023");
        return login;
    }
}
