package com.dortefen.commoncode.network.toolbox;

/**
 * Converter of an ErrorRequest: reads the result from the XML body.
 */
public interface ResponseConverter<T> extends XmlResultParser<T> {
}
