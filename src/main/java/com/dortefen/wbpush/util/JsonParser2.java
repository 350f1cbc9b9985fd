/*
 * Maps objects to org.json values and back by reflection. The public methods catch every
 * exception, log it through PushUtils.logError and return null. The private writeBean/writeValue
 * and readBean/readValue pairs call each other for nested beans, collections and maps. Both
 * directions take their fields from fieldsOf, so a field is written and read back under the same
 * key: every non-static, non-transient declared field, private ones included.
 */
package com.dortefen.wbpush.util;

import com.dortefen.wbpush.PushUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Turns the push beans into JSON and back by their public fields (inherited ones included): the
 * field name is the key. Beans read from JSON need a no-argument constructor. Every method answers
 * null instead of throwing.
 */
public class JsonParser2 {

    private static final String TAG = "JsonParser2";

    /**
     * A null or empty string returns null without logging; malformed JSON throws in the JSONObject
     * constructor and is caught here.
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        if (json == null || json.length() == 0) {
            return null;
        }
        try {
            return fromJson(new JSONObject(json), clazz);
        } catch (Exception e) {
            PushUtils.logError(TAG, "fromJson error: " + e.toString());
            return null;
        }
    }

    /**
     * Any failure inside the recursion discards the whole result. For example, DeviceIDParameter
     * has no no-argument constructor, so reading it ends in NoSuchMethodException and null.
     */
    public static <T> T fromJson(JSONObject json, Class<T> clazz) {
        if (json == null || clazz == null) {
            return null;
        }
        try {
            return readBean(json, clazz);
        } catch (Exception e) {
            PushUtils.logError(TAG, "fromJson error: " + e.toString());
            return null;
        }
    }

    public static JSONObject toJson(Object bean) {
        if (bean == null) {
            return null;
        }
        try {
            return writeBean(bean);
        } catch (Exception e) {
            PushUtils.logError(TAG, "toJson error: " + e.toString());
            return null;
        }
    }

    public static JSONObject toJsonObject(Object bean) {
        return toJson(bean);
    }

    /**
     * writeValue on a List always takes the Collection branch, so the cast to JSONArray holds.
     */
    public static String toJsonString(List<?> list) {
        if (list == null) {
            return null;
        }
        try {
            return ((JSONArray) writeValue(list)).toString();
        } catch (Exception e) {
            PushUtils.logError(TAG, "toJsonString error: " + e.toString());
            return null;
        }
    }

    /**
     * Walks from clazz up to, but not including, Object, so subclass fields come first:
     * UserIDParameter gives userid, devid, version, appid. Static constants such as TAG and
     * synthetic fields such as an inner class's outer reference are skipped. setAccessible lets
     * private fields be read and set.
     */
    private static List<Field> fieldsOf(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    /**
     * Null fields are left out, so they stay null after a round trip. Primitives come back boxed
     * from Field.get and are always written; binduser false is written as false.
     */
    private static JSONObject writeBean(Object bean) throws Exception {
        JSONObject json = new JSONObject();
        for (Field field : fieldsOf(bean.getClass())) {
            Object value = field.get(bean);
            if (value != null) {
                json.put(field.getName(), writeValue(value));
            }
        }
        return json;
    }

    /**
     * Checks run in order. Scalars pass through unchanged and enums become their name(), which
     * Enum.valueOf reads back. Anything that is not a collection or map is written as a bean.
     */
    private static Object writeValue(Object value) throws Exception {
        if (value instanceof String || value instanceof Number || value instanceof Boolean
                || value instanceof Character) {
            return value;
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        if (value instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object item : (Collection<?>) value) {
                // Null items become JSONObject.NULL so positions in the array are kept, unlike
                // null map values, which are dropped.
                array.put(item == null ? JSONObject.NULL : writeValue(item));
            }
            return array;
        }
        if (value instanceof Map) {
            JSONObject json = new JSONObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (entry.getValue() != null) {
                    // Keys go through String.valueOf, so a null key is written as "null".
                    json.put(String.valueOf(entry.getKey()), writeValue(entry.getValue()));
                }
            }
            return json;
        }
        return writeBean(value);
    }

