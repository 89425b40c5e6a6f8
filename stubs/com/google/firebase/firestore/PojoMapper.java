// Stand-in for Cloud Firestore, written for this project. It runs in memory: no network, no cache.
package com.google.firebase.firestore;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Maps document fields onto objects, as DocumentSnapshot.toObject does.
 *
 * <p>The class needs a no-argument constructor (Kotlin data classes whose parameters all have
 * defaults have one). Each document field is stored through a public one-argument setter
 * {@code setName} (property "name", first letter lower-cased) if there is one, otherwise into the
 * non-static field of that name in the class or a superclass, final or not. Unknown fields are
 * ignored; missing ones keep the constructor's values. Conversion is strict: a value must already
 * have the target type, except that numbers convert between int, long, float and double (in
 * range), maps become objects of the target class, and list elements and map values are converted
 * by the declared type argument. Any mismatch throws a RuntimeException.
 */
final class PojoMapper {
    private static final Map<Class<?>, Map<String, Field>> FIELDS = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Map<String, Method>> SETTERS = new ConcurrentHashMap<>();

    private PojoMapper() {
    }

    static <T> T toObject(Map<String, Object> data, Class<T> clazz) {
        return clazz.cast(convert(data, clazz, ""));
    }

    /** A value for DocumentReference.set: plain objects become maps of their fields, recursively. */
    static Object serialize(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Number) {
            return value;
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        if (value instanceof Collection) {
            List<Object> list = new ArrayList<>();
            for (Object element : (Collection<?>) value) {
                list.add(serialize(element));
            }
            return list;
        }
        Map<String, Object> map = new LinkedHashMap<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // Non-string keys are turned into strings with String.valueOf here, whereas
                // Firestore refuses to serialize maps whose keys are not strings.
                map.put(String.valueOf(entry.getKey()), serialize(entry.getValue()));
            }
            return map;
        }
        try {
            // Every non-static, non-transient field is written whatever its access, and getters
            // and @Exclude are not consulted; Firestore instead reads public getters and public
            // fields and skips excluded properties.
            for (Map.Entry<String, Field> entry : fields(value.getClass()).entrySet()) {
                map.put(entry.getKey(), serialize(entry.getValue().get(value)));
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        return map;
    }

    private static Object convert(Object value, Type type, String where) {
        Class<?> target = rawClass(type);
        if (value == null) {
            if (target.isPrimitive()) {
                throw fail(null, target, where);
            }
            return null;
        }
        if (target == int.class || target == Integer.class) {
            return (int) toLong(value, target, where, Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        if (target == long.class || target == Long.class) {
            return toLong(value, target, where, Long.MIN_VALUE, Long.MAX_VALUE);
        }
        if (target == double.class || target == Double.class) {
            return toNumber(value, target, where).doubleValue();
        }
        if (target == float.class || target == Float.class) {
            return toNumber(value, target, where).floatValue();
        }
        if (target == boolean.class) {
            target = Boolean.class;
        }
        if (List.class.isAssignableFrom(target) || target == Collection.class) {
            if (!(value instanceof List) || !target.isAssignableFrom(ArrayList.class)) {
                throw fail(value, target, where);
            }
            List<Object> list = new ArrayList<>();
            Type elementType = typeArgument(type, 0);
            for (Object element : (List<?>) value) {
                list.add(convert(element, elementType, where + "[" + list.size() + "]"));
            }
            return list;
        }
        if (Map.class.isAssignableFrom(target)) {
            if (!(value instanceof Map) || !target.isAssignableFrom(LinkedHashMap.class)) {
                throw fail(value, target, where);
            }
            Map<String, Object> map = new LinkedHashMap<>();
            Type valueType = typeArgument(type, 1);
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                String key = String.valueOf(entry.getKey());
                map.put(key, convert(entry.getValue(), valueType, path(where, key)));
            }
            return map;
        }
        if (target.isInstance(value)) {
            return value instanceof Map || value instanceof List ? FirebaseFirestore.normalize(value) : value;
        }
        if (value instanceof Map && !target.isInterface() && !target.isEnum()
                && !Modifier.isAbstract(target.getModifiers()) && !target.getName().startsWith("java.")) {
            return toBean((Map<?, ?>) value, target, where);
        }
        // A string bound for an enum field ends here and throws, unlike Firestore, which maps a
        // string to the enum constant of that name; so an enum that serialize wrote as its name
        // cannot be read back.
        throw fail(value, target, where);
    }

    private static Object toBean(Map<?, ?> data, Class<?> clazz, String where) {
        Object object;
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            object = constructor.newInstance();
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Could not deserialize object. Class " + clazz.getName()
                    + " does not define a no-argument constructor.");
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize object. Cannot create " + clazz.getName(), e);
        }
        Map<String, Method> setters = setters(clazz);
        Map<String, Field> fields = fields(clazz);
        for (Map.Entry<?, ?> entry : data.entrySet()) {
            String name = String.valueOf(entry.getKey());
            String fieldWhere = path(where, name);
            try {
                Method setter = setters.get(name);
                Field field = fields.get(name);
                if (setter != null) {
                    setter.invoke(object, convert(entry.getValue(), setter.getGenericParameterTypes()[0], fieldWhere));
                } else if (field != null) {
                    // Private fields are set through reflection here, while Firestore only fills
                    // public fields or public setters.
                    field.set(object, convert(entry.getValue(), field.getGenericType(), fieldWhere));
                }
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Could not deserialize object. Cannot set '" + fieldWhere + "'", e);
            }
        }
        return object;
    }

    /** Non-static fields by name, the subclass's first, made accessible. */
    private static Map<String, Field> fields(Class<?> clazz) {
        return FIELDS.computeIfAbsent(clazz, c -> {
            Map<String, Field> fields = new LinkedHashMap<>();
            for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
                for (Field field : k.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()
                            && !fields.containsKey(field.getName())) {
                        field.setAccessible(true);
                        fields.put(field.getName(), field);
                    }
                }
            }
            return fields;
        });
    }

    /** Public one-argument setX methods by property name x. */
    private static Map<String, Method> setters(Class<?> clazz) {
        return SETTERS.computeIfAbsent(clazz, c -> {
            Map<String, Method> setters = new LinkedHashMap<>();
            for (Method method : c.getMethods()) {
                String name = method.getName();
                if (name.length() > 3 && name.startsWith("set") && method.getParameterCount() == 1
                        && !Modifier.isStatic(method.getModifiers())) {
                    setters.put(Character.toLowerCase(name.charAt(3)) + name.substring(4), method);
                }
            }
            return setters;
        });
    }

    private static long toLong(Object value, Class<?> target, String where, long min, long max) {
        Number number = toNumber(value, target, where);
        if (number instanceof Double) {
            double d = number.doubleValue();
            if (Double.isNaN(d) || d < min || d > max) {
                throw fail(value, target, where);
            }
        } else if (number.longValue() < min || number.longValue() > max) {
            throw fail(value, target, where);
        }
        return number.longValue();
    }

    private static Number toNumber(Object value, Class<?> target, String where) {
        if (!(value instanceof Number)) {
            throw fail(value, target, where);
        }
        return (Number) value;
    }

    private static Class<?> rawClass(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        if (type instanceof WildcardType) {
            return rawClass(((WildcardType) type).getUpperBounds()[0]);
        }
        return Object.class;
    }

    private static Type typeArgument(Type type, int index) {
        if (type instanceof ParameterizedType) {
            Type[] arguments = ((ParameterizedType) type).getActualTypeArguments();
            if (index < arguments.length) {
                return arguments[index];
            }
        }
        return Object.class;
    }

    private static String path(String where, String name) {
        return where.isEmpty() ? name : where + "." + name;
    }

    private static RuntimeException fail(Object value, Class<?> target, String where) {
        String type = value == null ? "null" : value.getClass().getName();
        return new RuntimeException("Could not deserialize object. Failed to convert value of type " + type
                + " to " + target.getName() + " (found in field '" + where + "')");
    }
}
