/*
 * Extracts zip archives into one flat directory, maps extracted resource files to template
 * destination paths, and deletes or lists files. Both unzip methods walk the entries, skip
 * directories and stream each file entry to the file createOutputFile picks. That file keeps only
 * the entry's last path segment, so entries from different folders with the same name overwrite
 * one another. getDestinationPath chooses a HtmlTemplateManager directory by extension and, for
 * html, by words in the file name. deleteFile clears only a directory's direct children, while
 * deleteRecursively removes a whole tree including its root.
 */
package com.dortefen.commons.utils;

import com.dortefen.commons.log.Logger2;
import com.dortefen.commons.template.HtmlTemplateManager;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class FileUtil {

    /**
     * 解压文件
     * 
     * @param oldFile 待解压文件全路径
     * @param newFile 解压后要保存的文件全路径
     */
    public static void unzipFile(String oldFile, String newFile)
            throws Exception {
        Logger2.debug("FileUtil", "--------readZip oldFile=" + oldFile + "/newFile=" + newFile);

        // 读取ZIP 文件
        FileInputStream fis = new FileInputStream(oldFile);
        ZipInputStream zis = new ZipInputStream(
                new BufferedInputStream(fis));
        ZipEntry entry;
        BufferedOutputStream bos = null;
        byte data[] = null;
        try {
        // The buffer is allocated per entry, and only its first count bytes are written on each
        // pass.
        while ((entry = zis.getNextEntry()) != null) {
            data = new byte[2048];
            if (entry.isDirectory()) {
                continue;
            }

            // 读取ZIP文件中对应文件
            bos = new BufferedOutputStream(new FileOutputStream(
                    createOutputFile(newFile, entry.getName())));

            int count;
            // read on ZipInputStream returns -1 at the end of the current entry, not of the
            // archive, so this copies one file.
            while ((count = zis.read(data, 0, 2048)) != -1) {
                bos.write(data, 0, count);
            }
            bos.flush();
            // Closing and nulling bos per entry means the finally block only closes the stream of
            // an entry that failed midway.
            bos.close();
            bos = null;
        }
        } finally {
            try {
                if (bos != null) {
                    bos.close();
                }
            } finally {
                zis.close();
                fis.close();
            }
        }
    }

    /**
     * 解压文件
     *
     * @param inputStream 待解压文件的流
     * @param newFile 解压后要保存的文件全路径
     */
    public static void unzipStream(InputStream inputStream, String newFile)
            throws Exception {
        // 读取ZIP 文件
        ZipInputStream zis = new ZipInputStream(new BufferedInputStream(inputStream));
        ZipEntry entry;
        BufferedOutputStream bos = null;
        byte data[];
        try {
        while ((entry = zis.getNextEntry()) != null) {
            data = new byte[2048];
            if (entry.isDirectory()) {
                continue;
            }

            // 读取ZIP文件中对应文件
            bos = new BufferedOutputStream(new FileOutputStream(
                    createOutputFile(newFile, entry.getName())));

            int count;
            while ((count = zis.read(data, 0, 2048)) != -1) {
                bos.write(data, 0, count);
            }
            bos.flush();
            bos.close();
            bos = null;
        }
        } finally {
            try {
                if (bos != null) {
                    bos.close();
                }
            } finally {
                // Closing zis also closes the caller's inputStream, so that stream cannot be
                // reused after this returns.
                zis.close();
            }
        }
    }

    /**
     * 解析创建文件
     * 
     * @param filePath 文件保存根目录
     * @param fileName 文件名称，带相对路径
     */
    public static File createOutputFile(String filePath, String fileName) {
        File zFile = new File(filePath);
        // The root directory is created on demand, before the entry name is reduced.
        if (!zFile.exists()) {
            zFile.mkdirs();
        }

        // Example: entry "res/css/main.css" with root /data/x gives /data/x/main.css.
        String[] dirs = fileName.split("/");
        File srcFile = zFile;
        if (dirs != null && dirs.length >= 1) {
            String name = dirs[dirs.length - 1];// 截取文件名称，避免ZIP带有相对路径

            // 转换GB2312
            try {
                // The name's ISO-8859-1 bytes are decoded as GB2312; if either charset is
                // unavailable the exception is swallowed and the name stays as it was.
                name = new String(name.getBytes("8859_1"), "GB2312");
            } catch (Exception ignored) {
            }
            srcFile = new File(zFile, name);
        }
        return srcFile;
    }

    public static String getDestinationPath(File file) {
        String filepath = file.getAbsolutePath();
        // dirPath keeps the trailing '/', and name becomes the text after the last '.';
        // /a/b/home.html gives dirPath /a/b/ and name html, and a name with no dot is kept whole.
        String dirPath = filepath.substring(0, filepath.lastIndexOf("/") + 1);
        String name = filepath.substring(filepath.lastIndexOf("/") + 1);
        name = name.substring(name.lastIndexOf(".") + 1);
        Logger2.debug("TAG", "---getDesPath name=" + name);

        // 解压后，拷贝到对应内置资源目录
        if ("css".equals(name)) {
            return HtmlTemplateManager.getHomeCssPath()
                    + filepath.substring(filepath.lastIndexOf("/") + 1);
        } else if ("js".equals(name)) {
            return HtmlTemplateManager.getHomeJsPath()
                    + filepath.substring(filepath.lastIndexOf("/") + 1);
        } else if ("png".equals(name)) {
            return HtmlTemplateManager.getHomeImgPath()
                    + filepath.substring(filepath.lastIndexOf("/") + 1);
        } else if ("html".equals(name)) {
            String filename = filepath.substring(filepath.lastIndexOf("/") + 1);
            // history is checked before home and publish, so home_history.html goes to the history
            // path; any other html name gives null.
            if (filename.contains("history")) {
                return HtmlTemplateManager.getHistoryHtmlPath()
                        + filepath.substring(filepath.lastIndexOf("/") + 1);
            } else if (filename.contains("home")) {
                return HtmlTemplateManager.getHomeHtmlPath()
                        + filepath.substring(filepath.lastIndexOf("/") + 1);
            } else if (filename.contains("publish")) {
                return HtmlTemplateManager.getPublishHtmlPath()
                        + filepath.substring(filepath.lastIndexOf("/") + 1);
            } else {
                return null;
            }
        } else if ("shtml".equals(name)) {
            // dirPath is absolute and begins with '/', so the cache path is followed by a second
            // slash and the full source directory, e.g. <cache>//a/b/page.shtml.
            return HtmlTemplateManager.getWbCachePath() + "/"
                    + dirPath + filepath.substring(filepath.lastIndexOf("/") + 1);
        }
        return null;
    }

    public static void deleteFile(String filepath) {
        Logger2.debug("FileUtil", "~~~~~~~~deleteFile path=" + filepath);

        File rfile = new File(filepath);
        if (!rfile.exists()) {
            return;
        }

        // Only the immediate children are deleted and the directory itself stays; a non-empty
        // subdirectory fails its delete and is left in place.
        if (rfile.isDirectory()) {
            File[] files = rfile.listFiles();
            if (files == null) {
                return;
            }
            for (File f : files) {
                Logger2.debug("FileUtil", "~~~~~~~~deleteFile every filepath=" + f.getAbsolutePath());
                f.delete();
            }
        } else {
            // 是文件，直接删除
            rfile.delete();
        }
    }

    private static ArrayList<File> listFilesMatching(File root, Pattern pattern) {
        if (root == null) {
            return null;

        }
        // A matching file gives a one-element list and a non-matching file gives null; the pattern
        // must match the whole name.
        if (root.isFile()) {
            if (pattern.matcher(root.getName()).matches()) {
                ArrayList<File> ret = new ArrayList<File>();
                ret.add(root);
                return ret;
            }
            return null;

        }
        if (root.isDirectory()) {
            File[] subFiles = root.listFiles();
            ArrayList<File> ret = null;
            // A directory with no children returns null, while one whose children all miss returns
            // an empty list.
            if (subFiles != null && subFiles.length > 0) {
                ret = new ArrayList<File>();
                for (int i = 0; i < subFiles.length; i++) {
                    ArrayList<File> s = listFilesMatching(subFiles[i], pattern);
                    if (s != null) {
                        ret.addAll(s);
                    }
                }
            }
            return ret;
        }
        return null;
    }

    public static void deleteRecursively(File fileOrDirectory) {
        if (fileOrDirectory.exists()) {
            // Children go first because a directory can only be deleted once empty; for a plain
            // file the second delete below just returns false.
            if (fileOrDirectory.isFile()) {
                fileOrDirectory.delete();
            } else if (fileOrDirectory.isDirectory()) {
                File[] children = fileOrDirectory.listFiles();
                if (children != null) {
                    for (File child : children) {
                        deleteRecursively(child);
                    }
                }
            }
            fileOrDirectory.delete();
        }
    }

    public static String getFileExtension(String filepath) {
        // With no '.', lastIndexOf gives -1 and the whole path comes back; "a/b.tar.gz" gives
        // "gz", and a dot only in a folder, as in "v1.2/readme", gives "2/readme".
        return filepath.substring(filepath.lastIndexOf('.') + 1);
    }

}
