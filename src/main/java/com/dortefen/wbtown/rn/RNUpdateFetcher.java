/*
 * Implements the container's UpdateFetcher hooks: requestBundleUpdate asks for bundle update info,
 * and downloadFile streams a bundle to disk inside an Rx map step. Both go through api(), which
 * resolves the host again on every call, so a changed base URL or debug flag applies to the next
 * request.
 */
package com.dortefen.wbtown.rn;

import android.text.TextUtils;

import com.dortefen.commons.aes.Exec;
import com.dortefen.commons.network.cheetah.ApiClient;
import com.dortefen.rn.WubaRNManager;
import com.dortefen.rn.config.UpdateFetcher;
import com.dortefen.rn.env.RNEnvironment;
import com.dortefen.rn.net.bean.RNUpdateBean;
import com.dortefen.wbtown.repo.api.RNUpdateApi;

import java.io.File;
import java.io.IOException;

import okhttp3.ResponseBody;
import rx.Observable;
import rx.exceptions.Exceptions;
import rx.functions.Func1;

/**
 * Bundle updates of the RN pages from the app's hot-update server (RNUpdateApi): on the
 * container's base URL when it has one, else on the release or test host of the current
 * RNEnvironment.
 */
public class RNUpdateFetcher extends UpdateFetcher {

    private static final String RELEASE_HOST = "https://app.example";
    private static final String TEST_HOST = "https://apptest.example";

    private RNUpdateApi api() {
        String baseUrl = WubaRNManager.getInstance().getBaseUrl();
        if (TextUtils.isEmpty(baseUrl)) {
            // Reached only when the container has no base URL; RNEnvironment's debug flag then
            // chooses the test host.
            baseUrl = RNEnvironment.getInstance().isDebug() ? TEST_HOST : RELEASE_HOST;
        }
        return ApiClient.createClient(baseUrl).getService(RNUpdateApi.class);
    }

    @Override
    public Observable<RNUpdateBean> requestBundleUpdate(String bundleId, String ver, String commver, String appversion) {
        // cast turns any emitted item that is not an RNUpdateBean into an onError with
        // ClassCastException.
        return api().getBundleUrl(bundleId, ver, commver, appversion).cast(RNUpdateBean.class);
    }

    /**
     * A failed download leaves no partial file behind.
     */
    @Override
    public Observable<File> downloadFile(String url, final File destFile) {
        return api().downloadBundle(url).map(new Func1<ResponseBody, File>() {
            @Override
            public File call(ResponseBody body) {
                try {
                    File dir = destFile.getParentFile();
                    // isDirectory is tested first, so mkdirs runs only for a missing directory,
                    // and a false result there is a real failure.
                    if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                        throw new IOException("cannot create " + dir);
                    }
                    Exec.copyStream(body.byteStream(), destFile);
                    return destFile;
                } catch (IOException e) {
                    destFile.delete();
                    // Exceptions.propagate wraps the checked IOException in a RuntimeException so
                    // Func1 can throw it and the Observable ends with onError.
                    throw Exceptions.propagate(e);
                } finally {
                    body.close();
                }
            }
        });
    }
}
