package com.dortefen.commoncode.network.toolbox;

/**
 * Parser of a ListenerRequest: turns the body text into the result.
 */
public interface ResponseParser<T> extends JsonTextParser<T> {
}
