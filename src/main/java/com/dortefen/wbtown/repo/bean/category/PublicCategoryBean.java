/*
 * One node of a category tree: an int id, level and parent id, a list of child ids, a name, an
 * icon, a tip, a jump action and an animation flag. Nodes link to each other only through these
 * ids and not through object references, so building a tree means looking the ids up elsewhere.
 * The int fields default to 0 and the boolean to false when never set.
 */
package com.dortefen.wbtown.repo.bean.category;

import java.util.List;

public class PublicCategoryBean {

    private int cateid;
    private int catelevel;
    /**
     * Holds child ids, not child objects; null when never set.
     */
    private List<Integer> childids;
    private String name;
    private int parentid;
    private String icon;
    private String tip;
    private String jumpAction;
    private boolean animation;

    public int getCateid() {
        return cateid;
    }

    public void setCateid(int cateid) {
        this.cateid = cateid;
    }

    public int getCatelevel() {
        return catelevel;
    }

    public void setCatelevel(int catelevel) {
        this.catelevel = catelevel;
    }

    public List<Integer> getChildids() {
        return childids;
    }

    public void setChildids(List<Integer> childids) {
        this.childids = childids;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getParentid() {
        return parentid;
    }

    public void setParentid(int parentid) {
        this.parentid = parentid;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getJumpAction() {
        return jumpAction;
    }

    public void setJumpAction(String jumpAction) {
        this.jumpAction = jumpAction;
    }

    public boolean isAnimation() {
        return animation;
    }

    public void setAnimation(boolean animation) {
        this.animation = animation;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    @Override
    public String toString() {
        // Prints the ids, the child list, the name, the icon and the jump action but leaves out
        // tip and animation, so two beans that print the same can still differ.
        return "PublicCategoryBean{" +
                "cateid=" + cateid +
                ", catelevel=" + catelevel +
                ", childids=" + childids +
                ", name='" + name + '\'' +
                ", parentid=" + parentid +
                ", icon='" + icon + '\'' +
                ", jumpAction='" + jumpAction + '\'' +
                '}';
    }
}
