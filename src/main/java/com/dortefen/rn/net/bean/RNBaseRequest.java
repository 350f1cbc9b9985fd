package com.dortefen.rn.net.bean;

import com.dortefen.commoncode.network.parser.ResponseParser;
import com.dortefen.commoncode.network.request.RequestBuilder;

import java.util.List;

/**
 * A request of the container to its server: address, method, query parameters and the parser of
 * the answer, turned into a RequestBuilder for the http engine.
 */
public abstract class RNBaseRequest<T> {

    public abstract String url();

    public abstract int method();

    public abstract List<Param> params();

    public abstract ResponseParser<T> parser();

    public abstract RequestBuilder<T> createRxRequest();

    /**
     * One query parameter; a null value is left out of the request.
     */
    public static class Param {

        public final String key;
        public final String value;

        public Param(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
