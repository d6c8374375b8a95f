/*
 * Maps each field declared on an object to the text of its getter's result, finding each getter
 * through JavaBeans introspection. A reflection error is logged and ends the loop, so the map then
 * holds only the fields read before the failure.
 */
package com.lansatro.common.util;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReflectUtils {

    private static final Logger logger = LoggerFactory.getLogger(ReflectUtils.class);

    public static Map<String, String> reflect(Object obj) {
        Map<String, String> mapping = new HashMap<String, String>();
        try {
            if (null == obj) {
                // A null object yields null rather than an empty map.
                return null;
            }
            PropertyDescriptor pd = null;
            Method method = null;
            // getDeclaredFields lists only fields declared on this class, not inherited ones.
            Field[] fields = obj.getClass().getDeclaredFields();
            Object ret = null;
            String value = null;
            for (Field f : fields) {
                if (f.getName().equals("serialVersionUID") || f.getName().equals("isLegal")) {
                    continue;
                }
                // PropertyDescriptor needs a getter for the field (getX, or isX for a boolean); a
                // field without one throws IntrospectionException.
                pd = new PropertyDescriptor(f.getName(), obj.getClass());
                method = pd.getReadMethod();
                ret = method.invoke(obj);
                // A null property value is stored as an empty string, so the map never holds null
                // values.
                value = ret==null ? "" : ret.toString();
                mapping.put(f.getName(), value);
            }
        } catch (SecurityException e) {
            logger.error("reflect(Object)", e);
        } catch (IllegalArgumentException e) {
            logger.error("reflect(Object)", e);
        } catch (IntrospectionException e) {
            logger.error("reflect(Object)", e);
        } catch (IllegalAccessException e) {
            logger.error("reflect(Object)", e);
        } catch (InvocationTargetException e) {
            logger.error("reflect(Object)", e);
        }
        return mapping;
    }
}
