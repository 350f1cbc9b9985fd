// Stand-in for Xiaomi push's LoggerInterface (com.xiaomi.channel.commonutils.logger), which no
// registry serves: where the SDK writes its log lines once an app sets a logger.
package com.xiaomi.channel.commonutils.logger;

public interface LoggerInterface {

    void setTag(String tag);

    void log(String content, Throwable t);

    void log(String content);
}
