/*
 * Encrypts and decrypts strings with AES under a key derived from a seed string, and moves the
 * ciphertext as uppercase hex text. encrypt runs deriveKey, encryptAes and bytesToHex in that
 * order, and decrypt runs deriveKey, hexToBytes and decryptAes. Both directions share the key
 * derivation and a fixed IV, so a string decrypts only with its original seed, on a device that
 * takes the same key branch.
 */
package com.dortefen.wbpush.security;

import android.os.Build;

import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtil {
    public static String encrypt(String seed, String cleartext) throws Exception {
        // The seed and the text are both converted with the platform default charset, and decrypt
        // rebuilds the text the same way, so both ends must use the same charset.
        byte[] rawKey = deriveKey(seed.getBytes());
        byte[] result = encryptAes(rawKey, cleartext.getBytes());
        return bytesToHex(result);
    }

    public static String decrypt(String seed, String encrypted) throws Exception {
        byte[] rawKey = deriveKey(seed.getBytes());
        byte[] enc = hexToBytes(encrypted);
        byte[] result = decryptAes(rawKey, enc);
        return new String(result);
    }

    /**
     * Below Android N, a SHA1PRNG from the "Crypto" provider, seeded with the bytes, drives a
     * 128-bit AES key generator and yields 16 bytes. From N on, the key is the 32-byte SHA-256
     * digest of the seed. The two branches give different keys for the same seed.
     */
    private static byte[] deriveKey(byte[] seed) throws Exception {
        byte[] rawKey;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            KeyGenerator kgen = KeyGenerator.getInstance("AES");
            SecureRandom sr = SecureRandom.getInstance("SHA1PRNG", "Crypto");
            sr.setSeed(seed);
            kgen.init(128, sr);
            SecretKey skey = kgen.generateKey();
            rawKey = skey.getEncoded();
        } else {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(seed, 0, seed.length);
            rawKey = digest.digest();
        }

        return rawKey;
    }

    private static byte[] encryptAes(byte[] raw, byte[] clear) throws Exception {
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The IV is one block of zero bytes, 16 for AES, and decryptAes builds the identical IV,
        // which decryption requires.
        IvParameterSpec ivSpec = new IvParameterSpec(new byte[cipher.getBlockSize()]);
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivSpec);
        return cipher.doFinal(clear);
    }

    private static byte[] decryptAes(byte[] raw, byte[] encrypted) throws Exception {
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        IvParameterSpec ivSpec = new IvParameterSpec(new byte[cipher.getBlockSize()]);
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivSpec);
        // A wrong seed or altered hex usually fails the PKCS5 padding check here and throws.
        return cipher.doFinal(encrypted);
    }

    /**
     * Reads the input as pairs of hex digits in either case. An odd trailing digit is ignored, and
     * a non-hex pair throws NumberFormatException. Example: "0AFF" gives 10, then 255, which
     * byteValue turns into -1.
     */
    private static byte[] hexToBytes(String hexString) {
        int len = hexString.length() / 2;
        byte[] result = new byte[len];
        for (int i = 0; i < len; i++)
            result[i] = Integer.valueOf(hexString.substring(2 * i, 2 * i + 2), 16)
                    .byteValue();
        return result;
    }
    private static String bytesToHex(byte[] buf) {
        if (buf == null) {
            return "";
        }
        StringBuffer result = new StringBuffer(2 * buf.length);
        for (int i = 0; i < buf.length; i++) {
            appendHexPair(result, buf[i]);
        }
        return result.toString();
    }
    /**
     * Masking removes the sign-extended bits. For b = -1, b & 0xf0 is 0xF0, which shifted right by
     * 4 gives 15, and b & 0x0f is also 15, so "FF" is appended.
     */
    private static void appendHexPair(StringBuffer result, byte b) {
        String HEX = "0123456789ABCDEF";
        int high = (b & 0xf0) >> 4;
        int low = b & 0x0f;
        result.append(HEX.charAt(high));
        result.append(HEX.charAt(low));
    }
}
