/*
 * Tags an index with one of three list kinds. The static factories are the only code shown that
 * sets the fields, because there are no setters.
 */
package com.dortefen.wbtown.home.workbench.model;

/**
 * The implicit public constructor still exists, so new ListIndex() gives type 0 and index 0, and
 * that type matches none of the constants.
 */
public class ListIndex {
    public static final int TYPE_FIRST = 1;
    public static final int TYPE_SECOND = 2;
    public static final int TYPE_THIRD = 3;

    private int type;
    private int index;

    public static ListIndex ofFirst(int index) {
        ListIndex listIndex = new ListIndex();
        listIndex.type = ListIndex.TYPE_FIRST;
        listIndex.index = index;
        return listIndex;
    }

    public static ListIndex ofSecond(int index) {
        ListIndex listIndex = new ListIndex();
        listIndex.type = ListIndex.TYPE_SECOND;
        listIndex.index = index;
        return listIndex;
    }

    public static ListIndex ofThird(int index) {
        ListIndex listIndex = new ListIndex();
        listIndex.type = ListIndex.TYPE_THIRD;
        listIndex.index = index;
        return listIndex;
    }

    public int getIndex() {
        return index;
    }

    public int getType() {
        return type;
    }
}
