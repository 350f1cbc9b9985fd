/*
 * OkHttp interceptor that logs each request and its headers through Logger2, forwards the request
 * down the chain unchanged, then logs the response and its headers before returning it.
 * OkHttpExecutor installs it as a network interceptor on its default client.
 */
package com.dortefen.commoncode.network.request.okhttp;

import com.dortefen.commoncode.network.Logger2;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class LoggingInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Logger2.log(String.format("request = %s\nheaders = %s",request.toString(),request.headers().toString()));
        Response response = chain.proceed(request);
        Logger2.log(String.format("response = %s\nheaders = %s",response.toString(),response.headers().toString()));
        return response;
    }

}
