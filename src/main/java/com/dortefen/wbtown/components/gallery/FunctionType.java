/*
 * Gallery mode, chosen by ordinal. getFunctionType turns a stored index back into a constant.
 */
package com.dortefen.wbtown.components.gallery;

/**
 * 图库功能模块
 * */
public enum FunctionType {
    /**
     * 普通发布
     */
    NormalPublish,
    /**
     * 编辑本地草稿编辑
     * */
    EditFromDraft,
    /**
     * 编辑后台已发布数据
     * */
    EditFromHasPublish;

    public static FunctionType getFunctionType(final int index) {
        try {
            // 1 gives EditFromDraft, while -1 or 3 throw and fall back to NormalPublish.
            return FunctionType.values()[index];
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
            return NormalPublish;
        }

    }
}
