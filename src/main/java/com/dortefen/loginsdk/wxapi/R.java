package com.dortefen.loginsdk.wxapi;

public final class R {
    
    private R() {}

    public static final class style {

        private style() {}
        
        public static final int WXAuth_Theme_Translucent = 2131755465;

    }
}
