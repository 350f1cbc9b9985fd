/*
 * Holds the verify response, whose public code, result and msg fields GsonParser fills by name,
 * and builds the matching request. The nested Request picks the test or production host from the
 * environment debug flag and appends the check path. It sends appid, packname and a fixed android
 * platform as query parameters and drops any null value.
 */
package com.dortefen.rn.net.bean;

import com.dortefen.commoncode.network.request.RequestBuilder;
import com.dortefen.commoncode.network.parser.ResponseParser;
import com.dortefen.rn.env.RNEnvironment;
import com.dortefen.rn.net.GsonParser;

import java.util.ArrayList;
import java.util.List;

public class RNVerifyBean {

    public int code;
    public boolean result;
    public String msg;

    @Override
    public String toString() {
        return "RNVerifyBean{" +
                "code=" + code +
                ", result=" + result +
                ", msg='" + msg + '\'' +
                '}';
    }

    public static class Request extends RNBaseRequest<RNVerifyBean> {

        private String packname;
        private String appid;


        /**
         * Takes appid before packname, in the same order as the constructor.
         */
        public static Request buildRequest(String appid, String packname) {
            return new Request(appid, packname);
        }


        public Request(String appid, String packname) {
            this.appid = appid;
            this.packname = packname;
        }

        @Override
        public String url() {
            StringBuilder sb = new StringBuilder();
            // Only two hosts exist here, chosen by isDebug, unlike the update request with its
            // seven environment types.
            String host = RNEnvironment.getInstance().isDebug() ? "https://apptest.example" : "https://app.example";
            String url = sb.append(host)
                    .append("/api/base/rn/check")
                    .toString();
            return url;
        }

        @Override
        public int method() {
            return 0;
        }

        @Override
        public ResponseParser<RNVerifyBean> parser() {
            return new GsonParser<RNVerifyBean>(RNVerifyBean.class);
        }

        @Override
        public RequestBuilder<RNVerifyBean> createRxRequest() {
            RequestBuilder<RNVerifyBean> realRequest = new RequestBuilder<RNVerifyBean>()
                    .setUrl(url())
                    .setCallback(parser())
                    .setMethod(method());

            // A null appid or packname is skipped, so only the platform parameter is always sent.
            for (Param param : params()) {
                if (param.value != null) {
                    realRequest.addParam(param.key, String.valueOf(param.value));
                }
            }

            return realRequest;
        }

        @Override
        public List<Param> params() {
            List<Param> list = new ArrayList<Param>();
            list.add(new Param("appid", appid));
            list.add(new Param("packname", packname));
            list.add(new Param("platform", "android"));
            return list;
        }
    }
}
