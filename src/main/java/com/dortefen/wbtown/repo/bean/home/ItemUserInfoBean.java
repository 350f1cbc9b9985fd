/*
 * Models the user header as a tree. The outer bean holds station and grade texts, friend counts
 * and a list of DataBeanX tiles. Each tile holds its own uv text, a list of UvArrayBean cells and
 * a list of DataBean history entries. Every level is plain getters and setters with no checks, so
 * any list may be null or empty and must be tested before iterating. Lists are stored by
 * reference, not copied.
 */
package com.dortefen.wbtown.repo.bean.home;

import com.dortefen.wbtown.repo.bean.workbench.WmdaParamsBean;
import java.util.List;

/**
 * User header of the home feed: station, grade and the UV tiles.
 */
public class ItemUserInfoBean {

    private String stationName;
    private String nextGrade;
    private String gradeJump;
    /**
     * Counts are kept as text; nothing here parses or checks them, so a value such as "12" must be
     * converted by whoever needs a number.
     */
    private String friendCount;
    private String addedFriendCount;
    private String addFriendsTitle;
    /**
     * At this level getData returns tiles, while DataBeanX.getData returns history entries; the
     * shared name refers to different lists at each level.
     */
    private List<DataBeanX> data;

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getNextGrade() {
        return nextGrade;
    }

    public void setNextGrade(String nextGrade) {
        this.nextGrade = nextGrade;
    }

    public String getGradeJump() {
        return gradeJump;
    }

    public void setGradeJump(String gradeJump) {
        this.gradeJump = gradeJump;
    }

    public String getFriendCount() {
        return friendCount;
    }

    public void setFriendCount(String friendCount) {
        this.friendCount = friendCount;
    }

    public String getAddedFriendCount() {
        return addedFriendCount;
    }

    public void setAddedFriendCount(String addedFriendCount) {
        this.addedFriendCount = addedFriendCount;
    }

    public String getAddFriendsTitle() {
        return addFriendsTitle;
    }

    public void setAddFriendsTitle(String addFriendsTitle) {
        this.addFriendsTitle = addFriendsTitle;
    }

    public List<DataBeanX> getData() {
        return data;
    }

    public void setData(List<DataBeanX> data) {
        this.data = data;
    }

    /**
     * One UV tile; openData is the local open/closed state of its detail section.
     */
    public static class DataBeanX {

        private String title;
        private String uv;
        /**
         * Primitive boolean, so every new tile starts as false and stays closed until
         * setOpenData(true) is called; changing one tile leaves the others unchanged.
         */
        private boolean openData;
        /**
         * Level cells of this tile, held apart from the tile's own uv string.
         */
        private List<UvArrayBean> uvArray;
        private List<DataBean> data;
        /**
         * Tiles and their history entries each carry their own WmdaParamsBean reference.
         */
        private WmdaParamsBean wmdaParams;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUv() {
            return uv;
        }

        public void setUv(String uv) {
            this.uv = uv;
        }

        public boolean isOpenData() {
            return openData;
        }

        public void setOpenData(boolean openData) {
            this.openData = openData;
        }

        public List<UvArrayBean> getUvArray() {
            return uvArray;
        }

        public void setUvArray(List<UvArrayBean> uvArray) {
            this.uvArray = uvArray;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public WmdaParamsBean getWmdaParams() {
            return wmdaParams;
        }

        public void setWmdaParams(WmdaParamsBean wmdaParams) {
            this.wmdaParams = wmdaParams;
        }

        /**
         * History entry of a tile.
         */
        public static class DataBean {

            /**
             * Each entry pairs a title with its own jump action string; both stay null until set.
             */
            private String title;
            private String jumpAction;
            private WmdaParamsBean wmdaParams;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getJumpAction() {
                return jumpAction;
            }

            public void setJumpAction(String jumpAction) {
                this.jumpAction = jumpAction;
            }

            public WmdaParamsBean getWmdaParams() {
                return wmdaParams;
            }

            public void setWmdaParams(WmdaParamsBean wmdaParams) {
                this.wmdaParams = wmdaParams;
            }
        }

        /**
         * Level cell of a tile.
         */
        public static class UvArrayBean {

            private String title;
            /**
             * A per-cell text value; nothing here compares it with, or sums it into, the tile's
             * uv.
             */
            private String uv;
            private String icon;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getUv() {
                return uv;
            }

            public void setUv(String uv) {
                this.uv = uv;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }
        }
    }
}
