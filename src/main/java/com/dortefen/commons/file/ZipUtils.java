/*
 * Extracts zip archives into a folder and packs a folder tree into a zip archive, with one packing
 * variant that also logs its progress through Logger2. Extraction goes through the archive's
 * entries in order and streams each file entry to disk. Packing walks the source tree depth-first
 * with an explicit stack and writes one entry per regular file. The methods are static and share
 * no state.
 */
package com.dortefen.commons.file;

import com.dortefen.commons.log.Logger2;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Stack;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

public class ZipUtils {

    /**
     * 解压zip包
     *
     * @param filePath 要解压文件的路径
     * @param desPath  解压结果转移到的路径
     * @throws IOException
     */
    public static void unzip(String filePath, String desPath) throws IOException {
        ZipFile zipFile = new ZipFile(filePath);
        try {
        Enumeration<? extends ZipEntry> entries = zipFile.entries();
        // The 8 KiB buffer is reused for every entry in the archive.
        byte[] buffer = new byte[1024 * 8];
        while (entries.hasMoreElements()) {
            ZipEntry zipEntry = entries.nextElement();
            // Directory entries write nothing; folders appear only as parents of files through
            // mkdirs below, so empty folders in the archive are not recreated.
            if (zipEntry.isDirectory()) {
                continue;
            }
            InputStream inputStream = zipFile.getInputStream(zipEntry);
            // Entry names resolve against desPath; adding the separator in the check below means
            // that with desPath /out, an entry resolving to /out2/a is rejected, as is one named
            // ../a.
            File file = new File(desPath, zipEntry.getName());
            // skip entries that would end up outside the target folder
            if (!file.getCanonicalPath().startsWith(new File(desPath).getCanonicalPath() + File.separator)) {
                inputStream.close();
                continue;
            }
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            // FileOutputStream truncates an existing file, so an entry replaces any file of the
            // same name already under desPath.
            BufferedOutputStream outputStream = new BufferedOutputStream(new FileOutputStream(file));
            try {
            for (; ; ) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            } finally {
            outputStream.close();
            }
            inputStream.close();
        }
        } finally {
        zipFile.close();
        }
    }


    /**
     * 压缩文件夹
     *
     * @param srcPath 要压缩的文件夹路径
     * @param desPath 压缩结果文件路径
     * @throws IOException
     */
    public static void zipDirectory(String srcPath, String desPath) throws IOException {
        FileOutputStream out = new FileOutputStream(desPath);//目的压缩文件
        ZipOutputStream zos = new ZipOutputStream(out);
        Stack<File> stack = new Stack<>();//待压缩的文件夹

        byte[] buffer = new byte[256];
        File file = new File(srcPath);//源目录文件夹
        // Index just past the last separator of the source's absolute path, so entry names begin
        // with the folder's own name: for /data/logs it is 6, and /data/logs/a.txt becomes the
        // entry logs/a.txt.
        int relativelyPosition = file.getAbsolutePath().lastIndexOf(File.separator) + 1;
        stack.push(file);
        while (!stack.isEmpty()) {
            File temp = stack.pop();
            // Children are pushed and popped in reverse order, giving a depth-first walk; empty
            // folders add no entry, and a folder whose listing returns null is skipped.
            if (temp.isDirectory()) {
                File[] files = temp.listFiles();
                if (files == null) {
                    continue;
                }
                for (File f : files) {
                    stack.push(f);
                }
            } else {
                zos.putNextEntry(new ZipEntry(temp.getAbsolutePath().substring(relativelyPosition)));
                FileInputStream fis = new FileInputStream(temp);
                int length;
                while ((length = fis.read(buffer)) > 0) {
                    zos.write(buffer, 0, length);
                }
                fis.close();
            }
        }
        // finish writes the archive's central directory, which must happen before the streams are
        // closed.
        zos.finish();
        zos.close();
        out.flush();
        out.close();
    }

    /**
     * Same walk and entry naming as zipDirectory, also logging the source path, its absolute path,
     * the prefix index and each entry name under the tag ZipDecompression.
     */
    public static void zipDirectoryWithLog(String srcPath,String desPath)throws IOException{
        Logger2.d("ZipDecompression","srcFile:"+srcPath);
        FileOutputStream out = new FileOutputStream(desPath);
        ZipOutputStream zos = new ZipOutputStream(out);

        Stack<File> stack = new Stack<>();
        byte[] buffer = new byte[256];
        //源目录文件夹
        File file = new File(srcPath);
        Logger2.d("ZipDecompression","currentFile.getAbsolutePath():"+file.getAbsolutePath());
        int relativelyPosition = file.getAbsolutePath().lastIndexOf(File.separator)+1;
        Logger2.d("ZipDecompression","relativelyPosition:"+relativelyPosition);
        stack.push(file);
        FileInputStream fis = null;
        while(!stack.isEmpty()){
            File temp = stack.pop();
            if(temp.isDirectory()){
                File[] files = temp.listFiles();
                if(files == null){
                    continue;
                }
                for(File f:files){
                    stack.push(f);
                }
            }else{
                zos.putNextEntry(new ZipEntry(temp.getAbsolutePath().substring(relativelyPosition)));
                Logger2.d("ZipDecompression","currentFile.getAbsolutePath().substring(relativelyPosition):"+temp.getAbsolutePath().substring(relativelyPosition));
                fis = new FileInputStream(temp);
                int length;
                while((length = fis.read(buffer))>0){
                    zos.write(buffer,0,length);
                }
                fis.close();
            }
        }
        if(fis != null){
            fis.close();
        }
        zos.finish();
        zos.close();
        out.flush();
        out.close();
    }


}
