package com.dortefen.wbtown.repo.bean.message;

/**
 * Response of the message center list request. No caller reads its content yet.
 */
public class MessageCenterBean {
}
