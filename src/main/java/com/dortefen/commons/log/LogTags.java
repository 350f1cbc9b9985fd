/*
 * Builds log tags by prefixing a class's simple name with a fixed marker.
 */
package com.dortefen.commons.log;

public class LogTags {
  public static String getPrefixedTag(Class clazz) {
    return "58_" + clazz.getSimpleName();
  }

  public static String getWbTag(Class clazz) {
    return "wb+" + clazz.getSimpleName();
  }
}
