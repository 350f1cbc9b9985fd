/*
 * Helpers that hand tags to requests and queues as strings, with a null tag staying null. They
 * return without doing anything when the request or queue is null.
 */
package com.dortefen.commoncode.network.toolbox;

import com.dortefen.commoncode.network.Request;
import com.dortefen.commoncode.network.RequestQueue;

public class RequestHelper {

  /**
   * obj.toString(), null-safe
   */
  public static String toStringOrNull(Object obj) {
    return obj == null ? null : obj.toString();
  }

  /**
   * 为request添加tag, 并添加到queue中
   * 
   * @param tag tag为toStringOrNull(tag)
   */
  public static void addRequestWithTag(Request request, RequestQueue queue, Object tag) {
    // If either argument is null, the request is left untagged and is not queued.
    if (request == null || queue == null) {
      return;
    }

    request.setTag(toStringOrNull(tag));
    queue.add(request);
  }

  /**
   * 设置queue的tag value
   * 
   * @param tag tag为toStringOrNull(tag)
   */
  public static void setTagValue(RequestQueue queue, Object tag) {
    if (queue == null) {
      return;
    }
    queue.setTagValue(toStringOrNull(tag));
  }
}
