/*
 * Base URL constants. The V5 entries come as TEST_ and unprefixed pairs, and each backup constant
 * equals its main one. ApiClient copies TZAPP_URL, MTONGZHEN_URL and WBEST_URL into the mutable
 * fields it builds clients from.
 */
package com.dortefen.commons.network.cheetah;

public class ServerUrls {
    public static final String TEST_TZAPP_V5_URL = "https://test-app.backend.example";

    public static final String TZAPP_V5_URL = "https://app.backend.example";

    public static final String TEST_MTONGZHEN_V5_URL = "https://test-mobile.backend.example";

    public static final String MTONGZHEN_V5_URL = "https://mobile.backend.example";

    public static final String TEST_MTONGZHEN_V5_BACKUP_URL = "https://test-mobile.backend.example";

    public static final String MTONGZHEN_V5_BACKUP_URL = "https://mobile.backend.example";

    public static final String TZAPP_URL = "https://app.service.example";

    public static final String MTONGZHEN_URL = "https://mobile.service.example";

    public static final String WBEST_URL = "https://api.service.example";
}
