/*
 * Encrypts a string with an embedded RSA public key so it can be sent to a server. encrypt splits
 * the UTF-8 bytes into blocks, encrypts each block with one cipher, and Base64-encodes the joined
 * output. getPublicKey parses the embedded key on first use and caches it in a static field.
 */
package com.dortefen.uc;

import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * 用登录服务的RSA公钥加密要上送的敏感数据，结果为base64串；只有持有私钥的服务端能解开
 */
public final class RsaCryptService {

    /** 登录服务的公钥（X.509，base64） */
    private static final String PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAyMRQCoyX+rhSfk5LTw1qnuPs/APE3j3b+UjWXR/0MBocE+eh+n12mzzNQwP7ucma/wGSMX3MupK2PP4aT76FkBcC7noRCDP5RYoyKy5KsZnoP6me50XDhjhHeBIlWenM0/4XF/4do4uoUzgAaJDc8DyyhrQi+h6WdJj7ylrZTaWJm38lyls9EK3akR7n/RqkJZ7emMjJikz03hNqv9YkUmMdID1mb/TT06XEXoNERL8hYAlxxFz/qEtBZvBKcvOcKX9ir2uCy2ZpYmQspdkE2OfFczc32uhV+lIwdTMrIY7PylM3xj0yU1ezgxSbizZdb0C1Y/NZ97yxTeXIxKHOXQIDAQAB";

    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    /** 2048位密钥、PKCS1填充时每段明文的最大字节数 */
    private static final int MAX_BLOCK = 245;

    /**
     * Parsed lazily by getPublicKey under the class lock, so concurrent first calls build it only
     * once.
     */
    private static PublicKey publicKey;

    private RsaCryptService() {
    }

    /**
     * @return 密文的base64串；明文为空或加密失败时返回空串
     */
    public static String encrypt(String plain) {
        if (TextUtils.isEmpty(plain)) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, getPublicKey());
            byte[] data = plain.getBytes(StandardCharsets.UTF_8);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // For example, 500 bytes give blocks of 245, 245 and 10 at offsets 0, 245 and 490.
            // Each doFinal resets the cipher, so the same instance encrypts the next block.
            for (int offset = 0; offset < data.length; offset += MAX_BLOCK) {
                int length = Math.min(MAX_BLOCK, data.length - offset);
                out.write(cipher.doFinal(data, offset, length));
            }
            // NO_WRAP keeps the result on one line with no line breaks.
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private static synchronized PublicKey getPublicKey() throws Exception {
        if (publicKey == null) {
            byte[] keyBytes = Base64.decode(PUBLIC_KEY, Base64.DEFAULT);
            publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
        }
        return publicKey;
    }
}
