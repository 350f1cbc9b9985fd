/*
 * Face verification with no service behind it. Callers can check isAvailable first, and
 * getFaceAppId returns "".
 */
package com.dortefen.loginsdk.thirdapi.faceapi;

import android.os.Bundle;

/**
 * 人脸核验的入口。本SDK未集成人脸核验服务，isAvailable为false，核验一律回答不支持(3)
 */
public class FaceApiAuth {

    public static final int RESULT_NOT_SUPPORT = 3;

    public FaceApiAuth() {
    }

    public static boolean isAvailable() {
        return false;
    }

    /**
     * 核验服务分配的appId，未集成时为空串
     */
    public String getFaceAppId() {
        return "";
    }

    public void start(Bundle params, IFaceVerify.CallBack callBack) {
        // The callback runs synchronously, before start returns. params is ignored, and a null
        // callBack would throw.
        callBack.onResult(RESULT_NOT_SUPPORT, 0);
    }
}
