package com.dortefen.wubacomponentapi.net;

import java.io.File;
import java.util.Map;

import rx.Observable;

/**
 * HTTP for hybrid components: plain requests, downloads and uploads, each as an Observable or
 * blocking. header and query may be null.
 */
public interface INetWork {

    enum Method {
        GET, POST
    }

    Observable<String> httpAsync(String url, Method type, Map<String, String> header, Map<String, String> query);

    String httpSync(String url, Method type, Map<String, String> header, Map<String, String> query);

    Observable<File> downFileAsync(String downloadurl, Method type, String savepath, Map<String, String> header, Map<String, String> query);

    File downFileSync(String downloadurl, Method type, String savepath, Map<String, String> header, Map<String, String> query);

    Observable<String> uploadFileAsync(String uploadurl, Map<String, String> header, Map<String, String> query, String formName, String fileName, File file);

    String uploadFileSync(String uploadurl, Map<String, String> header, Map<String, String> query, String formName, String fileName, File file);
}
