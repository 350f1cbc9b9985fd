/*
 * Static image helpers built on Android's BitmapFactory, Canvas and MediaStore. They detect image
 * formats from header bytes, decode files with a sample size chosen from bounds or byte count,
 * rotate by EXIF orientation, crop, scale, re-encode to JPEG, and write or register files with the
 * media store. Most decode paths run a bounds-only pass, pick inSampleSize, decode, then call
 * rotateBitmapByDegrees, which recycles its input. The upload compressors chain readExifRotation,
 * calculateSampleSize, bitmapToInputStream and getBytesFromStream and are synchronized on the
 * class, while decodeFileSafely and decodeStreamScaled share the static sourceByteSize and
 * mimeType fields.
 */
package com.dortefen.commons.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import com.dortefen.commons.device.DeviceUtils2;
import com.dortefen.commons.log.LogTags;
import com.dortefen.commons.log.Logger2;
import com.dortefen.commons.network.NetworkUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;

/**
 * All helpers are static except compressIfLargeOnMobile and scaleBitmapToScreenWidth, which need
 * an instance.
 */
public final class PicUtils {

    /**
     * Result of getImageFormat's header check; IF_UNSUPPORTED covers null data, data shorter than
     * four bytes and unrecognised headers.
     */
    public enum ImageFormat {
        IF_JPG, IF_GIF, IF_PNG, IF_BMP, IF_UNSUPPORTED
    }

    /**
     * 102400 bytes is 100 KB, the same per-step byte budget decodeFileSafely and
     * decodeStreamScaled use for non-PNG input.
     */
    private static final int    JPEG_SAMPLE_BYTES = 102400;

    /**
     * 409600 bytes is 400 KB, the same per-step byte budget used when mimeType is "image/png".
     */
    private static final int    PNG_SAMPLE_BYTES  = 409600;

    /**
     * Log tag for decodeFileSafely, compressBitmapToBytes and decodeStreamScaled.
     */
    private static final String TAG           = LogTags.getPrefixedTag(PicUtils.class);

    /**
     * Flag values for getFileSize: PATH_FROM_CURSOR resolves the path through getRealPathFromUri,
     * PATH_FROM_URI takes the URI's encoded path directly.
     */
    public static final int     PATH_FROM_CURSOR      = 1;
    public static final int     PATH_FROM_URI = 2;

    /**
     * Fixed height in pixels of thumbnails from decodeStreamScaled; their width follows the source
     * aspect ratio.
     */
    private static final int    THUMBNAIL_HEIGHT          = 190;

    public static HashMap<Integer, String> formatNames    = new HashMap<Integer, String>();

    /**
     * When this equals "image/png", decodeFileSafely and decodeStreamScaled use 400 KB per sample
     * step instead of 100 KB, so PNGs are downsampled less for the same file size.
     */
    private static String         mimeType           = "";

    /**
     * Byte count last read from available() by decodeFileSafely or decodeStreamScaled. It persists
     * between calls, so if decodeFileSafely cannot open its file, the previous call's value still
     * drives the sample size.
     */
    private static int            sourceByteSize     = 0;

    /**
     * Readable form of sourceByteSize set by decodeStreamScaled; for example 250000 bytes gives
     * "244K", and anything under 1024 bytes gives "1K".
     */
    private static String         sourceSizeText     = "";

    /**
     * Identifies the format from leading magic bytes only, never from a file name. Checks run GIF,
     * BMP, JPEG, then PNG, and the first match wins. The four-byte minimum lets the PNG check read
     * index 3 without overrunning.
     */
    public static ImageFormat getImageFormat(byte[] imgData) {
        try {

            if (imgData == null || imgData.length < 4) {
                return ImageFormat.IF_UNSUPPORTED;
            }
            if (imgData[0] == 'G' && imgData[1] == 'I' && imgData[2] == 'F') {
                return ImageFormat.IF_GIF;
            }
            if (imgData[0] == 'B' && imgData[1] == 'M') {
                return ImageFormat.IF_BMP;
            }
            // JPEG data starts with 0xFF 0xD8. The byte casts are needed because Java bytes are
            // signed: an int literal 0xff would never equal any byte value.
            if (imgData[0] == (byte) 0xff && imgData[1] == (byte) 0xd8) {
                return ImageFormat.IF_JPG;
            }
            // Compares the first four bytes of the PNG signature.
            if (imgData[0] == (byte) 0x89 && imgData[1] == (byte) 0x50 && imgData[2] == (byte) 0x4e
                    && imgData[3] == (byte) 0x47) {
                return ImageFormat.IF_PNG;
            }
            return ImageFormat.IF_UNSUPPORTED;
        } catch (Exception e) {
            return ImageFormat.IF_UNSUPPORTED;
        }

    }

    /**
     * The local mimeType shadows the static field of the same name, so this method never changes
     * the value decodeFileSafely and decodeStreamScaled test. IF_UNSUPPORTED maps to
     * "image/Unknown", not to an empty string.
     */
    public static String getMimeType(ImageFormat imgFormat) {
        String mimeType = "";
        switch (imgFormat) {
            case IF_JPG:
                mimeType = "image/jpeg";
                break;
            case IF_GIF:
                mimeType = "image/gif";
                break;
            case IF_PNG:
                mimeType = "image/png";
                break;
            case IF_BMP:
                mimeType = "image/bmp";
                break;
            case IF_UNSUPPORTED:
                mimeType = "image/Unknown";
                break;
            default:
                break;
        }
        return mimeType;
    }

    /**
     * 生成镜象倒影图片
     */
    public static Bitmap mirrorImage(Bitmap originalImage) {
        // Draws onto originalImage itself, because the Canvas wraps it and the returned bitmap is
        // that same object. The caller must pass a mutable bitmap, or the Canvas constructor
        // throws. The drawable is drawn first, then the flipped reflection and its gradient are
        // drawn over it.
        int offsetX = 0;
        int offsetY = 0;

        Bitmap bitmap = originalImage;

        Canvas canvasTemp = new Canvas(originalImage);
        BitmapDrawable bd = new BitmapDrawable(originalImage);
        // Bounds cover the whole bitmap, so each draw call paints it from the drawable's origin.
        bd.setBounds(0, 0, originalImage.getWidth(), originalImage.getHeight());
        drawAtOffset(bd, canvasTemp, offsetX, offsetY);
        drawMirrorReflection(bd, canvasTemp, offsetX, offsetY);

        return bitmap;
    }

