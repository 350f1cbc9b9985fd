/*
 * Plain holder for one jump entry's display name, protocol URI and params text.
 */
package com.dortefen.wbtown.setting.devoptions.jumpcenter.model;

public class JumpItem {

    public String name;
    public String protocol;
    public String params;
}
