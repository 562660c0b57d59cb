/*
 * Builds one App Inventor screen that turns a Google Drive sharing link typed into URL_Textbox
 * into a direct-download link, then either loads that link in a hidden web viewer so the file is
 * downloaded or offers it through a share button. run(CallContext) walks the screen's declarations
 * in order: three global text variables, the screen's properties, its components and their event
 * handlers. In the REPL each declaration is applied to the live form at once; otherwise it is
 * queued on one of four lists, which $define drains to create components, evaluate globals, force
 * the screen setup, apply component properties and call Initialize, in that order. Events arrive
 * in dispatchEvent, which finds a handler ModuleMethod by name in form$Mnenvironment.
 * download$Click and link$Click both derive g$Get_URL from the text box, the share button later
 * reads it, and the extension's download events answer with toasts.
 */
package io.zaldatec.saujanyavermamth.Etor_Browser_App;

import com.ghostfox.moliata.ExtendedWebViewer;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.MakeroidFab;
import com.google.appinventor.components.runtime.Sharing;
import com.google.appinventor.components.runtime.SpaceView;
import com.google.appinventor.components.runtime.TextBox;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;
import com.vishwas.Dialogs;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * Extends Form so the runtime can show it as a screen and hand its events to dispatchEvent and
 * dispatchGenericEvent, and implements Runnable so $define can run the declarations through run().
 * The instance methods below are the event handlers, and the static methods are the bodies of the
 * setup thunks that run() registers.
 */
public class Google_drive extends Form implements Runnable {
    /**
     * Static handle to the live screen: run() clears it to null, and $define sets it to this once
     * the declarations have run and before any component is created.
     */
    public static Google_drive Google_drive;
    /**
     * Zero-argument ModuleMethods that wrap the static setup and value methods further down. They
     * are static but are assigned in the constructor, so they stay null until a Google_drive has
     * been built, and run() must not queue them before then. Each component has a Repl thunk and a
     * non-Repl thunk that apply the same properties; run() picks one by the REPL flag.
     */
    static ModuleMethod nullValueThunk = null;
    static ModuleMethod image1SetupReplThunk = null;
    static ModuleMethod image1SetupThunk = null;
    static ModuleMethod label1SetupReplThunk = null;
    static ModuleMethod label1SetupThunk = null;
    static ModuleMethod webViewer1SetupReplThunk = null;
    static ModuleMethod webViewer1SetupThunk = null;
    static ModuleMethod space2SetupReplThunk = null;
    static ModuleMethod space2SetupThunk = null;
    static ModuleMethod horizontalArrangement1SetupReplThunk = null;
    static ModuleMethod horizontalArrangement1SetupThunk = null;
    /**
     * Yields the starting value of g$URL, the fixed direct-download prefix that both click
     * handlers join with an extracted file id.
     */
    static ModuleMethod urlPrefixThunk = null;
    static ModuleMethod space3SetupReplThunk = null;
    static ModuleMethod space3SetupThunk = null;
    static ModuleMethod label2SetupReplThunk = null;
    static ModuleMethod label2SetupThunk = null;
    static ModuleMethod urlTextboxSetupReplThunk = null;
    static ModuleMethod urlTextboxSetupThunk = null;
    static ModuleMethod space4SetupReplThunk = null;
    static ModuleMethod space4SetupThunk = null;
    static ModuleMethod space8SetupReplThunk = null;
    static ModuleMethod space8SetupThunk = null;
    /**
     * Yields the empty starting value of g$Get_ID, which the click handlers overwrite each time
     * they cut an id out of a sharing link.
     */
    static ModuleMethod idValueThunk = null;
    static ModuleMethod horizontalArrangement2SetupReplThunk = null;
    static ModuleMethod horizontalArrangement2SetupThunk = null;
    static ModuleMethod space6SetupReplThunk = null;
    static ModuleMethod space6SetupThunk = null;
    static ModuleMethod downloadSetupReplThunk = null;
    static ModuleMethod downloadSetupThunk = null;
    static ModuleMethod space5SetupReplThunk = null;
    static ModuleMethod space5SetupThunk = null;
    static ModuleMethod linkSetupReplThunk = null;
    static ModuleMethod linkSetupThunk = null;
    /**
     * Yields the empty starting value of g$Get_URL. The share button reads this variable, but it
     * stays hidden until link$Click has set the variable.
     */
    static ModuleMethod getUrlValueThunk = null;
    static ModuleMethod space7SetupReplThunk = null;
    static ModuleMethod space7SetupThunk = null;
    static ModuleMethod floatingActionButton1SetupReplThunk = null;
    static ModuleMethod floatingActionButton1SetupThunk = null;
    /**
     * run() wraps this thunk in a Promise, and $define forces it only after every component exists
     * and every global has been bound, so the screen properties are set before any component's own
     * properties.
     */
    static ModuleMethod formSetupThunk = null;
    static ModuleMethod space1SetupReplThunk = null;
    static ModuleMethod space1SetupThunk = null;
    static ModuleMethod space9SetupReplThunk = null;
    static ModuleMethod space9SetupThunk = null;
    /**
     * Source file name stored with every PairWithPosition type list below, together with a numeric
     * position for that list.
     */
    private static final String YAIL_PATH =
            "/tmp/1559370649536_0.6813110142493928-0/youngandroidproject/../src/io/zaldatec/exampleuser/Etor_Browser_App/Google_drive.yail";
    /**
     * Symbols naming runtime procedures, properties, components, events and handler keys.
     * readResolve in the static block turns each new SimpleSymbol into the interned instance, so a
     * symbol built from the same name elsewhere, such as by string$To$Symbol in dispatchEvent,
     * reaches the same environment binding.
     */
    static final SimpleSymbol Sym$any;
    static final SimpleSymbol Sym$lookupHandler;
    static final SimpleSymbol Sym$dispatchGenericEvent;
    static final SimpleSymbol Sym$dispatchEvent;
    static final SimpleSymbol Sym$sendError;
    static final SimpleSymbol Sym$addToFormDoAfterCreation;
    static final SimpleSymbol Sym$addToGlobalVars;
    static final SimpleSymbol Sym$addToComponents;
    static final SimpleSymbol Sym$addToEvents;
    static final SimpleSymbol Sym$addToGlobalVarEnvironment;
    static final SimpleSymbol Sym$isBoundInFormEnvironment;
    static final SimpleSymbol Sym$lookupInFormEnvironment;
    static final SimpleSymbol Sym$addToFormEnvironment;
    static final SimpleSymbol Sym$androidLogForm;
    static final SimpleSymbol Sym$getSimpleName;
    /**
     * Fully qualified class names that $define passes to Invoke.make to build each component with
     * its container as the argument. The $Repl copies carry the same text and go to
     * runtime.addComponentWithinRepl instead.
     */
    static final FString Str$Sharing1Type;
    static final FString Str$Sharing1Type$Repl;
    static final FString Str$Dialogs1Type;
    static final FString Str$Dialogs1Type$Repl;
    /**
     * Event name and handler key for the extension's download-finished event; run() binds the
     * handler under the key and registers the event under the name.
     */
    static final SimpleSymbol Sym$OnDownloadFinished;
    static final SimpleSymbol Sym$ExtendedWebViewer1$OnDownloadFinished;
    static final SimpleSymbol Sym$text;
    /**
     * Argument type lists, one type symbol per argument, passed to callYailPrimitive and
     * callComponentMethod so the runtime can coerce each argument before the call. Each list must
     * be as long as the argument list it goes with, for example a single text for a ShowToast
     * message.
     */
    static final PairWithPosition Types$DownloadFinishedToast;
    static final SimpleSymbol Sym$OnDownloadNeeded;
    static final SimpleSymbol Sym$ExtendedWebViewer1$OnDownloadNeeded;
    /**
     * Five text types, one for each element of the argument list that
     * ExtendedWebViewer1$OnDownloadNeeded builds for DownloadFile.
     */
    static final PairWithPosition Types$DownloadFile;
    static final SimpleSymbol Sym$$url;
    static final SimpleSymbol Sym$DownloadFile;
    static final PairWithPosition Types$DownloadNeededToast;
    static final FString Str$ExtendedWebViewer1Type;
    static final FString Str$ExtendedWebViewer1Type$Repl;
    static final SimpleSymbol Sym$Floating_Action_Button1$Click;
    /**
     * Type lists for the share button: FabJoin types the two texts being joined, and FabShare
     * types the single message passed to ShareMessage.
     */
    static final PairWithPosition Types$FabShare;
    static final PairWithPosition Types$FabJoin;
    static final SimpleSymbol Sym$ShareMessage;
    static final SimpleSymbol Sym$Sharing1;
    static final FString Str$Floating_Action_Button1Type;
    /**
     * IntNum values for property settings. Where a value is made from a two-int array, the words
     * are read low word first. With a second word of 0, the first word's bit pattern counts as
     * unsigned, so a negative int there yields a positive value above 2^31 instead of a negative
     * one.
     */
    static final IntNum Num$FabRippleColor;
    static final SimpleSymbol Sym$RippleColor;
    static final SimpleSymbol Sym$IconName;
    static final IntNum Num$FabBackgroundColor;
    static final FString Str$Floating_Action_Button1Type$Repl;
    static final SimpleSymbol Sym$Timer;
    static final SimpleSymbol Sym$Clock1$Timer;
    /**
     * The keyboard-state tests compare two values of any type, so the isKeyboardVisible property
     * is passed to yail-equal? without coercion.
     */
    static final PairWithPosition Types$TimerKeyboardVisible;
    static final PairWithPosition Types$TimerKeyboardHidden;
    static final SimpleSymbol Sym$isKeyboardVisible;
    static final FString Str$Clock1Type;
    static final FString Str$Clock1Type$Repl;
    static final FString Str$Space7Type;
    static final IntNum Num$Space7Width;
    static final SimpleSymbol Sym$Space7;
    static final FString Str$Space7Type$Repl;
    static final SimpleSymbol Sym$link$Click;
    /**
     * Type lists for link$Click. They mirror the download$Click ones call for call, because each
     * primitive call in a handler names its own list.
     */
    static final PairWithPosition Types$LinkEmptyToast;
    static final PairWithPosition Types$LinkInvalidToast;
    static final PairWithPosition Types$LinkContainsDirect;
    static final PairWithPosition Types$LinkJoin;
    static final SimpleSymbol Sym$number;
    static final PairWithPosition Types$LinkSelect;
    static final PairWithPosition Types$LinkSplit;
    static final PairWithPosition Types$LinkContainsOpen;
    static final PairWithPosition Types$LinkNotEqual;
    static final FString Str$LinkType;
    static final IntNum Num$LinkWidth;
    static final IntNum Num$LinkHeight;
    static final SimpleSymbol Sym$link;
    static final FString Str$LinkType$Repl;
    static final FString Str$Space5Type;
    static final SimpleSymbol Sym$Space5;
    static final FString Str$Space5Type$Repl;
    static final SimpleSymbol Sym$Click;
    static final SimpleSymbol Sym$download$Click;
    /**
     * Type lists for download$Click: the not-equal test, the two contains tests, the split and
     * select that extract the id, the join that builds the link, and the GoToUrl and ShowToast
     * calls.
     */
    static final PairWithPosition Types$DownloadEmptyToast;
    static final SimpleSymbol Sym$ShowToast;
    static final SimpleSymbol Sym$Dialogs1;
    static final PairWithPosition Types$DownloadGoToDirect;
    static final PairWithPosition Types$DownloadContainsDirect;
    static final PairWithPosition Types$DownloadGoToJoined;
    static final SimpleSymbol Sym$GoToUrl;
    static final PairWithPosition Types$DownloadJoin;
    static final PairWithPosition Types$DownloadSelect;
    static final PairWithPosition Types$DownloadSplit;
    static final SimpleSymbol Sym$list;
    static final PairWithPosition Types$DownloadContainsOpen;
    static final PairWithPosition Types$DownloadNotEqual;
    static final FString Str$DownloadType;
    static final SimpleSymbol Sym$Shape;
    static final IntNum Num$DownloadWidth;
    static final IntNum Num$DownloadHeight;
    static final SimpleSymbol Sym$download;
    static final FString Str$DownloadType$Repl;
    static final FString Str$Space6Type;
    static final IntNum Num$Space6Width;
    static final SimpleSymbol Sym$Space6;
    static final FString Str$Space6Type$Repl;
    static final FString Str$HorizontalArrangement2Type;
    static final IntNum Num$HorizontalArrangement2Height;
    static final SimpleSymbol Sym$Horizontal_Arrangement2;
    static final FString Str$HorizontalArrangement2Type$Repl;
    static final FString Str$Space8Type;
    static final IntNum Num$Space8Height;
    static final SimpleSymbol Sym$Space8;
    static final FString Str$Space8Type$Repl;
    static final FString Str$Space4Type;
    static final IntNum Num$Space4Width;
    static final SimpleSymbol Sym$Space4;
    static final FString Str$Space4Type$Repl;
    static final SimpleSymbol Sym$GotFocus;
    static final SimpleSymbol Sym$URL_Textbox$GotFocus;
    static final SimpleSymbol Sym$TimerEnabled;
    static final SimpleSymbol Sym$Clock1;
    static final IntNum Num$CursorColor;
    static final SimpleSymbol Sym$CursorColor;
    static final FString Str$URL_TextboxType;
    /**
     * Shared small integers. Num$One sets TextAlignment and the download button's Shape; Num$Two
     * sets Horizontal_Arrangement1's AlignVertical and is also the 1-based item picked after
     * splitting a link; Num$Three sets the screen's AlignHorizontal and the link button's Shape.
     */
    static final IntNum Num$One;
    static final SimpleSymbol Sym$TextAlignment;
    static final SimpleSymbol Sym$Hint;
    static final IntNum Num$HighlightColor;
    static final SimpleSymbol Sym$HighlightColor;
    static final SimpleSymbol Sym$CursorVisible;
    static final IntNum Num$TextboxBackgroundColor;
    static final SimpleSymbol Sym$BackgroundColor;
    static final SimpleSymbol Sym$URL_Textbox;
    static final FString Str$URL_TextboxType$Repl;
    static final FString Str$Label2Type;
    static final IntNum Num$Label2TextColor;
    static final IntNum Num$Label2Typeface;
    static final SimpleSymbol Sym$FontTypeface;
    static final IntNum Num$Label2FontSize;
    static final SimpleSymbol Sym$FontSize;
    static final SimpleSymbol Sym$Label2;
    static final FString Str$Label2Type$Repl;
    static final FString Str$Space3Type;
    static final IntNum Num$Space3Width;
    static final SimpleSymbol Sym$Space3;
    static final FString Str$Space3Type$Repl;
    static final FString Str$HorizontalArrangement1Type;
    static final SimpleSymbol Sym$Image;
    static final IntNum Num$HorizontalArrangement1Width;
    static final IntNum Num$HorizontalArrangement1Height;
    static final IntNum Num$Two;
    static final SimpleSymbol Sym$AlignVertical;
    static final SimpleSymbol Sym$Horizontal_Arrangement1;
    static final FString Str$HorizontalArrangement1Type$Repl;
    static final FString Str$Space2Type;
    static final IntNum Num$Space2Height;
    static final SimpleSymbol Sym$Space2;
    static final FString Str$Space2Type$Repl;
    static final FString Str$Web_Viewer1Type;
    static final FString Str$Web_Viewer1Type$Repl;
    static final FString Str$Label1Type;
    static final IntNum Num$Label1TextColor;
    static final SimpleSymbol Sym$TextColor;
    static final SimpleSymbol Sym$Text;
    static final SimpleSymbol Sym$Label1;
    static final FString Str$Label1Type$Repl;
    static final FString Str$Image1Type;
    static final SimpleSymbol Sym$Picture;
    static final IntNum Num$Image1Width;
    static final IntNum Num$Image1Height;
    static final SimpleSymbol Sym$Image1;
    static final FString Str$Image1Type$Repl;
    static final FString Str$Space9Type;
    static final IntNum Num$Space9Height;
    static final SimpleSymbol Sym$Space9;
    static final FString Str$Space9Type$Repl;
    static final FString Str$Space1Type;
    /**
     * The size value -2, used for Width or Height wherever a component should fill the space its
     * container offers.
     */
    static final IntNum Num$FillParent;
    static final SimpleSymbol Sym$Width;
    static final IntNum Num$Space1Height;
    static final SimpleSymbol Sym$Height;
    static final SimpleSymbol Sym$Space1;
    static final FString Str$Space1Type$Repl;
    static final SimpleSymbol Sym$Initialize;
    static final SimpleSymbol Sym$Google_drive$Initialize;
    static final SimpleSymbol Sym$component;
    static final SimpleSymbol Sym$Web_Viewer1;
    static final SimpleSymbol Sym$WebViewer;
    static final SimpleSymbol Sym$ExtendedWebViewer1;
    static final SimpleSymbol Sym$Visible;
    static final SimpleSymbol Sym$Floating_Action_Button1;
    static final SimpleSymbol Sym$boolean;
    static final SimpleSymbol Sym$TitleVisible;
    static final SimpleSymbol Sym$Title;
    static final SimpleSymbol Sym$ScreenOrientation;
    static final IntNum Num$PrimaryColorDark;
    static final SimpleSymbol Sym$PrimaryColorDark;
    static final SimpleSymbol Sym$AppName;
    static final SimpleSymbol Sym$AppId;
    static final IntNum Num$Three;
    static final SimpleSymbol Sym$AlignHorizontal;
    static final SimpleSymbol Sym$g$Get_URL;
    static final SimpleSymbol Sym$g$Get_ID;
    static final SimpleSymbol Sym$g$URL;
    static final SimpleSymbol Sym$theNullValue;
    static final SimpleSymbol Sym$getMessage;
    static final SimpleSymbol Sym$Google_drive;
    public Boolean $Stdebug$Mnform$St;
    /**
     * Component fields, filled in reflectively by $define through SlotSet using the component
     * symbol's name. Each field name must therefore equal the name passed to addToComponents.
     * run() sets each one to null just before registering it.
     */
    public Clock Clock1;
    public Dialogs Dialogs1;
    public ExtendedWebViewer ExtendedWebViewer1;
    public MakeroidFab Floating_Action_Button1;
    public HorizontalArrangement Horizontal_Arrangement1;
    public HorizontalArrangement Horizontal_Arrangement2;
    public Image Image1;
    public Label Label1;
    public Label Label2;
    public Sharing Sharing1;
    public SpaceView Space1;
    public SpaceView Space2;
    public SpaceView Space3;
    public SpaceView Space4;
    public SpaceView Space5;
    public SpaceView Space6;
    public SpaceView Space7;
    public SpaceView Space8;
    public SpaceView Space9;
    public TextBox URL_Textbox;
    public WebViewer Web_Viewer1;
    /**
     * Queues that run() fills when not in the REPL. The add-to methods prepend to them, so each
     * list holds its newest entry first; $define reverses the component, global and after-creation
     * lists to get declaration order back.
     */
    public LList components$Mnto$Mncreate;
    public Button download;
    public LList events$Mnto$Mnregister;
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Binds symbols to the form, its components and the handler ModuleMethods. dispatchEvent and
     * lookupHandler read only this environment, so a component or handler can be reached only once
     * it is bound here.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Holds the screen's global variables once $define has evaluated their thunks. The handlers
     * themselves read and write globals through runtime calls on the current form environment.
     */
    public Environment global$Mnvar$Mnenvironment;
    public LList global$Mnvars$Mnto$Mncreate;
    public Button link;
    /**
     * Procedure objects that wrap this form's helper and handler methods. They are built in the
     * constructor, and run() binds the handler ones in the form environment, where lookupHandler
     * finds them by key.
     */
    public final ModuleMethod get$Mnsimple$Mnname;
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod send$Mnerror;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod dispatchGenericEvent;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod $define;
    public final ModuleMethod Google_drive$Initialize;
    public final ModuleMethod URL_Textbox$GotFocus;
    public final ModuleMethod download$Click;
    public final ModuleMethod link$Click;
    public final ModuleMethod Clock1$Timer;
    public final ModuleMethod Floating_Action_Button1$Click;
    public final ModuleMethod ExtendedWebViewer1$OnDownloadNeeded;
    public final ModuleMethod ExtendedWebViewer1$OnDownloadFinished;

