/*
 * Runs the video picker from start to finish. A content provider registered under the media store
 * authority offers one video file written to the cache, and Robolectric's metadata shadow gives
 * that file its size, duration and a frame. The test picks the file, taps finish and checks the
 * result intent against the users data StandInServer holds. The static video field is shared: the
 * test sets it, and the provider's query reads it whenever the page asks.
 */
package com.dortefen.wbtown.components.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.GridView;

import com.dortefen.lib.transfer.PageTransferManager;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.home.HomeActivityTest;
import com.dortefen.wbtown.login.LoginActivityTest;
import com.dortefen.wbtown.repo.UserRepo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;

import stubs.server.StandInServer;

/** A video chosen in the picker is posted with its cover to the stand-in; the URLs return as the result. */
@RunWith(RobolectricTestRunner.class)
public class VideoUploadActivityTest {

    /**
     * Must be set before the activity opens, because MediaStoreProvider.query reads its path and
     * length on every query.
     */
    private static File video;

    /** The device's media store: one video. */
    public static class MediaStoreProvider extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Answers every query the same way and ignores the URI, projection and selection. It
            // returns one row with four media columns: the file path, a bucket name, a 2000 ms
            // duration and the file's 4096-byte length.
            MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.Video.Media.DATA,
                    MediaStore.Video.Media.BUCKET_DISPLAY_NAME, MediaStore.Video.Media.DURATION, MediaStore.Video.Media.SIZE});
            cursor.addRow(new Object[] {video.getPath(), "Camera", 2000L, video.length()});
            return cursor;
        }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void aChosenVideoIsUploadedAndItsUrlsReturnToTheCaller() throws Exception {
        StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // Saves the login ppu and blocks until the save emits, so the ppu is stored before the
        // page opens.
        new UserRepo(app).savePpu("PPU.stand-in.20230001").toBlocking().first();
        video = new File(app.getCacheDir(), "station.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            // The content is 4096 zero bytes. The width, height, duration and frame come from the
            // shadow metadata below, keyed by this same path.
            out.write(new byte[4096]);
        }
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "64");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "48");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        // A 64x48 frame at 1,000,000 microseconds, which is 1 s, half of the 2000 ms duration.
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 1_000_000L, Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888));
        // Registers the provider under MediaStore.AUTHORITY, so media store content queries made
        // in the test reach it.
        Robolectric.buildContentProvider(MediaStoreProvider.class).create(MediaStore.AUTHORITY);

        VideoUploadActivity page = (VideoUploadActivity) Robolectric.buildActivity(VideoUploadActivity.class,
                PageTransferManager.getJumpIntentByProtocol(app, Uri.parse("wbtown://jump/core/video-picker"))).setup().get();
        LoginActivityTest.allowRequestedPermissions(page);
        GridView grid = page.findViewById(R.id.gridview);
        // The grid fills asynchronously. It must settle at exactly one cell, matching the
        // provider's single row.
        HomeActivityTest.await(() -> grid.getChildCount() == 1);
        grid.getChildAt(0).findViewById(R.id.select_image).performClick();
        page.findViewById(R.id.finish_btn).performClick();

        HomeActivityTest.await(() -> page.isFinishing());
        assertEquals(392, shadowOf(page).getResultCode());
        String url = shadowOf(page).getResultIntent().getStringExtra("video_url");
        String cover = shadowOf(page).getResultIntent().getStringExtra("video_image_url");
        // The 2000 ms duration reaches the caller as 2, so the extra carries seconds.
        assertEquals(2L, shadowOf(page).getResultIntent().getLongExtra("video_duration", 0));
        String users = StandInServer.data("users");
        // Each URL must also appear in the server's users data, so the upload was recorded there
        // and not only returned.
        assertTrue(url, url.endsWith(".mp4") && users.contains(url));
        assertTrue(cover, cover.endsWith(".jpg") && users.contains(cover));
    }

}
