/*
 * Holds the title that NaviJumpParser reads for the navigation screen.
 */
package com.dortefen.wbtown.navi.parser.info;

public class NaviJumpInfo {
    public String title;
}
