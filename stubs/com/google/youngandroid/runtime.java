// Stand-in for App Inventor's YAIL runtime (com.google.youngandroid.runtime), a Kawa module: the
// current form's environments, property and method calls with their argument coercions, and the
// primitives this screen calls.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;

import java.math.BigDecimal;
import java.util.ArrayList;

import kawa.standard.Scheme;

public class runtime extends ModuleBody {
    public static final runtime $instance = new runtime();
    /**
     * A live-development host sets this to TRUE before the screen loads; otherwise it stays FALSE.
     */
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    public static Object $Stthis$Mnform$St;
    public static Object $Stthe$Mnnull$Mnvalue$St = null;
    public static final ModuleMethod get$Mnproperty = new ModuleMethod($instance, 1, "get-property", 8194);
    public static final ModuleMethod yail$Mnequal$Qu = new ModuleMethod($instance, 2, "yail-equal?", 8194);
    public static final ModuleMethod yail$Mnnot$Mnequal$Qu = new ModuleMethod($instance, 3, "yail-not-equal?", 8194);
    public static final ModuleMethod string$Mncontains = new ModuleMethod($instance, 4, "string-contains", 8194);
    public static final ModuleMethod string$Mnsplit$Mnat$Mnfirst = new ModuleMethod($instance, 5, "string-split-at-first", 8194);
    public static final ModuleMethod yail$Mnlist$Mnget$Mnitem = new ModuleMethod($instance, 6, "yail-list-get-item", 8194);
    // What a value that will not coerce to the wanted type becomes.
    private static final Object NON_COERCIBLE = new Object();

    /**
     * The module's body: its definitions are the static fields above, so running it adds nothing.
     */
    public void run() {
    }

    @Override
    public Object apply2(ModuleMethod method, Object arg1, Object arg2) {
        switch (method.selector) {
            case 1: return sanitizeComponentData(call(componentOf(arg1), arg2, new Object[0]));
            case 2: return yailEqual(arg1, arg2) ? Boolean.TRUE : Boolean.FALSE;
            case 3: return yailEqual(arg1, arg2) ? Boolean.FALSE : Boolean.TRUE;
            case 5: return splitAtFirst(arg1.toString(), arg2.toString());
            case 6: return listGetItem(arg1, ((Number) arg2).intValue());
            default: return arg1.toString().contains(arg2.toString()) ? Boolean.TRUE : Boolean.FALSE;
        }
    }

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    public static void initRuntime() {
        setThisForm();
    }

    private static Object formField(String name) {
        try {
            return SlotGet.field.apply2($Stthis$Mnform$St, name);
        } catch (Throwable failure) {
            throw rethrow(failure);
        }
    }

    public static void addToCurrentFormEnvironment(Symbol name, Object value) {
        ((Environment) formField("form$Mnenvironment")).put(name, value);
    }

    /**
     * The form's own name answers the form, even before the form has bound itself.
     */
    public static Object lookupInCurrentFormEnvironment(Symbol name) {
        Environment environment = (Environment) formField("form$Mnenvironment");
        if (environment.isBound(name)) {
            return environment.get(name);
        }
        return name == formField("form$Mnname$Mnsymbol") ? $Stthis$Mnform$St : Boolean.FALSE;
    }

