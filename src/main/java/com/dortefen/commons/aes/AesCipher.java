/*
 * Encrypts and decrypts strings with AES under the fixed "AES/ECB/PKCS5Padding" transformation,
 * and carries the ciphertext as Base64 text. encode and decode both reject a null or empty key or
 * input with IllegalArgumentException. Both then derive the same 16-byte key through buildKey, so
 * text encoded with one key decodes with any key whose first 16 UTF-8 bytes match. Checked crypto
 * and encoding failures are printed and return an empty string rather than throwing.
 */
package com.dortefen.commons.aes;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

/**
 * 加解密算法
 *
 */
public class AesCipher {
    /**
     * Passed to Cipher.getInstance in both directions, while ALGORITHM is the key type given to
     * SecretKeySpec.
     */
    public static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";
    public static final String ALGORITHM = "AES";

    /**
     * 加密
     *
     * @param plainTxt 待加密的明文
     * @param key 密钥
     * @return 加密后的Base64字串
     */
    public static String encode(String plainTxt, String key) {

        if (key == null || (key.length() == 0)) {

            throw new IllegalArgumentException("Please give the key");
        }

        if ((plainTxt == null) || (plainTxt.length() == 0)) {

            throw new IllegalArgumentException("Please give the plaintext");
        }

        try {
            SecretKeySpec skeySpec = buildKey(key);

            // The plaintext is taken as UTF-8 bytes, and PKCS5 padding always adds to them: 5
            // bytes give one 16-byte block, and 16 bytes give two.
            byte[] plaintextByte = plainTxt.getBytes("UTF8");

            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
            byte[] encryptByte = cipher.doFinal(plaintextByte);
            return Base64Coder.encodeToString(encryptByte, 2);
        } catch (InvalidKeyException e) {

            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {

            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {

            e.printStackTrace();
        } catch (BadPaddingException e) {

            e.printStackTrace();
        } catch (NoSuchPaddingException e) {

            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {

            e.printStackTrace();
        }
        return "";
    }

    /**
     * 解密
     *
     * @param text Base64编码的密文
     * @param key 密钥
     * @return 解密后的明文
     */
    public static String decode(String text, String key) {

        if ((key == null) || (key.length() == 0)) {

            throw new IllegalArgumentException("Please give Password");
        }

        if ((text == null) || (text.length() == 0)) {

            throw new IllegalArgumentException("Please give text");
        }

        try {
            SecretKeySpec skeySpec = buildKey(key);

            // Reverses the Base64 step of encode with the same flag value. Ciphertext whose length
            // is not a multiple of 16, or whose padding fails under this key, reaches the catches
            // and yields an empty string.
            byte[] textByte = Base64Coder.decode(text, 2);

            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, skeySpec);
            byte[] plainByte = cipher.doFinal(textByte);
            return new String(plainByte);
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * byte数组转成大写的hex字串
     */
    @SuppressWarnings("unused")
    private static String toHexString(byte[] bytes) {

        StringBuffer stringBuffer = new StringBuffer();

        for (int i = 0; i < bytes.length; i++) {

            String hex = Integer.toHexString(0xFF & bytes[i]);

            // Integer.toHexString drops leading zeros, so byte 0x0A yields "a", which becomes "0A"
            // after padding and upper-casing.
            if (hex.length() == 1) {

                hex = "0" + hex;
            }
            stringBuffer.append(hex.toUpperCase());
        }
        return stringBuffer.toString();
    }
    
    /**
     * Copies the UTF-8 bytes of key into a zeroed 16-byte array, cutting longer keys and
     * zero-filling shorter ones. For example, "abc" fills 3 bytes and leaves 13 zeros, while a
     * 20-byte key keeps only its first 16. The 16-byte length selects AES-128.
     */
    private static SecretKeySpec buildKey(String key)
            throws UnsupportedEncodingException {
        byte[] keyByte = new byte[16];
        Arrays.fill(keyByte, (byte) 0x0);
        byte[] passwordByte = key.getBytes("UTF-8");
        System.arraycopy(passwordByte, 0, keyByte, 0,
                passwordByte.length < keyByte.length ? passwordByte.length
                        : keyByte.length);
        SecretKeySpec skeySpec = new SecretKeySpec(keyByte, ALGORITHM);
        return skeySpec;
    }
}
