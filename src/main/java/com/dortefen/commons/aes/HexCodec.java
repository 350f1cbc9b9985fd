/*
 * Converts hex text to bytes and then to UTF-8 text. decodeHexToUtf8 passes the bytes through
 * ByteArrayUtil unchanged and keeps the first plainSize bytes. It returns null on any exception,
 * such as a plainSize larger than the decoded length.
 */
package com.dortefen.commons.aes;

import com.dortefen.commons.log.Logger2;

/**
 * hex解码，组装成string
 *
 */
public final class HexCodec {

    /**
     * 将16进制的字串decode
     * @param hexStr src
     * @param plainSize 明文大小
     * @return 解密后utf8编码的字串
     */
    public static String decodeHexToUtf8(String hexStr, int plainSize) {
        byte[] src = hexToBytes(hexStr);
        try {
            // 用mock对数据进行解密
            byte[] plain = ByteArrayUtil.passThrough(src, src.length);
            // 截取明文长度的数据
            return new String(ByteArrayUtil.copyOfLength(plain, plainSize), "utf-8");
        } catch (Exception e) {
            Logger2.debug("TAG", "e.getMessage = " + e.getMessage());
            return null;
        }
    }

    /**
     * hex转换成byte
     */
    public static byte[] hexToBytes(String s) {
        if(s.length() < 1) {
            return null;
        }
        byte[] byteResult = new byte[s.length() / 2];
        // Each pair of characters forms one byte, so "4f" gives 4*16+15=79. A trailing odd
        // character is ignored, and non-hex characters throw NumberFormatException.
        for (int i = 0; i < s.length() / 2; i++) {
            int b = Integer.parseInt(s.substring(i * 2, i * 2 + 1), 16) * 16
                    + Integer.parseInt(s.substring(i * 2 + 1, i * 2 + 2), 16);
            byteResult[i] = (byte) b;
        }
        return byteResult;
    }
}
