/*
 * Holds one album: display name, cover file path, photo count, the folders it merges and paths
 * loaded for a page; reset restores these empty defaults.
 */
package com.dortefen.wbtown.components.gallery;

import java.util.ArrayList;
import java.util.List;

public class AlbumInfo {
    public ArrayList<String> dirs = new ArrayList<String>();
    public String name = "";
    public String coverPath = "";
    public int count;
    public List<String> paths = new ArrayList<String>();

    public void addDir(String dir) {
        dirs.add(dir);
    }

    public void reset() {
        paths.clear();
        dirs.clear();
        count = 0;
        name = "";
        coverPath = "";
    }
}
