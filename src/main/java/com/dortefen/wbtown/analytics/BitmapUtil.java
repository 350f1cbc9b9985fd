package com.dortefen.wbtown.analytics;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Callable;

import rx.Observable;

/**
 * Draws views into bitmaps and saves bitmaps to files.
 */
public final class BitmapUtil {

    private BitmapUtil() {
    }

    /**
     * Draws the view into a new bitmap. A view not laid out yet (for example one just added) is
     * measured first: at its parent's width, or its own measured width, and at the height its
     * content needs. Must run on the main thread.
     */
    public static Bitmap measureViewToBitmap(View view) {
        int width = view.getWidth();
        int height = view.getHeight();
        if (width <= 0 || height <= 0) {
            int parentWidth = view.getParent() instanceof View ? ((View) view.getParent()).getWidth() : 0;
            int widthSpec = parentWidth > 0
                    ? View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            width = view.getMeasuredWidth();
            height = view.getMeasuredHeight();
            view.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Writes the bitmap into dir (created when missing) when subscribed and emits the file. An
     * empty fileName is replaced by the current time; the extension of the format is added
     * unless the name already ends with it. Write failures end in onError.
     */
    public static Observable<File> saveBitmap(final Bitmap bitmap, final String dir, final String fileName,
                                              final Bitmap.CompressFormat format) {
        return Observable.fromCallable(new Callable<File>() {
            @Override
            public File call() throws Exception {
                File directory = new File(dir);
                if (!directory.exists() && !directory.mkdirs()) {
                    throw new IOException("can not create " + dir);
                }
                String name = TextUtils.isEmpty(fileName) ? String.valueOf(System.currentTimeMillis()) : fileName;
                String extension = extensionOf(format);
                if (!name.endsWith(extension)) {
                    name += extension;
                }
                File file = new File(directory, name);
                try (OutputStream out = new FileOutputStream(file)) {
                    if (!bitmap.compress(format, 100, out)) {
                        throw new IOException("can not compress bitmap to " + file);
                    }
                }
                return file;
            }
        });
    }

    private static String extensionOf(Bitmap.CompressFormat format) {
        if (format == Bitmap.CompressFormat.PNG) {
            return ".png";
        } else if (format == Bitmap.CompressFormat.JPEG) {
            return ".jpg";
        }
        return ".webp";
    }
}
