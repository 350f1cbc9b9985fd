/*
 * Collects HTTP stack settings through chained setters, and build2 turns them into an
 * RxRequestFactoryImpl. build2 fills an unset timeout, engine factory, client and listener with
 * defaults, creates the engine, makes sure the OkHttpClient carries a LoggingInterceptor, hands
 * that client to the shared OkHttpExecutor, and initializes OomReporter and Network. Setters must
 * be called before build2. build2 writes its defaults back into the builder's fields, so the
 * getters afterwards return the values actually used.
 */
package com.dortefen.commoncode.network.request;

import android.content.Context;

import com.dortefen.commoncode.network.Network;
import com.dortefen.commoncode.network.oom.OomReporter;
import com.dortefen.commoncode.network.request2.RxRequestFactory;
import com.dortefen.commoncode.network.request.rx.RxRequestFactoryImpl;
import com.dortefen.commoncode.network.request.okhttp.LoggingInterceptor;
import com.dortefen.commoncode.network.request.okhttp.OkHttpExecutor;
import com.dortefen.commoncode.network.request.okhttp.RxRequestCreator;
import com.dortefen.commoncode.network.toolbox.HeaderProvider;

import java.util.concurrent.Executor;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import rx.Scheduler;
import rx.schedulers.Schedulers;

public class EngineBuilder {
    /**
     * default request timeout
     */
    public static final long DEFAULT_TIMEOUT = 30 * 1000;
    private Context context;
    private EngineFactory engineFactory;
    private HeaderProvider paramsProvider;
    private String baseUrl;
    private Scheduler scheduler;
    private HttpEngine engine;
    private OkHttpClient mOkHttpClient;
    private OomReporter.OomListener listener;
    private int flag = Mode.MODE_SYNC;
    private long timeout = DEFAULT_TIMEOUT;

    /**
     * Keeps the application context of ctx rather than ctx itself, so ctx must not be null.
     */
    public EngineBuilder(Context ctx) {
        this.context = ctx.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /**
     * set base url
     *
     * @param baseUrl
     * @return this
     */
    public EngineBuilder setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    /**
     * On first use, creates the HttpFactory default, whose headers are always an empty map, and
     * caches it for later calls.
     */
    public HeaderProvider getParamsProvider() {
        if (paramsProvider == null) {
            paramsProvider = HttpFactory.createParamsProvider();
        }
        return paramsProvider;
    }

    /**
     * set params provider
     *
     * @param provider
     * @return this
     */
    public EngineBuilder setParamsProvider(HeaderProvider provider) {
        this.paramsProvider = provider;
        return this;
    }


    public long getTimeout() {
        return timeout;
    }

    /**
     * set timeout
     *
     * @param to
     * @return
     */
    public EngineBuilder setTimeout(long to) {
        // A value of zero or below is replaced by DEFAULT_TIMEOUT (30000) when build2 runs.
        this.timeout = to;
        return this;
    }

    /**
     * set scheduler base on executor
     *
     * @param executor
     * @return this
     */
    public EngineBuilder setExecutor(Executor executor) {
        // Shares the scheduler field with setScheduler, so whichever of the two is called last
        // wins.
        this.scheduler = Schedulers.from(executor);
        return this;
    }

    /**
     * set scheduler
     *
     * @param scheduler
     * @return this
     */
    public EngineBuilder setScheduler(Scheduler scheduler) {
        this.scheduler = scheduler;
        return this;
    }

    public Scheduler getScheduler() {
        return scheduler;
    }

    /**
     * set engine factory
     *
     * @param factory
     * @return this
     */
    public EngineBuilder setEngineFactory(EngineFactory factory) {
        this.engineFactory = factory;
        return this;
    }

    /**
     * Null until build2 has run.
     */
    public HttpEngine getEngine() {
        return engine;
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    /**
     * set okhttp client
     *
     * @param okHttpClient
     * @return this
     */
    public EngineBuilder setOkHttpClient(OkHttpClient okHttpClient) {
        this.mOkHttpClient = okHttpClient;
        return this;
    }

    public OomReporter.OomListener getListener() {
        return listener;
    }

    /**
     * set OOM listener
     *
     * @param listener
     * @return this
     */
    public EngineBuilder setListener(OomReporter.OomListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * build rx factory
     *
     * @return
     */
    public RxRequestFactory build2() {
        // set default timeout
        if (timeout <= 0) {
            timeout = DEFAULT_TIMEOUT;
        }
        Scheduler scheduler = this.scheduler;

        if (engineFactory == null) {
            // default engine factory
            engineFactory = DEFAULT_FACTORY;
        }
        // The engine is created before the client default below is applied. A factory reading
        // builder.getOkHttpClient() therefore sees only a client set by the caller, or null.
        engine = engineFactory.create(this);

        // create default okhttpclient
        if (mOkHttpClient == null) {
            mOkHttpClient = HttpFactory.createClient();
        }
        // Scans the network interceptors so that build2 does not add a second LoggingInterceptor
        // when the caller's client already has one or build2 runs again on the same builder.
        boolean hasLoggingInterceptor = false;
        for (Interceptor interceptor : mOkHttpClient.networkInterceptors()) {
            if (interceptor instanceof LoggingInterceptor) {
                hasLoggingInterceptor = true;
                break;
            }
        }
        if (!hasLoggingInterceptor) {
            // newBuilder derives a new client carrying the interceptor. The field is replaced, so
            // later getOkHttpClient calls return that derived client.
            mOkHttpClient = mOkHttpClient.newBuilder().addNetworkInterceptor(new LoggingInterceptor()).build();
        }
        OkHttpExecutor.getInstance().setClient(mOkHttpClient);
        if (listener == null) {
            listener = HttpFactory.createListener();
        }
        // Only the first init in the process takes effect, so OomReporter ignores a listener
        // passed to a later build2.
        OomReporter.init(listener);
        Network.init(getContext());

        return new RxRequestFactoryImpl(this);
    }

    /**
     * Returns this without storing threads.
     */
    public EngineBuilder setThreads(int threads) {
        // noop, a place holder
        return this;
    }

    public static class Mode {
        public final static int MODE_SYNC = 0;
        public final static int MODE_ASYNC = 1;
    }

    public interface EngineFactory {
        HttpEngine create(EngineBuilder builder);
    }

    /**
     * Default factory: each create call returns a new RxRequestCreator bound to the given builder.
     */
    private final static EngineFactory DEFAULT_FACTORY = new EngineFactory() {
        @Override
        public HttpEngine create(EngineBuilder builder) {
            return new RxRequestCreator(builder);
        }
    };
}
