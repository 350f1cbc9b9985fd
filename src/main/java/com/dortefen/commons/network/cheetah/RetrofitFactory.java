package com.dortefen.commons.network.cheetah;

import retrofit2.Retrofit;

/**
 * Retrofit工具类
 *
 */
public interface RetrofitFactory {

    /**
     * 构建Retrofit
     */
    Retrofit createRetrofit();
}
