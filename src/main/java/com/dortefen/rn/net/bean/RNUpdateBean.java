/*
 * Holds a bundle update answer (download URL, bundle id and integer version), which GsonParser
 * fills from the JSON response. The nested Request picks the endpoint from the current environment
 * type and lists the query parameters. Its createRxRequest turns them into a RequestBuilder, which
 * RNNetService then gives a timeout and sends.
 */
package com.dortefen.rn.net.bean;

import com.dortefen.commoncode.network.request.RequestBuilder;
import com.dortefen.commoncode.network.parser.ResponseParser;
import com.dortefen.rn.env.RNEnvironment;
import com.dortefen.rn.net.GsonParser;

import java.util.ArrayList;
import java.util.List;

public class RNUpdateBean {

    private String url;
    private String bundleId;
    private int ver;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getBundleId() {
        return bundleId;
    }

    public void setBundleId(String bundleId) {
        this.bundleId = bundleId;
    }

    public int getVer() {
        return ver;
    }

    public void setVer(int ver) {
        this.ver = ver;
    }

    @Override
    public String toString() {
        return "RNUpdateBean{" +
                "ver=" + ver +
                ", url='" + url + '\'' +
                ", bundleId='" + bundleId + '\'' +
                '}';
    }

    public static class Request extends RNBaseRequest<RNUpdateBean> {

        private static final String APPROVE_URL = "http://rn.corp.example/rn/%s/getresource";
        private static final String DEBUG_URL = "https://apptest.example/api/base/hotupdate/getresource";
        private static final String RELEASE_URL = "https://app.example/api/base/hotupdate/getresource";

        /**
         * The request keeps every version as a string, while the response bean keeps ver as an
         * int.
         */
        private String bundleid;
        private String ver;
        private String commver;
        private String appver;


        public static Request buildRequest(String bundleid, String ver, String commver, String appver) {
            return new Request(bundleid, ver, commver, appver);
        }


        private Request(String bundleid, String ver, String commver, String appver) {
            this.bundleid = bundleid;
            this.ver = ver;
            this.commver = commver;
            this.appver = appver;
        }

        @Override
        public String url() {
            // environment type: 0 release, 1 test, 2-6 approval stages
            switch (RNEnvironment.getInstance().getEnvType()) {
                case 0:
                    return RELEASE_URL;
                case 1:
                    return DEBUG_URL;
                case 2:
                    return String.format(APPROVE_URL, "alpha");
                case 3:
                    return String.format(APPROVE_URL, "beta");
                case 4:
                    return String.format(APPROVE_URL, "gamma");
                case 5:
                    return String.format(APPROVE_URL, "delta");
                case 6:
                    return String.format(APPROVE_URL, "epsilon");
                // Any type outside 0 to 6 falls back to the release URL; for example, type 3 puts
                // "beta" into the %s slot of the approval template.
                default:
                    return RELEASE_URL;
            }
        }

        @Override
        public int method() {
            return 0;
        }

        @Override
        public ResponseParser<RNUpdateBean> parser() {
            // A new GsonParser for each request maps the response JSON onto the url, bundleId and
            // ver fields by name.
            return new GsonParser<RNUpdateBean>(RNUpdateBean.class);
        }

        @Override
        public RequestBuilder<RNUpdateBean> createRxRequest() {
            RequestBuilder<RNUpdateBean> realRequest = new RequestBuilder<RNUpdateBean>()
                    .setUrl(url())
                    .setCallback(parser())
                    .setMethod(method());

            // A parameter with a null value is left out rather than sent as the text null, so a
            // null commver gives a request with only bundleid, ver and appversion.
            for (Param param : params()) {
                if (param.value != null) {
                    realRequest.addParam(param.key, String.valueOf(param.value));
                }
            }

            return realRequest;
        }

        @Override
        public List<Param> params() {
            // addParam in createRxRequest receives the parameters in this order.
            List<Param> list = new ArrayList<Param>();
            list.add(new Param("bundleid", bundleid));
            list.add(new Param("ver", ver));
            list.add(new Param("commver", commver));
            list.add(new Param("appversion", appver));
            return list;
        }
    }


}