    public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) {
        ((Environment) formField("global$Mnvar$Mnenvironment")).put(name, value);
        return null;
    }

    public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) {
        Environment environment = (Environment) formField("global$Mnvar$Mnenvironment");
        return environment.isBound(name) ? environment.get(name) : defaultValue;
    }

    /**
     * Live mode: creates the component in its container at once, binds it in the form's
     * environment and field, runs its setup thunk unless that is FALSE, and initializes it.
     */
    public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object setupThunk) {
        try {
            Object component = Invoke.make.apply2(type, lookupInCurrentFormEnvironment((Symbol) containerName));
            addToCurrentFormEnvironment((Symbol) name, component);
            SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, name, component);
            if (setupThunk != Boolean.FALSE) {
                Scheme.applyToArgs.apply1(setupThunk);
            }
            ((Form) $Stthis$Mnform$St).callInitialize(component);
            return component;
        } catch (Throwable failure) {
            throw rethrow(failure);
        }
    }

    private static Object componentOf(Object component) {
        return component instanceof Symbol ? lookupInCurrentFormEnvironment((Symbol) component) : component;
    }

    private static Object call(Object target, Object method, Object[] args) {
        try {
            return ((Procedure) GetNamedPart.getNamedPart.apply2(target, method)).applyN(args);
        } catch (Throwable failure) {
            throw rethrow(failure);
        }
    }

    public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) {
        Object coerced = coerce(value, type);
        if (coerced == NON_COERCIBLE) {
            throw new YailRuntimeError("The property " + property + " of " + component + " needs a " + type
                    + " value, not " + getDisplayRepresentation(value), "Bad property value");
        }
        return call(componentOf(component), property, new Object[]{coerced});
    }

    public static Object callComponentMethod(Object component, Object method, Object args, Object types) {
        return call(componentOf(component), method, coerceArguments(method.toString(), args, types));
    }

    /**
     * Coerces the arguments to their types, then applies the primitive to them.
     */
    public static Object callYailPrimitive(Object primitive, Object args, Object types, Object blockName) {
        try {
            return ((Procedure) primitive).applyN(coerceArguments(blockName.toString(), args, types));
        } catch (Throwable failure) {
            throw rethrow(failure);
        }
    }

    private static Object[] coerceArguments(String operation, Object args, Object types) {
        ArrayList<Object> coerced = new ArrayList<>();
        for (Object rest = args; rest != LList.Empty; rest = ((Pair) rest).getCdr(), types = ((Pair) types).getCdr()) {
            Object value = coerce(((Pair) rest).getCar(), ((Pair) types).getCar());
            if (value == NON_COERCIBLE) {
                throw new YailRuntimeError("The operation " + operation + " cannot take the argument "
                        + getDisplayRepresentation(((Pair) rest).getCar()) + " as a " + ((Pair) types).getCar(),
                        "Bad arguments to " + operation);
            }
            coerced.add(value);
        }
        return coerced.toArray();
    }

    private static Object coerce(Object value, Object type) {
        switch (type.toString()) {
            case "number":
                return coerceToNumber(value);
            case "text":
                return value == null ? NON_COERCIBLE : getDisplayRepresentation(value);
            case "boolean":
                return value instanceof Boolean ? value : NON_COERCIBLE;
            case "component":
                value = componentOf(value);
                return value instanceof Component ? value : NON_COERCIBLE;
            default:
                return value;
        }
    }

    /**
     * Numbers stay as they are and texts that read as numbers become numbers.
     */
    private static Object coerceToNumber(Object value) {
        if (value instanceof Number) {
            return value;
        }
        try {
            return value instanceof CharSequence ? new BigDecimal(value.toString()) : NON_COERCIBLE;
        } catch (NumberFormatException notNumber) {
            return NON_COERCIBLE;
        }
    }

    /**
     * YAIL's =: Scheme's equal?, or two numbers (or texts of numbers) of equal value.
     */
    private static boolean yailEqual(Object a, Object b) {
        if (IsEqual.apply(a, b)) {
            return true;
        }
        Object x = coerceToNumber(a);
        Object y = coerceToNumber(b);
        return x != NON_COERCIBLE && y != NON_COERCIBLE && new BigDecimal(x.toString()).compareTo(new BigDecimal(y.toString())) == 0;
    }

    /**
     * The list of the text before and the text after the first at in text, or of text alone when
     * at is not in it.
     */
    private static LList splitAtFirst(String text, String at) {
        int index = text.indexOf(at);
        return index < 0 ? LList.list1(text) : LList.list2(text.substring(0, index), text.substring(index + at.length()));
    }

    /**
     * The item of a list at a 1-based index.
     */
    private static Object listGetItem(Object list, int index) {
        for (int i = 1; list instanceof Pair; i++, list = ((Pair) list).getCdr()) {
            if (i == index) {
                return ((Pair) list).getCar();
            }
        }
        throw new YailRuntimeError("Select list item: there is no item " + index + " in the list", "Invalid list index");
    }

    /**
     * Data from a component, as the blocks see it: texts as strings and Java null as the null
     * value.
     */
    public static Object sanitizeComponentData(Object data) {
        return data == null ? $Stthe$Mnnull$Mnvalue$St : data instanceof CharSequence ? data.toString() : data;
    }

    public static Object signalRuntimeError(Object message, Object errorType) {
        throw new YailRuntimeError(message.toString(), errorType.toString());
    }

    public static String getDisplayRepresentation(Object value) {
        return String.valueOf(value);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
