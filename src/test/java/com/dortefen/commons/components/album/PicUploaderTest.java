/*
 * Uploads two picked album items through PicUploader after storing a login token with UserRepo,
 * then drains the main looper until the callback's result arrives. One item is a real 64 by 48
 * JPEG written into the cache dir, and the other is a path where nothing was written. The result
 * must hold exactly one URL, that URL must appear in StandInServer's users data, and its records
 * data must carry the report.
 */
package com.dortefen.commons.components.album;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Looper;

import com.dortefen.wbtown.repo.UserRepo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import stubs.server.StandInServer;

/** Picked photos are posted to the stand-in; a file that cannot be read is dropped and reported. */
@RunWith(RobolectricTestRunner.class)
public class PicUploaderTest {

    @Test
    public void aPhotoIsUploadedAndAnUnreadableOneIsDroppedAndReported() throws Exception {
        StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // toBlocking().first() waits until the save completes, so the token is stored before any
        // upload starts.
        new UserRepo(app).savePpu("PPU.stand-in.20230001").toBlocking().first();
        File photo = new File(app.getCacheDir(), "station.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }

        // A one-slot array lets the anonymous callback hand its result out, and null means result
        // has not been called yet.
        final String[][] urls = {null};
        PicUploader uploader = new PicUploader();
        uploader.setCallback(new UploadCallback() {
            public void showLoading() { }
            public void hideLoading() { }
            public void result(String... result) { urls[0] = result; }
        });
        uploader.uploadPics(Arrays.asList(new PicItem(photo.getPath(), PicItem.TYPE_ALBUM),
                new PicItem(new File(app.getCacheDir(), "gone.jpg").getPath(), PicItem.TYPE_ALBUM)));
        // Polls up to 100 times, 100 ms apart (about 10 seconds), and drains the main looper each
        // round so callbacks posted there get to run.
        for (int i = 0; i < 100 && urls[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }

        // The message prints the whole array if the count is not 1, so an extra URL for the
        // missing file shows up in the failure.
        assertEquals(Arrays.toString(urls[0]), 1, urls[0].length);
        assertTrue(StandInServer.data("users").contains(urls[0][0]));
        // The report is checked only by the presence of 2001 in the records text.
        assertTrue(StandInServer.data("records").contains("2001"));
    }
}
