/*
 * Plain holder for one message record: a nullable Long id, a String infoId and two int fields for
 * read and shared state. Every field except the id is public, so the accessors are optional.
 */
package com.dortefen.commons.greendao.table;

public class MsgData {

    private Long Id;
    public String infoId;
    public int isRead;
    public int isShared;

    public MsgData(Long Id, String infoId, int isRead, int isShared) {
        this.Id = Id;
        this.infoId = infoId;
        this.isRead = isRead;
        this.isShared = isShared;
    }

    public MsgData() {
    }

    public Long getId() {
        return Id;
    }

    public void setId(Long Id) {
        this.Id = Id;
    }

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    /**
     * Returns the same field as getIsRead, and setRead and setIsRead both write it, so either
     * naming pair gives the same result.
     */
    public int isRead() {
        return isRead;
    }

    public void setRead(int isRead) {
        this.isRead = isRead;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public int getIsShared() {
        return isShared;
    }

    public void setIsShared(int isShared) {
        this.isShared = isShared;
    }
}
