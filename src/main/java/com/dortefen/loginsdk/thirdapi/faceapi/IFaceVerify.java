package com.dortefen.loginsdk.thirdapi.faceapi;

/**
 * 人脸核验
 */
public interface IFaceVerify {

    interface CallBack {
        /**
         * @param code    0通过，1取消，2未通过，3不支持
         * @param subCode 核验服务给出的细分结果
         */
        void onResult(int code, int subCode);
    }
}
