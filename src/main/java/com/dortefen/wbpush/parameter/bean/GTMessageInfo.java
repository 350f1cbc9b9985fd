package com.dortefen.wbpush.parameter.bean;

/**
 * A Getui pass-through payload: the notification's title and text and the message itself.
 */
public class GTMessageInfo {

    public String title;
    public String content;
    public MessageInfo custom_content;
}
