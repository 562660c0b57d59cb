// Stand-in for Kawa's gnu.kawa.functions.GetNamedPart: obj:name, a procedure that calls obj's method name.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import gnu.mapping.Values;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GetNamedPart extends Procedure {
    public static final GetNamedPart getNamedPart = new GetNamedPart();
    private static final Object NO = new Object();

    @Override
    public Object applyN(Object[] args) {
        Object object = args[0];
        String name = args[1].toString();
        return new Procedure() {
            @Override
            public Object applyN(Object[] callArgs) throws Throwable {
                return invoke(object, name, callArgs);
            }
        };
    }

    /**
     * Calls the public method of that name and argument count whose parameters take the arguments,
     * numbers converted to the parameter's type. A void method answers Values.empty.
     */
    static Object invoke(Object object, String name, Object[] args) throws Throwable {
        // The first method that getMethods lists and that fits the arguments is called, and that
        // order is unspecified; Kawa instead picks the most specific applicable method. Fields are
        // never read here.
        for (Method method : object.getClass().getMethods()) {
            if (!method.getName().equals(name) || method.getParameterCount() != args.length) {
                continue;
            }
            Class<?>[] types = method.getParameterTypes();
            Object[] converted = new Object[args.length];
            int i = 0;
            while (i < args.length && (converted[i] = convert(types[i], args[i])) != NO) {
                i++;
            }
            if (i < args.length) {
                continue;
            }
            try {
                Object result = method.invoke(object, converted);
                return method.getReturnType() == void.class ? Values.empty : result;
            } catch (InvocationTargetException failure) {
                throw failure.getCause();
            }
        }
        throw new NoSuchMethodException(object.getClass().getName() + "." + name + " with " + args.length + " arguments");
    }

    private static Object convert(Class<?> type, Object value) {
        if (value instanceof Number) {
            Number number = (Number) value;
            if (type == int.class || type == Integer.class) {
                return number.intValue();
            } else if (type == long.class || type == Long.class) {
                return number.longValue();
            } else if (type == float.class || type == Float.class) {
                return number.floatValue();
            } else if (type == double.class || type == Double.class) {
                return number.doubleValue();
            }
        }
        if (type == String.class && value instanceof CharSequence) {
            return value.toString();
        }
        if (type == boolean.class) {
            return value instanceof Boolean ? value : NO;
        }
        return value == null ? (type.isPrimitive() ? NO : null) : type.isInstance(value) ? value : NO;
    }
}
