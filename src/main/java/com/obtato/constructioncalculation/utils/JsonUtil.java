/*
 * Converts org.json objects into HTTP request bodies, or copies them into the fields of a Java
 * object.
 */
package com.obtato.constructioncalculation.utils;

import cz.msebera.android.httpclient.HttpEntity;
import cz.msebera.android.httpclient.entity.ByteArrayEntity;
import cz.msebera.android.httpclient.message.BasicHeader;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {
    /**
     * json直接转HttpEntity *
     *
     * @param json
     * @return
     */
    public static HttpEntity Json2Entity(JSONObject json) {
        // The body is the JSON text, encoded as UTF-8 and labelled application/json.
        ByteArrayEntity se = new ByteArrayEntity(json.toString().getBytes(StandardCharsets.UTF_8));
        se.setContentType(new BasicHeader("Content-Type", "application/json"));
        return se;
    }

    /**
     * json反序列化*
     *
     * @param json
     * @param javaBean
     * @return
     * @throws IllegalAccessException
     * @throws JSONException
     */
    public static Object toBean(JSONObject json, Object javaBean)
            throws IllegalAccessException, JSONException {
        // Only fields declared on the object's own class are filled, not inherited ones. Each of
        // those fields needs a key with the same name, otherwise JSONException is thrown. The
        // value must fit the field's type. The same instance is returned.
        Class<? extends Object> clazz = javaBean.getClass();
        Field[] fields = clazz.getDeclaredFields();
        for (Field f : fields) {
            f.setAccessible(true);
            f.set(javaBean, json.get(f.getName()));
        }
        return javaBean;
    }
}
