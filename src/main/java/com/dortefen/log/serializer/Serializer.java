/*
 * Turns a value of type T into a string representation.
 */
package com.dortefen.log.serializer;

public interface Serializer<T> {
    String serialize(T obj);
}
