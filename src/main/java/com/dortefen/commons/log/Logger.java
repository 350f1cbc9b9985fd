package com.dortefen.commons.log;

/**
 * The web and React Native code's name for Logger2: every call lands on the static methods of
 * Logger2, including its logcatEnabled switch.
 */
public class Logger extends Logger2 {
}
