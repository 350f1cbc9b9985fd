/*
 * Static logging facade: every level call, with or without a tag, ends in one method that forwards
 * to the shared writer. That writer starts as a ConsoleLogWriter and setWriter can replace it at
 * any time. Calls that omit a tag use "B". The print helpers turn maps, collections, arrays,
 * bundles, intents and XML into one string and log it at debug level; exceptions become
 * stack-trace text logged at error level.
 */
package com.dortefen.commons.log2;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.dortefen.log.serializer.SerializerRegistry;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Collection;
import java.util.Map;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

/**
 * 日志管理
 */
@Deprecated
public class Logger2 {

    private static final int JSON_INDENT = 2;
    /**
     * Static and shared by all callers; each log call uses whichever writer is current at the
     * moment of the call.
     */
    private static LogWriter writer = new ConsoleLogWriter();

    public static void setWriter(LogWriter writer) {
        Logger2.writer = writer;
    }

    public static void setConfig(LogSettings config) {
    }

    private static boolean isLoggingDisabled() {
        return false;
    }

    /**
     * verbose类型日志
     *
     * @param message 消息内容
     */
    public static void v(String message) {
        v("B", message);
    }

    /**
     * Casting null to Object[] passes a null array, not a one-element array holding null, so
     * ConsoleLogWriter skips String.format and prints the message verbatim, '%' signs included.
     */
    public static void v(String tag, String message) {
        v(tag, message, (Object[]) null);
    }

    /**
     * Overload resolution picks v(String, String) for a call with exactly two String arguments, so
     * v("x=%s", "5") treats "x=%s" as the tag; to use the default tag with one String argument,
     * call v("B", "x=%s", "5").
     */
    public static void v(String message, Object... args) {
        v("B", message, args);
    }

    public static void v(String tag, String message, Object... args) {
        writer.v(tag, message, args);
    }

    /**
     * info类型日志
     *
     * @param message 消息内容
     */
    public static void i(String message) {
        i("B", message);
    }

    public static void i(String tag, String message) {
        i(tag, message, (Object[]) null);
    }

    public static void i(String message, Object... args) {
        i("B", message, args);
    }

    public static void i(String tag, String message, Object... args) {
        writer.i(tag, message, args);
    }

    /**
     * debug类型日志
     */
    public static void d(String msg, Object... args) {
        d("B", msg, args);
    }

    public static void d(String tag, String msg, Object... args) {
        writer.d(tag, msg, args);
    }

    /**
     * 打印调试消息
     */
    public static void d(String message) {
        d("B", message);
    }

    public static void d(String tag, String message) {
        d(tag, message, (Object[]) null);
    }

    /**
     * 打印警告日志
     */
    public static void w(String message, Object... args) {
        w("B", message, args);
    }

    public static void w(String tag, String message, Object... args) {
        writer.w(tag, message, args);
    }

    public static void w(String message) {
        w("B", message);
    }

    /**
     * Goes to the writer directly rather than through w(tag, message, args), with the same result.
     */
    public static void w(String tag, String message) {
        writer.w(tag, message, (Object[]) null);
    }

    /**
     * 打印map 中的内容
     */
    public static void printMap(Map map) {
        printMap("B", map);
    }

    public static void printMap(String tag, Map map) {
        // The serializer is looked up by Map.class, not by the map's runtime class.
        d(tag, SerializerRegistry.getInstance().find(Map.class).serialize(map));
    }

    /**
     * 打印Collection 中的内容
     */
    public static void printCollection(Collection collection) {
        printCollection("B", collection);
    }

    public static void printCollection(String tag, Collection collection) {
        // Here the serializer is chosen by the collection's runtime class, so a null collection
        // throws NullPointerException before anything is logged.
        d(tag, SerializerRegistry.getInstance().find(collection.getClass()).serialize(collection), (Object[]) null);
    }

    /**
     * 打印数组中的内容
     */
    public static void printArray(Object[] array) {
        printArray("B", array);
    }

    public static void printArray(String tag, Object[] array) {
        d(tag, SerializerRegistry.getInstance().find(Object[].class).serialize(array), (Object[]) null);
    }

    /**
     * 打印bundle中的内容
     */
    public static void printBundle(Bundle bundle) {
        printBundle("B", bundle);
    }

    public static void printBundle(String tag, Bundle bundle) {
        // Logs the toString() output; a null bundle throws NullPointerException, as does a null
        // intent in printIntent.
        d(tag, bundle.toString(), (Object[]) null);
    }

    /**
     * 打印异常
     */
    public static void logException(Throwable throwable) {
        logException("B", throwable);
    }

    public static void logException(String tag, Throwable tr) {
        // The full stack trace text becomes the message and is logged at error level.
        e(tag, android.util.Log.getStackTraceString(tr), (Object[]) null);
    }

    /**
     * 打印错误
     */
    public static void e(String tag, String message, Object... args) {
        writer.e(tag, message, args);
    }

    public static void e(String tag, String message) {
        e(tag, message, (Object[]) null);
    }

    public static void e(String message) {
        e("B", message);
    }

    /**
     * 打印intent的内容
     */
    public static void printIntent(Intent intent) {
        printIntent("B", intent);
    }

    public static void printIntent(String tag, Intent intent) {
        d(tag, intent.toString(), (Object[]) null);
    }

    /**
     * 打印json内容
     */
    public static void json(String json) {
        json("B", json);
    }

    public static void json(String tag, String json) {
        // Logs the string as is at debug level; no reindentation is applied.
        d(tag, json);
    }

    public static void xml(String xml) {
        printXml("B", xml);
    }

    /**
     * Null or empty input returns without logging. The text goes through an identity Transformer
     * with indentation on and an indent-amount of 2. replaceFirst then puts a newline after the
     * first '>', so the declaration in "<?xml version="1.0"?><a/>" ends up on its own line.
     * Transform errors print a stack trace to standard error and log nothing.
     */
    public static void printXml(String tag, String xml) {
        if (isLoggingDisabled())
            return;

        if (TextUtils.isEmpty(xml))
            return;

        StreamSource src = new StreamSource(new StringReader(xml));
        StreamResult stmRet = new StreamResult(new StringWriter());

        Transformer t = null;
        try {
            t = TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(OutputKeys.INDENT, "yes");
            t.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", String.valueOf(JSON_INDENT));
            t.transform(src, stmRet);
            String xmlRet = stmRet.getWriter().toString().replaceFirst(">", ">\n");
            d(tag, xmlRet);
        } catch (TransformerConfigurationException e) {
            e.printStackTrace();
        } catch (TransformerException e) {
            e.printStackTrace();
        }
    }

}
