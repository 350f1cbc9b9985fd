/*
 * Mutable holder for one video group: its name, cover path, source directories, loaded videos and
 * count, with reset() returning every field to empty for reuse.
 */
package com.dortefen.wbtown.components.video.bean;

import java.util.ArrayList;
import java.util.List;

public class VideoFolder {
    public String name = "";
    public String coverPath = "";
    public ArrayList<String> dirPaths = new ArrayList<>();
    public List<VideoItem> videos = new ArrayList<>();
    public int count;

    public void addDirPath(String path) {
        dirPaths.add(path);
    }

    public void reset() {
        videos.clear();
        dirPaths.clear();
        count = 0;
        name = "";
        coverPath = "";
    }
}
