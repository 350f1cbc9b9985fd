package com.dortefen.wbtown.repo.bean.mine;

/**
 * Response of the id card request. No caller reads its content yet.
 */
public class UserIdCardBean {
}