    static {
        // Any failure while interning symbols or building type lists is rethrown unchecked through
        // rethrow, so class initialisation fails at once instead of leaving fields null.
        try {
            Sym$any = (SimpleSymbol) new SimpleSymbol("any").readResolve();
            Sym$lookupHandler = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            Sym$dispatchGenericEvent = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
            Sym$dispatchEvent = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            Sym$sendError = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            Sym$addToFormDoAfterCreation = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            Sym$addToGlobalVars = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            Sym$addToComponents = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            Sym$addToEvents = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            Sym$addToGlobalVarEnvironment = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            Sym$isBoundInFormEnvironment = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            Sym$lookupInFormEnvironment = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            Sym$addToFormEnvironment = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            Sym$androidLogForm = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            Sym$getSimpleName = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
            Str$Sharing1Type = new FString("com.google.appinventor.components.runtime.Sharing");
            Str$Sharing1Type$Repl = new FString("com.google.appinventor.components.runtime.Sharing");
            Str$Dialogs1Type = new FString("com.vishwas.Dialogs");
            Str$Dialogs1Type$Repl = new FString("com.vishwas.Dialogs");
            Sym$OnDownloadFinished = (SimpleSymbol) new SimpleSymbol("OnDownloadFinished").readResolve();
            Sym$ExtendedWebViewer1$OnDownloadFinished =
                    (SimpleSymbol) new SimpleSymbol("ExtendedWebViewer1$OnDownloadFinished").readResolve();
            Sym$text = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            Types$DownloadFinishedToast = PairWithPosition.make(Sym$text, LList.Empty, YAIL_PATH, 999522);
            Sym$OnDownloadNeeded = (SimpleSymbol) new SimpleSymbol("OnDownloadNeeded").readResolve();
            Sym$ExtendedWebViewer1$OnDownloadNeeded =
                    (SimpleSymbol) new SimpleSymbol("ExtendedWebViewer1$OnDownloadNeeded").readResolve();
            // The nested make calls build the list from its last element outward, giving five text
            // types in order.
            Types$DownloadFile = PairWithPosition.make(Sym$text,
                    PairWithPosition.make(Sym$text,
                    PairWithPosition.make(Sym$text,
                    PairWithPosition.make(Sym$text,
                    PairWithPosition.make(Sym$text, LList.Empty, YAIL_PATH, 991477),
                    YAIL_PATH, 991472),
                    YAIL_PATH, 991467),
                    YAIL_PATH, 991462),
                    YAIL_PATH, 991456);
            Sym$$url = (SimpleSymbol) new SimpleSymbol("$url").readResolve();
            Sym$DownloadFile = (SimpleSymbol) new SimpleSymbol("DownloadFile").readResolve();
            Types$DownloadNeededToast = PairWithPosition.make(Sym$text, LList.Empty, YAIL_PATH, 991333);
            Str$ExtendedWebViewer1Type = new FString("com.ghostfox.moliata.ExtendedWebViewer");
            Str$ExtendedWebViewer1Type$Repl = new FString("com.ghostfox.moliata.ExtendedWebViewer");
            Sym$Floating_Action_Button1$Click =
                    (SimpleSymbol) new SimpleSymbol("Floating_Action_Button1$Click").readResolve();
            Types$FabShare = PairWithPosition.make(Sym$text, LList.Empty, YAIL_PATH, 962816);
            Types$FabJoin = PairWithPosition.make(Sym$text,
                    PairWithPosition.make(Sym$text, LList.Empty, YAIL_PATH, 962799),
                    YAIL_PATH, 962793);
            Sym$ShareMessage = (SimpleSymbol) new SimpleSymbol("ShareMessage").readResolve();
            Sym$Sharing1 = (SimpleSymbol) new SimpleSymbol("Sharing1").readResolve();
            Str$Floating_Action_Button1Type = new FString("com.google.appinventor.components.runtime.MakeroidFab");
            // The two-word form keeps the value positive, as described for Num$FabRippleColor.
            Num$FabRippleColor = IntNum.make(new int[]{-108766, 0});
            Sym$RippleColor = (SimpleSymbol) new SimpleSymbol("RippleColor").readResolve();
            Sym$IconName = (SimpleSymbol) new SimpleSymbol("IconName").readResolve();
            Num$FabBackgroundColor = IntNum.make(new int[]{-16738680, 0});
            Str$Floating_Action_Button1Type$Repl = new FString("com.google.appinventor.components.runtime.MakeroidFab");
            Sym$Timer = (SimpleSymbol) new SimpleSymbol("Timer").readResolve();
            Sym$Clock1$Timer = (SimpleSymbol) new SimpleSymbol("Clock1$Timer").readResolve();
            Types$TimerKeyboardVisible = PairWithPosition.make(Sym$any,
                    PairWithPosition.make(Sym$any, LList.Empty, YAIL_PATH, 909641),
                    YAIL_PATH, 909636);
            Types$TimerKeyboardHidden = PairWithPosition.make(Sym$any,
                    PairWithPosition.make(Sym$any, LList.Empty, YAIL_PATH, 909432),
                    YAIL_PATH, 909427);
            Sym$isKeyboardVisible = (SimpleSymbol) new SimpleSymbol("isKeyboardVisible").readResolve();
            Str$Clock1Type = new FString("com.google.appinventor.components.runtime.Clock");
            Str$Clock1Type$Repl = new FString("com.google.appinventor.components.runtime.Clock");
            Str$Space7Type = new FString("com.google.appinventor.components.runtime.SpaceView");
            Num$Space7Width = IntNum.make(-1005);
            Sym$Space7 = (SimpleSymbol) new SimpleSymbol("Space7").readResolve();
            Str$Space7Type$Repl = new FString("com.google.appinventor.components.runtime.SpaceView");
            Sym$link$Click = (SimpleSymbol) new SimpleSymbol("link$Click").readResolve();
            Types$LinkEmptyToast = PairWithPosition.make(Sym$text, LList.Empty, YAIL_PATH, 853092);
            Types$LinkInvalidToast = PairWithPosition.make(Sym$text, LList.Empty, YAIL_PATH, 852985);
            Types$LinkContainsDirect = PairWithPosition.make(Sym$text,
                    PairWithPosition.make(Sym$text, LList.Empty, YAIL_PATH, 852782),
                    YAIL_PATH, 852776);
            Types$LinkJoin = PairWithPosition.make(Sym$text,
                    PairWithPosition.make(Sym$text, LList.Empty, YAIL_PATH, 852533),
                    YAIL_PATH, 852527);
            Sym$number = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            Sym$list = (SimpleSymbol) new SimpleSymbol("list").readResolve();
            // The types are list and number, for the pieces of a split at first and the 1-based
            // index of the piece selected.
            Types$LinkSelect = PairWithPosition.make(Sym$list,
                    PairWithPosition.make(Sym$number, LList.Empty, YAIL_PATH, 852395),
                    YAIL_PATH, 852382);
            Types$LinkSplit = PairWithPosition.make(Sym$text,
                    PairWithPosition.make(Sym$text, LList.Empty, YAIL_PATH, 852409),
                    YAIL_PATH, 852403);
            Types$LinkContainsOpen = PairWithPosition.make(Sym$text,
                    PairWithPosition.make(Sym$text, LList.Empty, YAIL_PATH, 852236),
                    YAIL_PATH, 852230);
            Types$LinkNotEqual = PairWithPosition.make(Sym$any,
                    PairWithPosition.make(Sym$any, LList.Empty, YAIL_PATH, 852078),
                    YAIL_PATH, 852073);
            Str$LinkType = new FString("com.google.appinventor.components.runtime.Button");
            Num$LinkWidth = IntNum.make(-1040);
            Num$LinkHeight = IntNum.make(-1007);
            Sym$link = (SimpleSymbol) new SimpleSymbol("link").readResolve();
            Str$LinkType$Repl = new FString("com.google.appinventor.components.runtime.Button");
            Str$Space5Type = new FString("com.google.appinventor.components.runtime.SpaceView");
            Sym$Space5 = (SimpleSymbol) new SimpleSymbol("Space5").readResolve();
            Str$Space5Type$Repl = new FString("com.google.appinventor.components.runtime.SpaceView");
            Sym$Click = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            Sym$download$Click = (SimpleSymbol) new SimpleSymbol("download$Click").readResolve();
            Types$DownloadEmptyToast = PairWithPosition.make(Sym$text, LList.Empty, YAIL_PATH, 754735);
            Sym$ShowToast = (SimpleSymbol) new SimpleSymbol("ShowToast").readResolve();
            Sym$Dialogs1 = (SimpleSymbol) new SimpleSymbol("Dialogs1").readResolve();
            Types$DownloadGoToDirect = PairWithPosition.make(Sym$text, LList.Empty, YAIL_PATH, 754628);
            Types$DownloadContainsDirect = PairWithPosition.make(Sym$text,
                    PairWithPosition.make(Sym$text, LList.Empty, YAIL_PATH, 754500),
                    YAIL_PATH, 754494);
            Types$DownloadGoToJoined = PairWithPosition.make(Sym$text, LList.Empty, YAIL_PATH, 754331);
            Sym$GoToUrl = (SimpleSymbol) new SimpleSymbol("GoToUrl").readResolve();
            Types$DownloadJoin = PairWithPosition.make(Sym$text,
                    PairWithPosition.make(Sym$text, LList.Empty, YAIL_PATH, 754229),
                    YAIL_PATH, 754223);
            Types$DownloadSelect = PairWithPosition.make(Sym$list,
                    PairWithPosition.make(Sym$number, LList.Empty, YAIL_PATH, 754091),
                    YAIL_PATH, 754078);
            Types$DownloadSplit = PairWithPosition.make(Sym$text,
                    PairWithPosition.make(Sym$text, LList.Empty, YAIL_PATH, 754105),
                    YAIL_PATH, 754099);
            Types$DownloadContainsOpen = PairWithPosition.make(Sym$text,
                    PairWithPosition.make(Sym$text, LList.Empty, YAIL_PATH, 753932),
                    YAIL_PATH, 753926);
            Types$DownloadNotEqual = PairWithPosition.make(Sym$any,
                    PairWithPosition.make(Sym$any, LList.Empty, YAIL_PATH, 753774),
                    YAIL_PATH, 753769);
            Str$DownloadType = new FString("com.google.appinventor.components.runtime.Button");
            Sym$Shape = (SimpleSymbol) new SimpleSymbol("Shape").readResolve();
            Num$DownloadWidth = IntNum.make(-1040);
            Num$DownloadHeight = IntNum.make(-1007);
            Sym$download = (SimpleSymbol) new SimpleSymbol("download").readResolve();
            Str$DownloadType$Repl = new FString("com.google.appinventor.components.runtime.Button");
            Str$Space6Type = new FString("com.google.appinventor.components.runtime.SpaceView");
            Num$Space6Width = IntNum.make(-1004);
            Sym$Space6 = (SimpleSymbol) new SimpleSymbol("Space6").readResolve();
            Str$Space6Type$Repl = new FString("com.google.appinventor.components.runtime.SpaceView");
            Str$HorizontalArrangement2Type = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            Num$HorizontalArrangement2Height = IntNum.make(-1008);
            Sym$Horizontal_Arrangement2 = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement2").readResolve();
            Str$HorizontalArrangement2Type$Repl = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            Str$Space8Type = new FString("com.google.appinventor.components.runtime.SpaceView");
            Num$Space8Height = IntNum.make(-1003);
            Sym$Space8 = (SimpleSymbol) new SimpleSymbol("Space8").readResolve();
            Str$Space8Type$Repl = new FString("com.google.appinventor.components.runtime.SpaceView");
            Str$Space4Type = new FString("com.google.appinventor.components.runtime.SpaceView");
            Num$Space4Width = IntNum.make(-1004);
            Sym$Space4 = (SimpleSymbol) new SimpleSymbol("Space4").readResolve();
            Str$Space4Type$Repl = new FString("com.google.appinventor.components.runtime.SpaceView");
            Sym$GotFocus = (SimpleSymbol) new SimpleSymbol("GotFocus").readResolve();
            Sym$URL_Textbox$GotFocus = (SimpleSymbol) new SimpleSymbol("URL_Textbox$GotFocus").readResolve();
            Sym$TimerEnabled = (SimpleSymbol) new SimpleSymbol("TimerEnabled").readResolve();
            Sym$Clock1 = (SimpleSymbol) new SimpleSymbol("Clock1").readResolve();
            Num$CursorColor = IntNum.make(-1565085);
            Sym$CursorColor = (SimpleSymbol) new SimpleSymbol("CursorColor").readResolve();
            Str$URL_TextboxType = new FString("com.google.appinventor.components.runtime.TextBox");
            Num$One = IntNum.make(1);
            Sym$TextAlignment = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
            Sym$Hint = (SimpleSymbol) new SimpleSymbol("Hint").readResolve();
            Num$HighlightColor = IntNum.make(new int[]{-10453621, 0});
            Sym$HighlightColor = (SimpleSymbol) new SimpleSymbol("HighlightColor").readResolve();
            Sym$CursorVisible = (SimpleSymbol) new SimpleSymbol("CursorVisible").readResolve();
            Num$TextboxBackgroundColor = IntNum.make(16777215);
            Sym$BackgroundColor = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            Sym$URL_Textbox = (SimpleSymbol) new SimpleSymbol("URL_Textbox").readResolve();
            Str$URL_TextboxType$Repl = new FString("com.google.appinventor.components.runtime.TextBox");
            Str$Label2Type = new FString("com.google.appinventor.components.runtime.Label");
            Num$Label2TextColor = IntNum.make(new int[]{-12627531, 0});
            Num$Label2Typeface = IntNum.make(7);
            Sym$FontTypeface = (SimpleSymbol) new SimpleSymbol("FontTypeface").readResolve();
            Num$Label2FontSize = IntNum.make(35);
            Sym$FontSize = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
            Sym$Label2 = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
            Str$Label2Type$Repl = new FString("com.google.appinventor.components.runtime.Label");
            Str$Space3Type = new FString("com.google.appinventor.components.runtime.SpaceView");
            Num$Space3Width = IntNum.make(-1004);
            Sym$Space3 = (SimpleSymbol) new SimpleSymbol("Space3").readResolve();
            Str$Space3Type$Repl = new FString("com.google.appinventor.components.runtime.SpaceView");
            Str$HorizontalArrangement1Type = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            Sym$Image = (SimpleSymbol) new SimpleSymbol("Image").readResolve();
            Num$HorizontalArrangement1Width = IntNum.make(-1098);
            Num$HorizontalArrangement1Height = IntNum.make(-1007);
            Num$Two = IntNum.make(2);
            Sym$AlignVertical = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
            Sym$Horizontal_Arrangement1 = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement1").readResolve();
            Str$HorizontalArrangement1Type$Repl = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            Str$Space2Type = new FString("com.google.appinventor.components.runtime.SpaceView");
            Num$Space2Height = IntNum.make(-1002);
            Sym$Space2 = (SimpleSymbol) new SimpleSymbol("Space2").readResolve();
            Str$Space2Type$Repl = new FString("com.google.appinventor.components.runtime.SpaceView");
            Str$Web_Viewer1Type = new FString("com.google.appinventor.components.runtime.WebViewer");
            Str$Web_Viewer1Type$Repl = new FString("com.google.appinventor.components.runtime.WebViewer");
            Str$Label1Type = new FString("com.google.appinventor.components.runtime.Label");
            Num$Label1TextColor = IntNum.make(new int[]{-1565085, 0});
            Sym$TextColor = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
            Sym$Text = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            Sym$Label1 = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
            Str$Label1Type$Repl = new FString("com.google.appinventor.components.runtime.Label");
            Str$Image1Type = new FString("com.google.appinventor.components.runtime.Image");
            Sym$Picture = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
            Num$Image1Width = IntNum.make(-1020);
            Num$Image1Height = IntNum.make(-1012);
            Sym$Image1 = (SimpleSymbol) new SimpleSymbol("Image1").readResolve();
            Str$Image1Type$Repl = new FString("com.google.appinventor.components.runtime.Image");
            Str$Space9Type = new FString("com.google.appinventor.components.runtime.SpaceView");
            Num$Space9Height = IntNum.make(-1010);
            Sym$Space9 = (SimpleSymbol) new SimpleSymbol("Space9").readResolve();
            Str$Space9Type$Repl = new FString("com.google.appinventor.components.runtime.SpaceView");
            Str$Space1Type = new FString("com.google.appinventor.components.runtime.SpaceView");
            // Used for Space1, Space9, Space2, Space8, Space5, Horizontal_Arrangement2 and
            // URL_Textbox widths, and for the heights of the spacers inside the two rows.
            Num$FillParent = IntNum.make(-2);
            Sym$Width = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            Num$Space1Height = IntNum.make(-1010);
            Sym$Height = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            Sym$Space1 = (SimpleSymbol) new SimpleSymbol("Space1").readResolve();
            Str$Space1Type$Repl = new FString("com.google.appinventor.components.runtime.SpaceView");
            Sym$Initialize = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            Sym$Google_drive$Initialize = (SimpleSymbol) new SimpleSymbol("Google_drive$Initialize").readResolve();
            Sym$component = (SimpleSymbol) new SimpleSymbol("component").readResolve();
            Sym$Web_Viewer1 = (SimpleSymbol) new SimpleSymbol("Web_Viewer1").readResolve();
            Sym$WebViewer = (SimpleSymbol) new SimpleSymbol("WebViewer").readResolve();
            Sym$ExtendedWebViewer1 = (SimpleSymbol) new SimpleSymbol("ExtendedWebViewer1").readResolve();
            Sym$Visible = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
            Sym$Floating_Action_Button1 = (SimpleSymbol) new SimpleSymbol("Floating_Action_Button1").readResolve();
            Sym$boolean = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            Sym$TitleVisible = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
            Sym$Title = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            Sym$ScreenOrientation = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
            Num$PrimaryColorDark = IntNum.make(new int[]{-16009570, 0});
            Sym$PrimaryColorDark = (SimpleSymbol) new SimpleSymbol("PrimaryColorDark").readResolve();
            Sym$AppName = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            Sym$AppId = (SimpleSymbol) new SimpleSymbol("AppId").readResolve();
            Num$Three = IntNum.make(3);
            Sym$AlignHorizontal = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
            Sym$g$Get_URL = (SimpleSymbol) new SimpleSymbol("g$Get_URL").readResolve();
            Sym$g$Get_ID = (SimpleSymbol) new SimpleSymbol("g$Get_ID").readResolve();
            Sym$g$URL = (SimpleSymbol) new SimpleSymbol("g$URL").readResolve();
            Sym$theNullValue = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            Sym$getMessage = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            Sym$Google_drive = (SimpleSymbol) new SimpleSymbol("Google_drive").readResolve();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Walks the screen's declarations from top to bottom. Each if tests the REPL flag: when set,
     * runtime applies the declaration to the live form now and any result is written to $result;
     * otherwise the declaration is queued for $define. Registration order matters because $define
     * creates components in this order and looks up each container by name, so a container has to
     * be registered before its children.
     */
    public final void run(CallContext $ctx) {
        Consumer $result = $ctx.consumer;
        // Runs the runtime module's body before this form sets up its own state. The call is
        // repeated after the queues are reset.
        runtime.$instance.run();
        $Stdebug$Mnform$St = Boolean.FALSE;
        // Both environments are named after the form symbol. The globals one gets the suffix
        // -global-vars, which gives Google_drive-global-vars.
        form$Mnenvironment = Environment.make(misc.symbol$To$String(Sym$Google_drive));
        FString globalVarsName = strings.stringAppend(new Object[]{misc.symbol$To$String(Sym$Google_drive), "-global-vars"});
        global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
        // Cleared here and set again by $define when declarations finish, so code that runs during
        // declaration cannot use the static handle.
        Google_drive = null;
        form$Mnname$Mnsymbol = Sym$Google_drive;
        // Each queue starts empty, so a second pass does not replay entries from an earlier one.
        events$Mnto$Mnregister = LList.Empty;
        components$Mnto$Mncreate = LList.Empty;
        global$Mnvars$Mnto$Mncreate = LList.Empty;
        form$Mndo$Mnafter$Mncreation = LList.Empty;
        runtime.$instance.run();
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // In the REPL, g$URL is bound to the direct-download prefix at once; otherwise
            // urlPrefixThunk yields the same string when $define evaluates globals.
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Sym$g$URL,
                    "https://drive.google.com/uc?export=download&id="), $result);
        } else {
            addToGlobalVars(Sym$g$URL, urlPrefixThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // g$Get_ID and g$Get_URL both start empty. The click handlers overwrite them, and in
            // non-REPL mode their thunks supply the empty starting values.
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Sym$g$Get_ID, ""), $result);
        } else {
            addToGlobalVars(Sym$g$Get_ID, idValueThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Sym$g$Get_URL, ""), $result);
        } else {
            addToGlobalVars(Sym$g$Get_URL, getUrlValueThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // In the REPL the seven screen properties are set now, and only the last setter's
            // result is written out. Otherwise formSetupThunk is wrapped in a Promise so that
            // $define can force it after the components exist.
            runtime.setAndCoerceProperty$Ex(Sym$Google_drive, Sym$AlignHorizontal, Num$Three, Sym$number);
            runtime.setAndCoerceProperty$Ex(Sym$Google_drive, Sym$AppId, "YOUR_APP_ID", Sym$text);
            runtime.setAndCoerceProperty$Ex(Sym$Google_drive, Sym$AppName, "Etor_Browser_App", Sym$text);
            runtime.setAndCoerceProperty$Ex(Sym$Google_drive, Sym$PrimaryColorDark, Num$PrimaryColorDark, Sym$number);
            runtime.setAndCoerceProperty$Ex(Sym$Google_drive, Sym$ScreenOrientation, "portrait", Sym$text);
            runtime.setAndCoerceProperty$Ex(Sym$Google_drive, Sym$Title, "Google_drive", Sym$text);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(Sym$Google_drive, Sym$TitleVisible, Boolean.FALSE, Sym$boolean), $result);
        } else {
            addToFormDoAfterCreation(new Promise(formSetupThunk));
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Binds the Initialize handler under its key, then registers the event for delegation.
            // Both steps are needed: delegation sends the event to dispatchEvent, and the binding
            // is what lookupHandler returns for it.
            runtime.addToCurrentFormEnvironment(Sym$Google_drive$Initialize, Google_drive$Initialize);
        } else {
            addToFormEnvironment(Sym$Google_drive$Initialize, Google_drive$Initialize);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "Google_drive", "Initialize");
        } else {
            addToEvents(Sym$Google_drive, Sym$Initialize);
        }
        // Each component field is nulled before registration; the real object is stored in it only
        // when $define creates the component.
        Space1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Space1 and the screen's other direct children name Sym$Google_drive as their
            // container. $define resolves that name through form$Mnenvironment, where it binds the
            // form itself before creating any component.
            Values.writeValues(runtime.addComponentWithinRepl(Sym$Google_drive, Str$Space1Type$Repl, Sym$Space1, space1SetupReplThunk), $result);
        } else {
            addToComponents(Sym$Google_drive, Str$Space1Type, Sym$Space1, space1SetupThunk);
        }
        Space9 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Sym$Google_drive, Str$Space9Type$Repl, Sym$Space9, space9SetupReplThunk), $result);
        } else {
            addToComponents(Sym$Google_drive, Str$Space9Type, Sym$Space9, space9SetupThunk);
        }
        Image1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Sym$Google_drive, Str$Image1Type$Repl, Sym$Image1, image1SetupReplThunk), $result);
        } else {
            addToComponents(Sym$Google_drive, Str$Image1Type, Sym$Image1, image1SetupThunk);
        }
        Label1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Sym$Google_drive, Str$Label1Type$Repl, Sym$Label1, label1SetupReplThunk), $result);
        } else {
            addToComponents(Sym$Google_drive, Str$Label1Type, Sym$Label1, label1SetupThunk);
        }
        Web_Viewer1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Sym$Google_drive, Str$Web_Viewer1Type$Repl, Sym$Web_Viewer1, webViewer1SetupReplThunk), $result);
        } else {
            addToComponents(Sym$Google_drive, Str$Web_Viewer1Type, Sym$Web_Viewer1, webViewer1SetupThunk);
        }
        Space2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Sym$Google_drive, Str$Space2Type$Repl, Sym$Space2, space2SetupReplThunk), $result);
        } else {
            addToComponents(Sym$Google_drive, Str$Space2Type, Sym$Space2, space2SetupThunk);
        }
        Horizontal_Arrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Sym$Google_drive, Str$HorizontalArrangement1Type$Repl,
                    Sym$Horizontal_Arrangement1, horizontalArrangement1SetupReplThunk), $result);
        } else {
            addToComponents(Sym$Google_drive, Str$HorizontalArrangement1Type, Sym$Horizontal_Arrangement1,
                    horizontalArrangement1SetupThunk);
        }
        // Space3, Label2, URL_Textbox and Space4 sit inside Horizontal_Arrangement1, which is
        // registered just above. Queuing them ahead of it would make the container lookup in
        // $define return false instead of the arrangement.
        Space3 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Sym$Horizontal_Arrangement1, Str$Space3Type$Repl, Sym$Space3, space3SetupReplThunk), $result);
        } else {
            addToComponents(Sym$Horizontal_Arrangement1, Str$Space3Type, Sym$Space3, space3SetupThunk);
        }
        Label2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Sym$Horizontal_Arrangement1, Str$Label2Type$Repl, Sym$Label2, label2SetupReplThunk), $result);
        } else {
            addToComponents(Sym$Horizontal_Arrangement1, Str$Label2Type, Sym$Label2, label2SetupThunk);
        }
        URL_Textbox = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Sym$Horizontal_Arrangement1, Str$URL_TextboxType$Repl, Sym$URL_Textbox, urlTextboxSetupReplThunk), $result);
        } else {
            addToComponents(Sym$Horizontal_Arrangement1, Str$URL_TextboxType, Sym$URL_Textbox, urlTextboxSetupThunk);
        }
        // The GotFocus handler is bound and registered straight after URL_Textbox, the same
        // pattern used for every handled event in this method.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Sym$URL_Textbox$GotFocus, URL_Textbox$GotFocus);
        } else {
            addToFormEnvironment(Sym$URL_Textbox$GotFocus, URL_Textbox$GotFocus);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "URL_Textbox", "GotFocus");
        } else {
            addToEvents(Sym$URL_Textbox, Sym$GotFocus);
        }
        Space4 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Sym$Horizontal_Arrangement1, Str$Space4Type$Repl, Sym$Space4, space4SetupReplThunk), $result);
        } else {
            addToComponents(Sym$Horizontal_Arrangement1, Str$Space4Type, Sym$Space4, space4SetupThunk);
        }
        Space8 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Sym$Google_drive, Str$Space8Type$Repl, Sym$Space8, space8SetupReplThunk), $result);
        } else {
            addToComponents(Sym$Google_drive, Str$Space8Type, Sym$Space8, space8SetupThunk);
        }
        Horizontal_Arrangement2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Sym$Google_drive, Str$HorizontalArrangement2Type$Repl,
                    Sym$Horizontal_Arrangement2, horizontalArrangement2SetupReplThunk), $result);
        } else {
            addToComponents(Sym$Google_drive, Str$HorizontalArrangement2Type, Sym$Horizontal_Arrangement2,
                    horizontalArrangement2SetupThunk);
        }
        // Horizontal_Arrangement2 holds, from left to right in declaration order, Space6,
        // download, Space5, link and Space7.
        Space6 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Sym$Horizontal_Arrangement2, Str$Space6Type$Repl, Sym$Space6, space6SetupReplThunk), $result);
        } else {
            addToComponents(Sym$Horizontal_Arrangement2, Str$Space6Type, Sym$Space6, space6SetupThunk);
        }
        download = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Sym$Horizontal_Arrangement2, Str$DownloadType$Repl, Sym$download, downloadSetupReplThunk), $result);
        } else {
            addToComponents(Sym$Horizontal_Arrangement2, Str$DownloadType, Sym$download, downloadSetupThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Sym$download$Click, download$Click);
        } else {
            addToFormEnvironment(Sym$download$Click, download$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "download",
                    "Click");
        } else {
            addToEvents(Sym$download, Sym$Click);
        }
        Space5 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Sym$Horizontal_Arrangement2, Str$Space5Type$Repl, Sym$Space5, space5SetupReplThunk), $result);
        } else {
            addToComponents(Sym$Horizontal_Arrangement2, Str$Space5Type, Sym$Space5, space5SetupThunk);
        }
        link = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Sym$Horizontal_Arrangement2, Str$LinkType$Repl, Sym$link, linkSetupReplThunk), $result);
        } else {
            addToComponents(Sym$Horizontal_Arrangement2, Str$LinkType, Sym$link, linkSetupThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Sym$link$Click, link$Click);
        } else {
            addToFormEnvironment(Sym$link$Click, link$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "link",
                    "Click");
        } else {
            addToEvents(Sym$link, Sym$Click);
        }
        Space7 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Sym$Horizontal_Arrangement2, Str$Space7Type$Repl, Sym$Space7, space7SetupReplThunk), $result);
        } else {
            addToComponents(Sym$Horizontal_Arrangement2, Str$Space7Type, Sym$Space7, space7SetupThunk);
        }
        Clock1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Clock1 passes false in place of a setup thunk, as do ExtendedWebViewer1, Dialogs1
            // and Sharing1. $define skips the property step for these four, so no designer
            // properties are applied to them when they are created.
            Values.writeValues(runtime.addComponentWithinRepl(Sym$Google_drive, Str$Clock1Type$Repl, Sym$Clock1, Boolean.FALSE), $result);
        } else {
            addToComponents(Sym$Google_drive, Str$Clock1Type, Sym$Clock1, Boolean.FALSE);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Sym$Clock1$Timer, Clock1$Timer);
        } else {
            addToFormEnvironment(Sym$Clock1$Timer, Clock1$Timer);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Clock1",
                    "Timer");
        } else {
            addToEvents(Sym$Clock1, Sym$Timer);
        }
        Floating_Action_Button1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Sym$Google_drive, Str$Floating_Action_Button1Type$Repl,
                    Sym$Floating_Action_Button1, floatingActionButton1SetupReplThunk), $result);
        } else {
            addToComponents(Sym$Google_drive, Str$Floating_Action_Button1Type, Sym$Floating_Action_Button1,
                    floatingActionButton1SetupThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Sym$Floating_Action_Button1$Click, Floating_Action_Button1$Click);
        } else {
            addToFormEnvironment(Sym$Floating_Action_Button1$Click, Floating_Action_Button1$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "Floating_Action_Button1", "Click");
        } else {
            addToEvents(Sym$Floating_Action_Button1, Sym$Click);
        }
        // ExtendedWebViewer1 gets no setup; its WebViewer property is wired to Web_Viewer1 later,
        // in Google_drive$Initialize.
        ExtendedWebViewer1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Sym$Google_drive, Str$ExtendedWebViewer1Type$Repl, Sym$ExtendedWebViewer1, Boolean.FALSE), $result);
        } else {
            addToComponents(Sym$Google_drive, Str$ExtendedWebViewer1Type, Sym$ExtendedWebViewer1, Boolean.FALSE);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Sym$ExtendedWebViewer1$OnDownloadNeeded, ExtendedWebViewer1$OnDownloadNeeded);
        } else {
            addToFormEnvironment(Sym$ExtendedWebViewer1$OnDownloadNeeded, ExtendedWebViewer1$OnDownloadNeeded);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "ExtendedWebViewer1", "OnDownloadNeeded");
        } else {
            // Two events of this component are handled: OnDownloadNeeded starts the download, and
            // OnDownloadFinished reports that it is done.
            addToEvents(Sym$ExtendedWebViewer1, Sym$OnDownloadNeeded);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Sym$ExtendedWebViewer1$OnDownloadFinished, ExtendedWebViewer1$OnDownloadFinished);
        } else {
            addToFormEnvironment(Sym$ExtendedWebViewer1$OnDownloadFinished, ExtendedWebViewer1$OnDownloadFinished);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "ExtendedWebViewer1", "OnDownloadFinished");
        } else {
            addToEvents(Sym$ExtendedWebViewer1, Sym$OnDownloadFinished);
        }
        Dialogs1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Sym$Google_drive, Str$Dialogs1Type$Repl, Sym$Dialogs1, Boolean.FALSE), $result);
        } else {
            addToComponents(Sym$Google_drive, Str$Dialogs1Type, Sym$Dialogs1, Boolean.FALSE);
        }
        Sharing1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Sym$Google_drive, Str$Sharing1Type$Repl, Sym$Sharing1, Boolean.FALSE), $result);
        } else {
            addToComponents(Sym$Google_drive, Str$Sharing1Type, Sym$Sharing1, Boolean.FALSE);
        }
        // Runs after every declaration has either been applied or queued.
        runtime.initRuntime();
    }

    /**
     * Body of urlPrefixThunk. It must agree with the direct-download prefix that both click
     * handlers test for, because a link built from it has that same form.
     */
    static String urlPrefix() {
        return "https://drive.google.com/uc?export=download&id=";
    }

    /**
     * Body of idValueThunk.
     */
    static String idValue() {
        return "";
    }

    /**
     * Body of getUrlValueThunk.
     */
    static String getUrlValue() {
        return "";
    }

    /**
     * Body of formSetupThunk. It makes the same seven screen settings as the REPL branch of run(),
     * so the two copies must change together. Only the last setter's result is returned, and
     * $define ignores the result when it forces the promise.
     */
    static Object formSetup() {
        runtime.setAndCoerceProperty$Ex(Sym$Google_drive, Sym$AlignHorizontal, Num$Three, Sym$number);
        runtime.setAndCoerceProperty$Ex(Sym$Google_drive, Sym$AppId, "YOUR_APP_ID", Sym$text);
        runtime.setAndCoerceProperty$Ex(Sym$Google_drive, Sym$AppName, "Etor_Browser_App", Sym$text);
        runtime.setAndCoerceProperty$Ex(Sym$Google_drive, Sym$PrimaryColorDark, Num$PrimaryColorDark, Sym$number);
        runtime.setAndCoerceProperty$Ex(Sym$Google_drive, Sym$ScreenOrientation, "portrait", Sym$text);
        runtime.setAndCoerceProperty$Ex(Sym$Google_drive, Sym$Title, "Google_drive", Sym$text);
        return runtime.setAndCoerceProperty$Ex(Sym$Google_drive, Sym$TitleVisible, Boolean.FALSE, Sym$boolean);
    }

    /**
     * Screen Initialize handler. It hides the share button so that it is not offered before
     * link$Click has filled in g$Get_URL. It then points ExtendedWebViewer1's WebViewer property
     * at the Web_Viewer1 object, found in the form environment and coerced as a component.
     */
    public Object Google_drive$Initialize() {
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(Sym$Floating_Action_Button1, Sym$Visible, Boolean.FALSE, Sym$boolean);
        return runtime.setAndCoerceProperty$Ex(Sym$ExtendedWebViewer1, Sym$WebViewer,
                runtime.lookupInCurrentFormEnvironment(Sym$Web_Viewer1), Sym$component);
    }

    /**
     * Setup thunk bodies come in identical Repl and non-Repl pairs, and run() uses only one of
     * each pair per mode, so a property change has to be made in both copies.
     */
    static Object space1SetupRepl() {
        runtime.setAndCoerceProperty$Ex(Sym$Space1, Sym$Height, Num$Space1Height, Sym$number);
        return runtime.setAndCoerceProperty$Ex(Sym$Space1, Sym$Width, Num$FillParent, Sym$number);
    }

    static Object space1Setup() {
        runtime.setAndCoerceProperty$Ex(Sym$Space1, Sym$Height, Num$Space1Height, Sym$number);
        return runtime.setAndCoerceProperty$Ex(Sym$Space1, Sym$Width, Num$FillParent, Sym$number);
    }

    /**
     * Space9 and Space1 get the same height constant, and both fill the width of the screen.
     */
    static Object space9Setup() {
        runtime.setAndCoerceProperty$Ex(Sym$Space9, Sym$Height, Num$Space9Height, Sym$number);
        return runtime.setAndCoerceProperty$Ex(Sym$Space9, Sym$Width, Num$FillParent, Sym$number);
    }

    static Object space9SetupRepl() {
        runtime.setAndCoerceProperty$Ex(Sym$Space9, Sym$Height, Num$Space9Height, Sym$number);
        return runtime.setAndCoerceProperty$Ex(Sym$Space9, Sym$Width, Num$FillParent, Sym$number);
    }

    /**
     * Sets the height and width first, then the picture file that Image1 shows.
     */
    static Object image1SetupRepl() {
        runtime.setAndCoerceProperty$Ex(Sym$Image1, Sym$Height, Num$Image1Height, Sym$number);
        runtime.setAndCoerceProperty$Ex(Sym$Image1, Sym$Width, Num$Image1Width, Sym$number);
        return runtime.setAndCoerceProperty$Ex(Sym$Image1, Sym$Picture, "5847faf6cef1014c0b5e48cd.png", Sym$text);
    }

    static Object image1Setup() {
        runtime.setAndCoerceProperty$Ex(Sym$Image1, Sym$Height, Num$Image1Height, Sym$number);
        runtime.setAndCoerceProperty$Ex(Sym$Image1, Sym$Width, Num$Image1Width, Sym$number);
        return runtime.setAndCoerceProperty$Ex(Sym$Image1, Sym$Picture, "5847faf6cef1014c0b5e48cd.png", Sym$text);
    }

    /**
     * Sets the screen heading text and its colour.
     */
    static Object label1SetupRepl() {
        runtime.setAndCoerceProperty$Ex(Sym$Label1, Sym$Text, "Google Drive Files Downloader", Sym$text);
        return runtime.setAndCoerceProperty$Ex(Sym$Label1, Sym$TextColor, Num$Label1TextColor, Sym$number);
    }

    static Object label1Setup() {
        runtime.setAndCoerceProperty$Ex(Sym$Label1, Sym$Text, "Google Drive Files Downloader", Sym$text);
        return runtime.setAndCoerceProperty$Ex(Sym$Label1, Sym$TextColor, Num$Label1TextColor, Sym$number);
    }

    /**
     * Hides Web_Viewer1. download$Click still sends it to a link with GoToUrl, so the page loads
     * without ever being shown.
     */
    static Object webViewer1SetupRepl() {
        return runtime.setAndCoerceProperty$Ex(Sym$Web_Viewer1, Sym$Visible, Boolean.FALSE, Sym$boolean);
    }

    static Object webViewer1Setup() {
        return runtime.setAndCoerceProperty$Ex(Sym$Web_Viewer1, Sym$Visible, Boolean.FALSE, Sym$boolean);
    }

    static Object space2SetupRepl() {
        runtime.setAndCoerceProperty$Ex(Sym$Space2, Sym$Height, Num$Space2Height, Sym$number);
        return runtime.setAndCoerceProperty$Ex(Sym$Space2, Sym$Width, Num$FillParent, Sym$number);
    }

    static Object space2Setup() {
        runtime.setAndCoerceProperty$Ex(Sym$Space2, Sym$Height, Num$Space2Height, Sym$number);
        return runtime.setAndCoerceProperty$Ex(Sym$Space2, Sym$Width, Num$FillParent, Sym$number);
    }

    /**
     * Gives the row a background image and vertical alignment 2. Its own width and height come
     * from the constants above, while URL_Textbox inside it fills whatever width its siblings
     * leave.
     */
    static Object horizontalArrangement1SetupRepl() {
        runtime.setAndCoerceProperty$Ex(Sym$Horizontal_Arrangement1, Sym$AlignVertical, Num$Two, Sym$number);
        runtime.setAndCoerceProperty$Ex(Sym$Horizontal_Arrangement1, Sym$Height, Num$HorizontalArrangement1Height, Sym$number);
        runtime.setAndCoerceProperty$Ex(Sym$Horizontal_Arrangement1, Sym$Width, Num$HorizontalArrangement1Width, Sym$number);
        return runtime.setAndCoerceProperty$Ex(Sym$Horizontal_Arrangement1, Sym$Image, "box_for_searching.png", Sym$text);
    }

    static Object horizontalArrangement1Setup() {
        runtime.setAndCoerceProperty$Ex(Sym$Horizontal_Arrangement1, Sym$AlignVertical, Num$Two, Sym$number);
        runtime.setAndCoerceProperty$Ex(Sym$Horizontal_Arrangement1, Sym$Height, Num$HorizontalArrangement1Height, Sym$number);
        runtime.setAndCoerceProperty$Ex(Sym$Horizontal_Arrangement1, Sym$Width, Num$HorizontalArrangement1Width, Sym$number);
        return runtime.setAndCoerceProperty$Ex(Sym$Horizontal_Arrangement1, Sym$Image, "box_for_searching.png", Sym$text);
    }

    /**
     * Space3 and Space4 take the full height of the row and a fixed width on each side of the
     * label and text box.
     */
    static Object space3SetupRepl() {
        runtime.setAndCoerceProperty$Ex(Sym$Space3, Sym$Height, Num$FillParent, Sym$number);
        return runtime.setAndCoerceProperty$Ex(Sym$Space3, Sym$Width, Num$Space3Width, Sym$number);
    }

    static Object space3Setup() {
        runtime.setAndCoerceProperty$Ex(Sym$Space3, Sym$Height, Num$FillParent, Sym$number);
        return runtime.setAndCoerceProperty$Ex(Sym$Space3, Sym$Width, Num$Space3Width, Sym$number);
    }

    /**
     * Label2 shows the word link in front of the text box, with a font size of 35 and typeface 7.
     */
    static Object label2SetupRepl() {
        runtime.setAndCoerceProperty$Ex(Sym$Label2, Sym$FontSize, Num$Label2FontSize, Sym$number);
        runtime.setAndCoerceProperty$Ex(Sym$Label2, Sym$FontTypeface, Num$Label2Typeface, Sym$number);
        runtime.setAndCoerceProperty$Ex(Sym$Label2, Sym$Text, "link", Sym$text);
        return runtime.setAndCoerceProperty$Ex(Sym$Label2, Sym$TextColor, Num$Label2TextColor, Sym$number);
    }

    static Object label2Setup() {
        runtime.setAndCoerceProperty$Ex(Sym$Label2, Sym$FontSize, Num$Label2FontSize, Sym$number);
        runtime.setAndCoerceProperty$Ex(Sym$Label2, Sym$FontTypeface, Num$Label2Typeface, Sym$number);
        runtime.setAndCoerceProperty$Ex(Sym$Label2, Sym$Text, "link", Sym$text);
        return runtime.setAndCoerceProperty$Ex(Sym$Label2, Sym$TextColor, Num$Label2TextColor, Sym$number);
    }

    /**
     * The cursor starts hidden. URL_Textbox$GotFocus shows it and starts Clock1, whose ticks then
     * keep it in step with the on-screen keyboard. The hint text shows while the box is empty.
     */
    static Object urlTextboxSetupRepl() {
        runtime.setAndCoerceProperty$Ex(Sym$URL_Textbox, Sym$BackgroundColor, Num$TextboxBackgroundColor, Sym$number);
        runtime.setAndCoerceProperty$Ex(Sym$URL_Textbox, Sym$CursorVisible, Boolean.FALSE, Sym$boolean);
        runtime.setAndCoerceProperty$Ex(Sym$URL_Textbox, Sym$Width, Num$FillParent, Sym$number);
        runtime.setAndCoerceProperty$Ex(Sym$URL_Textbox, Sym$HighlightColor, Num$HighlightColor, Sym$number);
        runtime.setAndCoerceProperty$Ex(Sym$URL_Textbox, Sym$Hint, "Enter Your URL Here", Sym$text);
        return runtime.setAndCoerceProperty$Ex(Sym$URL_Textbox, Sym$TextAlignment, Num$One, Sym$number);
    }

    static Object urlTextboxSetup() {
        runtime.setAndCoerceProperty$Ex(Sym$URL_Textbox, Sym$BackgroundColor, Num$TextboxBackgroundColor, Sym$number);
        runtime.setAndCoerceProperty$Ex(Sym$URL_Textbox, Sym$CursorVisible, Boolean.FALSE, Sym$boolean);
        runtime.setAndCoerceProperty$Ex(Sym$URL_Textbox, Sym$Width, Num$FillParent, Sym$number);
        runtime.setAndCoerceProperty$Ex(Sym$URL_Textbox, Sym$HighlightColor, Num$HighlightColor, Sym$number);
        runtime.setAndCoerceProperty$Ex(Sym$URL_Textbox, Sym$Hint, "Enter Your URL Here", Sym$text);
        return runtime.setAndCoerceProperty$Ex(Sym$URL_Textbox, Sym$TextAlignment, Num$One, Sym$number);
    }

    /**
     * Runs each time the text box gains focus. It shows the cursor in its colour and sets
     * Clock1.TimerEnabled to true, which starts the polling in Clock1$Timer.
     */
    public Object URL_Textbox$GotFocus() {
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(Sym$URL_Textbox, Sym$CursorVisible, Boolean.TRUE, Sym$boolean);
        runtime.setAndCoerceProperty$Ex(Sym$URL_Textbox, Sym$CursorColor, Num$CursorColor, Sym$number);
        return runtime.setAndCoerceProperty$Ex(Sym$Clock1, Sym$TimerEnabled, Boolean.TRUE, Sym$boolean);
    }

    static Object space4SetupRepl() {
        runtime.setAndCoerceProperty$Ex(Sym$Space4, Sym$Height, Num$FillParent, Sym$number);
        return runtime.setAndCoerceProperty$Ex(Sym$Space4, Sym$Width, Num$Space4Width, Sym$number);
    }

    static Object space4Setup() {
        runtime.setAndCoerceProperty$Ex(Sym$Space4, Sym$Height, Num$FillParent, Sym$number);
        return runtime.setAndCoerceProperty$Ex(Sym$Space4, Sym$Width, Num$Space4Width, Sym$number);
    }

    static Object space8SetupRepl() {
        runtime.setAndCoerceProperty$Ex(Sym$Space8, Sym$Height, Num$Space8Height, Sym$number);
        return runtime.setAndCoerceProperty$Ex(Sym$Space8, Sym$Width, Num$FillParent, Sym$number);
    }

    static Object space8Setup() {
        runtime.setAndCoerceProperty$Ex(Sym$Space8, Sym$Height, Num$Space8Height, Sym$number);
        return runtime.setAndCoerceProperty$Ex(Sym$Space8, Sym$Width, Num$FillParent, Sym$number);
    }

    /**
     * The second row fills the screen width at a fixed height and holds the two action buttons.
     */
    static Object horizontalArrangement2SetupRepl() {
        runtime.setAndCoerceProperty$Ex(Sym$Horizontal_Arrangement2, Sym$Height, Num$HorizontalArrangement2Height, Sym$number);
        return runtime.setAndCoerceProperty$Ex(Sym$Horizontal_Arrangement2, Sym$Width, Num$FillParent, Sym$number);
    }

    static Object horizontalArrangement2Setup() {
        runtime.setAndCoerceProperty$Ex(Sym$Horizontal_Arrangement2, Sym$Height, Num$HorizontalArrangement2Height, Sym$number);
        return runtime.setAndCoerceProperty$Ex(Sym$Horizontal_Arrangement2, Sym$Width, Num$FillParent, Sym$number);
    }

    static Object space6SetupRepl() {
        runtime.setAndCoerceProperty$Ex(Sym$Space6, Sym$Height, Num$FillParent, Sym$number);
        return runtime.setAndCoerceProperty$Ex(Sym$Space6, Sym$Width, Num$Space6Width, Sym$number);
    }

    static Object space6Setup() {
        runtime.setAndCoerceProperty$Ex(Sym$Space6, Sym$Height, Num$FillParent, Sym$number);
        return runtime.setAndCoerceProperty$Ex(Sym$Space6, Sym$Width, Num$Space6Width, Sym$number);
    }

    /**
     * The download button shows the text Download over an image, with Shape 1, where the link
     * button uses 3.
     */
    static Object downloadSetupRepl() {
        runtime.setAndCoerceProperty$Ex(Sym$download, Sym$Height, Num$DownloadHeight, Sym$number);
        runtime.setAndCoerceProperty$Ex(Sym$download, Sym$Width, Num$DownloadWidth, Sym$number);
        runtime.setAndCoerceProperty$Ex(Sym$download, Sym$Image, "retry_btn.png", Sym$text);
        runtime.setAndCoerceProperty$Ex(Sym$download, Sym$Shape, Num$One, Sym$number);
        return runtime.setAndCoerceProperty$Ex(Sym$download, Sym$Text, "Download", Sym$text);
    }

    static Object downloadSetup() {
        runtime.setAndCoerceProperty$Ex(Sym$download, Sym$Height, Num$DownloadHeight, Sym$number);
        runtime.setAndCoerceProperty$Ex(Sym$download, Sym$Width, Num$DownloadWidth, Sym$number);
        runtime.setAndCoerceProperty$Ex(Sym$download, Sym$Image, "retry_btn.png", Sym$text);
        runtime.setAndCoerceProperty$Ex(Sym$download, Sym$Shape, Num$One, Sym$number);
        return runtime.setAndCoerceProperty$Ex(Sym$download, Sym$Text, "Download", Sym$text);
    }

    /**
     * Reads URL_Textbox.Text afresh for every test, so each branch sees the text as it stands at
     * click time. A sharing link has its id cut out, joined to g$URL and loaded; a direct link is
     * loaded unchanged.
     */
    public Object download$Click() throws Throwable {
        runtime.setThisForm();
        // yail-not-equal? compares the text with the empty string. Even a single space passes this
        // test and then goes on to the prefix tests.
        if (runtime.callYailPrimitive(runtime.yail$Mnnot$Mnequal$Qu,
                LList.list2(runtime.get$Mnproperty.apply2(Sym$URL_Textbox, Sym$Text), ""), Types$DownloadNotEqual, "=") != Boolean.FALSE) {
            // The sharing-link case matches the open?id= prefix anywhere in the text, not only at
            // its start.
            if (runtime.callYailPrimitive(runtime.string$Mncontains,
                    LList.list2(runtime.get$Mnproperty.apply2(Sym$URL_Textbox, Sym$Text), "https://drive.google.com/open?id="),
                    Types$DownloadContainsOpen, "contains") != Boolean.FALSE) {
                // The file id is all that follows the first "open?id=" prefix: the second piece of a
                // split at it.
                runtime.addGlobalVarToCurrentFormEnvironment(Sym$g$Get_ID,
                        runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
                        LList.list2(runtime.callYailPrimitive(runtime.string$Mnsplit$Mnat$Mnfirst,
                        LList.list2(runtime.get$Mnproperty.apply2(Sym$URL_Textbox, Sym$Text), "https://drive.google.com/open?id="),
                        Types$DownloadSplit, "split at first"), Num$Two), Types$DownloadSelect, "select list item"));
                // Joins g$URL and g$Get_ID, read back from the global environment. Example: the
                // open?id= prefix followed by abc splits into an empty first piece and abc, so
                // g$Get_ID is abc and g$Get_URL is the direct-download prefix followed by abc.
                // Everything after the prefix is kept, so any trailing text becomes part of the
                // id.
                runtime.addGlobalVarToCurrentFormEnvironment(Sym$g$Get_URL,
                        runtime.callYailPrimitive(strings.string$Mnappend,
                        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Sym$g$URL, runtime.$Stthe$Mnnull$Mnvalue$St),
                        runtime.lookupGlobalVarInCurrentFormEnvironment(Sym$g$Get_ID, runtime.$Stthe$Mnnull$Mnvalue$St)),
                        Types$DownloadJoin, "join"));
                // Loads the built link in the hidden viewer. The file itself is fetched by
                // ExtendedWebViewer1$OnDownloadNeeded when the extension raises that event.
                return runtime.callComponentMethod(Sym$Web_Viewer1, Sym$GoToUrl,
                        LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(Sym$g$Get_URL, runtime.$Stthe$Mnnull$Mnvalue$St)),
                        Types$DownloadGoToJoined);
            } else if (runtime.callYailPrimitive(runtime.string$Mncontains,
                    LList.list2(runtime.get$Mnproperty.apply2(Sym$URL_Textbox, Sym$Text),
                    "https://drive.google.com/uc?export=download&id="), Types$DownloadContainsDirect, "contains") != Boolean.FALSE) {
                // Text that already contains the direct-download prefix is loaded exactly as
                // typed, and g$Get_ID and g$Get_URL keep their previous values.
                return runtime.callComponentMethod(Sym$Web_Viewer1, Sym$GoToUrl,
                        LList.list1(runtime.get$Mnproperty.apply2(Sym$URL_Textbox, Sym$Text)), Types$DownloadGoToDirect);
            } else {
                // Text with neither prefix leads to no navigation and no toast, whereas link$Click
                // shows an invalid-URL toast for the same input.
                return Values.empty;
            }
        }
        // Reached only when the text is empty.
        return runtime.callComponentMethod(Sym$Dialogs1, Sym$ShowToast, LList.list1("Please enter URL"), Types$DownloadEmptyToast);
    }

    /**
     * Space5 fills the width left between the two buttons, which pushes them toward the ends of
     * the row.
     */
    static Object space5SetupRepl() {
        return runtime.setAndCoerceProperty$Ex(Sym$Space5, Sym$Width, Num$FillParent, Sym$number);
    }

    static Object space5Setup() {
        return runtime.setAndCoerceProperty$Ex(Sym$Space5, Sym$Width, Num$FillParent, Sym$number);
    }

    /**
     * The link button shows the text Direct Link over an image, with Shape 3.
     */
    static Object linkSetupRepl() {
        runtime.setAndCoerceProperty$Ex(Sym$link, Sym$Height, Num$LinkHeight, Sym$number);
        runtime.setAndCoerceProperty$Ex(Sym$link, Sym$Width, Num$LinkWidth, Sym$number);
        runtime.setAndCoerceProperty$Ex(Sym$link, Sym$Image, "Rectangle2.png", Sym$text);
        runtime.setAndCoerceProperty$Ex(Sym$link, Sym$Shape, Num$Three, Sym$number);
        return runtime.setAndCoerceProperty$Ex(Sym$link, Sym$Text, "Direct Link", Sym$text);
    }

    static Object linkSetup() {
        runtime.setAndCoerceProperty$Ex(Sym$link, Sym$Height, Num$LinkHeight, Sym$number);
        runtime.setAndCoerceProperty$Ex(Sym$link, Sym$Width, Num$LinkWidth, Sym$number);
        runtime.setAndCoerceProperty$Ex(Sym$link, Sym$Image, "Rectangle2.png", Sym$text);
        runtime.setAndCoerceProperty$Ex(Sym$link, Sym$Shape, Num$Three, Sym$number);
        return runtime.setAndCoerceProperty$Ex(Sym$link, Sym$Text, "Direct Link", Sym$text);
    }

    /**
     * Runs the same checks as download$Click, but instead of loading anything it prepares
     * g$Get_URL and reveals the share button. Unlike the download handler, it answers text that
     * matches neither prefix with a toast.
     */
    public Object link$Click() throws Throwable {
        runtime.setThisForm();
        if (runtime.callYailPrimitive(runtime.yail$Mnnot$Mnequal$Qu,
                LList.list2(runtime.get$Mnproperty.apply2(Sym$URL_Textbox, Sym$Text), ""), Types$LinkNotEqual, "=") != Boolean.FALSE) {
            if (runtime.callYailPrimitive(runtime.string$Mncontains,
                    LList.list2(runtime.get$Mnproperty.apply2(Sym$URL_Textbox, Sym$Text), "https://drive.google.com/open?id="),
                    Types$LinkContainsOpen, "contains") != Boolean.FALSE) {
                // This cuts out the id as download$Click does, and both places must change
                // together if the prefix changes.
                runtime.addGlobalVarToCurrentFormEnvironment(Sym$g$Get_ID,
                        runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
                        LList.list2(runtime.callYailPrimitive(runtime.string$Mnsplit$Mnat$Mnfirst,
                        LList.list2(runtime.get$Mnproperty.apply2(Sym$URL_Textbox, Sym$Text), "https://drive.google.com/open?id="),
                        Types$LinkSplit, "split at first"), Num$Two), Types$LinkSelect, "select list item"));
                runtime.addGlobalVarToCurrentFormEnvironment(Sym$g$Get_URL,
                        runtime.callYailPrimitive(strings.string$Mnappend,
                        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Sym$g$URL, runtime.$Stthe$Mnnull$Mnvalue$St),
                        runtime.lookupGlobalVarInCurrentFormEnvironment(Sym$g$Get_ID, runtime.$Stthe$Mnnull$Mnvalue$St)),
                        Types$LinkJoin, "join"));
                // The share button is shown only after g$Get_URL has been set, and that value is
                // what Floating_Action_Button1$Click sends.
                return runtime.setAndCoerceProperty$Ex(Sym$Floating_Action_Button1, Sym$Visible, Boolean.TRUE, Sym$boolean);
            } else if (runtime.callYailPrimitive(runtime.string$Mncontains,
                    LList.list2(runtime.get$Mnproperty.apply2(Sym$URL_Textbox, Sym$Text),
                    "https://drive.google.com/uc?export=download&id="), Types$LinkContainsDirect, "contains") != Boolean.FALSE) {
                // A direct link is itself the Get_URL that the share button sends.
                runtime.addGlobalVarToCurrentFormEnvironment(Sym$g$Get_URL, runtime.get$Mnproperty.apply2(Sym$URL_Textbox, Sym$Text));
                return runtime.setAndCoerceProperty$Ex(Sym$Floating_Action_Button1, Sym$Visible, Boolean.TRUE, Sym$boolean);
            } else {
                // Non-empty text that matches neither prefix.
                return runtime.callComponentMethod(Sym$Dialogs1, Sym$ShowToast, LList.list1("Please enter a valid URL"), Types$LinkInvalidToast);
            }
        }
        // Reached only when the text is empty.
        return runtime.callComponentMethod(Sym$Dialogs1, Sym$ShowToast, LList.list1("Please enter URL"), Types$LinkEmptyToast);
    }

    /**
     * Space7 is the fixed-width margin after the link button.
     */
    static Object space7SetupRepl() {
        return runtime.setAndCoerceProperty$Ex(Sym$Space7, Sym$Width, Num$Space7Width, Sym$number);
    }

    static Object space7Setup() {
        return runtime.setAndCoerceProperty$Ex(Sym$Space7, Sym$Width, Num$Space7Width, Sym$number);
    }

    /**
     * Polls the screen's isKeyboardVisible property on each tick and copies it to the text box
     * cursor: a hidden keyboard gives a hidden cursor, and a visible one a visible cursor. The two
     * equality tests are separate, so a value that is neither true nor false falls through to the
     * empty result and leaves the cursor unchanged.
     */
    public Object Clock1$Timer() throws Throwable {
        runtime.setThisForm();
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2(runtime.get$Mnproperty.apply2(Sym$Google_drive, Sym$isKeyboardVisible), Boolean.FALSE),
                Types$TimerKeyboardHidden, "=") != Boolean.FALSE) {
            return runtime.setAndCoerceProperty$Ex(Sym$URL_Textbox, Sym$CursorVisible, Boolean.FALSE, Sym$boolean);
        } else if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2(runtime.get$Mnproperty.apply2(Sym$Google_drive, Sym$isKeyboardVisible), Boolean.TRUE),
                Types$TimerKeyboardVisible, "=") != Boolean.FALSE) {
            return runtime.setAndCoerceProperty$Ex(Sym$URL_Textbox, Sym$CursorVisible, Boolean.TRUE, Sym$boolean);
        } else {
            return Values.empty;
        }
    }

    /**
     * Gives the floating button a background colour, the share icon and a ripple colour; its
     * visibility is controlled by the handlers.
     */
    static Object floatingActionButton1SetupRepl() {
        runtime.setAndCoerceProperty$Ex(Sym$Floating_Action_Button1, Sym$BackgroundColor, Num$FabBackgroundColor, Sym$number);
        runtime.setAndCoerceProperty$Ex(Sym$Floating_Action_Button1, Sym$IconName, "share", Sym$text);
        return runtime.setAndCoerceProperty$Ex(Sym$Floating_Action_Button1, Sym$RippleColor, Num$FabRippleColor, Sym$number);
    }

    static Object floatingActionButton1Setup() {
        runtime.setAndCoerceProperty$Ex(Sym$Floating_Action_Button1, Sym$BackgroundColor, Num$FabBackgroundColor, Sym$number);
        runtime.setAndCoerceProperty$Ex(Sym$Floating_Action_Button1, Sym$IconName, "share", Sym$text);
        return runtime.setAndCoerceProperty$Ex(Sym$Floating_Action_Button1, Sym$RippleColor, Num$FabRippleColor, Sym$number);
    }

    /**
     * Hides itself first, so sharing again needs another press of the link button. The message
     * joins the two texts with no separator: with g$Get_URL set to the prefix followed by abc, the
     * shared text is the word Download directly followed by that link.
     */
    public Object Floating_Action_Button1$Click() throws Throwable {
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(Sym$Floating_Action_Button1, Sym$Visible, Boolean.FALSE, Sym$boolean);
        return runtime.callComponentMethod(Sym$Sharing1, Sym$ShareMessage,
                LList.list1(runtime.callYailPrimitive(strings.string$Mnappend,
                LList.list2("Download",
                runtime.lookupGlobalVarInCurrentFormEnvironment(Sym$g$Get_URL, runtime.$Stthe$Mnnull$Mnvalue$St)),
                Types$FabJoin, "join")), Types$FabShare);
    }

    /**
     * Only the url argument is used. The other four are sanitized and then dropped, and the toast
     * appears before DownloadFile is called.
     */
    public Object ExtendedWebViewer1$OnDownloadNeeded(Object $url, Object $mimeType, Object $userAgent,
            Object $contentDisposition, Object $contentLength) {
        Object url = runtime.sanitizeComponentData($url);
        runtime.sanitizeComponentData($mimeType);
        runtime.sanitizeComponentData($userAgent);
        runtime.sanitizeComponentData($contentDisposition);
        runtime.sanitizeComponentData($contentLength);
        runtime.setThisForm();
        runtime.callComponentMethod(Sym$Dialogs1, Sym$ShowToast, LList.list1("Your file is downloading..."), Types$DownloadNeededToast);
        // The list starts as one element holding an empty string, and chain4 appends url and three
        // more empty strings. That gives five items with the url second, matching the five types
        // in Types$DownloadFile.
        Pair arguments = LList.list1("");
        // An unbound event parameter shows up as a Package value.
        if (url instanceof Package) {
            url = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ",
                    runtime.getDisplayRepresentation(Sym$$url), " is not bound in the current context"}),
                    "Unbound Variable");
        }
        LList.chain4(arguments, url, "", "", "");
        // Hands the five arguments to the extension's DownloadFile method.
        return runtime.callComponentMethod(Sym$ExtendedWebViewer1, Sym$DownloadFile, arguments, Types$DownloadFile);
    }

    /**
     * Shows a toast when the extension reports that the download has finished.
     */
    public Object ExtendedWebViewer1$OnDownloadFinished() {
        runtime.setThisForm();
        return runtime.callComponentMethod(Sym$Dialogs1, Sym$ShowToast, LList.list1("Your file is downloaded."), Types$DownloadFinishedToast);
    }

    /**
     * Used by dispatchGenericEvent to build handler names; for example, a Button component gives
     * Button. A null component would throw NullPointerException here.
     */
    public String getSimpleName(Object component) {
        return component.getClass().getSimpleName();
    }

    public void androidLogForm(Object message) {
    }

    /**
     * Logs through androidLogForm before binding; each ~A in the format string prints one value in
     * display form. run() uses this method for handlers, and $define uses it for the form and for
     * each component it creates.
     */
    public void addToFormEnvironment(Symbol symbol, Object object) {
        androidLogForm(Format.formatToString(0, new Object[]{"Adding ~A to env ~A with value ~A", symbol, form$Mnenvironment, object}));
        form$Mnenvironment.put(symbol, object);
    }

    /**
     * Returns defaultValue when the environment has not been made yet or the symbol is unbound, so
     * callers test for the default instead of catching an error.
     */
    public Object lookupInFormEnvironment(Symbol symbol, Object defaultValue) {
        return form$Mnenvironment != null && form$Mnenvironment.isBound(symbol)
                ? form$Mnenvironment.get(symbol) : defaultValue;
    }

    /**
     * Unlike the lookup, this does not check form$Mnenvironment for null, so it relies on run()
     * having created it.
     */
    public boolean isBoundInFormEnvironment(Symbol symbol) {
        return form$Mnenvironment.isBound(symbol);
    }

    /**
     * Logs in the same format as addToFormEnvironment, then binds the value that $define got by
     * applying a global's thunk.
     */
    public void addToGlobalVarEnvironment(Symbol symbol, Object object) {
        androidLogForm(Format.formatToString(0, new Object[]{"Adding ~A to env ~A with value ~A", symbol, global$Mnvar$Mnenvironment, object}));
        global$Mnvar$Mnenvironment.put(symbol, object);
    }

    /**
     * Prepends a (component . event) pair. $define walks this list without reversing it, so events
     * are registered newest first.
     */
    public void addToEvents(Object componentName, Object eventName) {
        events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
    }

    /**
     * Each entry is a four-element list: container symbol, class name, component symbol, and setup
     * thunk or false. $define reads them back with car, cadr, caddr and cadddr, so the order of
     * the four must not change.
     */
    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
        components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk),
                components$Mnto$Mncreate);
    }

    /**
     * Each entry is a (variable thunk) list; $define reads the thunk back with cadr and applies
     * it.
     */
    public void addToGlobalVars(Object var, Object valThunk) {
        global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Holds Promises. $define forces each one in declaration order after the globals are bound.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
    }

    /**
     * Passes the error's string form to RetValManager.sendError, and passes null through when the
     * error is null.
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Gets the message by calling getMessage through Kawa's named-part lookup rather than a Java
     * cast. The alert title is the YailRuntimeError's error type when there is one and Runtime
     * Error otherwise, and its button is labelled End Application. Anything thrown while doing
     * this is rethrown unchecked.
     */
    public void processException(Object exception) {
        try {
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(exception, Sym$getMessage));
            RuntimeErrorAlert.alert(this,
                    message == null ? null : message.toString(),
                    exception instanceof YailRuntimeError ? ((YailRuntimeError) exception).getErrorType() : "Runtime Error",
                    "End Application");
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Receives every delegated event. It turns the registered name into a symbol and runs the
     * bound handler only when the event comes from the object bound under that name. It returns
     * true only when a handler ran without throwing.
     */
    @Override
    public boolean dispatchEvent(Component component, String registeredComponentName, String eventName, Object[] args) {
        SimpleSymbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);
        // A name this form has never bound is unregistered, so the dispatcher stops delegating
        // that event here.
        if (isBoundInFormEnvironment(registeredSymbol)) {
            // This is an identity check: an event from a different object that carries the same
            // registered name is ignored and reported as unhandled.
            if (lookupInFormEnvironment(registeredSymbol) == component) {
                Object handler = lookupHandler(registeredComponentName, eventName);
                try {
                    // The event arguments are turned into a Scheme list and applied to the
                    // handler, so the handler's parameter count has to match the event's: five for
                    // OnDownloadNeeded, none for the click, focus and timer handlers.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    return true;
                } catch (PermissionException permissionException) {
                    permissionException.printStackTrace();
                    // Only a PermissionNeeded event raised by the form itself becomes an error
                    // alert. Any other permission failure goes to PermissionDenied together with
                    // the permission the exception names.
                    if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
                        processException(permissionException);
                    } else {
                        PermissionDenied(component, eventName, permissionException.getPermissionNeeded());
                    }
                    return false;
                } catch (Throwable exception) {
                    // Any other failure is logged, printed and shown through processException, and
                    // the event counts as unhandled.
                    androidLogForm(exception.getMessage());
                    exception.printStackTrace();
                    processException(exception);
                    return false;
                }
            }
            return false;
        }
        EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
        return false;
    }

    /**
     * Handles events for every component of one class by looking up a key built as any$, the
     * simple class name, $ and the event name; a Button Click gives any$Button$Click. The handler
     * receives the component, the notAlreadyHandled flag as a Scheme boolean, and then the event
     * arguments. Failures are handled as in dispatchEvent.
     */
    @Override
    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
        SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend(
                new Object[]{"any$", getSimpleName(component), "$", eventName}));
        Object handler = lookupInFormEnvironment(handlerSymbol);
        // False is the default of the one-argument lookup, so it means no handler is bound under
        // that key.
        if (handler != Boolean.FALSE) {
            try {
                Scheme.apply.apply2(handler, lists.cons(component,
                        lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
            } catch (PermissionException permissionException) {
                permissionException.printStackTrace();
                if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
                    processException(permissionException);
                } else {
                    PermissionDenied(component, eventName, permissionException.getPermissionNeeded());
                }
            } catch (Throwable exception) {
                androidLogForm(exception.getMessage());
                exception.printStackTrace();
                processException(exception);
            }
        }
    }

    /**
     * Turns both names into strings, leaving null as null, and looks up the symbol that
     * EventDispatcher.makeFullEventName builds from them. It returns false when nothing is bound
     * under that symbol.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
                componentName == null ? null : componentName.toString(),
                eventName == null ? null : eventName.toString())));
    }

    /**
     * Builds the screen in a fixed order: run the declarations, bind the form, register events,
     * create components, evaluate globals, force the screen setup, apply component properties, and
     * finally call Initialize on each component. Later steps rely on earlier ones, for example
     * property thunks look components up by name.
     */
    @Override
    public void $define() {
        try {
            // Scheme has to be the default language before run() applies any Scheme procedures.
            Language.setDefaults(Scheme.getInstance());
            try {
                // An exception from the declarations is reported, but building goes on with
                // whatever had been queued before the failure.
                run();
            } catch (Exception exception) {
                androidLogForm(exception.getMessage());
                processException(exception);
            }
            Google_drive = this;
            // Binding the form under its own symbol is what lets the top-level components find
            // their container during creation.
            addToFormEnvironment(Sym$Google_drive, this);
            // Registers each queued event with the dispatcher so that its later occurrences reach
            // dispatchEvent.
            for (Object entries = events$Mnto$Mnregister; entries != LList.Empty; entries = ((Pair) entries).getCdr()) {
                Object eventInfo = ((Pair) entries).getCar();
                Object componentName = lists.car.apply1(eventInfo);
                Object eventName = lists.cdr.apply1(eventInfo);
                EventDispatcher.registerEventForDelegation(this,
                        componentName == null ? null : componentName.toString(),
                        eventName == null ? null : eventName.toString());
            }
            try {
                // The list is reversed once into declaration order. That same list then drives
                // creation, property setup and Initialize, so all three steps visit components in
                // the order run() declared them.
                LList components = lists.reverse(components$Mnto$Mncreate);
                // *the-null-value* is queued after run()'s globals, so after the reversal below it
                // is bound last.
                addToGlobalVars(Sym$theNullValue, nullValueThunk);
                for (Object entries = components; entries != LList.Empty; entries = ((Pair) entries).getCdr()) {
                    Object componentInfo = ((Pair) entries).getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    Object componentType = lists.cadr.apply1(componentInfo);
                    Object componentContainer = lookupInFormEnvironment((Symbol) lists.car.apply1(componentInfo));
                    // Builds the component from its class name, passing the container object
                    // looked up just before.
                    Object componentObject = Invoke.make.apply2(componentType, componentContainer);
                    // Stores the object both in the field of the same name and in the form
                    // environment, where the handlers and dispatchEvent find it.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                    addToFormEnvironment((Symbol) componentName, componentObject);
                }
                // Globals are evaluated only once every component exists. Each thunk is applied
                // with no arguments, and the result is bound; for g$URL that result is the prefix
                // string.
                for (Object entries = lists.reverse(global$Mnvars$Mnto$Mncreate); entries != LList.Empty;
                        entries = ((Pair) entries).getCdr()) {
                    Object varVal = ((Pair) entries).getCar();
                    Object var = lists.car.apply1(varVal);
                    Object valThunk = lists.cadr.apply1(varVal);
                    addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(valThunk));
                }
                for (Object entries = lists.reverse(form$Mndo$Mnafter$Mncreation); entries != LList.Empty;
                        entries = ((Pair) entries).getCdr()) {
                    // Forcing runs formSetup, so the screen properties are set after the globals
                    // and before any component's own properties.
                    misc.force(((Pair) entries).getCar());
                }
                for (Object entries = components; entries != LList.Empty; entries = ((Pair) entries).getCdr()) {
                    Object componentInfo = ((Pair) entries).getCar();
                    Object initThunk = lists.cadddr.apply1(componentInfo);
                    // False marks the components that have no setup thunk.
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                }
                for (Object entries = components; entries != LList.Empty; entries = ((Pair) entries).getCdr()) {
                    Object componentInfo = ((Pair) entries).getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    // Reads each component back from its field and hands it to the Form's
                    // callInitialize.
                    callInitialize(SlotGet.field.apply2(this, componentName));
                }
            } catch (YailRuntimeError exception) {
                processException(exception);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Joins the names of several symbols into one interned symbol; for example, symbols Space and
     * 1 give Space1. The names are gathered in reverse by prepending, and reverseInPlace restores
     * their order before string-append. Every argument must be a Symbol, or the cast fails.
     */
    public static SimpleSymbol symbolAppend(Object[] args) {
        try {
            LList symbols = LList.makeList(args, 0);
            LList names = LList.Empty;
            Object rest = symbols;
            while (rest != LList.Empty) {
                Pair pair = (Pair) rest;
                rest = pair.getCdr();
                names = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), names);
            }
            return misc.string$To$Symbol((CharSequence) Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names)));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Body of nullValueThunk, which gives *the-null-value* a Java null.
     */
    static Object nullValue() {
        return null;
    }

    /**
     * Registers the module, creates the frame that runs the wrapped methods and points it back at
     * this instance. Each ModuleMethod gets that frame, a selector number naming which method to
     * run, and Kawa's numArgs for the procedure. The zero given to most handlers matches their
     * empty parameter lists.
     */
    public Google_drive() {
        ModuleInfo.register(this);
        Google_drive$frame frame = new Google_drive$frame();
        frame.$main = this;
        get$Mnsimple$Mnname = new ModuleMethod(frame, 1, Sym$getSimpleName, 4097);
        android$Mnlog$Mnform = new ModuleMethod(frame, 2, Sym$androidLogForm, 4097);
        add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, Sym$addToFormEnvironment, 8194);
        lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, Sym$lookupInFormEnvironment, 8193);
        is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6, Sym$isBoundInFormEnvironment, 4097);
        add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7, Sym$addToGlobalVarEnvironment, 8194);
        add$Mnto$Mnevents = new ModuleMethod(frame, 8, Sym$addToEvents, 8194);
        add$Mnto$Mncomponents = new ModuleMethod(frame, 9, Sym$addToComponents, 16388);
        add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, Sym$addToGlobalVars, 8194);
        add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11, Sym$addToFormDoAfterCreation, 4097);
        send$Mnerror = new ModuleMethod(frame, 12, Sym$sendError, 4097);
        process$Mnexception = new ModuleMethod(frame, 13, "process-exception", 4097);
        dispatchEvent = new ModuleMethod(frame, 14, Sym$dispatchEvent, 16388);
        dispatchGenericEvent = new ModuleMethod(frame, 15, Sym$dispatchGenericEvent, 16388);
        lookup$Mnhandler = new ModuleMethod(frame, 16, Sym$lookupHandler, 8194);
        // The static thunk fields are assigned again by every constructor call, so they belong to
        // the frame of the most recently built instance.
        nullValueThunk = new ModuleMethod(frame, 17, null, 0);
        nullValueThunk.setProperty("source-location", "/tmp/runtime6757619757221278108.scm:615");
        $define = new ModuleMethod(frame, 18, "$define", 0);
        urlPrefixThunk = new ModuleMethod(frame, 19, null, 0);
        idValueThunk = new ModuleMethod(frame, 20, null, 0);
        getUrlValueThunk = new ModuleMethod(frame, 21, null, 0);
        formSetupThunk = new ModuleMethod(frame, 22, null, 0);
        Google_drive$Initialize = new ModuleMethod(frame, 23, Sym$Google_drive$Initialize, 0);
        space1SetupReplThunk = new ModuleMethod(frame, 24, null, 0);
        space1SetupThunk = new ModuleMethod(frame, 25, null, 0);
        space9SetupReplThunk = new ModuleMethod(frame, 26, null, 0);
        space9SetupThunk = new ModuleMethod(frame, 27, null, 0);
        image1SetupReplThunk = new ModuleMethod(frame, 28, null, 0);
        image1SetupThunk = new ModuleMethod(frame, 29, null, 0);
        label1SetupReplThunk = new ModuleMethod(frame, 30, null, 0);
        label1SetupThunk = new ModuleMethod(frame, 31, null, 0);
        webViewer1SetupReplThunk = new ModuleMethod(frame, 32, null, 0);
        webViewer1SetupThunk = new ModuleMethod(frame, 33, null, 0);
        space2SetupReplThunk = new ModuleMethod(frame, 34, null, 0);
        space2SetupThunk = new ModuleMethod(frame, 35, null, 0);
        horizontalArrangement1SetupReplThunk = new ModuleMethod(frame, 36, null, 0);
        horizontalArrangement1SetupThunk = new ModuleMethod(frame, 37, null, 0);
        space3SetupReplThunk = new ModuleMethod(frame, 38, null, 0);
        space3SetupThunk = new ModuleMethod(frame, 39, null, 0);
        label2SetupReplThunk = new ModuleMethod(frame, 40, null, 0);
        label2SetupThunk = new ModuleMethod(frame, 41, null, 0);
        urlTextboxSetupReplThunk = new ModuleMethod(frame, 42, null, 0);
        urlTextboxSetupThunk = new ModuleMethod(frame, 43, null, 0);
        URL_Textbox$GotFocus = new ModuleMethod(frame, 44, Sym$URL_Textbox$GotFocus, 0);
        space4SetupReplThunk = new ModuleMethod(frame, 45, null, 0);
        space4SetupThunk = new ModuleMethod(frame, 46, null, 0);
        space8SetupReplThunk = new ModuleMethod(frame, 47, null, 0);
        space8SetupThunk = new ModuleMethod(frame, 48, null, 0);
        horizontalArrangement2SetupReplThunk = new ModuleMethod(frame, 49, null, 0);
        horizontalArrangement2SetupThunk = new ModuleMethod(frame, 50, null, 0);
        space6SetupReplThunk = new ModuleMethod(frame, 51, null, 0);
        space6SetupThunk = new ModuleMethod(frame, 52, null, 0);
        downloadSetupReplThunk = new ModuleMethod(frame, 53, null, 0);
        downloadSetupThunk = new ModuleMethod(frame, 54, null, 0);
        download$Click = new ModuleMethod(frame, 55, Sym$download$Click, 0);
        space5SetupReplThunk = new ModuleMethod(frame, 56, null, 0);
        space5SetupThunk = new ModuleMethod(frame, 57, null, 0);
        linkSetupReplThunk = new ModuleMethod(frame, 58, null, 0);
        linkSetupThunk = new ModuleMethod(frame, 59, null, 0);
        link$Click = new ModuleMethod(frame, 60, Sym$link$Click, 0);
        space7SetupReplThunk = new ModuleMethod(frame, 61, null, 0);
        space7SetupThunk = new ModuleMethod(frame, 62, null, 0);
        Clock1$Timer = new ModuleMethod(frame, 63, Sym$Clock1$Timer, 0);
        floatingActionButton1SetupReplThunk = new ModuleMethod(frame, 64, null, 0);
        floatingActionButton1SetupThunk = new ModuleMethod(frame, 65, null, 0);
        Floating_Action_Button1$Click = new ModuleMethod(frame, 66, Sym$Floating_Action_Button1$Click, 0);
        // The only handler here that takes arguments; it receives the five OnDownloadNeeded
        // values.
        ExtendedWebViewer1$OnDownloadNeeded = new ModuleMethod(frame, 67, Sym$ExtendedWebViewer1$OnDownloadNeeded, 20485);
        ExtendedWebViewer1$OnDownloadFinished = new ModuleMethod(frame, 68, Sym$ExtendedWebViewer1$OnDownloadFinished, 0);
    }

    /**
     * Uses false as the default, which is what dispatchGenericEvent tests for.
     */
    public Object lookupInFormEnvironment(Symbol symbol) {
        return lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    /**
     * Entry point for Runnable. It swaps the context's consumer for VoidConsumer so that the
     * values run(CallContext) writes for the REPL are dropped, then passes the saved consumer and
     * any failure to ModuleBody.runCleanup.
     */
    @Override
    public void run() {
        CallContext instance = CallContext.getInstance();
        Consumer consumer = instance.consumer;
        instance.consumer = VoidConsumer.instance;
        Throwable failure;
        try {
            run(instance);
            failure = null;
        } catch (Throwable thrown) {
            failure = thrown;
        }
        ModuleBody.runCleanup(instance, failure, consumer);
    }

    /**
     * Throws any Throwable without declaring it: the cast to T is unchecked, so a checked
     * exception passes through as it is. The RuntimeException return type is never produced; it
     * only lets callers write throw rethrow(x) so that their branch ends in a throw statement.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
