/*
 * Queries the device MediaStore for external videos no larger than a byte limit and exposes the
 * results as RxJava Observables. loadFolders builds a folder list headed by an all-videos entry,
 * grouping video directories by bucket display name. loadVideos then fetches one page of .mp4/.MP4
 * items for a chosen folder name, or for all videos when given ALL_VIDEOS_NAME. listVideoFiles
 * instead scans given directories on disk and sorts the files newest first. The two MediaStore
 * queries go through the shared application Context, and loadVideos and listVideoFiles run on the
 * IO scheduler and deliver on the Android main thread.
 */
package com.dortefen.wbtown.components.video.query;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.dortefen.commons.AppContextHolder;
import com.dortefen.commons.log.Logger2;
import com.dortefen.wbtown.components.video.bean.VideoFolder;
import com.dortefen.wbtown.components.video.bean.VideoItem;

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

public class VideoLoader {
    /**
     * Rows per page in loadVideos: page n starts at offset n * 200, so page 2 covers rows 400 to
     * 599.
     */
    public static final int PAGE_SIZE = 200;
    /**
     * Display name of the synthetic folder at the head of the loadFolders list; passing it to
     * loadVideos drops the bucket filter.
     */
    public static final String ALL_VIDEOS_NAME = "所有视频";
    private static final String TAG = "com.dortefen.wbtown.components.video.c.a";
    /**
     * Application context read once at class initialisation and used for every ContentResolver
     * query here.
     */
    private static final Context mContext = AppContextHolder.mAppContext;

