package com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Reads the type arguments a screen or presenter declares (MvpBaseActivity&lt;SomePresenter&gt;,
 * BasePresenter&lt;View, SomeViewModel&gt;) from its class hierarchy.
 */
public class GenericUtils {

    /** A new instance of the index-th type argument of the object's generic superclass; null if there is none. */
    public static <T> T getGenericClass(Object owner, int index) {
        // Returns null when no class argument is found at that index.
        Class<T> type = typeArgument(owner.getClass(), index);
        if (type == null) {
            return null;
        }
        // This needs an accessible no-argument constructor. Without one, the result is null.
        try {
            return type.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            return null;
        }
    }

    /** The index-th type argument of the object's generic superclass, as a class. */
    public static <T> Class<T> getGenericViewModelClass(Object owner, int index) {
        return typeArgument(owner.getClass(), index);
    }

    @SuppressWarnings("unchecked")
    private static <T> Class<T> typeArgument(Class<?> start, int index) {
        // Walks up the superclasses. A screen that extends another screen finds the type arguments
        // its ancestor declared.
        for (Class<?> type = start; type != null && type != Object.class; type = type.getSuperclass()) {
            Type superType = type.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type[] arguments = ((ParameterizedType) superType).getActualTypeArguments();
                // An index out of range at one level does not end the search; the walk moves on to
                // the next superclass.
                if (index < arguments.length) {
                    Type argument = arguments[index];
                    // For a parameterized argument, only its raw class is used, e.g. List<String>
                    // gives List.
                    if (argument instanceof ParameterizedType) {
                        argument = ((ParameterizedType) argument).getRawType();
                    }
                    // A type variable (class A<P> extends Base<P>) is not a Class, so the search
                    // goes one level higher.
                    if (argument instanceof Class) {
                        return (Class<T>) argument;
                    }
                }
            }
        }
        return null;
    }
}
