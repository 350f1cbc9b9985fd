/*
 * Holds a parsed open_app request as three unchecked strings: a package name, a main class name
 * and a scheme. Any of them may be null.
 */
package com.dortefen.wbtown.hybrid.beans;

import com.dortefen.android.web.parse.ActionBean;

public class CommonOpenAppBean extends ActionBean {

    private static final long serialVersionUID = 1L;

    private String packageName;
    private String mainClass;
    private String scheme;

    public CommonOpenAppBean() {
        super("open_app");
    }

    @Override
    protected WebActionErr check() {
        return null;
    }

    @Override
    public String help() {
        return null;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getMainClass() {
        return mainClass;
    }

    public void setMainClass(String mainClass) {
        this.mainClass = mainClass;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }
}
