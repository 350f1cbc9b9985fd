package com.dortefen.commoncode.network.toolbox;

import org.xmlpull.v1.XmlPullParser;

/**
 * Reads the result from an XML response body.
 */
public interface XmlResultParser<T> {

    T parseXml(XmlPullParser parser) throws Exception;
}
