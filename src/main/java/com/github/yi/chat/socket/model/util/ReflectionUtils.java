/*
 * Reads the type arguments a class passes to its direct generic superclass, for example Book for
 * BookManager extends GenericManager<Book>. The lookups differ in what they return when an
 * argument cannot be resolved. The getSuperClassGenericType pair falls back to Object.class, and
 * getSuperClassType and getGenericSuperclass return null. getGenericSuperClassType keeps
 * unwrapping nested types until it reaches a Class, or returns null. Only the immediate superclass
 * is examined.
 */
package com.github.yi.chat.socket.model.util;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ReflectionUtils  {

    private static final Map<String, Class<?>> classCaches = new ConcurrentHashMap<String, Class<?>>(64);

    /**
     * 通过反射,获得定义Class时声明的父类的泛型参数的类型. 如: public BookManager extends GenericManager<Book>
     *
     * @param clazz          The class to introspect
     * @param argumentIndex  the index of the generic argument type to return
     * @return the Class object. 返回Object.class表示无法取得泛型的类型
     */
    @SuppressWarnings("unchecked")
    public static Class getSuperClassGenericType(Class clazz, int argumentIndex) {
        // Returns Object.class rather than null in three cases: the superclass is not
        // parameterized, the index is out of range, or the argument is not a plain Class. A
        // List<String> argument is a ParameterizedType, so it also gives Object.class.
        Type superClass = clazz.getGenericSuperclass();
        if (!(superClass instanceof ParameterizedType)) {
            return Object.class;
        }

        Type[] arguments = ((ParameterizedType)superClass).getActualTypeArguments();
        if ((argumentIndex >= arguments.length) || (argumentIndex < 0)) {
            return Object.class;
        }

        if (!(arguments[argumentIndex] instanceof Class)) {
            return Object.class;
        }

        return (Class)arguments[argumentIndex];
    }

    /**
     * 通过反射,获得定义Class时声明的父类的泛型参数的类型. 如: public BookManager extends
     * GenericManager<Book>
     * 
     * @param clazz
     *            clazz The class to introspect
     * @return the first generic declaration, or <code>Object.class</code> if cannot be determined
     */

    @SuppressWarnings("unchecked")
    public static <T> Class<T> getSuperClassGenericType(Class clazz) {
        return getSuperClassGenericType(clazz, 0);
    }

    /**
     * 返回父类声明中指定位置的泛型参数，父类未参数化时返回null
     */
    public static Class getSuperClassType(Class clazz, int argumentIndex) {
        // Handles the same cases as getSuperClassGenericType, but returns null instead of
        // Object.class for every unresolved case.
        Type superClass = clazz.getGenericSuperclass();
        if (superClass == null) {
            return null;
        } else if (!(superClass instanceof ParameterizedType)) {
            return null;
        }

        ParameterizedType parameterizedType = (ParameterizedType)superClass;
        if (parameterizedType == null) {
            return null;
        }

        Type[] arguments = parameterizedType.getActualTypeArguments();

        if (arguments != null && arguments.length > 0 && arguments.length > argumentIndex
            && arguments[argumentIndex] instanceof Class) {
            return (Class)arguments[argumentIndex];
        }

        return null;
    }

    public static Class getGenericSuperclass(Class clazz, int argumentIndex) {
        Type superClass = clazz.getGenericSuperclass();
        if (superClass == null) {
            return null;
        } else if (!(superClass instanceof ParameterizedType)) {
            return null;
        }

        // The guard above lets only a ParameterizedType reach this point, so the result is the
        // chosen argument when it is a Class, and null otherwise.
        if (superClass instanceof WildcardType) {
            superClass = ((WildcardType)superClass).getUpperBounds()[0];
        } else if (superClass instanceof TypeVariable) {
            superClass = ((TypeVariable)superClass).getBounds()[0];
        } else if (superClass instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType)superClass;
            if (parameterizedType == null) {
                return null;
            }

            Type[] arguments = parameterizedType.getActualTypeArguments();

            if (arguments == null || arguments.length <= 0 || arguments.length <= argumentIndex) {
                return null;
            }

            Type argument = arguments[argumentIndex];
            if (argument instanceof TypeVariable<?>) {
                // Each call prints the kind of argument to standard output, whatever the outcome.
                System.out.println("第个泛型参数类型是类型变量" + argument + "，无法实例化。");
            } else if (argument instanceof WildcardType) {
                System.out.println("第个泛型参数类型是通配符表达式" + argument + "，无法实例化。");
            } else if (argument instanceof Class) {
                System.out.println("第个泛型参数类型是:" + argument + "，可以直接实例化对象");
            }

            return argument instanceof Class ? (Class)argument : null;

        } else if (superClass instanceof GenericArrayType) {
            superClass = ((GenericArrayType)superClass).getGenericComponentType();
        }

        return (Class)superClass;
    }

    public static Class getGenericSuperClassType(Class clazz, int argumentIndex) {

        Type superClass = clazz.getGenericSuperclass();
        if (superClass == null) {
            return null;
        } else if (!(superClass instanceof ParameterizedType)) {
            return null;
        }

        // Unwraps one level per pass until a Class is reached. A wildcard gives its first upper
        // bound, a type variable its first bound, an array its component type, and a parameterized
        // type its argument at the same index. So Base<String, Map<Integer, Long>> with index 1
        // gives Long.class, while Base<String, List<Integer>> with index 1 gives null.
        while ((superClass instanceof Class) == false) {
            if (superClass instanceof WildcardType) {
                superClass = ((WildcardType)superClass).getUpperBounds()[0];
            } else if (superClass instanceof TypeVariable) {
                // An unbounded type variable has Object as its bound. So Foo<T> extends Base<T>
                // with index 0 gives Object.class.
                superClass = ((TypeVariable)superClass).getBounds()[0];
            } else if (superClass instanceof ParameterizedType) {
                ParameterizedType parameterizedType = (ParameterizedType)superClass;
                if (parameterizedType == null) {
                    return null;
                }

                Type[] arguments = parameterizedType.getActualTypeArguments();

                if (arguments == null || arguments.length <= 0 || arguments.length <= argumentIndex) {
                    return null;
                } else {
                    superClass = arguments[argumentIndex];
                }
            } else if (superClass instanceof GenericArrayType) {
                superClass = ((GenericArrayType)superClass).getGenericComponentType();
            }
        }
        return (Class)superClass;
    }

}
