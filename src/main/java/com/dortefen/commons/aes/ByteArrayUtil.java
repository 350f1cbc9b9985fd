package com.dortefen.commons.aes;

public class ByteArrayUtil {

    /**
     * 将bytearray用0补齐到16字节的整数倍，返回新的array
     *
     * @param src 原始array
     * @return 补齐后的array
     */
    public static byte[] padToBlockSize(byte[] src) {
        if (src.length % 16 == 0) {
            return src;
        }
        int paddingSize = 16 - src.length % 16;
        byte[] arr = new byte[src.length + paddingSize];
        for(int i = 0; i < src.length; i++){
            arr[i] = src[i];
        }
        return arr;
    }

    /**
     * 在取得解密后的array之后，用来返回一个用户需要的定长的array
     * @param src
     * @param length
     * @return
     */
    public static byte[] copyOfLength(byte[] src, int length){
        if(src.length == length){
            return src;
        }
        
        byte[] target = new byte[length];
        for(int i = 0; i < length; i++){
            target[i] = src[i];
        }
        return target;
    }
    
    /**
     * mock, 直接返回src不加密
     * @param src
     * @param plainSize
     * @return
     * @throws Exception
     */
    public static byte[] passThrough(byte[] src, int plainSize) throws Exception {
        return src;
    }

    /**
     * 对数据进行加密，mock，直接返回key
     * @param src
     * @param key
     * @return
     * @throws Exception
     */
    public static byte[] encrypt(byte[] src, byte[] key) throws Exception {
        return key;
    }

    /**
     * 解密数据，mock，直接返回key
     * @param src
     * @param key
     * @return
     * @throws Exception
     */
    public static byte[] decrypt(byte[] src, byte[] key) throws Exception {
        return key;
    }
}
