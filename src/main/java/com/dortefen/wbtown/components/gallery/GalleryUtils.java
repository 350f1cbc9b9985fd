/*
 * Reads images from the MediaStore and the file system for the gallery screens and holds the paths
 * the user picked. loadAlbums builds one entry per bucket name after an ALL_PHOTOS entry;
 * loadAlbumPhotos pages through one bucket, or every image, PAGE_SIZE rows at a time;
 * listImagePaths lists image files straight from given folders, newest first. All three return
 * RxJava Observables: the last two run on the io scheduler and deliver on the main thread, while
 * loadAlbums sets no scheduler and runs on the subscribing thread. The picked paths are static
 * state set by setPickedPaths, read through getPickedPathsFrom and dropped by recycle.
 */
package com.dortefen.wbtown.components.gallery;

import android.content.Context;
import android.database.Cursor;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.dortefen.commons.AppContextHolder;
import com.dortefen.commons.log.Logger2;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class GalleryUtils {

    private static final String TAG = "com.dortefen.wbtown.components.gallery.g";

    /**
     * Used both as the first album's name in loadAlbums and as the key loadAlbumPhotos checks to
     * drop the bucket filter, so the two must stay the same string.
     */
    public static final String ALL_PHOTOS = "所有照片";
    /**
     * Last segment of getCameraDirPath, e.g. "Camera" for ".../DCIM/Camera", or "DCIM" when no
     * camera folder exists.
     */
    public static final String CAMERA;

    /**
     * Read once when the class loads, so AppContextHolder must be set before GalleryUtils is first
     * touched; being final, a null here stays null.
     */
    private static final Context mContext = AppContextHolder.mAppContext;
    public static final int PAGE_SIZE = 200;

    static {
        // Runs during class initialization and lists the external DCIM folder.
        String dirPath = getCameraDirPath();
        CAMERA = dirPath.substring(dirPath.lastIndexOf("/") + 1);
    }

    public static Observable<List<AlbumInfo>> loadAlbums() {
        // flatMap over a dummy item delays the query until subscription, and each subscription
        // queries again.
        return Observable.just("").flatMap(new Func1<String, Observable<List<AlbumInfo>>>() {
            @Override
            public Observable<List<AlbumInfo>> call(String s) {
                String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
                // Newest DATE_TAKEN first, so the first row with a path becomes the ALL_PHOTOS
                // cover and each folder is first met at its newest image.
                Cursor cursor = mContext.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        projection, null, null, MediaStore.Images.Media.DATE_TAKEN + " DESC ");
                List<AlbumInfo> albums = new ArrayList<AlbumInfo>();
                if (cursor != null) {
                    try {
                        Set<String> pathSet = new HashSet<String>();
                        AlbumInfo firstAlbum = new AlbumInfo();
                        // The cursor row count, including rows skipped below, whereas bucket
                        // counts come from listing folders, so the totals need not agree.
                        firstAlbum.count = cursor.getCount();
                        firstAlbum.name = ALL_PHOTOS;
                        albums.add(firstAlbum);
                        while (cursor.moveToNext()) {
                            String absolutePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                            if (TextUtils.isEmpty(absolutePath)) {
                                continue;
                            }
                            String parentName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));

                            if (TextUtils.isEmpty(firstAlbum.coverPath)) {
                                firstAlbum.coverPath = absolutePath;
                            }

                            File parentFile = new File(absolutePath).getParentFile();
                            if (parentFile == null) {
                                continue;
                            }
                            String parentPath = parentFile.getAbsolutePath();
                            // Each folder is handled once, at its first and so newest row, which
                            // becomes the cover if a new album is made.
                            if (pathSet.contains(parentPath)) {
                                continue;
                            }
                            pathSet.add(parentPath);
                            boolean needCreate = true;
                            AlbumInfo album = null;
                            // Albums are matched by bucket name, so two folders with the same name
                            // merge into one AlbumInfo with both dirs and summed counts.
                            for (AlbumInfo info : albums) {
                                if (TextUtils.equals(info.name, parentName)) {
                                    info.addDir(parentPath);
                                    album = info;
                                    needCreate = false;
                                    break;
                                }
                            }
                            if (needCreate) {
                                album = new AlbumInfo();
                                album.coverPath = absolutePath;
                                album.name = parentName;
                                album.addDir(parentPath);
                            }

                            // The suffix check is case-sensitive, so a file such as IMG_1.JPG is
                            // not counted.
                            String[] filePaths = parentFile.list(new FilenameFilter() {
                                @Override
                                public boolean accept(File dir, String name) {
                                    return (name.endsWith(".jpg") || name.endsWith(".png") || name.endsWith(".jpeg"));
                                }
                            });
                            int count = 0;
                            if (filePaths != null) {
                                count = filePaths.length;
                            }
                            album.count += count;
                            // contains compares by identity because AlbumInfo has no equals; a
                            // merged album is already listed, and a new one is added only if its
                            // folder held a matching file.
                            if (!albums.contains(album) && count > 0) {
                                albums.add(album);
                            }
                        }

                    } catch (Exception e) {
                        // Albums built before the failure are still emitted.
                        Logger2.error(TAG, e.toString());
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                }
                return Observable.just(albums);
            }
        });
    }

    /**
     * key is a bucket name or ALL_PHOTOS and pageIndex counts from 0, e.g. pageIndex 2 gives limit
     * 200 offset 400, rows 401 to 600; only paths is filled in the result.
     */
    public static Observable<AlbumInfo> loadAlbumPhotos(String key, final int pageIndex) {
        return Observable.just(key).map(new Func1<String, AlbumInfo>() {
                               @Override
                               public AlbumInfo call(String name) {
                                   AlbumInfo album = new AlbumInfo();
                                   String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
                                   // 按拍照时间排序
                                   String sortOrder = MediaStore.Images.Media.DATE_TAKEN + " DESC " + "limit " + PAGE_SIZE + " offset " + PAGE_SIZE * pageIndex;
                                   // Filtering by bucket name returns every folder sharing that
                                   // name, matching how loadAlbums merges them.
                                   String selection = ALL_PHOTOS.equals(name) ? null : MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " = ? ";
                                   String[] selectionArgs = selection == null ? null : new String[]{String.valueOf(name)};
                                   Cursor cursor = mContext.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                           projection, selection, selectionArgs, sortOrder);
                                   if (cursor != null) {
                                       try {
                                           while (cursor.moveToNext()) {
                                               String absolutePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                                               album.paths.add(absolutePath);
                                           }
                                       } catch (Exception e) {
                                           Logger2.error(TAG, e.toString());
                                       } finally {
                                           if (cursor != null) {
                                               cursor.close();
                                           }
                                       }
                                   }

                                   return album;
                               }
                           }
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * keys are folder paths such as AlbumInfo.dirs; a path that is not a readable directory lists
     * as null and is skipped.
     */
    public static Observable<List<String>> listImagePaths(String... keys) {
        return Observable.just(keys)
                .map(new Func1<String[], List<String>>() {
                    @Override
                    public List<String> call(String[] category) {
                        List<String> list = new ArrayList<String>();
                        if (category != null) {
                            for (String parent : category) {
                                String[] filePaths = new File(parent).list(new FilenameFilter() {
                                    @Override
                                    public boolean accept(File dir, String name) {
                                        return (name.endsWith(".jpg") || name.endsWith(".png") || name.endsWith(".jpeg"));
                                    }
                                });
                                if (filePaths != null) {
                                    for (String imagePath : filePaths) {
                                        list.add(new File(parent, imagePath).getAbsolutePath());
                                    }
                                }
                            }
                        }
                        return list;
                    }
                })
                .map(new Func1<List<String>, List<String>>() {
                         @Override
                         public List<String> call(List<String> list1) {
                             // Sorts by newest lastModified first; each comparison reads both
                             // files' times, and a missing file reports 0 and so sorts last.
                             Collections.sort(list1, new Comparator<String>() {
                                 @Override
                                 public int compare(String path1, String path2) {
                                     Long date1 = new File(path1).lastModified();
                                     Long date2 = new File(path2).lastModified();
                                     return date2.compareTo(date1);
                                 }
                             });
                             return list1;
                         }
                     }
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Shared static selection, held by reference to the list given to setPickedPaths.
     */
    private static List<String> pickedPaths;

    public static void setPickedPaths(List<String> paths) {
        pickedPaths = paths;
    }

    public static List<String> getPickedPaths() {
        return getPickedPathsFrom(0);
    }

    /**
     * The start is clamped to the size, e.g. size 3 and position 5 yield an empty view from 3 to
     * 3; a negative position throws, and the result is a view backed by pickedPaths.
     */
    public static List<String> getPickedPathsFrom(int position) {
        if (pickedPaths != null) {
            return pickedPaths.subList(Math.min(position, pickedPaths.size()), pickedPaths.size());
        } else {
            return new ArrayList<>();
        }

    }

    /**
     * Clears the same list object given to setPickedPaths, so the caller's list and any views from
     * getPickedPathsFrom are affected.
     */
    public static void recycle() {
        if (pickedPaths != null) {
            pickedPaths.clear();
            pickedPaths = null;
        }
    }

    /**
     * Appends the first DCIM entry named camera in any letter case; if none exists or the listing
     * fails, the DCIM path itself is returned.
     */
    public static String getCameraDirPath() {
        String path = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM).getAbsolutePath();
        String[] cameraFiles = new File(path).list(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String filename) {
                boolean isMatch = false;
                if ("camera".equalsIgnoreCase(filename)) {
                    isMatch = true;
                }
                return isMatch;
            }
        });
        if (cameraFiles != null && cameraFiles.length > 0) {
            path = path + "/" + cameraFiles[0];
        }
        return path;
    }

}
