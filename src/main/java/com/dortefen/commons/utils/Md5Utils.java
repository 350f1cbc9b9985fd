/*
 * Computes lowercase hexadecimal MD5 digests. md5 hashes a string's bytes in one call and uses
 * bytesToHex and byteToHex to render each digest byte as two characters. fileMd5 streams a file
 * through the digest in 8 KB chunks and formats the result with BigInteger. fileMd5Observable
 * wraps fileMd5 for RxJava callers.
 */
package com.dortefen.commons.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;

import rx.Emitter;
import rx.Observable;
import rx.functions.Action1;

public class Md5Utils {
    private static final String[] HEX_DIGITS = {"0", "1", "2", "3", "4", "5", "6",
            "7", "8", "9", "a", "b", "c", "d", "e", "f"};


    private static String bytesToHex(byte[] bytes) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < bytes.length; i++)
            sb.append(byteToHex(bytes[i]));
        return sb.toString();
    }

    /**
     * Java bytes are signed, so a negative value is shifted into 0–255 before it is split into
     * high and low nibbles. For example, -1 becomes 255, which gives 15 and 15 and so "ff".
     */
    private static String byteToHex(byte b) {
        int n = b;
        if (n < 0)
            n += 256;
        int d1 = n / 16;
        int d2 = n % 16;
        return HEX_DIGITS[d1] + HEX_DIGITS[d2];
    }


    /**
     * A null or empty charset uses the platform default encoding. Any exception is swallowed and
     * the original string is returned, so a failed hash cannot be told apart from its input.
     */
    public static String md5(String origin, String charsetname) {
        String resultString = origin;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            if (charsetname == null || "".equals(charsetname))
                resultString = bytesToHex(md.digest(origin.getBytes()));
            else
                resultString = bytesToHex(md.digest(origin
                        .getBytes(charsetname)));
        } catch (Exception exception) {
        }
        return resultString;

    }

    /**
     * 单线程文件读取计算md5
     */
    public static String fileMd5(File file)
    {
        MessageDigest digest = null;
        FileInputStream in=null;
        byte buffer[] = new byte[8192];
        int len;
        String oneChecksum=null;
        try {
            digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            // read returns -1 at end of stream, which ends the loop. The buffer is reused, so only
            // its first len bytes are fed on each pass.
            while ((len = in.read(buffer)) > 0) {
                digest.update(buffer, 0, len);
            }
            // Padded to 32 hex digits so leading zeros are kept, matching bytesToHex.
            BigInteger bigInt = new BigInteger(1, digest.digest());
            oneChecksum = String.format("%032x", bigInt);
        } catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            if(in!=null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Null when anything in the try throws, such as a missing file. The stream is closed in
        // finally either way.
        return oneChecksum;

    }
    public static Observable<String> fileMd5Observable(final File file) {
        return Observable.create(new Action1<Emitter<String>>() {
            @Override
            public void call(Emitter<String> stringEmitter) {
                // fileMd5 runs on the subscribing thread when subscribed. A failed hash is emitted
                // as null before completion, and at most one item is ever sent.
                stringEmitter.onNext(Md5Utils.fileMd5(file));
                stringEmitter.onCompleted();
            }
        }, Emitter.BackpressureMode.NONE);
    }
}
