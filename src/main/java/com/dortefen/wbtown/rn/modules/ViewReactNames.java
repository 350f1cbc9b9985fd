/*
 * Holds the names under which native modules register with React Native; TOAST yields "Toast" and
 * is used by RNToast.getName.
 */
package com.dortefen.wbtown.rn.modules;

public enum ViewReactNames {
    TOAST("Toast");

    private String mName;

    ViewReactNames(String name) {
        mName = name;
    }

    public String rnName() {
        return mName;
    }
}
