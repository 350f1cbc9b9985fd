/*
 * Holds a stat's label, its current value as text, a friend flag, an action string and a
 * WmdaParamsBean. The String getters and the WmdaParamsBean getter replace a null field with an
 * empty value and store it. Four more methods parse currentNum as Integer, Long, Float or Double,
 * and each gives 0 when the value is null or cannot be parsed.
 */
package com.dortefen.wbtown.repo.bean.workbench;

public class StatDataBean {
    private String content;
    private String currentNum;
    private boolean friendFlag;
    private String jumpAction;
    private WmdaParamsBean wmdaParams;

    public String getContent() {
        // The empty string is written back, so after the first read the field itself is no longer
        // null.
        if (content == null) {
            content = "";
        }
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCurrentNum() {
        if (currentNum == null) {
            currentNum = "";
        }
        return currentNum;
    }

    public void setCurrentNum(String currentNum) {
        this.currentNum = currentNum;
    }

    public Integer getCurrentNumIntegerValue() {
        Integer result = null;
        // Reads the field directly, and null and unparsable text both give 0. Example: "42" gives
        // 42, while "4.2" fails inside valueOf and gives 0.
        if (currentNum != null) {
            try {
                result = Integer.valueOf(currentNum);
            } catch (Exception e) {
                // unparsable values fall back to 0
            }
        }
        return result == null ? 0 : result;
    }

    public Long getCurrentNumLongValue() {
        Long result = null;

        if (currentNum != null) {
            try {
                result = Long.valueOf(currentNum);
            } catch (Exception e) {
                // unparsable values fall back to 0
            }
        }

        // 0 is an int, so the conditional unboxes result to long and boxes it again; when result
        // is null the 0 branch is taken, so nothing null is ever unboxed.
        return result == null ? 0 : result;
    }

    public Float getCurrentNumFloatValue() {
        Float result = null;
        if (currentNum != null) {
            try {
                result = Float.valueOf(currentNum);
            } catch (Exception e) {
                // unparsable values fall back to 0
            }
        }

        return result == null ? 0 : result;
    }

    public Double getCurrentNumDoubleValue() {
        Double result = null;
        if (currentNum != null) {
            try {
                result = Double.valueOf(currentNum);
            } catch (Exception e) {
                // unparsable values fall back to 0
            }
        }

        return result == null ? 0 : result;
    }

    public boolean isFriendFlag() {
        return friendFlag;
    }

    public void setFriendFlag(boolean friendFlag) {
        this.friendFlag = friendFlag;
    }

    public String getJumpAction() {
        if (jumpAction == null) {
            jumpAction = "";
        }
        return jumpAction;
    }

    public void setJumpAction(String jumpAction) {
        this.jumpAction = jumpAction;
    }

    public WmdaParamsBean getWmdaParams() {
        if (wmdaParams == null) {
            // The new instance is stored, so later calls return the same object.
            wmdaParams = new WmdaParamsBean();
        }
        return wmdaParams;
    }

    public void setWmdaParams(WmdaParamsBean wmdaParams) {
        this.wmdaParams = wmdaParams;
    }
}
