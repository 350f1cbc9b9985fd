/*
 * Parses one jump-configuration value of the form class@interface;flag|flag into a class name, an
 * interface marker and combined Intent flags. The constructor does all the parsing once, and the
 * getters only return the stored results, which PageTransferManager2 uses to fill the launching
 * Intent.
 */
package com.dortefen.wbtown.components.jumpcenter;

import android.content.Intent;
import android.text.TextUtils;

public class JumpTarget {

    private static final String KEYWORD_INTERFACE = "interface";

    private static final String KEYWORD_CLEAR_TOP = "clearTop";
    private static final String KEYWORD_SINGLE_TOP = "singleTop";
    private static final String KEYWORD_NEW_TASK = "newTask";

    private String target;
    private boolean interfaceFlag;
    /**
     * target intent.flag
     */
    private int flag;

    /**
     *
     * @param target such as "com.aaa.bbb.ccc.TestActivity@interface;newTask|singleTop."
     */
    public JumpTarget(String target) {
        // Null or empty input leaves target null, interfaceFlag false and flag 0, and buildIntent
        // then returns null because the target is empty.
        if (!TextUtils.isEmpty(target)) {
            // Only the first two ';' segments are read; for example
            // "a.B@interface;newTask|clearTop" gives target a.B, interfaceFlag true and flags
            // FLAG_ACTIVITY_NEW_TASK|FLAG_ACTIVITY_CLEAR_TOP.
            String[] split = target.split(";");
            String[] splitO = split[0].split("@");
            this.target = splitO[0];
            // Any suffix after '@' other than exactly interface is ignored.
            if (splitO.length > 1 && KEYWORD_INTERFACE.equals(splitO[1])) {
                interfaceFlag = true;
            }
            if (split.length > 1) {
                flag = parseFlags(split[1]);
            }
        }
    }

    private int parseFlags(String inputFlag) {
        int resultFlags = 0;
        if (TextUtils.isEmpty(inputFlag)) {
            return resultFlags;
        }
        String[] flag = inputFlag.split("\\|");
        for (int i = 0; i < flag.length; i++) {
            // Unknown or misspelled keywords map to 0 in flagFor, so they drop out of the OR
            // without error.
            resultFlags |= flagFor(flag[i]);
        }
        return resultFlags;
    }

    private int flagFor(String inputFlag) {
        // Matching is exact and case-sensitive, so "NewTask" yields 0.
        if (KEYWORD_CLEAR_TOP.equals(inputFlag)) {
            return Intent.FLAG_ACTIVITY_CLEAR_TOP;
        }

        if (KEYWORD_SINGLE_TOP.equals(inputFlag)) {
            return Intent.FLAG_ACTIVITY_SINGLE_TOP;
        }

        if (KEYWORD_NEW_TASK.equals(inputFlag)) {
            return Intent.FLAG_ACTIVITY_NEW_TASK;
        }
        return 0;
    }

    /**
     * target intent.flag
     */
    public int getFlags() {
        return flag;
    }

    public String getTarget() {
        return target;
    }

    public boolean isInterface() {
        return interfaceFlag;
    }
}
