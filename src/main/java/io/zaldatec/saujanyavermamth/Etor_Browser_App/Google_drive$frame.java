/*
 * Routes each compiled procedure of the Google_drive screen to its Java body by the ModuleMethod's
 * integer selector, with one apply method per argument count. apply0 covers the screen's
 * definition, its component setup methods and the event handlers that take no arguments. apply1,
 * apply2 and apply4 cover the form-environment, registration and dispatch helpers, and applyN
 * covers the one five-argument handler. Static setup methods are called on the class, while
 * handlers and helpers are called on the screen held in $main. Calls to Java void methods return
 * Values.empty as their result, and selectors a method does not list go to the ModuleBody method
 * of the same arity.
 */
package io.zaldatec.saujanyavermamth.Etor_Browser_App;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * The module frame of Google_drive: it runs each of the screen's ModuleMethods by its selector,
 * the thunks through the static methods and the handlers through $main.
 */
public class Google_drive$frame extends ModuleBody {
    /**
     * The screen that every instance selector acts on; it is read on each such call, so while it
     * is null those selectors throw NullPointerException.
     */
    public Google_drive $main;

    @Override
    public Object apply0(ModuleMethod method) throws Throwable {
        switch (method.selector) {
            // $define returns nothing, so Values.empty is returned as the procedure's result, the
            // same pattern as every void call below.
            case 18:
                $main.$define();
                return Values.empty;
            // Selectors 17, 19 to 22 and every SetupRepl/Setup pair below call static methods and
            // so work even while $main is unset.
            case 17: return Google_drive.nullValue();
            case 19: return Google_drive.urlPrefix();
            case 20: return Google_drive.idValue();
            case 21: return Google_drive.getUrlValue();
            case 22: return Google_drive.formSetup();
            // Initialize and the other event handlers (44, 55, 60, 63, 66 and 68) are instance
            // methods, so they go through $main.
            case 23: return $main.Google_drive$Initialize();
            case 24: return Google_drive.space1SetupRepl();
            case 25: return Google_drive.space1Setup();
            case 26: return Google_drive.space9SetupRepl();
            case 27: return Google_drive.space9Setup();
            case 28: return Google_drive.image1SetupRepl();
            case 29: return Google_drive.image1Setup();
            case 30: return Google_drive.label1SetupRepl();
            case 31: return Google_drive.label1Setup();
            case 32: return Google_drive.webViewer1SetupRepl();
            case 33: return Google_drive.webViewer1Setup();
            case 34: return Google_drive.space2SetupRepl();
            case 35: return Google_drive.space2Setup();
            case 36: return Google_drive.horizontalArrangement1SetupRepl();
            case 37: return Google_drive.horizontalArrangement1Setup();
            case 38: return Google_drive.space3SetupRepl();
            case 39: return Google_drive.space3Setup();
            case 40: return Google_drive.label2SetupRepl();
            case 41: return Google_drive.label2Setup();
            case 42: return Google_drive.urlTextboxSetupRepl();
            case 43: return Google_drive.urlTextboxSetup();
            case 44: return $main.URL_Textbox$GotFocus();
            case 45: return Google_drive.space4SetupRepl();
            case 46: return Google_drive.space4Setup();
            case 47: return Google_drive.space8SetupRepl();
            case 48: return Google_drive.space8Setup();
            case 49: return Google_drive.horizontalArrangement2SetupRepl();
            case 50: return Google_drive.horizontalArrangement2Setup();
            case 51: return Google_drive.space6SetupRepl();
            case 52: return Google_drive.space6Setup();
            case 53: return Google_drive.downloadSetupRepl();
            case 54: return Google_drive.downloadSetup();
            case 55: return $main.download$Click();
            case 56: return Google_drive.space5SetupRepl();
            case 57: return Google_drive.space5Setup();
            case 58: return Google_drive.linkSetupRepl();
            case 59: return Google_drive.linkSetup();
            case 60: return $main.link$Click();
            case 61: return Google_drive.space7SetupRepl();
            case 62: return Google_drive.space7Setup();
            case 63: return $main.Clock1$Timer();
            case 64: return Google_drive.floatingActionButton1SetupRepl();
            case 65: return Google_drive.floatingActionButton1Setup();
            case 66: return $main.Floating_Action_Button1$Click();
            // Selector 67 is not here: the OnDownloadNeeded handler takes five arguments and is
            // served by applyN instead.
            case 68: return $main.ExtendedWebViewer1$OnDownloadFinished();
            // A selector that is missing from this switch is not run by any screen method here; it
            // goes to ModuleBody's own apply0.
            default: return super.apply0(method);
        }
    }

    @Override
    public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
        switch (method.selector) {
            case 1: return $main.getSimpleName(arg1);
            case 2:
                $main.androidLogForm(arg1);
                return Values.empty;
            // Selectors 4 and 6 cast arg1 to Symbol, so an argument of any other type throws
            // ClassCastException before the lookup.
            case 4: return $main.lookupInFormEnvironment((Symbol) arg1);
            // The Java boolean is boxed as Boolean.TRUE or Boolean.FALSE rather than as a fresh
            // object.
            case 6: return $main.isBoundInFormEnvironment((Symbol) arg1) ? Boolean.TRUE : Boolean.FALSE;
            case 11:
                $main.addToFormDoAfterCreation(arg1);
                return Values.empty;
            case 12:
                $main.sendError(arg1);
                return Values.empty;
            case 13:
                $main.processException(arg1);
                return Values.empty;
            default: return super.apply1(method, arg1);
        }
    }

    @Override
    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        switch (method.selector) {
            case 3:
                $main.addToFormEnvironment((Symbol) arg1, arg2);
                return Values.empty;
            // Selector 4 is also handled in apply1; this two-argument form passes arg2 as well,
            // which the one-argument form leaves out.
            case 4: return $main.lookupInFormEnvironment((Symbol) arg1, arg2);
            case 7:
                $main.addToGlobalVarEnvironment((Symbol) arg1, arg2);
                return Values.empty;
            case 8:
                $main.addToEvents(arg1, arg2);
                return Values.empty;
            case 10:
                $main.addToGlobalVars(arg1, arg2);
                return Values.empty;
            case 16: return $main.lookupHandler(arg1, arg2);
            default: return super.apply2(method, arg1, arg2);
        }
    }

    @Override
    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        switch (method.selector) {
            case 9:
                $main.addToComponents(arg1, arg2, arg3, arg4);
                return Values.empty;
            case 14:
                // The casts make an argument of the wrong type throw ClassCastException, and the
                // boolean result is boxed as in selector 6.
                return $main.dispatchEvent((Component) arg1, (String) arg2, (String) arg3, (Object[]) arg4)
                        ? Boolean.TRUE : Boolean.FALSE;
            case 15:
                // The third argument becomes a Java boolean by identity with Boolean.FALSE, so
                // only that exact object gives false and every other value, null included, gives
                // true.
                $main.dispatchGenericEvent((Component) arg1, (String) arg2, arg3 != Boolean.FALSE, (Object[]) arg4);
                return Values.empty;
            default: return super.apply4(method, arg1, arg2, arg3, arg4);
        }
    }

    @Override
    public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
        // This is the only selector that takes a variable argument list. args must hold at least
        // five elements: extra elements are ignored, and fewer throw
        // ArrayIndexOutOfBoundsException.
        if (method.selector == 67) {
            return $main.ExtendedWebViewer1$OnDownloadNeeded(args[0], args[1], args[2], args[3], args[4]);
        }
        return super.applyN(method, args);
    }
}
