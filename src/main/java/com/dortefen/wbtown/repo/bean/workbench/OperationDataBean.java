/*
 * Stores one block of figures (num, content, unit, prompt and an alternation value) and derives
 * two booleans from the raw prompt and alternation fields. The class is marked deprecated, and
 * OperationDataNewBean holds an overlapping but different set of fields.
 */
package com.dortefen.wbtown.repo.bean.workbench;

/**
 * 经营数据
 */
@Deprecated
public class OperationDataBean implements IFloorItem {

    /**
     * Only this exact lowercase text in prompt makes isRedPoint true; any other value, including
     * null, gives false.
     */
    private static final String PROMPT_RED_POINT = "redpoint";
    private static final int NEED_ALTERNATION = 1;

    private String num;
    private String content;
    private String prompt;
    private int alternation;
    private String addFriendsTitle;
    private String unit;
    private String jumpAction;

    public boolean isRedPoint() {
        // equals is called on the constant, not on prompt, so a null prompt returns false instead
        // of throwing.
        return PROMPT_RED_POINT.equals(prompt);
    }

    public boolean isNeedAlternation() {
        // True only when alternation is exactly 1; the default 0 and every other number give
        // false.
        return NEED_ALTERNATION == alternation;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public int getAlternation() {
        return alternation;
    }

    public void setAlternation(int alternation) {
        this.alternation = alternation;
    }

    public String getAddFriendsTitle() {
        return addFriendsTitle;
    }

    public void setAddFriendsTitle(String addFriendsTitle) {
        this.addFriendsTitle = addFriendsTitle;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getJumpAction() {
        return jumpAction;
    }

    public void setJumpAction(String jumpAction) {
        this.jumpAction = jumpAction;
    }
}
