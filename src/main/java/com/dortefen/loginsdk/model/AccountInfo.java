/*
 * Plain public-field holder for one account on this device, including its passport credentials and
 * its tickets.
 */
package com.dortefen.loginsdk.model;

import java.util.ArrayList;

/**
 * 本机登录过的一个账号，供账号列表切换登录
 */
public class AccountInfo {

    public String userId;
    public String userName;
    public String nickName;
    public String avatarUrl;
    public String passportId;
    public String passportToken;
    public ArrayList<TicketBean> tickets;
}
