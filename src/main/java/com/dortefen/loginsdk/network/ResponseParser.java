package com.dortefen.loginsdk.network;

/**
 * 响应解析类
 *
 */
public interface ResponseParser<R> {

    /** 解析结果json串 */
    R parse(String result) throws Exception;
}
