/*
 * Card description kept in public mutable fields with no accessors: a type, button and header
 * texts with their actions, an info id, title, content, image URL and share-success texts.
 */
package com.dortefen.wbtown.repo.bean.category;

public class PublicCardBean {

    public String cardType;
    public String buttonTxt;
    public String buttonAction;
    public String headerLeft;
    public String headerRight;
    public String headerAction;
    public String infoid;
    public String title;
    public String content;
    public String imgUrl;
    public String shareSuccessTxt;
    public String shareSuccessDesc;
    public String shareSuccessAction;
}
