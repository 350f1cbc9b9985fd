/*
 * Exposes three share entry points to JS that each turn their input into share data for ShareUtil
 * and register a listener mapping the outcome to an integer code for the JS callback: 1 for
 * success, 0 for failure, -1 for cancel. share takes a JSON share protocol, socialShare takes a
 * URI whose params query value is handed on, and shareTo is share with an explicit target channel.
 * Exceptions while parsing or starting a share are reported through ShareReporter with code 1004
 * and logged, and in that case the callback is not invoked. shareTo also reports code 1003 when
 * the protocol parses to null.
 */
package com.dortefen.wbtown.rn.modules;

import android.net.Uri;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.module.annotations.ReactModule;
import com.dortefen.commons.components.ShareReporter;
import com.dortefen.commons.components.share.ShareUtil;
import com.dortefen.commons.components.share.model.ShareInfoBean;
import com.dortefen.commons.log.Logger2;
import com.dortefen.rn.base.WubaReactApplicationContext;
import com.dortefen.rn.base.WubaReactContextBaseJavaModule;

@ReactModule(name = NativeShareModule.NAME)
public class NativeShareModule extends WubaReactContextBaseJavaModule {
    private static final String TAG = "NativeShareModule";
    static final String NAME = "NativeShareModule";
    /**
     * Result codes passed to the JS callback; JS must compare against these literal values.
     */
    private static final int SHARE_CANCEL = -1;
    private static final int SHARE_FAILED = 0;
    private static final int SHARE_SUCCESS = 1;

    public NativeShareModule(WubaReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return NAME;
    }


    @ReactMethod
    public void share(String shareInfoJson, final Callback callback) {
        try {
            final ShareInfoBean shareInfoBean = ShareUtil.parseShareProtocol(shareInfoJson);
            // The listener is the only path back to JS, and the callback is captured as final so
            // it survives until ShareUtil reports an outcome.
            ShareUtil.shareForNative(getActivity(), shareInfoBean, new ShareUtil.ShareListener() {
                @Override
                public void onStart(ShareInfoBean shareInfoBean, String s, String s1) {
                }

                @Override
                public void onSuccess(ShareInfoBean shareInfoBean, String s, String s1) {
                    // A React Native Callback may be invoked only once, and a second invoke
                    // throws; the try keeps such a throw from escaping into ShareUtil.
                    try {
                        callback.invoke(SHARE_SUCCESS);
                    } catch (Exception e) {
                        Logger2.error(TAG, "callback success to rn error", e);
                    }
                }

                @Override
                public void onError(ShareInfoBean shareInfoBean, String s, String s1, String s2) {
                    try {
                        callback.invoke(SHARE_FAILED);
                    } catch (Exception e) {
                        Logger2.error(TAG, "callback failed to rn error", e);
                    }
                }

                @Override
                public void onCancel(ShareInfoBean shareInfoBean, String s, String s1) {
                    try {
                        callback.invoke(SHARE_CANCEL);
                    } catch (Exception e) {
                        Logger2.error(TAG, "callback cancel to rn error", e);
                    }
                }
            });
        } catch (Exception e) {
            // The report carries the raw input and the exception message under code 1004; JS
            // receives nothing, so it must not wait indefinitely on the callback.
            String errorMsg = "NativeShareModuleshare two method is error:";
            ShareReporter.reportShare(getActivity(), shareInfoJson, errorMsg + e.getMessage(), 1004);
            Logger2.error("NativeShareModule,share", "shareError", e);
        }
    }

    @ReactMethod
    public void socialShare(String socialShareInfoJson, final Callback callback) {
        try {
            Uri uri = Uri.parse(socialShareInfoJson);
            String params = uri.getQueryParameter("params");
            // Outcome codes reach JS exactly as in share.
            ShareUtil.socialShare(getActivity(), params, new ShareUtil.ShareListener() {
                @Override
                public void onStart(ShareInfoBean shareInfoBean, String s, String s1) {
                }

                @Override
                public void onSuccess(ShareInfoBean shareInfoBean, String s, String s1) {
                    try {
                        callback.invoke(SHARE_SUCCESS);
                    } catch (Exception e) {
                        Logger2.error(TAG, "callback success to rn error", e);
                    }
                }

                @Override
                public void onError(ShareInfoBean shareInfoBean, String s, String s1, String s2) {
                    try {
                        callback.invoke(SHARE_FAILED);
                    } catch (Exception e) {
                        Logger2.error(TAG, "callback failed to rn error", e);
                    }
                }

                @Override
                public void onCancel(ShareInfoBean shareInfoBean, String s, String s1) {
                    try {
                        callback.invoke(SHARE_CANCEL);
                    } catch (Exception e) {
                        Logger2.error(TAG, "callback cancel to rn error", e);
                    }
                }
            });
        } catch (Exception e) {
            // Same reporting as share, with the whole URI string as the reported input.
            String errorMsg = "NativeShareModulesocialShare is error:";
            ShareReporter.reportShare(getActivity(), socialShareInfoJson, errorMsg + e.getMessage(), 1004);
            Logger2.error("NativeShareModule,share", "shareError", e);
        }
    }


    @ReactMethod
    public void shareTo(String shareToInfoStr, String shareInfoJson, final Callback callback) {
        try {
            ShareInfoBean shareInfoBean = ShareUtil.parseShareProtocol(shareInfoJson);
            // A null parse result is reported with code 1003 and nothing else happens; the
            // callback is not invoked.
            if (shareInfoBean == null) {
                String errorMsg = "NativeShareModule shareTo three params method shareInfo is null";
                ShareReporter.reportShare(getActivity(), shareInfoJson, errorMsg, 1003);
            } else {
                // The target channel from the first argument is set on the bean before sharing, so
                // it overrides whatever the protocol carried.
                shareInfoBean.setShareto(shareToInfoStr);
                ShareUtil.shareForNative(getActivity(), shareInfoBean, new ShareUtil.ShareListener() {
                    @Override
                    public void onStart(ShareInfoBean shareInfoBean, String s, String s1) {
                    }

                    @Override
                    public void onSuccess(ShareInfoBean shareInfoBean, String s, String s1) {
                        try {
                            callback.invoke(SHARE_SUCCESS);
                        } catch (Exception e) {
                            Logger2.error(TAG, "callback success to rn error", e);
                        }
                    }

                    @Override
                    public void onError(ShareInfoBean shareInfoBean, String s, String s1, String s2) {
                        try {
                            callback.invoke(SHARE_FAILED);
                        } catch (Exception e) {
                            Logger2.error(TAG, "callback error to rn error", e);
                        }
                    }

                    @Override
                    public void onCancel(ShareInfoBean shareInfoBean, String s, String s1) {
                        try {
                            callback.invoke(SHARE_CANCEL);
                        } catch (Exception e) {
                            Logger2.error(TAG, "callback cancel to rn error", e);
                        }
                    }
                });
            }
        } catch (Exception e) {
            // Exceptions from parsing or from starting the share are reported with code 1004, as
            // in share.
            String errorMsg = "NativeShareModuleshare three method is error:";
            ShareReporter.reportShare(getActivity(), shareInfoJson, errorMsg + e.getMessage(), 1004);
            Logger2.error("NativeShareModule,shareTo", "shareError", e);
        }
    }
}
