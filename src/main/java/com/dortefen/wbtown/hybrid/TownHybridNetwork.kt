/*
 * Implements INetWork by turning each call into a RequestBuilder and running it on the shared
 * RxDataManager HTTP engine. Each operation comes in two forms. The async form returns an
 * Observable subscribed on the io scheduler. The sync form executes the call on the calling
 * thread, catches every Throwable, logs it and returns "" or null instead. Text responses go
 * through StringJsonParser, while downloads go through FileDownloadParser into savepath.
 */
package com.dortefen.wbtown.hybrid

import android.util.Log

import com.dortefen.commoncode.network.request.RequestBuilder
import com.dortefen.commoncode.network.parser.FileDownloadParser
import com.dortefen.commoncode.network.parser.StringJsonParser
import com.dortefen.rx.RxDataManager
import com.dortefen.wubacomponentapi.net.INetWork

import java.io.File

import rx.Observable
import rx.schedulers.Schedulers

private const val TAG = "TownHybridNetwork"

class TownHybridNetwork : INetWork {

    /**
     * The type argument is reduced to the engine's integer method code by getRequestMethod before
     * the URL and query parameters are set.
     */
    override fun httpAsync(url: String, type: INetWork.Method, header: Map<String, String>?, query: Map<String, String>?): Observable<String> {

        val reqBuilder = RequestBuilder<String>()
                .setMethod(getRequestMethod(type))
                .setUrl(url)
                .setParams(query)
                .setCallback(StringJsonParser())
        // A null header map adds nothing; otherwise each entry becomes one header on the same
        // builder.
        header?.forEach { reqBuilder.addHeader(it.key, it.value) }

        // subscribeOn moves the subscription work onto the io scheduler so subscribing from the
        // main thread does not block it; no observeOn is applied here.
        return RxDataManager.getHttpEngine()
                .createObservable<String>(reqBuilder).subscribeOn(Schedulers.io())
    }

    override fun httpSync(url: String, type: INetWork.Method, header: Map<String, String>?, query: Map<String, String>?): String {

        val reqBuilder = RequestBuilder<String>()
                .setMethod(getRequestMethod(type))
                .setUrl(url)
                .setParams(query)
                .setCallback(StringJsonParser())
        header?.forEach { reqBuilder.addHeader(it.key, it.value) }

        try {
            // Blocks the caller until the engine returns; the cast sits inside the try, so a
            // failing cast is also logged and turned into "".
            return RxDataManager.getHttpEngine()
                    .createSyncCall<String>(reqBuilder).execute() as String
        } catch (throwable: Throwable) {
            Log.e(TAG, "httpSync", throwable)
        }
        // Reached only after a logged failure, so callers cannot tell an error apart from an empty
        // response body.
        return ""
    }

    override fun downFileAsync(downloadurl: String, type: INetWork.Method, savepath: String, header: Map<String, String>?, query: Map<String, String>?): Observable<File> {

        // Downloads send method code 0 and hand savepath to the builder; FileDownloadParser
        // produces the File result.
        val reqBuilder = RequestBuilder<File>()
                .setUrl(downloadurl)
                .setMethod(0)
                .setParams(query)
                .setDownloadPath(savepath)
                .setCallback(FileDownloadParser())
        header?.forEach { reqBuilder.addHeader(it.key, it.value) }

        return RxDataManager.getHttpEngine()
                .createObservable<File>(reqBuilder).subscribeOn(Schedulers.io())
    }

    override fun downFileSync(downloadurl: String, type: INetWork.Method, savepath: String, header: Map<String, String>?, query: Map<String, String>?): File? {

        val reqBuilder = RequestBuilder<File>()
                .setUrl(downloadurl)
                .setMethod(0)
                .setParams(query)
                .setDownloadPath(savepath)
                .setCallback(FileDownloadParser())
        header?.forEach { reqBuilder.addHeader(it.key, it.value) }

        try {
            // Casting to File? lets a null result pass through instead of throwing, unlike the
            // String casts.
            return RxDataManager.getHttpEngine()
                    .createSyncCall<File>(reqBuilder).execute() as File?
        } catch (throwable: Throwable) {
            Log.e(TAG, "downFileSync", throwable)
        }
        // Null here always means a logged failure.
        return null
    }

    override fun uploadFileAsync(uploadurl: String, header: Map<String, String>?, query: Map<String, String>?, formName: String, fileName: String, file: File): Observable<String> {

        // Uploads send method code 1, the value getRequestMethod maps POST to. The file is
        // attached under form field formName with filename fileName and a generic binary content
        // type.
        val reqBuilder = RequestBuilder<String>()
                .setMethod(1)
                .setUrl(uploadurl)
                .setParams(query)
                .addFile(formName, fileName, file, "application/octet-stream")
                .setCallback(StringJsonParser())
        header?.forEach { reqBuilder.addHeader(it.key, it.value) }

        return RxDataManager.getHttpEngine()
                .createObservable<String>(reqBuilder).subscribeOn(Schedulers.io())
    }

    override fun uploadFileSync(uploadurl: String, header: Map<String, String>?, query: Map<String, String>?, formName: String, fileName: String, file: File): String {

        val reqBuilder = RequestBuilder<String>()
                .setMethod(1)
                .setUrl(uploadurl)
                .setParams(query)
                .addFile(formName, fileName, file, "application/octet-stream")
                .setCallback(StringJsonParser())
        header?.forEach { reqBuilder.addHeader(it.key, it.value) }

        try {
            return RxDataManager.getHttpEngine()
                    .createSyncCall<String>(reqBuilder).execute() as String
        } catch (throwable: Throwable) {
            Log.e(TAG, "uploadFileSync", throwable)
        }
        return ""
    }

    // Request method code: 1 for POST, 0 otherwise
    private fun getRequestMethod(type: INetWork.Method): Int {
        // For example, POST maps to 1 and every other Method constant falls to 0.
        return when (type) {
            INetWork.Method.POST -> 1
            else -> 0
        }
    }
}
