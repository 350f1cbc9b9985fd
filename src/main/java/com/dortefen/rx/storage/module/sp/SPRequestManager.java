package com.dortefen.rx.storage.module.sp;

import com.dortefen.rx.storage.KvCache;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

import rx.Observable;

/**
 * Keeps one SPRequest per file name for the whole process, shared by the persistents and the
 * StorageProvider.
 */
public class SPRequestManager {

    private static final SPRequestManager INSTANCE = new SPRequestManager();

    private final Map<String, SPRequest> requests = new ConcurrentHashMap<>();

    private SPRequestManager() {
    }

    public static SPRequestManager getInstance() {
        return INSTANCE;
    }

    /**
     * Opens the default file (SharedPreferences reads it from disk in the background) and emits
     * true. KvCache.init must have set the context first.
     */
    public Observable<Boolean> start() {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                SPRequestConfig config = new SPRequestConfig();
                obtain(config);
                return true;
            }
        });
    }

    public SPRequest getRequest(String name) {
        return requests.get(name);
    }

    public void catchRequest(String name, SPRequest request) {
        requests.put(name, request);
    }

    /**
     * The request of the configured file, created on first use.
     */
    SPRequest obtain(SPRequestConfig config) {
        String name = config.getFileName();
        SPRequest request = requests.get(name);
        if (request == null) {
            synchronized (this) {
                request = requests.get(name);
                if (request == null) {
                    request = new SPRequest(KvCache.mApplicationCtx, name, config.getMode());
                    requests.put(name, request);
                }
            }
        }
        return request;
    }
}
