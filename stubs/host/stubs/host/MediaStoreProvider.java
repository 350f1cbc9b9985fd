// Stand-in: the host's part of the device's media store. A device indexes the pictures on its
// storage (the camera's, and those that apps save and scan) and answers MediaStore's image
// queries from that index; Robolectric has no media provider. This one indexes, at each query,
// the image files under the external storage folder with MediaStore's image columns and runs the
// query (projection, selection, sort order with its limit) on that index. The start runner and
// the tests that need the album register it under MediaStore's authority.
package stubs.host;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.util.Locale;

public class MediaStoreProvider extends ContentProvider {

    private static final String TABLE = "images";

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (!uri.getPathSegments().contains(TABLE)) {
            return null;
        }
        SQLiteDatabase index = SQLiteDatabase.create(null);
        try {
            index.execSQL("CREATE TABLE " + TABLE + " (" + MediaStore.Images.Media._ID + " INTEGER PRIMARY KEY, "
                    + MediaStore.Images.Media.DATA + " TEXT, " + MediaStore.Images.Media.DISPLAY_NAME + " TEXT, "
                    + MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " TEXT, " + MediaStore.Images.Media.DATE_TAKEN
                    + " INTEGER, " + MediaStore.Images.Media.SIZE + " INTEGER, " + MediaStore.Images.Media.MIME_TYPE + " TEXT)");
            addImages(index, Environment.getExternalStorageDirectory());
            try (Cursor rows = index.query(TABLE, projection, selection, selectionArgs, null, null, sortOrder)) {
                MatrixCursor answer = new MatrixCursor(rows.getColumnNames());
                while (rows.moveToNext()) {
                    Object[] row = new Object[rows.getColumnCount()];
                    for (int i = 0; i < row.length; i++) {
                        row[i] = rows.getType(i) == Cursor.FIELD_TYPE_INTEGER ? (Object) rows.getLong(i) : rows.getString(i);
                    }
                    answer.addRow(row);
                }
                return answer;
            }
        } finally {
            index.close();
        }
    }

    private static void addImages(SQLiteDatabase index, File folder) {
        File[] files = folder.listFiles();
        for (File file : files == null ? new File[0] : files) {
            String name = file.getName().toLowerCase(Locale.ROOT);
            if (file.isDirectory()) {
                addImages(index, file);
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
                ContentValues image = new ContentValues();
                image.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
                image.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
                image.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, folder.getName());
                image.put(MediaStore.Images.Media.DATE_TAKEN, file.lastModified());
                image.put(MediaStore.Images.Media.SIZE, file.length());
                image.put(MediaStore.Images.Media.MIME_TYPE, name.endsWith(".png") ? "image/png" : "image/jpeg");
                index.insert(TABLE, null, image);
            }
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
