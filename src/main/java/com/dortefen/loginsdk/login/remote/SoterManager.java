/*
 * Process-wide singleton that initialises the SOTER wrapper and tells one InitListener whether
 * fingerprint login can go ahead. When SOTER is already initialised and a listener is set, prepare
 * answers at once by checking enrolled fingerprints. Otherwise it starts SoterWrapperApi.init with
 * RemoteGetSupport and the scene id, and the result arrives in soterCallback. close only stops
 * later prepare calls.
 */
package com.dortefen.loginsdk.login.remote;

import androidx.annotation.NonNull;

import com.tencent.soter.core.fingerprint.FingerprintManagerCompat;
import com.tencent.soter.wrapper.SoterWrapperApi;
import com.tencent.soter.wrapper.wrap_callback.SoterProcessCallback;
import com.tencent.soter.wrapper.wrap_callback.SoterProcessNoExtResult;
import com.tencent.soter.wrapper.wrap_callback.SoterProcessResultBase;
import com.tencent.soter.wrapper.wrap_core.SoterDataCenter;
import com.tencent.soter.wrapper.wrap_task.InitializeParam;
import com.dortefen.loginsdk.log.LOGGER;
import com.dortefen.loginsdk.login.LoginConfig;
import com.dortefen.loginsdk.utils.TimeLogger;

/**
 * Description: 指纹管理器
 */

public class SoterManager {
    private InitListener mSoterInitListener;
    private static SoterManager instance;
    private boolean closed;// 销毁标志

    /**
     * Receives the init result. Error code 0 becomes onInitResult(true), any other code becomes
     * onInitResult(false), and nothing is sent when no listener is set.
     */
    private SoterProcessCallback<SoterProcessNoExtResult> soterCallback = new SoterProcessCallback() {
        @Override
        public void onResult(@NonNull SoterProcessResultBase result) {
            handleInitResult((SoterProcessNoExtResult) result);
        }

        public void handleInitResult(@NonNull SoterProcessNoExtResult result) {
            TimeLogger.end("初始化SOTER");
            LOGGER.log("InitWeixinSoter: get is support soter done. result: %s" + result.toString());
            if (result.getErrCode() == 0) {
                LOGGER.log("InitWeixinSoter: support回调支持！准备ASK过程，一个APP正常只需要准备一次");
            }

            if (mSoterInitListener != null) mSoterInitListener.onInitResult(result.getErrCode() == 0);
        }
    };

    /**
     * Synchronized so that threads racing on first use all get the same instance.
     */
    public static synchronized SoterManager getInstance() {
        if (instance == null) {
            instance = new SoterManager();
        }

        return instance;
    }

    private SoterManager() {
    }

    public void setSoterInitListener(InitListener listener) {
        mSoterInitListener = listener;
    }

    public interface InitListener {
        void onInitResult(boolean result);

        void onNotEnrolled();
    }

    public void prepare() {
        if (closed) return;

        TimeLogger.start("初始化SOTER");
        // Without a listener the already-initialised path is skipped and init runs again.
        if (SoterDataCenter.getInstance().isInit() && mSoterInitListener != null) {
            boolean hasFigner = FingerprintManagerCompat.from(LoginConfig.appContext).hasEnrolledFingerprints();
            if (!hasFigner) {
                // Once SOTER is initialised, a device with no enrolled fingerprint gets
                // onNotEnrolled instead of an init result.
                if (mSoterInitListener != null) mSoterInitListener.onNotEnrolled();
            } else {
                if (mSoterInitListener != null) mSoterInitListener.onInitResult(true);
            }
        } else {
            // 初始化SOTER服务
            InitializeParam param = new InitializeParam.InitializeParamBuilder()
                    .setGetSupportNetWrapper(new RemoteGetSupport(LoginConfig.appContext))
                    .setScenes(SoterConfig.SCENE_ID)
                    .build();
            SoterWrapperApi.init(LoginConfig.appContext, soterCallback, param);
        }
    }

    public void checkEnrolledFingerprint() {
        // Reports only the not-enrolled case; when fingerprints are enrolled, the listener hears
        // nothing.
        boolean hasFigner = FingerprintManagerCompat.from(LoginConfig.appContext).hasEnrolledFingerprints();
        LOGGER.d("FingerVerifyPresenter", "finger has enrolled: " + hasFigner);
        if (!hasFigner && mSoterInitListener != null) mSoterInitListener.onNotEnrolled();
    }

    public void close() {
        // Nothing in this class resets the flag, and because the instance is shared, later prepare
        // calls keep returning early. Results already in flight still reach the listener.
        closed = true;
    }
}