    /**
     * Emits a single list in which index 0 is the all-videos folder, followed by one folder per
     * distinct bucket name that has .mp4 files. The query runs inside flatMap at subscription, on
     * whatever scheduler the subscriber supplies.
     */
    public static Observable<List<VideoFolder>> loadFolders(final long maxSize) {
        return Observable.just("")
                .flatMap(new Func1<String, Observable<List<VideoFolder>>>() {
                    @Override
                    public Observable<List<VideoFolder>> call(String s) {
                        String[] projects = new String[]{MediaStore.Video.Media.DATA, MediaStore.Video.Media.BUCKET_DISPLAY_NAME, MediaStore.Video.Media.SIZE};
                        // Only rows whose SIZE is at most maxSize match; maxSize 1048576, for
                        // example, gives the clause SIZE <= 1048576.
                        String selection = MediaStore.Video.Media.SIZE
                                + " <= " + maxSize + " ";
                        // Rows come back newest first by date taken, so the first usable row
                        // supplies the all-videos cover.
                        Cursor cursor = mContext.getContentResolver().query(
                                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                                projects,
                                selection,
                                null,
                                MediaStore.Video.Media.DATE_TAKEN + " DESC ");
                        List<VideoFolder> list = new ArrayList<>();
                        try {
                            if (cursor != null) {
                                // Directories already handled; the cursor returns one row per
                                // video, but each directory is grouped and counted only once.
                                Set<String> dirPathSets = new HashSet<>();
                                VideoFolder allFolder = new VideoFolder();
                                // The all-videos count is the number of matching rows, including
                                // rows later skipped for an empty path, while per-folder counts
                                // come from the file system below.
                                int totalCount = cursor.getCount();
                                allFolder.count = totalCount;
                                allFolder.name = ALL_VIDEOS_NAME;
                                list.add(allFolder);
                                while (cursor.moveToNext()) {
                                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                                    if (TextUtils.isEmpty(path)) continue;
                                    String folderName = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME));
                                    // Set once, from the first row that has a path, which is the
                                    // newest video.
                                    if (TextUtils.isEmpty(allFolder.coverPath)) {
                                        allFolder.coverPath = path;
                                    }
                                    File parentFile = new File(path).getParentFile();
                                    // A path with no parent directory cannot be grouped and is
                                    // skipped.
                                    if (parentFile == null) continue;
                                    String dirPath = parentFile.getAbsolutePath();
                                    if (dirPathSets.contains(dirPath)) continue;
                                    dirPathSets.add(dirPath);
                                    boolean needNew = true;
                                    VideoFolder curFolder = null;
                                    // Folders are matched by bucket display name, so two
                                    // directories both named Camera on different volumes merge
                                    // into one entry that holds both dirPaths and the sum of their
                                    // counts.
                                    for (VideoFolder videoFolder : list) {
                                        if (!TextUtils.equals(videoFolder.name, folderName)) continue;
                                        videoFolder.addDirPath(dirPath);
                                        curFolder = videoFolder;
                                        needNew = false;
                                        break;
                                    }
                                    // This is the first directory with this name, so the current
                                    // row's video, the newest one there, becomes the cover.
                                    if (needNew) {
                                        curFolder = new VideoFolder();
                                        curFolder.coverPath = path;
                                        curFolder.name = folderName;
                                        curFolder.addDirPath(dirPath);
                                    }
                                    //加载video数量
                                    int videoCount = 0;
                                    // Counts the .mp4/.MP4 files directly in the directory on disk
                                    // rather than the matching rows, so this count does not apply
                                    // maxSize.
                                    String[] files = parentFile.list(new FilenameFilter() {
                                        @Override
                                        public boolean accept(File dir, String name) {
                                            return name.endsWith(".MP4")
                                                    || name.endsWith(".mp4");
                                        }
                                    });
                                    // File.list returns null when the path is not a readable
                                    // directory, leaving the count at 0.
                                    if (files != null) {
                                        videoCount = files.length;
                                    }
                                    curFolder.count += videoCount;
                                    // A new folder joins the list only if its directory holds an
                                    // .mp4 file; otherwise it is dropped, and later rows from that
                                    // directory are skipped because it is already in the seen set.
                                    if (!list.contains(curFolder) && videoCount > 0) {
                                        list.add(curFolder);
                                    }
                                }

                            }
                        } catch (Exception e) {
                            // Any failure while reading is logged, and the list built so far is
                            // still emitted.
                            Logger2.e(TAG, e.toString());
                        } finally {
                            // The cursor is closed on every path, including after an exception.
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                        // A null cursor yields an empty list, without even the all-videos entry.
                        return Observable.just(list);
                    }
                });
    }

    /**
     * Emits one VideoFolder whose videos list holds a single page for the given folder name; the
     * folder's name, count and cover stay at their defaults.
     */
    public static Observable<VideoFolder> loadVideos(final String currentFolderName, final int page, final long maxSize) {
        return Observable.just(currentFolderName)
                .map(new Func1<String, VideoFolder>() {
                    @Override
                    public VideoFolder call(String s) {
                        VideoFolder folder = new VideoFolder();
                        String[] projects = new String[]{MediaStore.Video.Media.DATA, MediaStore.Video.Media.BUCKET_DISPLAY_NAME, MediaStore.Video.Media.DURATION, MediaStore.Video.Media.SIZE};
                        // LIMIT and OFFSET are appended to the sort order, so page 1 adds limit
                        // 200 offset 200 after the descending date order.
                        String order = MediaStore.Video.Media.DATE_TAKEN + " DESC limit " + PAGE_SIZE + " offset " + (page * PAGE_SIZE);
                        String selection = null;
                        String[] selectionArgs = null;
                        // Any name other than ALL_VIDEOS_NAME restricts the rows to that bucket
                        // name.
                        if (!ALL_VIDEOS_NAME.equals(currentFolderName)) {
                            // folder name is bound as an argument instead of being concatenated into the SQL
                            selection = MediaStore.Video.Media.BUCKET_DISPLAY_NAME + " = ? ";
                            selectionArgs = new String[]{String.valueOf(currentFolderName)};
                        }
                        // The size limit is added in both cases, alone or joined to the bucket
                        // clause with AND: folder Camera with maxSize 1000 gives
                        // BUCKET_DISPLAY_NAME = ? AND SIZE <= 1000, with Camera bound to the
                        // placeholder.
                        selection = TextUtils.isEmpty(selection) ? MediaStore.Video.Media.SIZE
                                + " <= " + maxSize + " " :
                                selection + " AND " + MediaStore.Video.Media.SIZE
                                        + " <= " + maxSize + " ";
                        Cursor cursor = mContext.getContentResolver().query(
                                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                                projects,
                                selection,
                                selectionArgs,
                                order);
                        try {
                            if (cursor != null) {
                                while (cursor.moveToNext()) {
                                    long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.SIZE));
                                    String videoPath = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                                    long duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DURATION));
                                    // Rows with an empty path or a non-.mp4 extension are dropped
                                    // after the query, so a page can hold fewer than PAGE_SIZE
                                    // items even when later pages still have videos.
                                    if (!TextUtils.isEmpty(videoPath) && (videoPath.endsWith(".MP4")
                                            || videoPath.endsWith(".mp4"))) {
                                        VideoItem videoItem = new VideoItem();
                                        videoItem.path = videoPath;
                                        videoItem.duration = duration;
                                        videoItem.size = size;
                                        folder.videos.add(videoItem);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Errors are logged, and the partly filled folder is still returned.
                            Logger2.e(TAG, e.toString());
                        } finally {
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                        return folder;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Lists the .mp4/.MP4 files directly inside each given directory, without recursion, keeps
     * those of at most maxSize bytes, and emits their absolute paths newest first.
     */
    public static Observable<List<String>> listVideoFiles(final long maxSize,final String... paths) {
        return Observable.just(paths)
                .map(new Func1<String[], List<String>>() {
                    @Override
                    public List<String> call(String[] strings) {
                        List<String> result = new ArrayList<>();
                        // A null varargs array yields an empty list.
                        if (strings == null) return result;
                        for (String path : strings) {
                            FilenameFilter filter = new FilenameFilter() {
                                @Override
                                public boolean accept(File dir, String name) {
                                    return name.endsWith(".mp4")
                                            || name.endsWith(".MP4");
                                }
                            };
                            File folder = new File(path);
                            // A path that is missing, unreadable or not a directory gives null and
                            // contributes nothing.
                            String[] videos = folder.list(filter);
                            if (videos != null) {
                               for(String name: videos) {
                                   File file = new File(path,name);
                                   // A file that no longer exists is skipped; length() is in
                                   // bytes, the same unit as maxSize.
                                   if(file.exists() &&
                                      file.length() <= maxSize) {
                                       result.add(file.getAbsolutePath());
                                   }
                               }
                            }
                        }
                        return result;
                    }
                })
                .map(new Func1<List<String>, List<String>>() {
                    @Override
                    public List<String> call(List<String> strings) {
                        // Sorts in place by last-modified time, descending, reading both
                        // timestamps on every comparison; files with equal times keep their
                        // listing order because Collections.sort is stable.
                        Collections.sort(strings, new Comparator<String>() {
                            @Override
                            public int compare(String o1, String o2) {
                                Long last1 = new File(o1).lastModified();
                                Long last2 = new File(o2).lastModified();
                                return last2.compareTo(last1);
                            }
                        });
                        return strings;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


}
