/*
 * Holds the logged-in user's profile as plain fields, each with a getter and setter; no method
 * checks or converts a value. Flags are ints or strings, and their meanings are noted on the
 * fields. toString prints only the id, the station name and the three int flags, leaving the
 * contact, payee, bank and consignee fields out of the string.
 */
package com.dortefen.wbtown.repo.bean;

/**
 * Profile of the logged-in station manager, as returned by the user info API and stored as JSON
 * by UserInfoDAO under the user id.
 */
public class UserInfoBean {

    /**
     * UserRepo sets it from the login user id after fetching; UserInfoDAO keys the stored copy by it.
     */
    private long id;
    /**
     * Contact fields, stored as received, with no format check.
     */
    private String phone;
    private String weixin;
    /**
     * Station name shown in the header.
     */
    private String state;
    /**
     * 0 means the account failed authentication and is logged out.
     */
    private int auth;
    /**
     * Non-zero once the shop decoration has been finished.
     */
    private int decorate;
    /**
     * Kept as the raw int; nothing in this class gives its values a meaning.
     */
    private int identity;
    /**
     * Stored as given; nothing here checks whether it is a usable address.
     */
    private String avatar;
    private String qrcode;
    private String contractNumber;
    /**
     * Stored unparsed; this class neither checks nor opens it.
     */
    private String contractJumpAction;
    /**
     * "0" while a contract change has not been agreed to.
     */
    private String agreeContractChange;
    /**
     * Payee details are plain strings stored as received, with no format check or masking here;
     * toString leaves them out.
     */
    private String payeename;
    private String payeephone;
    private String payeeidcard;
    /**
     * Bank fields are plain strings, none of which appear in toString.
     */
    private String bankaccount;
    private String bankaddress;
    private String openbank;
    private String openbranch;
    /**
     * Consignee fields are stored as received and do not appear in toString.
     */
    private String consigneeaddress;
    private String consigneename;
    private String consigneephone;

    /**
     * Returns 0 until setId runs, because a long field defaults to 0.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getWeixin() {
        return weixin;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Since this is an int, a bean whose auth was never set also reads 0, the same value as a
     * failed authentication.
     */
    public int getAuth() {
        return auth;
    }

    public void setAuth(int auth) {
        this.auth = auth;
    }

    /**
     * Defaults to 0, which reads as decoration not finished.
     */
    public int getDecorate() {
        return decorate;
    }

    public void setDecorate(int decorate) {
        this.decorate = decorate;
    }

    public int getIdentity() {
        return identity;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getContractNumber() {
        return contractNumber;
    }

    public void setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
    }

    public String getContractJumpAction() {
        return contractJumpAction;
    }

    public void setContractJumpAction(String contractJumpAction) {
        this.contractJumpAction = contractJumpAction;
    }

    /**
     * This is a string, not an int, so compare it with "0"; an unset (null) value is not equal to
     * "0".
     */
    public String getAgreeContractChange() {
        return agreeContractChange;
    }

    public void setAgreeContractChange(String agreeContractChange) {
        this.agreeContractChange = agreeContractChange;
    }

    public String getPayeename() {
        return payeename;
    }

    public void setPayeename(String payeename) {
        this.payeename = payeename;
    }

    public String getPayeephone() {
        return payeephone;
    }

    public void setPayeephone(String payeephone) {
        this.payeephone = payeephone;
    }

    public String getPayeeidcard() {
        return payeeidcard;
    }

    public void setPayeeidcard(String payeeidcard) {
        this.payeeidcard = payeeidcard;
    }

    public String getBankaccount() {
        return bankaccount;
    }

    public void setBankaccount(String bankaccount) {
        this.bankaccount = bankaccount;
    }

    public String getBankaddress() {
        return bankaddress;
    }

    public void setBankaddress(String bankaddress) {
        this.bankaddress = bankaddress;
    }

    public String getOpenbank() {
        return openbank;
    }

    public void setOpenbank(String openbank) {
        this.openbank = openbank;
    }

    public String getOpenbranch() {
        return openbranch;
    }

    public void setOpenbranch(String openbranch) {
        this.openbranch = openbranch;
    }

    public String getConsigneeaddress() {
        return consigneeaddress;
    }

    public void setConsigneeaddress(String consigneeaddress) {
        this.consigneeaddress = consigneeaddress;
    }

    public String getConsigneename() {
        return consigneename;
    }

    public void setConsigneename(String consigneename) {
        this.consigneename = consigneename;
    }

    public String getConsigneephone() {
        return consigneephone;
    }

    public void setConsigneephone(String consigneephone) {
        this.consigneephone = consigneephone;
    }

    /**
     * For example, id 7, state "A", auth 1, decorate 0 and identity 2 give UserInfoBean{id=7,
     * state='A', auth=1, decorate=0, identity=2}.
     */
    @Override
    public String toString() {
        return "UserInfoBean{" +
                "id=" + id +
                ", state='" + state + '\'' +
                ", auth=" + auth +
                ", decorate=" + decorate +
                ", identity=" + identity +
                '}';
    }
}