    private static <T> T readBean(JSONObject json, Class<T> clazz) throws Exception {
        // The no-argument constructor may be private. JSON keys matching no field are ignored.
        Constructor<T> constructor = clazz.getDeclaredConstructor();
        constructor.setAccessible(true);
        T bean = constructor.newInstance();
        for (Field field : fieldsOf(clazz)) {
            // Absent or JSON-null keys leave the field at the value the constructor gave it.
            if (!json.has(field.getName()) || json.isNull(field.getName())) {
                continue;
            }
            // The generic type is passed along so list and map fields can learn their element
            // types.
            field.set(bean, readValue(json.get(field.getName()), field.getType(), field.getGenericType()));
        }
        return bean;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object readValue(Object raw, Class<?> type, Type genericType) throws Exception {
        if (raw == null || raw == JSONObject.NULL) {
            return null;
        }
        if (type == String.class) {
            // Non-string values are turned into text: 12 becomes "12".
            return String.valueOf(raw);
        }
        if (type == int.class || type == Integer.class) {
            // Numbers are truncated (3.9 gives 3). Strings are trimmed and parsed (" 42 " gives
            // 42), and other text throws, making the whole parse null.
            return raw instanceof Number ? ((Number) raw).intValue() : Integer.parseInt(raw.toString().trim());
        }
        if (type == long.class || type == Long.class) {
            return raw instanceof Number ? ((Number) raw).longValue() : Long.parseLong(raw.toString().trim());
        }
        if (type == double.class || type == Double.class) {
            return raw instanceof Number ? ((Number) raw).doubleValue() : Double.parseDouble(raw.toString().trim());
        }
        if (type == float.class || type == Float.class) {
            return raw instanceof Number ? ((Number) raw).floatValue() : Float.parseFloat(raw.toString().trim());
        }
        if (type == boolean.class || type == Boolean.class) {
            // Servers send flags as true/false or as 1/0.
            if (raw instanceof Boolean) {
                return raw;
            }
            if (raw instanceof Number) {
                return ((Number) raw).intValue() != 0;
            }
            String text = raw.toString().trim();
            // "TRUE" and "1" give true; "yes" gives false; a number such as 2 gives true.
            return "true".equalsIgnoreCase(text) || "1".equals(text);
        }
        if (type.isEnum()) {
            // Names must match exactly; an unknown name throws and the whole parse returns null.
            return Enum.valueOf((Class<? extends Enum>) type, raw.toString());
        }
        // The item type is the first type argument: for ArrayList<AccessInfo> push, each JSON
        // object item is read as an AccessInfo. The result is always an ArrayList.
        if (List.class.isAssignableFrom(type) && raw instanceof JSONArray) {
            JSONArray array = (JSONArray) raw;
            Type itemType = typeArgument(genericType, 0);
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(readValue(array.opt(i), rawClass(itemType), itemType));
            }
            return list;
        }
        // Values use the second type argument, so Map<String, String> messageoinfos gets each
        // value through String.valueOf.
        if (Map.class.isAssignableFrom(type) && raw instanceof JSONObject) {
            JSONObject json = (JSONObject) raw;
            Type valueType = typeArgument(genericType, 1);
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, readValue(json.opt(key), rawClass(valueType), valueType));
            }
            return map;
        }
        if (raw instanceof JSONObject) {
            return readBean((JSONObject) raw, type);
        }
        // A nested object sent as a JSON-encoded string, such as "{\"msgid\":\"7\"}" for
        // custom_content, is read like a real object.
        if (raw instanceof String && ((String) raw).trim().startsWith("{")) {
            return readBean(new JSONObject((String) raw), type);
        }
        // Lets raw org.json values through when the target type accepts them, for example a
        // JSONArray for an Object-typed item.
        if (type.isInstance(raw)) {
            return raw;
        }
        throw new IllegalArgumentException("cannot read " + raw + " as " + type.getName());
    }

    /**
     * Falls back to String.class when there are no usable type arguments, so items of a raw List
     * are read as strings.
     */
    private static Type typeArgument(Type genericType, int index) {
        if (genericType instanceof ParameterizedType) {
            Type[] arguments = ((ParameterizedType) genericType).getActualTypeArguments();
            if (arguments.length > index) {
                return arguments[index];
            }
        }
        return String.class;
    }

    /**
     * Wildcards and type variables map to Object.class.
     */
    private static Class<?> rawClass(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        return Object.class;
    }
}