    /**
     * save and restore bracket the translate, so the canvas matrix is unchanged for the next draw.
     */
    private static void drawAtOffset(Drawable drawable, Canvas canvas, int x, int y) {
        canvas.save();
        canvas.translate(x, y);
        drawable.draw(canvas);
        canvas.restore();
    }

    /**
     * Flips the canvas vertically and draws a clipped band of the drawable, then paints a vertical
     * gradient rectangle in MULTIPLY mode over that band. The band is a fixed 60 by 60 box with a
     * 50-pixel gradient, whatever the drawable's size.
     */
    private static void drawMirrorReflection(Drawable drawable, Canvas canvas, int x, int y) {
        int reflectionHeight = 50;
        Paint reflectionPaint = new Paint();
        LinearGradient shader = new LinearGradient(0, 0, 0, reflectionHeight, 0xb0ffffff, 0x00000000,
                Shader.TileMode.CLAMP);
        reflectionPaint.setShader(shader);
        reflectionPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));

        int nW = 60;
        Logger2.d("MirrorImage2", "nW : " + nW);
        int nH = 60;
        Logger2.d("MirrorImage2", "nH : " + nH);

        canvas.save();
        // After scale(1,-1) and this translate, a source row py lands at y + 120 - py. The clip
        // keeps rows 10 to 60, so with y = 0 they appear upside down between 60 and 110.
        canvas.scale(1f, -1f);
        canvas.translate(x, -(y + 2 * nH));
        canvas.clipRect(0, nH / 6, nW, nH);
        drawable.draw(canvas);
        canvas.restore();

        canvas.save();
        // The gradient starts at y + 60, the top of the reflected band, and runs reflectionHeight
        // (50) pixels down.
        canvas.translate(x, y + 60);
        canvas.drawRect(0, 0, nW, reflectionHeight, reflectionPaint);
        canvas.restore();

    }

    /**
     * Renders sourceBitmap rotated by angle into a new bitmap. The mapped bounds are shifted so
     * their top-left sits at 0,0, which keeps the drawn image inside the result. Returns null on
     * OutOfMemoryError. Angles other than 90 and 270 keep the source dimensions.
     */
    public static Bitmap rotateBitmap(Bitmap sourceBitmap, int angle, boolean isHoriMirror) {
        try {
            Matrix mtx = new Matrix();
            mtx.setRotate(angle);

            int w = sourceBitmap.getWidth();
            int h = sourceBitmap.getHeight();

            RectF srcRectDst = new RectF(0f, 0f, (float) w, (float) h);

            // Only these right angles swap the output dimensions; for example, a 400x300 source at
            // 90 gives a 300x400 result.
            if (angle == 90 || angle == 270) {
                w = h;
                h = sourceBitmap.getWidth();
            }
            // RGB_565 has no alpha channel, so transparent areas of the source are not kept.
            Bitmap resultBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
            Canvas tempCanvas = new Canvas(resultBitmap);
            RectF dstDst = new RectF();

            // The mirror scale is applied after rotation, in the rotated frame: at 0 and 180 it
            // flips y, at 90 and 270 it flips x.
            if (isHoriMirror) {
                switch (angle) {
                    case 0:
                        mtx.postScale(1, -1);
                        break;
                    case 90:
                        mtx.postScale(-1, 1);
                        break;
                    case 180:
                        mtx.postScale(1, -1);
                        break;
                    case 270:
                        mtx.postScale(-1, 1);
                        break;
                }
            }
            // Example: rotating the 400x300 rect by 90 maps it to left -300, top 0, so
            // postTranslate(300, 0) moves it into the 300x400 canvas.
            mtx.mapRect(dstDst, srcRectDst);
            mtx.postTranslate(-dstDst.left, -dstDst.top);

            tempCanvas.drawBitmap(sourceBitmap, mtx, null);

            return resultBitmap;

        } catch (OutOfMemoryError err) {
            return null;
        }
    }

    /**
     * Creates missing parent directories, then writes the JPEG. Returns what compress reports, or
     * false on IOException, OutOfMemoryError, or when the directory still does not exist. The
     * stream is closed in finally even if compress throws.
     */
    public static boolean saveBitmapAsJpeg(String targetpath, Bitmap saveBitmap, int quality) {
        boolean saved = false;
        try {
            File file = new File(targetpath);
            File fileParent = file.getParentFile();
            if (!fileParent.exists()) {
                fileParent.mkdirs();
            }
            if (fileParent.exists()) {
                FileOutputStream fOut = new FileOutputStream(file);
                try {
                    saved = saveBitmap.compress(Bitmap.CompressFormat.JPEG, quality, fOut);
                } finally {
                    fOut.close();
                }
            }
        } catch (IOException ex) {
            saved = false;
        } catch (OutOfMemoryError err) {
            saved = false;
        }
        return saved;
    }

    /**
     * Decodes with EXIF rotation applied and keeps only the centre square; see
     * decodeSampledBitmap.
     */
    public static Bitmap decodeCroppedSquare(String filePath, int minDimension, int maxPixels) {
        return decodeSampledBitmap(filePath, minDimension, maxPixels, true);
    }

    /**
     * Reads the EXIF angle, decodes bounds only, chooses inSampleSize, decodes as ARGB_8888 and
     * rotates. It then always crops a centre square whose side is min(width, height), whatever the
     * name suggests.
     */
    public static Bitmap decodeSampledBitmap(String filePath, int minDimension, int maxPixels, boolean rotateByExif) {
        // The EXIF read sits outside the try because readExifRotation handles its own IOException
        // and yields 0.
        final int degree = rotateByExif ? readExifRotation(filePath) : 0;
        try {
            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, options);
            // A failed bounds pass leaves outWidth and outHeight at -1, so unreadable or non-image
            // files are rejected before any pixel memory is allocated.
            if (options.mCancel || options.outWidth == -1 || options.outHeight == -1) {
                return null;
            }

            options.inSampleSize = calculateInSampleSize(options, minDimension, maxPixels);
            options.inJustDecodeBounds = false;
            options.inDither = false;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;

            Bitmap src = BitmapFactory.decodeFile(filePath, options);
            // Rotation runs before cropping, so the square comes from the upright image.
            // rotateBitmapByDegrees passes a null decode through as null, which the next check
            // catches.
            src = rotateBitmapByDegrees(src, degree);
            if (src == null) {
                return null;
            }

            Bitmap bitmap;

            // Portrait: keep the full width and cut equal bands top and bottom; for example,
            // 300x500 gives a 300x300 square starting at y = 100.
            if (src.getHeight() > src.getWidth()) {
                bitmap = Bitmap.createBitmap(src, 0, (src.getHeight() - src.getWidth()) / 2, src.getWidth(), src
                        .getWidth());
            } else if (src.getHeight() < src.getWidth()) {
                // Landscape: for example, 500x300 gives a 300x300 square starting at x = 100.
                bitmap = Bitmap.createBitmap(src, (src.getWidth() - src.getHeight()) / 2, 0, src.getHeight(), src
                        .getHeight());
            } else {
                bitmap = src;
            }

            // createBitmap can return the source itself when the region covers all of it, so src
            // is recycled only when a separate bitmap was produced.
            if (bitmap != src) {
                src.recycle();
            }
            return bitmap;
        } catch (OutOfMemoryError err) {
            return null;
        }
    }

    /**
     * RGB_565 uses 2 bytes per pixel against 4 for ARGB_8888, which halves memory; EXIF rotation
     * is still applied.
     */
    public static Bitmap decodeRgb565(String filePath, int minDimension, int maxPixels) {
        return decodeWithConfig(filePath, minDimension, maxPixels, Bitmap.Config.RGB_565);
    }

    public static Bitmap decodeWithConfig(String filePath, int minDimension, int maxPixels, Bitmap.Config config) {
        return decodeWithConfigAndRotation(filePath, minDimension, maxPixels, config, true);
    }

    /**
     * Runs the same bounds, sample, decode and rotate sequence as decodeSampledBitmap, without
     * cropping and with the caller's pixel config. Returns null for unreadable files, a failed
     * decode or OutOfMemoryError.
     */
    public static Bitmap decodeWithConfigAndRotation(String filePath, int minDimension, int maxPixels,
                                                     Bitmap.Config config, boolean rotateByExif) {
        final int degree = rotateByExif ? readExifRotation(filePath) : 0;
        try {
            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, options);
            if (options.mCancel || options.outWidth == -1 || options.outHeight == -1) {
                return null;
            }

            options.inSampleSize = calculateInSampleSize(options, minDimension, maxPixels);
            options.inJustDecodeBounds = false;
            options.inDither = false;
            options.inPreferredConfig = config;

            Bitmap src = BitmapFactory.decodeFile(filePath, options);
            src = rotateBitmapByDegrees(src, degree);
            return src;
        } catch (OutOfMemoryError err) {
            return null;
        }
    }

    /**
     * Rounds the initial estimate up to a power of two when it is at most 8, and up to a multiple
     * of 8 above that. Examples: 3 becomes 4, 8 stays 8, 9 becomes 16, 20 becomes 24. An estimate
     * of 0 or less returns 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int minDimension, int maxPixels) {
        int initialSize = computeInitialSampleSize(options, minDimension, maxPixels);

        int roundedSize;
        if (initialSize <= 8) {
            roundedSize = 1;
            while (roundedSize < initialSize) {
                roundedSize <<= 1;
            }
        } else {
            roundedSize = (initialSize + 7) / 8 * 8;
        }

        return roundedSize;
    }

    /**
     * lowerBound is the smallest factor that keeps w*h within maxPixels. upperBound is the largest
     * factor that keeps both sides at least minDimension. Passing -1 turns either limit off.
     */
    private static int computeInitialSampleSize(BitmapFactory.Options options, int minDimension, int maxPixels) {
        double w = options.outWidth;
        double h = options.outHeight;

        // Example: 4000x3000 with maxPixels 1,000,000 gives ceil(sqrt(12)) = 4.
        int lowerBound = (maxPixels == -1) ? 1 : (int) Math.ceil(Math.sqrt(w * h / maxPixels));

        // With minDimension 500 on 4000x3000 this is min(8, 6) = 6; with -1 it defaults to 128.
        int upperBound = (minDimension == -1) ? 128 : (int) Math.min(Math.floor(w / minDimension), Math.floor(h
                / minDimension));

        // When the two limits conflict, the pixel cap wins, so memory stays bounded even if the
        // short side falls below minDimension.
        if (upperBound < lowerBound) {
            return lowerBound;
        }

        // With only maxPixels set, the lower bound is used. When minDimension is set, the upper
        // bound is used, which gives the most downsampling that still meets the minimum. In the
        // running example 6 is returned, and calculateInSampleSize rounds it to 8.
        if ((maxPixels == -1) && (minDimension == -1)) {
            return 1;
        } else if (minDimension == -1) {
            return lowerBound;
        }
        return upperBound;

    }

    @SuppressWarnings("deprecation")
    public static String getRealPathFromUri(Activity context, Uri contentUri) {
        String result = null;
        try {
            String[] proj = { MediaStore.Images.Media.DATA };
            Cursor cursor = context.managedQuery(contentUri, proj,
                    null, null, null);
            if (cursor != null) {
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                cursor.moveToFirst();
                result = cursor.getString(column_index);
            } else {
                String URI = contentUri.toString();
                String filter = "file://";
                int end = URI.lastIndexOf(filter);
                int start = end + filter.length();
                String picDir = URI.substring(start, URI.length());
                result = picDir;
            }
            // A path that is still percent-encoded will not exist on disk, so it is decoded; for
            // example, "/sdcard/my%20pic.jpg" becomes "/sdcard/my pic.jpg".
            if (result != null && !(new File(result)).exists()) {
                result = Uri.decode(result);
            }
        } catch (Exception e) {
            result = null;
        }
        return result;
    }

    /**
     * Writes the bitmap as JPEG at quality 65, or writes the raw bytes when bitmap is null, then
     * inserts an external-images row pointing at the file. The file is fully written and closed
     * before the insert, so SIZE holds the final length. Returns null if writing fails, otherwise
     * the result of insert. MIME type is recorded as image/jpeg whichever branch wrote the file.
     */
    public static Uri saveImageToMediaStore(ContentResolver cr, String title, String filePath, Bitmap bitmap, byte[] data) {
        OutputStream out = null;
        File file = new File(filePath);
        String name = file.getName();
        try {
            File destFolder = file.getParentFile();
            if (!destFolder.exists()) {
                destFolder.mkdirs();
            }
            out = new FileOutputStream(file);
            if (bitmap != null) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 65, out);
            } else {
                out.write(data);
            }
        } catch (FileNotFoundException ex) {
            ex.printStackTrace();
            return null;
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Throwable t) {
                }
            }
        }

        // 7 is only an initial capacity hint; five values are put.
        ContentValues values = new ContentValues(7);
        values.put(MediaStore.Images.Media.TITLE, title);
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.ImageColumns.DATA, filePath);
        values.put(MediaStore.Images.ImageColumns.SIZE, file.length());

        return cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /**
     * Deletes the file first, while the URI can still be resolved to a path, then removes the
     * media store row. context must be an Activity, because getRealPathFromUri takes one and the
     * cast would throw otherwise.
     */
    public static void deleteImage(Context context, Uri uri) {
        ContentResolver cr = context.getContentResolver();

        String oldPath = getRealPathFromUri((Activity) context, uri);
        if (oldPath != null) {
            File oldfilePath = new File(oldPath);
            oldfilePath.delete();
        }
        cr.delete(uri, null, null);
    }

    /**
     * Writes the file the same way as saveImageToMediaStore. With an existing URI it updates that
     * row and returns the same URI; with null it inserts a row and returns the new URI. The number
     * of rows updated is not checked.
     */
    public static Uri updateImageInMediaStore(ContentResolver cr, String title, String filePath, Bitmap bitmap,
                                              byte[] data, Uri oldImageUri) {
        OutputStream out = null;
        File file = new File(filePath);
        String name = file.getName();
        try {
            File destFolder = file.getParentFile();
            if (!destFolder.exists()) {
                destFolder.mkdirs();
            }
            out = new FileOutputStream(file);
            if (bitmap != null) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 65, out);
            } else {
                out.write(data);
            }
        } catch (FileNotFoundException ex) {
            ex.printStackTrace();
            return null;
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Throwable t) {
                }
            }
        }

        ContentValues values = new ContentValues(7);
        values.put(MediaStore.Images.Media.TITLE, title);
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.ImageColumns.DATA, filePath);
        values.put(MediaStore.Images.ImageColumns.SIZE, file.length());

        if (oldImageUri != null) {
            cr.update(oldImageUri, values, null, null);
        } else {
            return cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }

        return oldImageUri;
    }

    // 压缩高于屏幕尺寸的图片
    @SuppressWarnings("deprecation")
    public boolean compressIfLargeOnMobile(String path, boolean isOnlyMobile, Context context) {

        // Acts only when the file exists, isOnlyMobile is true and the device is not on Wi-Fi;
        // otherwise it returns false without touching the file. If the decoded image is wider than
        // the screen, it overwrites the same path with a screen-width JPEG at quality 100 and
        // returns true. Exceptions are logged and give false, and both bitmaps are recycled in
        // finally. context must be an Activity.
        if (!new File(path).exists() || !isOnlyMobile || NetworkUtils.isWifi(context)) {
            return false;
        }
        Bitmap img = null;
        Bitmap scalaImage = null;

        try {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // Gives the decoder a 4 MB temporary buffer through inTempStorage.
            opts.inTempStorage = new byte[4 * 1024 * 1024];

            boolean result = false;
            img = BitmapFactory.decodeFile(path, opts);

            // Only the width is compared with the screen; a narrow but very tall image is left as
            // it is.
            if (img != null && img.getWidth() > DeviceUtils2.getScreenWidth((Activity) context)) {

                scalaImage = scaleBitmapToScreenWidth(img, context);
                OutputStream os = new FileOutputStream(path);
                try {
                    scalaImage.compress(Bitmap.CompressFormat.JPEG, 100, os);
                    os.flush();
                } finally {
                    os.close();
                }
                result = true;
            }
            return result;
        } catch (Exception e) {
            Logger2.e("Exception", "", e);
        } finally {
            if (img != null && !img.isRecycled()) {
                img.recycle();
            }
            if (scalaImage != null && !scalaImage.isRecycled()) {
                scalaImage.recycle();
            }
        }

        return false;
    }

    // 根据屏幕宽度进行缩放图片大小
    public Bitmap scaleBitmapToScreenWidth(Bitmap source, Context context) {
        // Scales uniformly so the width equals the screen width; for example, 2000x1500 on a
        // 1080-wide screen gives scale 0.54 and a 1080x810 result. context must be an Activity for
        // the screen lookup.
        int width = source.getWidth();
        int height = source.getHeight();

        double scale = (1.0D * DeviceUtils2.getScreenWidth((Activity) context)) / width;

        float sx = (float) scale;
        float sy = (float) scale;

        Matrix m = new Matrix();
        m.postScale(sx, sy);

        // The int casts truncate, so fractional sizes round down.
        width = (int) (width * sx);
        height = (int) (height * sy);
        return Bitmap.createScaledBitmap(source, width, height, true);
    }

    // 创建InputStream
    public static InputStream bitmapToInputStream(Bitmap bitmap, Bitmap.CompressFormat format, int quality) throws IOException {

        // Encodes the whole bitmap into memory and wraps the bytes in a stream. The result stays
        // readable after the bitmap is recycled, which compressImageFile relies on, and it holds
        // the full encoded image in memory.
        final ByteArrayOutputStream os = new ByteArrayOutputStream();

        bitmap.compress(format, quality, os);
        os.flush();
        os.close();

        return new ByteArrayInputStream(os.toByteArray());
    }

    /**
     * Resolves a path according to the flag, then returns File.length(). Unknown flags, unresolved
     * paths and missing files all give 0, since File.length() is 0 for a file that does not exist.
     * PATH_FROM_CURSOR needs an Activity context.
     */
    public static long getFileSize(Context context, Uri uri, int flag) {

        String encodedPath = null;

        switch (flag) {
            case PATH_FROM_CURSOR: {
                encodedPath = getRealPathFromUri((Activity) context, uri);
                break;
            }
            case PATH_FROM_URI: {
                encodedPath = uri.getEncodedPath();
                break;
            }
            default: {
                encodedPath = null;
            }
        }

        long fileSize = 0;

        if (encodedPath != null) {
            try {
                File file = new File(encodedPath);
                fileSize = file.length();
            } catch (Exception e) {
            }
        }

        return fileSize;
    }

    /**
     * 计算bitmap的byte数量
     */
    public static int getBitmapByteCount(Bitmap bitmap) {

        // getByteCount exists from API 12. On older releases, row bytes times height gives the
        // same count; for example, a 100x50 ARGB_8888 bitmap has 400 row bytes and 20000 bytes in
        // all.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
            return bitmap.getByteCount();
        } else {
            return bitmap.getRowBytes() * bitmap.getHeight();

        }

    }

    /**
     * 根据uri获取图片路径
     */
    public static String getFilePathFromUri(Context context, Uri contentUri) {
        // Uses a plain ContentResolver query and closes the cursor. Returns null when the cursor
        // is null or empty. A missing DATA column makes getColumnIndexOrThrow throw
        // IllegalArgumentException to the caller.
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
        String imagePath = null;
        if (cursor != null) {
            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            if (cursor.moveToFirst())
                imagePath = cursor.getString(columnIndex);
            cursor.close();
        }
        return imagePath;
    }

    /**
     * 根据路径解码图片
     *
     * @param filePath 图片路径
     * @return Bitmap类型图片
     */
    public static Bitmap decodeFileSafely(String filePath) {
        // Chooses inSampleSize from file size instead of dimensions: file bytes divided by 100 KB,
        // or by 400 KB when the shared mimeType is "image/png". Example: a 350,000-byte JPEG gives
        // 350000 / 102400 = 3. The decode sits in the inner finally, so it runs even when opening
        // the file failed; in that case sourceByteSize still holds the previous call's value.
        InputStream imgBinary = null;
        BitmapFactory.Options opt = null;
        int pixel = 102400;
        Bitmap img = null;
        //图片解码
        try {
            try {
                // Requests garbage collection before and after opening, to free memory ahead of
                // the decode; the runtime may ignore the request.
                System.gc();
                imgBinary = new FileInputStream(new File(filePath));
                sourceByteSize = imgBinary.available();
                System.gc();
            } catch (Exception e) {
                Logger2.e(TAG, "", e);
            } finally {
                // 无论文件是否读取成功都按已知大小采样解码
                opt = new BitmapFactory.Options();
                if (mimeType.equals("image/png")) {
                    pixel = 400 * 1024;
                }
                int sampleSize = sourceByteSize / pixel;
                opt.inSampleSize = sampleSize > 0 ? sampleSize : 1;
                // A fresh Rect is passed as outPadding, so decodeStream can report padding without
                // affecting the returned bitmap.
                img = BitmapFactory.decodeStream(imgBinary, new Rect(), opt);
            }
        } finally {

            if (imgBinary != null) {
                try {
                    imgBinary.close();
                } catch (Exception e) {
                    Logger2.e(TAG, "", e);
                }
            }
        }
        return img;

    }
    /**
     * @param maxSize 图片最大输出Size
     * @return blob 图片二进制文件
     */
    public static byte[] compressToBytes(String filePath, int maxSize) {

        // Uses a fixed JPEG quality of 70.
        return compressBitmapToBytes(filePath, maxSize, 70);
    }
    /**
     * @param quanlity 图片压缩品质 百分比
     * @param mySide 图片最大输出Size
     * @return blob 图片二进制文件
     */
    public static byte[] compressBitmapToBytes(String filePath, int mySide, int quanlity) {

        // Decodes by file size, limits the longest side to mySide, encodes as JPEG at the given
        // quality, and copies the encoded stream into a byte array. Any exception, including a
        // null decode reaching scaleBitmapToSide, is logged and yields null.
        Bitmap bigMap = decodeFileSafely(filePath);

        byte[] blob = null;
        Bitmap bMap = null;
        InputStream out = null;
        ByteArrayOutputStream os = null;
        try {
            bMap = scaleBitmapToSide(bigMap, mySide);
            try {
                out = bitmapToInputStream(bMap, Bitmap.CompressFormat.JPEG, quanlity);
            } catch (IOException ex) {
                Logger2.e(TAG, "" + ex.getMessage());
                out = null;
            }

            // The 128-byte copy loop only moves the encoded bytes back out of the in-memory
            // stream; if encoding failed, os stays empty.
            os = new ByteArrayOutputStream();
            if (out != null) {
                int count = -1;
                byte[] size = new byte[128];
                try {
                    while ((count = out.read(size)) != -1) {
                        os.write(size, 0, count);
                        os.flush();
                    }
                } catch (IOException ex) {
                    Logger2.e(TAG, "" + ex.getMessage());
                }


                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException ex) {
                        Logger2.e(TAG, "" + ex.getMessage());
                    }
                }
            }
            // Size in KB for the log, reported as at least 1; for example, 500 bytes logs 1K and
            // 150,000 bytes logs 146K.
            int filesize = (os.size() / 1024) == 0 ? 1 : os.size() / 1024;
            String fileSizeText = filesize + "K";
            Logger2.d(TAG, "quanlity = 90, maxSide = " + mySide + ", filesize = " + fileSizeText);
            // When scaleBitmapToSide returned its input unchanged, this also recycles the decoded
            // bitmap.
            bMap.recycle();

            blob = os.toByteArray();
        } catch (Exception ex) {
            Logger2.e(TAG, "", ex);
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (Exception ex) {
                }
            }
            if (bMap != null) {
                bMap.recycle();
            }
            System.gc();
        }
        return blob;
    }

    /**
     * 按字节大小采样解码输入流，并缩放为固定高度的缩略图
     */
    public static Bitmap decodeStreamScaled(InputStream imgBinary) {
        // Returns null if decoding or scaling fails. The sampled bitmap is recycled unless it is itself the thumbnail.
        Bitmap img = null;
        // Samples by byte count like decodeFileSafely, records the size in sourceByteSize and
        // sourceSizeText, scales to THUMBNAIL_HEIGHT, and closes the stream it was given.
        Bitmap thumbnail = null;
        BitmapFactory.Options opt = null;
        try {
            System.gc();
            // available() is taken as the stream's total size. That holds for file streams, but
            // for other streams it is only an estimate of what can be read without blocking.
            sourceByteSize = imgBinary.available();
            sourceSizeText = (sourceByteSize / 1024) == 0 ? "1K" : sourceByteSize / 1024 + "K";
            opt = new BitmapFactory.Options();
            int pixel = 100 * 1024;
            if (mimeType.equals("image/png")) {
                pixel = 400 * 1024;
            }

            // Example: a 1,000,000-byte non-PNG stream gives 1000000 / 102400 = 9.
            int sampleSize = sourceByteSize / pixel;
            opt.inSampleSize = (((sampleSize) > 0) ? (sampleSize) : 1);
            img = BitmapFactory.decodeStream(imgBinary, new Rect(), opt);
            // Width is scaled in proportion to the fixed height, multiplying before dividing to
            // keep integer precision; for example, a 1200x800 decode becomes 285x190.
            thumbnail = Bitmap.createScaledBitmap(img, img.getWidth() * THUMBNAIL_HEIGHT / img.getHeight(),
                    THUMBNAIL_HEIGHT, true);
            if (imgBinary != null)
                imgBinary.close();
            if (img != thumbnail)
                img.recycle();
            System.gc();
        } catch (Exception e) {
            Logger2.e(TAG, e.getMessage(), e);
        } catch (OutOfMemoryError e) {
            // OutOfMemoryError is an Error, not an Exception, so it needs its own catch. On either
            // failure the method returns thumbnail as far as it got: null if the failure came
            // before scaling.
            Logger2.e(TAG, e.getMessage(), e);
        } finally {
            if (img != null && img != thumbnail)
                img.recycle();
        }
        return thumbnail;
    }

    // 根据间按尺寸信息进行压缩
    public static Bitmap scaleBitmapToSide(Bitmap source, int mySide) {
        // Returns the input unchanged when both sides are under mySide. An image more than twice
        // as tall as wide is first cropped to a centred strip twice as tall as its width. The
        // longer side is then scaled to exactly mySide, and the other side is rounded down to keep
        // the aspect ratio.
        Bitmap bMap = source;

        int bigWidth = source.getWidth();
        int bigHeight = source.getHeight();

        if (bigWidth < mySide && bigHeight < mySide) {
            return bMap;
        }

        // Example: 500x1500 is cropped from y = 250 to 500x1000, and with mySide 800 it is then
        // scaled to 400x800.
        if (1.0D * bigHeight / bigWidth > 2) {
            bMap = Bitmap.createBitmap(source, 0, (bigHeight - bigWidth * 2) / 2, bigWidth, bigWidth * 2);
            bigHeight = bigWidth * 2;
            source = bMap;
        }
        if (bigWidth > bigHeight) {
            // Landscape example: 2000x1000 with mySide 800 gives 800x400. filter false skips
            // bilinear filtering.
            bMap = Bitmap.createScaledBitmap(source, mySide, (int) Math.floor(bigHeight / (1.0D * bigWidth / mySide)),
                    false);
        } else {
            bMap = Bitmap.createScaledBitmap(source, (int) Math.floor(bigWidth / (1.0D * bigHeight / mySide)), mySide,
                    false);
        }
        return bMap;
    }

    /**
     * Returns a new {max width, max height} pair for preset ids 0 to 3, and null for any other id,
     * so callers must check for null.
     */
    public static int[] getPresetSize(int presetId) {

        int[] size = null;
        switch (presetId) {

            case 0:
                size = new int[2];
                // max width
                size[0] = 400;
                // max height
                size[1] = 300;
                break;
            case 1:
                size = new int[2];
                // max width
                size[0] = 600;
                // max height
                size[1] = 450;
                break;
            case 2:
                size = new int[2];
                // max width
                size[0] = 800;
                // max height
                size[1] = 600;
                break;
            case 3:
                size = new int[2];
                // max width
                size[0] = 640;
                // max height
                size[1] = 480;
                break;
        }
        return size;
    }

    /**
     * 回收ImageView中Drawable占用的Bitmap,并将ImageView置为空白色
     *
     * @param imageView
     */
    public static void recycleImageViewBitmap(ImageView imageView) {
        // Only a bitmap inside a BitmapDrawable is recycled. The view then gets a white
        // ColorDrawable, so it never draws the freed bitmap. Other drawable types and a null
        // bitmap are left alone. The bitmap must not be shown anywhere else, because recycle frees
        // it for every holder.
        if (imageView == null) {
            return;
        }
        Drawable d = imageView.getDrawable();
        if (d != null) {
            if (d instanceof BitmapDrawable) {
                BitmapDrawable bitmap = (BitmapDrawable) d;
                Bitmap b = bitmap.getBitmap();
                if (b != null) {
                    b.recycle();
                    imageView.setImageDrawable(new ColorDrawable(0xffffffff));
                }
            }
        }
    }

    /**
     * 回收View背景中的BitmapDrawable占用的Bitmap,并将View的背景置为黑色
     *
     * @param view
     */
    public static void recycleViewBackground(View view) {
        // Same rule as recycleImageViewBitmap, applied to the background, which is replaced with
        // opaque black.
        if (view == null) {
            return;
        }
        Drawable d = view.getBackground();
        if (d != null) {
            if (d instanceof BitmapDrawable) {
                BitmapDrawable bitmap = (BitmapDrawable) d;
                Bitmap b = bitmap.getBitmap();
                if (b != null) {
                    b.recycle();
                    view.setBackgroundColor(0xff000000);
                }
            }
        }
    }

    //*****************************************************************//
    //******************************以下为压缩上传图片,请不要动********************************//
    //*****************************************************************//

    /**
     * 读取exif旋转角度
     *
     * @param filePath 读取exif旋转角度时需要文件路径
     */
    private static int readExifRotation(String filePath) {
        // Maps the EXIF orientation tag to 0, 90, 180 or 270. A missing tag, an unreadable file,
        // and every other orientation value, including the mirrored ones, give 0.
        ExifInterface exifInterface = null;
        try {
            exifInterface = new ExifInterface(filePath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        int angle = 0;
        if (exifInterface != null) {
            int ori = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
            switch (ori) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    angle = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    angle = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    angle = 270;
                    break;
                default:
                    break;
            }
        }
        return angle;
    }

    /**
     * 根据角度旋转Bitmap
     *
     * @return Bitmap
     */
    private static Bitmap rotateBitmapByDegrees(Bitmap bitmap, int angle) {
        // Returns the same bitmap for angle 0. Otherwise it creates a rotated, filtered copy and
        // recycles the input, so callers must use only the returned bitmap. For 90 or 270 the
        // sides swap; for example, 400x300 becomes 300x400.
        if (bitmap == null) {
            return null;
        }
        Bitmap returnBm = bitmap;
        if (angle != 0) {
            Matrix m = new Matrix();
            m.postRotate(angle);

            returnBm = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
            bitmap.recycle();
        }
        return returnBm;
    }

    /**
     * 压缩直接上传的图片
     *
     * @param filePath 上传图片地址
     * @param quality  上传图片压缩质量
     * @param minSize  压缩上传图片的最小边长
     */
    public static synchronized byte[] compressImageFile(String filePath, int quality, int minSize, int maxLimitSize, int[] datas) {
        // 先读取exif旋转角度
        int angle = readExifRotation(filePath);
        // A file under maxLimitSize KB is returned as its original bytes, or re-encoded at quality
        // 100 if its EXIF orientation needs rotation. A larger file is sampled, has its shorter
        // side limited to minSize, is rotated and is encoded at the given quality. If datas has
        // exactly six slots: 0 and 1 get the sampled size, 3 and 4 the resized size, and 2 and 5
        // the input and output sizes in KB. Returns null on IOException or a failed decode.
        try {
            Logger2.d("ImageDeal", "set params [quality=" + quality + "; minSide=" + minSize + "; uploadMaxSize=" + maxLimitSize + "]");
            FileInputStream is_in = new FileInputStream(filePath);
            // available() on a freshly opened FileInputStream gives the file length. Integer
            // division truncates, so 2,047 bytes counts as 1 KB.
            int fileSize = is_in.available() / 1024;
            Logger2.d("ImageDeal", "source image size=" + fileSize);
            if (fileSize < maxLimitSize) {
                if (angle != 0) {
                    Bitmap bitmap = BitmapFactory.decodeStream(is_in);
                    is_in.close();
                    bitmap = rotateBitmapByDegrees(bitmap, angle);
                    InputStream is_out = bitmapToInputStream(bitmap, Bitmap.CompressFormat.JPEG, 100);
                    Logger2.d("ImageDeal", " rotate source image size=" + is_out.available() / 1024);
                    return getBytesFromStream(is_out);
                } else {
                    // getBytesFromStream reads and closes is_in, so the original file bytes pass
                    // through unchanged.
                    return getBytesFromStream(is_in);
                }
            }
            // The size check needed only the byte count, so the stream is closed before decoding
            // by path.
            is_in.close();
            Bitmap bitmap = decodeResizedBitmap(filePath, minSize, datas);
            // Rotating after resizing touches fewer pixels, and the shorter side has the same
            // length either way.
            bitmap = rotateBitmapByDegrees(bitmap, angle);
            if (bitmap != null) {
                Logger2.d("ImageDeal", "resize image size=" + bitmap.getHeight() + "; " + bitmap.getWidth() + "; size=" +bitmap.getRowBytes() * bitmap.getHeight() / 1024);
                InputStream is_out = bitmapToInputStream(bitmap, Bitmap.CompressFormat.JPEG, quality);
                int outsize = 0;
                if (is_out != null) {
                    outsize = is_out.available() / 1024;
                }
                // Statistics are written only when datas has exactly six entries; any other array
                // is ignored.
                if (datas != null && datas.length == 6) {
                    datas[2] = fileSize;
                    datas[5] = outsize;
                }
                // The bitmap can be recycled before the stream is read, because
                // bitmapToInputStream already holds the encoded bytes in memory.
                bitmap.recycle();
                return getBytesFromStream(is_out);
            }
            return null;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * 压缩过大的图片，主要针对图片尺寸大的
     *
     * @return Bitmap 目标Bitmap
     */
    private static Bitmap decodeResizedBitmap(String filePath, int minSize, int[] datas) {
        // Decodes with calculateSampleSize, then, if both sides still exceed minSize, scales so
        // the shorter side equals minSize. Example: 3000x4000 is sampled by 2 to 1500x2000, and
        // with minSize 720 that becomes 720x960.
        try {
            BitmapFactory.Options bfo = new BitmapFactory.Options();
            bfo.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, bfo);
            if (bfo.mCancel || bfo.outWidth == -1 || bfo.outHeight == -1) {
                return null;
            }

            bfo.inSampleSize = calculateSampleSize(bfo.outWidth, bfo.outHeight);
            bfo.inJustDecodeBounds = false;
            bfo.inDither = false;
            // RGB_565 halves memory compared with ARGB_8888, and the JPEG output has no alpha to
            // keep.
            bfo.inPreferredConfig = Bitmap.Config.RGB_565;
            Logger2.d("ImageDeal", "source image size=" + bfo.outHeight + "; " + bfo.outWidth + "; inSampleSize=" + bfo.inSampleSize);

            // 解码缩放过的图片
            Bitmap temp = BitmapFactory.decodeFile(filePath, bfo);
            if (temp == null) {
                return temp;
            }
            Logger2.d("ImageDeal", "option decode width=" + temp.getWidth() + "; height=" + temp.getHeight() + "; size=" + (temp.getRowBytes() * temp.getHeight() / 1024) + "k");
            if (temp.getWidth() > minSize && temp.getHeight() > minSize) {
                int dstWidth = temp.getWidth();
                int dstHeight = temp.getHeight();
                if (dstWidth < dstHeight) {
                    // Multiplying first keeps integer precision, so 2000 * 720 / 1500 gives
                    // exactly 960.
                    dstHeight = dstHeight * minSize / dstWidth;
                    dstWidth = minSize;
                } else {
                    dstWidth = dstWidth * minSize / dstHeight;
                    dstHeight = minSize;
                }

                Bitmap bm = Bitmap.createScaledBitmap(temp, dstWidth, dstHeight, false);
                if (datas != null && datas.length == 6 && temp != null && bm != null) {
                    // 宽
                    datas[0] = temp.getWidth();
                    // 高
                    datas[1] = temp.getHeight();
                    // 压缩后宽
                    datas[3] = bm.getWidth();
                    // 压缩后高
                    datas[4] = bm.getHeight();
                }
                temp.recycle();
                Logger2.d("ImageDeal", "resized bitmap width=" + bm.getWidth() + "; height=" + bm.getHeight() + "; size=" + (bm.getRowBytes() * bm.getHeight() / 1024) + "k");
                return bm;
            } else {
                // When no resize happens, the original and compressed size slots get the same
                // values.
                if (datas != null && datas.length == 6) {
                    datas[0] = datas[3] = temp.getWidth();
                    datas[1] = datas[4] = temp.getHeight();
                }

                return temp;
            }

        } catch (OutOfMemoryError err) {
            return null;
        }
    }

    /**
     * Drains the stream in 128-byte chunks into a byte array and closes both streams. Returns null
     * for a null stream or if a read fails.
     */
    private static byte[] getBytesFromStream(InputStream is_out) {
        if (is_out == null) {
            return null;
        }
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        byte[] bytes = null;
        try {

            int count = -1;
            byte[] size = new byte[128];

            while ((count = is_out.read(size)) != -1) {
                os.write(size, 0, count);
                os.flush();
            }

            int byteSize = os.size() / 1024;
            String outSizeText = byteSize + "K";
            Logger2.d("ImageDeal", "deal image size=" + outSizeText);

            bytes = os.toByteArray();

        } catch (IOException e) {

        } finally {
            try {
                os.close();
            } catch (IOException e1) {

            }
            if (is_out != null) {
                try {
                    is_out.close();
                } catch (IOException e) {

                }
            }
        }
        return bytes;
    }

    /**
     * 压缩直接上传的图片
     *
     * @param filePath 上传图片地址
     * @param quality  上传图片压缩质量
     */
    public static synchronized byte[] compressFileToBytes(String filePath, int quality) {
        // Has no size threshold. A rotated image is decoded at full resolution, rotated and
        // re-encoded at quality 100. Any other image is sampled by calculateSampleSize, decoded as
        // RGB_565 and re-encoded at the given quality. Any exception, including a null decode,
        // returns null.
        int angle = readExifRotation(filePath);
        try {
            FileInputStream is_in = new FileInputStream(filePath);
            if (angle != 0) {
                Bitmap bitmap = BitmapFactory.decodeStream(is_in);
                is_in.close();
                bitmap = rotateBitmapByDegrees(bitmap, angle);
                InputStream is_out = bitmapToInputStream(bitmap, Bitmap.CompressFormat.JPEG, 100);
                Logger2.d("ImageDeal", " rotate source image size=" + is_out.available() / 1024);
                return getBytesFromStream(is_out);
            } else {
                is_in.close();
                BitmapFactory.Options bfo = new BitmapFactory.Options();
                bfo.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(filePath, bfo);
                if (bfo.mCancel || bfo.outWidth == -1 || bfo.outHeight == -1) {
                    return null;
                }
                bfo.inSampleSize = calculateSampleSize(bfo.outWidth, bfo.outHeight);
                bfo.inJustDecodeBounds = false;
                bfo.inDither = false;
                bfo.inPreferredConfig = Bitmap.Config.RGB_565;

                // 解码缩放过的图片
                Bitmap temp = BitmapFactory.decodeFile(filePath, bfo);
                InputStream is_out = bitmapToInputStream(temp, Bitmap.CompressFormat.JPEG, quality);
                temp.recycle();
                return getBytesFromStream(is_out);
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 按大小压缩图片
     *
     * @param filePath 上传图片地址
     * @param quality  上传图片压缩质量
     * @param maxSize  最大压缩到的大小
     */
    public static synchronized byte[] compressFileBySize(String filePath, int quality, int maxSize) {
        // A file under maxSize KB keeps its bytes unless EXIF rotation forces a quality-100
        // re-encode. A larger file is sampled by calculateSampleSize and re-encoded at the given
        // quality, with no side limit. Example: a 900 KB file with maxSize 1024 and no rotation is
        // returned as is.
        int angle = readExifRotation(filePath);
        try {
            FileInputStream is_in = new FileInputStream(filePath);
            int size = is_in.available() / 1024;
            if (size < maxSize) {
                if (angle != 0) {
                    Bitmap bitmap = BitmapFactory.decodeStream(is_in);
                    is_in.close();
                    bitmap = rotateBitmapByDegrees(bitmap, angle);
                    InputStream is_out = bitmapToInputStream(bitmap, Bitmap.CompressFormat.JPEG, 100);
                    Logger2.d("ImageDeal", " rotate source image size=" + is_out.available() / 1024);
                    return getBytesFromStream(is_out);
                } else {
                    return getBytesFromStream(is_in);
                }
            } else {
                is_in.close();
                BitmapFactory.Options bfo = new BitmapFactory.Options();
                bfo.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(filePath, bfo);
                if (bfo.mCancel || bfo.outWidth == -1 || bfo.outHeight == -1) {
                    return null;
                }
                bfo.inSampleSize = calculateSampleSize(bfo.outWidth, bfo.outHeight);
                bfo.inJustDecodeBounds = false;
                bfo.inDither = false;
                bfo.inPreferredConfig = Bitmap.Config.RGB_565;
                Bitmap temp = BitmapFactory.decodeFile(filePath, bfo);
                InputStream is_out = bitmapToInputStream(temp, Bitmap.CompressFormat.JPEG, quality);
                temp.recycle();
                return getBytesFromStream(is_out);
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Picks a sample factor from the long side and the ratio r of short side to long side. Above
     * 0.5625 it uses fixed steps: 1 below 1664, 2 below 4990, 4 up to 10240, otherwise longSide /
     * 1280. Between 0.5 and 0.5625 it uses longSide / 1280 with a floor of 1. At 0.5 or below it
     * uses ceil(longSide * r / 1280), which depends only on the short side.
     */
    public static int calculateSampleSize(int w, int h) {
        // Odd sides are rounded up to even before the ratio is taken; for example, 1081 becomes
        // 1082.
        if (w % 2 == 1) {
            w += 1;
        }
        if (h % 2 == 1) {
            h += 1;
        }

        int longSide = Math.max(w, h);
        int shortSide = Math.min(w, h);

        float r = 1.0f * shortSide / longSide;
        if (r <= 1 && r > 0.5625) {
            if (longSide < 1664) {
                return 1;
            } else if (longSide < 4990) {
                return 2;
            } else if ((longSide > 4990) && (longSide < 10240)) {
                return 4;
            } else {
                int value = longSide / 1280;
                return (value == 0) ? 1 : value;
            }
        } else if (r <= 0.5625 && r > 0.5) {
            int value = longSide / 1280;
            return (value == 0) ? 1 : value;
        } else {
            // Example: 4000x8000 has r = 0.5, giving ceil(8000 / 2560) = 4; 1000x3000 gives
            // ceil(3000 / 3840) = 1.
            return (int) Math.ceil(longSide / (1280.0 / r));
        }
    }
}
