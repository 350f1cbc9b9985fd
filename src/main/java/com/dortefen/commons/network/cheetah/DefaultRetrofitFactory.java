/*
 * Assembles a Retrofit from a prebuilt OkHttpClient and base URL. It registers scalars, Gson and
 * RxJava support before the extra factories passed in.
 */
package com.dortefen.commons.network.cheetah;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 默认的Retrofit构造
 *
 */
public class DefaultRetrofitFactory implements RetrofitFactory {
    private OkHttpClient mOkHttpClient;
    private String baseUrl;

    /**
     * One instance is shared by every factory. serializeNulls writes null fields as JSON null, and
     * dates use the given pattern with a numeric zone offset.
     */
    private static final Gson GSON = new GsonBuilder()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
            .serializeNulls()
            .create();

    private List<Converter.Factory> converterFactories = new ArrayList<>();
    private List<CallAdapter.Factory> callAdapterFactories = new ArrayList<>();

    public DefaultRetrofitFactory(OkHttpClient client, String baseUrl, List<Converter.Factory> converterFactories, List<CallAdapter.Factory> callAdapterFactories) {
        this.mOkHttpClient = client;
        this.baseUrl = baseUrl;
        this.converterFactories = converterFactories;
        this.callAdapterFactories = callAdapterFactories;
    }

    @Override
    public Retrofit createRetrofit() {
        // Retrofit consults converter factories in registration order. Scalars takes String and
        // primitive bodies first, then Gson accepts any other type, so factories added below
        // answer only for types those two decline.
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(mOkHttpClient)
                .addConverterFactory(retrofit2.converter.scalars.ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(GSON))
                .addCallAdapterFactory(retrofit2.adapter.rxjava.RxJavaCallAdapterFactory.create());

        // Null or empty lists are skipped, so callers may pass either.
        if (converterFactories != null && converterFactories.size() > 0) {
            for (Converter.Factory converterFactory : converterFactories) {
                builder.addConverterFactory(converterFactory);
            }
        }

        // These are appended after the RxJava adapter, which Retrofit tries first.
        if (callAdapterFactories != null && callAdapterFactories.size() > 0) {
            for (CallAdapter.Factory callAdapterFactory : callAdapterFactories) {
                builder.addCallAdapterFactory(callAdapterFactory);
            }
        }

        return builder.build();
    }
}
