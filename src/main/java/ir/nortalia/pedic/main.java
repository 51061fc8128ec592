/*
 * An Android activity that passes its lifecycle, menu, key and permission callbacks to the B4A
 * runtime (processBA for the process, activityBA for the instance) and holds the handlers for the
 * app's four tabs: an offline dictionary over two bundled SQLite databases, a text reader using
 * text-to-speech, an online translator, and an about page. onCreate builds the runtime and polls
 * with WaitForLayout until the root layout has a size. afterFirstLayout then runs the globals and
 * raises activity_create, which starts ResumableSub_Activity_Create to copy and open the databases
 * and load the layouts. Typing in edittext1 runs _search, whose ResumableSub_search awaits async
 * queries and fills sc1 through _itemcreate. Handlers share static state (mostCurrent, the SQL
 * connections, ad counters), so they must run only while an instance is current.
 */
package ir.nortalia.pedic;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.obejcts.TTS;
import anywheresoftware.b4a.object.XmlLayoutBuilder;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.TabStripViewPager;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.samples.httputils2.httputils2service;
import anywheresoftware.b4a.sql.SQL;

import ariagp.sharedprefrences.AriaSharedPreferences;

import b4a.util.BClipboard;

import com.translator.hitexroid.hitextranslator;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends Activity implements B4AActivity{
	/**
	 * The instance currently in front. onCreate and onResume set it and onPause clears it; every
	 * static handler reaches its views through it, so a handler running while it is null would
	 * fail.
	 */
	public static main mostCurrent;
	/**
	 * Set by WaitForLayout once this creation's first layout has been handled; onCreate resets it
	 * so the next instance waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create is raised in this process; it is passed as FirstTime,
	 * so the database setup in ResumableSub_Activity_Create runs only once per process.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so each module's process globals are set up once per
     * process.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime shared by all instances. It is created only when null, so a later
	 * instance in the same process reuses it.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime. It stays null until afterFirstLayout, and onResume uses that null to
	 * tell that creation is still pending.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled lazily by addMenuItem and read in onCreateOptionsMenu; null means no items were
     * added.
     */
    ArrayList<B4AMenuItem> menuItems;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing, so a newer onCreate can finish
     * it.
     */
    public static WeakReference<Activity> previousOne;
    public static Class<?> getObject() {
		return main.class;
	}
	/**
	 * Cached result of the activity_keypress lookup; null means not yet checked, so the lookup
	 * runs at most once per instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first creation in the process builds processBA, loads the handler table for this
		// class and records the screen density used for dip conversions.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.nortalia.pedic", "ir.nortalia.pedic.main");
			
            processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// The process already exists: an earlier instance that paused without finishing is
			// finished here so only one stays alive.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // The runtime treats the activity as paused until afterFirstLayout marks it resumed.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // includeTitle is a false constant, so the title bar is always removed; requestFeature
        // must be called before setContentView, which is why it comes first.
        if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		
        // Drops the earlier instance's activity runtime so nothing reaches it while the new one is
        // still being built.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // wl is passed to the starter helper; when the helper returns true, the first layout check
        // is posted from here after 5 ms.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms on the main handler until the root layout has a nonzero width, then runs
	 * afterFirstLayout once for the current instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// A copy posted earlier exits here once the layout has already been handled.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the layout has not been measured yet, so the check is posted
			// again.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured pixel size into the layout params, fixing the root at that size
			// before any views are added.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// The flag is set before the call so that any copy of this runnable still queued
			// returns without doing anything.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for layout; in that case
        // the stale one does nothing.
        if (this != mostCurrent)
			return;
        // The instance runtime is bound to the measured layout, and processBA only gets a weak
        // reference to it so it does not keep a finished activity alive.
        activityBA = new BA(this, layout, processBA, "ir.nortalia.pedic", "ir.nortalia.pedic.main");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the view id counter before this instance creates its views.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Shell-mode path: raises SHELL on the first run and CREATE with the runtime objects, then
        // rebinds the activity wrapper.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.nortalia.pedic.main", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run only once per process; _globals runs for every instance and
        // recreates the view wrappers and counters before activity_create uses them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
		// activity_create is handled by _activity_create, which returns at its first wait, so
		// execution can reach the next lines before setup has finished.
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handler may have started another activity or caused a pause; in that case
		// resume is not raised for this instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above the options menu is rebuilt by reflection, so onCreateOptionsMenu
        // runs again with the handlers now loaded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
		}
        }
	}
	@Override
	 public void addMenuItem(B4AMenuItem item) {
	 if (menuItems == null)
	 menuItems = new ArrayList<B4AMenuItem>();
	 menuItems.add(item);
	 }
	 @Override
	 public boolean onCreateOptionsMenu(Menu menu) {
	 super.onCreateOptionsMenu(menu);
	 try {
	 if (processBA.subExists("activity_actionbarhomeclick")) {
	 Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
	 getClass().getMethod("getActionBar").invoke(this), true);
	 }
	 } catch (Exception e) {
	 e.printStackTrace();
	 }
	 // A hook returning true has built the menu itself, so the items below are skipped.
	 if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
	 return true;
	 if (menuItems == null)
	 return false;
	 for (final B4AMenuItem bmi : menuItems) {
	 MenuItem mi = menu.add(bmi.title);
	 if (bmi.drawable != null)
	 mi.setIcon(bmi.drawable);
	 if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
	 try {
                    if (bmi.addToBar) {
				MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The event name is lowercased with the runtime's culture, so the raised name is
            // eventname_click in lower case.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        
        return true;
    }   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
 // The home button raises activity_actionbarhomeclick; any other item goes to the base class.
 if (item.getItemId() == android.R.id.home) {
 processBA.raiseEvent(null, "activity_actionbarhomeclick");
 return true;
 }
 else
 return super.onOptionsItemSelected(item); 
 }
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook's result is ignored; returning true always keeps the menu shown.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
@Override
protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when a handler exists for it.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the item's click event with the item title as sender and consumes the click.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
	}
	return super.onKeyDown(keyCode, event);
}
	/**
	 * Delivers a key to activity_keypress, either later on the handler through run() or
	 * synchronously through runDirectly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null result counts as consumed. Because _activity_keypress returns false for every
			// key, a back key reaches finish() below after its dialog and ad steps, and other keys
			// fall through as not consumed.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                    return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	 public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
        }
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls return it and not the one the
		// activity started with.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Dismisses any open message box before the pause event is raised.
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // An instance that is only going to the background is remembered; a finishing one is not,
        // since it goes away on its own.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the link to the paused instance when any instance is destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
	@Override 
	public void onResume() {
		super.onResume();
		// Set here as well as in onCreate, so a returning instance becomes current again before
		// its resume event is raised.
		mostCurrent = this;
        Msgbox.isDismissing = false;
        // On the first resume after creation, activityBA is still null and the resume event comes
        // from afterFirstLayout; later resumes post a ResumeMessage.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume from the handler queue for the activity it was built for, skipping
     * the event if another instance became current in the meantime.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            main mc = mostCurrent;
			// A pause or a newer instance before this runs makes the queued resume a no-op.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            // Checked again after the pause flag is cleared, in case mostCurrent changed in
            // between.
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
    @Override
	    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    	// The runtime receives the result first; the hook only gets the request and result codes,
    	// not the data intent.
    	processBA.onActivityResult(requestCode, resultCode, data);
    	processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }
    
    private static void initializeGlobals() {
		 // Raises the globals event handled by _globals, which recreates this instance's view
		 // wrappers and resets the counters.
		 processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One permissionresult event is raised per permission.
        for (int i = 0;i < permissions.length;i++) {
            // Each permission is paired with a boolean that is true only when its grant result is
            // PERMISSION_GRANTED.
            Object[] o;
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            // Delivered through the different-thread path, so each event is queued rather than run
            // inside this callback.
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }
public Common __c = null;
    /**
     * Connection to t1_db.db in internal storage; it is created in _process_globals, opened once
     * by ResumableSub_Activity_Create, and searched when rb1 is checked.
     */
    public static SQL _sql1 = null;
public TTS _tts = null;
public TabStripViewPager _tabstrip1 = null;
public CompoundButtonWrapper.RadioButtonWrapper _rb1 = null;
public CompoundButtonWrapper.RadioButtonWrapper _rb2 = null;
/**
 * Connection to t2_db.sqlite; it is opened the same way and searched when rb2 is checked.
 */
public static SQL _sql2 = null;
/**
 * The text of edittext1 at its last change; the search binds it as a GLOB or LIKE pattern.
 */
public static String _query = "";
public EditTextWrapper _edtread = null;
public EditTextWrapper _edittext1 = null;
public EditTextWrapper _edittext2 = null;
/**
 * Y offset in pixels at which _itemcreate places the next result panel inside sc1; each search
 * resets it to 3dip.
 */
public static int _panelheight = 0;
// Counts the searches started; only the last one started lists its rows.
public static int _searchcount = 0;
/**
 * Scratch value for the last measured text height in _itemcreate.
 */
public static int _itemheightint = 0;
/**
 * Number of times _iad has been shown by this instance; _globals resets it. The caps differ per
 * handler: 4 for copy, 3 for read and speak, 2 for online speech.
 */
public static int _iadmax = 0;
/**
 * Number of times _iad2 has been shown by this instance; the caps are 4 for the back key, 3 for
 * online search, 2 for clearing and 1 for typing.
 */
public static int _iadmax2 = 0;
public ScrollViewWrapper _sc1 = null;
public ScrollViewWrapper _sc2 = null;
/**
 * Whether the query was detected as English; it picks the searched column (en or fa) and which
 * language is shown on top of each result.
 */
public static boolean _isenglish = false;
public StringUtils _stringutils = null;
public LabelWrapper _lblcopy = null;
public LabelWrapper _lblpaste = null;
public LabelWrapper _lblread = null;
public LabelWrapper _lblclear1 = null;
public LabelWrapper _lblaboutus = null;
public LabelWrapper _lblabout = null;
public LabelWrapper _lblch = null;
public LabelWrapper _lblclear = null;
public LabelWrapper _lblonline = null;
/**
 * Clipboard helper; the handlers use its static setText and getText.
 */
public BClipboard _cb = null;
/**
 * Preferences store. Keys used here: nazar2 (the store rating was opened), isdeletedb (the
 * database replacement has run) and ni (the speech-engine offer has not been shown yet).
 */
public AriaSharedPreferences _asp = null;
public LabelWrapper _lblclear2 = null;
public LabelWrapper _lblsearch = null;
public LabelWrapper _voiceonline = null;
public LabelWrapper _lblc = null;
/**
 * Direction of the last online translation: 0 when the input was detected as English (en to fa), 1
 * otherwise. It sets the result gravity and which side online speech reads.
 */
public static int _isen = 0;
/**
 * Online translator; its result arrives in _translate1_googletranslate, under the event prefix
 * given at initialization.
 */
public hitextranslator _translate1 = null;
public AdViewWrapper _bannerad = null;
/**
 * Interstitial counted by _iadmax; it is shown from the copy, read and speech handlers.
 */
public AdViewWrapper.InterstitialAdWrapper _iad = null;
/**
 * Interstitial counted by _iadmax2; it is shown from the back key, typing, clearing and online
 * search.
 */
public AdViewWrapper.InterstitialAdWrapper _iad2 = null;
public httputils2service _httputils2service = null;
public mycode _mycode = null;
public starter _starter = null;

public static boolean isAnyActivityVisible() {
    boolean vis = false;
// mostCurrent is null between onPause and the next onCreate or onResume, so this reports whether
// an instance is in the foreground.
vis = vis | (main.mostCurrent != null);
return vis;}

public static void initializeProcessGlobals() {
    // The flag is set before the calls, so a failure inside them is not retried on a later call.
    if (processGlobalsRun == false) {
	    processGlobalsRun = true;
		try {
		        httputils2service._process_globals();
main._process_globals();
mycode._process_globals();
starter._process_globals();
		} catch (Exception e) {
			// Checked exceptions from the module initializers are rethrown unchecked.
			throw new RuntimeException(e);
		}
    }
}
/**
 * _shadowheight is the view height, and _imageheight is not used. With the call in Activity_Create
 * the shadow spans 38dip to 46dip vertically across the full width.
 */
public static String  _addshadow(float _imageheight,float _shadowheight) throws Exception{
ImageViewWrapper _shadow = null;
GradientDrawable _drawabletoolbarshadow = null;
_shadow = new ImageViewWrapper();
// Empty event name, so the shadow view raises no events.
_shadow.Initialize(mostCurrent.activityBA,"");
// The shadow sits right below the 38dip tab bar.
mostCurrent._activity.AddView((View)(_shadow.getObject()),(int) (0),Common.DipToCurrent((int) (38)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (_shadowheight));
_drawabletoolbarshadow = new GradientDrawable();
// The shadow drawable is read from the toolbar_shadow resource and cast to GradientDrawable so it
// can be wrapped.
_drawabletoolbarshadow.setObject((android.graphics.drawable.GradientDrawable)(new XmlLayoutBuilder().GetDrawable("toolbar_shadow")));
_shadow.setBackground((android.graphics.drawable.Drawable)(_drawabletoolbarshadow.getObject()));
return "";
}
/**
 * Handles only the back key; every other key returns false straight away. Once a rating has been
 * opened (nazar2) it tries the second interstitial and finishes. Otherwise it shows a blocking
 * three-button dialog and tries the interstitial after it. The false result makes runDirectly call
 * finish() for the back key.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
int _result = 0;
if (_keycode==KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._asp.GetBoolean("nazar2",false)) { 
// At most four shows per instance. The counter grows only when a ready ad is shown; when the ad is
// not ready it calls LoadAd and then Show at once, and that attempt is not counted.
if (_iadmax2<4) { 
if (mostCurrent._iad2.getReady()) { 
mostCurrent._iad2.Show();
_iadmax2 = (int) (_iadmax2+1);
 }else {
mostCurrent._iad2.LoadAd();
mostCurrent._iad2.Show();
 };
 };
mostCurrent._activity.Finish();
 }else {
// Ask for a store review before leaving; the neutral button opens the channel.
_result = Common.Msgbox2(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0642\u0628\u0644 \u0627\u0632 \u062e\u0631\u0648\u062c \u0627\u0632 \u0628\u0631\u0646\u0627\u0645\u0647 \u0646\u0638\u0631 \u062e\u0648\u062f \u0631\u0627 \u062b\u0628\u062a \u0641\u0631\u0645\u0627\u06cc\u06cc\u062f."),BA.ObjectToCharSequence("\u062e\u0631\u0648\u062c"),"\u0646\u0638\u0631 \u0645\u06cc\u062f\u0645","\u0641\u0639\u0644\u0627 \u0646\u0647","\u06a9\u0627\u0646\u0627\u0644 \u0645\u0627",(Bitmap)(Common.Null),mostCurrent.activityBA);
// Positive opens this package's store page and records nazar2, so the dialog is not shown again;
// cancel finishes; negative opens the channel.
if (_result==DialogResponse.POSITIVE) { 
mycode._openbazaarapp(mostCurrent.activityBA,B4AApplication.getPackageName(),false);
mostCurrent._asp.SaveBoolean("nazar2",true);
 }else if (_result==DialogResponse.CANCEL) { 
mostCurrent._activity.Finish();
 }else if (_result==DialogResponse.NEGATIVE) { 
mycode._telegram(mostCurrent.activityBA,"sample_channel");
 };
// The same capped interstitial attempt follows every dialog choice, even after cancel has already
// called Finish.
if (_iadmax2<4) { 
if (mostCurrent._iad2.getReady()) { 
mostCurrent._iad2.Show();
_iadmax2 = (int) (_iadmax2+1);
 }else {
mostCurrent._iad2.LoadAd();
mostCurrent._iad2.Show();
 };
 };
 };
 };
// False tells runDirectly the key was not consumed.
return false;
}
/**
 * Target of the WaitFor in ResumableSub_Activity_Create; the dialog result is delivered to that
 * waiting sub, so this body stays empty.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Event target for the banner ad; nothing is done when an ad arrives.
 */
public static String  _bannerad_receivead() throws Exception{
return "";
}
/**
 * Starts a new search on every edit and shows the clear label only while there is text. It also
 * tries the second interstitial once per instance (cap 1), calling LoadAd when it is not ready.
 */
public static String  _edittext1_textchanged(String _old,String _new) throws Exception{
// The field is read here, not taken from _new, and _search reads _query afterwards.
_query = mostCurrent._edittext1.getText();
_search();
if ((mostCurrent._edittext1.getText()).equals("")) { 
mostCurrent._lblclear.setVisible(false);
 }else {
mostCurrent._lblclear.setVisible(true);
 };
if (_iadmax2<1) { 
if (mostCurrent._iad2.getReady()) { 
mostCurrent._iad2.Show();
_iadmax2 = (int) (_iadmax2+1);
 }else {
mostCurrent._iad2.LoadAd();
 };
 };
return "";
}
/**
 * Empty input hides the search, clear, speech and copy controls and blanks the last translation.
 * Non-empty input shows them and aligns left for English and right otherwise.
 */
public static String  _edittext2_textchanged(String _old,String _new) throws Exception{
if ((mostCurrent._edittext2.getText()).equals("")) { 
mostCurrent._lblsearch.setVisible(false);
mostCurrent._lblclear2.setVisible(false);
mostCurrent._voiceonline.setVisible(false);
mostCurrent._lblonline.setText(BA.ObjectToCharSequence(""));
mostCurrent._lblc.setVisible(false);
 }else {
mostCurrent._lblsearch.setVisible(true);
mostCurrent._lblclear2.setVisible(true);
mostCurrent._voiceonline.setVisible(true);
 };
if ((mostCurrent._edittext2.getText()).equals("") == false) { 
if (mycode._isenglish(mostCurrent.activityBA,mostCurrent._edittext2.getText())) { 
mostCurrent._edittext2.setGravity((int) (Gravity.LEFT+Gravity.TOP));
 }else {
mostCurrent._edittext2.setGravity((int) (Gravity.RIGHT+Gravity.TOP));
 };
 };
return "";
}
/**
 * Empty text aligns right and any text aligns left, so the hint and the typed text sit on opposite
 * sides.
 */
public static String  _edtread_textchanged(String _old,String _new) throws Exception{
if ((mostCurrent._edtread.getText()).equals("")) { 
mostCurrent._edtread.setGravity(Gravity.RIGHT);
 }else {
mostCurrent._edtread.setGravity(Gravity.LEFT);
 };
return "";
}
/**
 * Runs for each new instance from afterFirstLayout. It replaces every view wrapper with a fresh
 * one and resets the ad counters and flags; _searchcount is not reset, so search ids keep growing
 * across instances.
 */
public static String  _globals() throws Exception{
_query = "";
mostCurrent._tts = new TTS();
mostCurrent._tabstrip1 = new TabStripViewPager();
mostCurrent._rb1 = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rb2 = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._edtread = new EditTextWrapper();
mostCurrent._edittext1 = new EditTextWrapper();
mostCurrent._edittext2 = new EditTextWrapper();
_panelheight = 0;
_itemheightint = 0;
_iadmax = 0;
_iadmax2 = 0;
mostCurrent._sc1 = new ScrollViewWrapper();
mostCurrent._sc2 = new ScrollViewWrapper();
_isenglish = false;
mostCurrent._stringutils = new StringUtils();
mostCurrent._lblcopy = new LabelWrapper();
mostCurrent._lblpaste = new LabelWrapper();
mostCurrent._lblread = new LabelWrapper();
mostCurrent._lblclear1 = new LabelWrapper();
mostCurrent._lblaboutus = new LabelWrapper();
mostCurrent._lblabout = new LabelWrapper();
mostCurrent._lblch = new LabelWrapper();
mostCurrent._lblclear = new LabelWrapper();
mostCurrent._lblonline = new LabelWrapper();
mostCurrent._cb = new BClipboard();
mostCurrent._asp = new AriaSharedPreferences();
mostCurrent._lblclear2 = new LabelWrapper();
mostCurrent._lblsearch = new LabelWrapper();
mostCurrent._voiceonline = new LabelWrapper();
mostCurrent._lblc = new LabelWrapper();
_isen = 0;
mostCurrent._translate1 = new hitextranslator();
mostCurrent._bannerad = new AdViewWrapper();
mostCurrent._iad = new AdViewWrapper.InterstitialAdWrapper();
mostCurrent._iad2 = new AdViewWrapper.InterstitialAdWrapper();
return "";
}
/**
 * Builds one panel per row, starting at row _index, and appends them below _panelheight in _sc1.
 * With _englishfirst true the en column is shown on top.
 */
public static String  _itemcreate(int _index,boolean _englishfirst,SQL.ResultSetWrapper _rss) throws Exception{
int _i = 0;
int _firstheight = 0;
int _textheight = 0;
PanelWrapper _p1 = null;
LabelWrapper _lbl1 = null;
LabelWrapper _lbl2 = null;
LabelWrapper _lblfav = null;
LabelWrapper _lblvoice = null;
_i = 0;
{
// The loop covers _index to _index+35 inclusive, which is 36 positions; positions past the last
// row are skipped, and since every query has LIMIT 35, at most 35 panels are built.
final int step = 1;
final int limit = (int) (_index+35);
_i = _index ;
for (;_i <= limit ;_i = _i + step ) {
if (_i<=_rss.getRowCount()-1) { 
// The row is selected before the GetString calls below read its en and fa columns.
_rss.setPosition(_i);
_p1 = new PanelWrapper();
// The panel raises events under the p2 prefix.
_p1.Initialize(mostCurrent.activityBA,"p2");
_p1.setColor(Colors.RGB((int) (178),(int) (223),(int) (219)));
_lbl1 = new LabelWrapper();
_lbl2 = new LabelWrapper();
_lblfav = new LabelWrapper();
_lblvoice = new LabelWrapper();
_lbl1.Initialize(mostCurrent.activityBA,"");
_lbl2.Initialize(mostCurrent.activityBA,"");
// These event names send clicks to _lblfav_click and _lblvoice_click, which find the row through
// the clicked view's tag.
_lblfav.Initialize(mostCurrent.activityBA,"lblfav");
_lblvoice.Initialize(mostCurrent.activityBA,"lblvoice");
_lbl1.setTextColor(Colors.Black);
_lbl2.setTextColor(Colors.Black);
_lblfav.setTextColor(Colors.Black);
_lblvoice.setTextColor(Colors.Black);
_lbl1.setTextSize((float) (16));
_lbl2.setTextSize((float) (16));
_lblfav.setTextSize((float) (28));
_lblvoice.setTextSize((float) (28));
_lbl1.setGravity(Gravity.LEFT);
_lbl2.setGravity(Gravity.RIGHT);
_lblfav.setGravity(Gravity.CENTER);
_lblvoice.setGravity(Gravity.CENTER);
_lblvoice.setTypeface(TypefaceWrapper.getMATERIALICONS());
_lblfav.setTypeface(TypefaceWrapper.getMATERIALICONS());
// Material icon glyphs for the speak and copy buttons
_lblvoice.setText(BA.ObjectToCharSequence(Common.Chr(0xE050)));
_lblfav.setText(BA.ObjectToCharSequence(Common.Chr(0xE14D)));
// These tops and heights are only starting values; after measurement below, the tops and heights
// are set again, while left and width stay.
_p1.AddView((View)(_lbl1.getObject()),Common.PerXToCurrent((float) (6),mostCurrent.activityBA),Common.DipToCurrent((int) (5)),Common.PerXToCurrent((float) (88),mostCurrent.activityBA),Common.DipToCurrent((int) (20)));
_p1.AddView((View)(_lbl2.getObject()),Common.PerXToCurrent((float) (6),mostCurrent.activityBA),Common.DipToCurrent((int) (25)),Common.PerXToCurrent((float) (88),mostCurrent.activityBA),Common.DipToCurrent((int) (20)));
_p1.AddView((View)(_lblvoice.getObject()),Common.PerXToCurrent((float) (6),mostCurrent.activityBA),Common.DipToCurrent((int) (60)),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.DipToCurrent((int) (40)));
_p1.AddView((View)(_lblfav.getObject()),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),Common.DipToCurrent((int) (60)),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.DipToCurrent((int) (40)));
if (_englishfirst) { 
_lbl1.setText(BA.ObjectToCharSequence(_rss.GetString("en")));
_lbl2.setText(BA.ObjectToCharSequence(_rss.GetString("fa")));
_lbl1.setGravity(Gravity.LEFT);
_lbl2.setGravity(Gravity.RIGHT);
// The speech tag always holds the English text, so _lblvoice_click speaks English whichever
// language is on top; the copy tag holds English, a newline, then Persian.
_lblvoice.setTag((Object)(_lbl1.getText()));
_lblfav.setTag((Object)(_lbl1.getText()+"\n"+_lbl2.getText()));
 }else {
_lbl1.setText(BA.ObjectToCharSequence(_rss.GetString("fa")));
_lbl2.setText(BA.ObjectToCharSequence(_rss.GetString("en")));
_lbl1.setGravity(Gravity.RIGHT);
_lbl2.setGravity(Gravity.LEFT);
_lblvoice.setTag((Object)(_lbl2.getText()));
_lblfav.setTag((Object)(_lbl2.getText()+"\n"+_lbl1.getText()));
 };
// The panel is added at the current _panelheight with a 180dip height, and its real height is set
// once the texts are measured.
mostCurrent._sc1.getPanel().AddView((View)(_p1.getObject()),(int) (0),_panelheight,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (180)));
// Example at density 1 with 40px for each text: lbl1 is 50px tall (text plus 10dip),
// lbl2 starts at 70, _textheight is 90, the icons sit at 120, and with 36px icons the panel is
// 161px.
_itemheightint = mostCurrent._stringutils.MeasureMultilineTextHeight((TextView)(_lbl1.getObject()),BA.ObjectToCharSequence(_lbl1.getText()));
// The first label's text height is kept here because _itemheightint is reused for the second label
// next.
_firstheight = _itemheightint;
_lbl1.setHeight((int) (_itemheightint+Common.DipToCurrent((int) (10))));
_itemheightint = mostCurrent._stringutils.MeasureMultilineTextHeight((TextView)(_lbl2.getObject()),BA.ObjectToCharSequence(_lbl2.getText()));
_textheight = (int) (_itemheightint+_firstheight+Common.DipToCurrent((int) (10)));
// The second label starts 20dip below the bottom of the first.
_lbl2.setTop((int) (_lbl1.getHeight()+Common.DipToCurrent((int) (20))));
_lbl2.setHeight(_itemheightint);
_lblfav.setTop((int) (Common.DipToCurrent((int) (30))+_textheight));
_lblvoice.setTop((int) (Common.DipToCurrent((int) (30))+_textheight));
// The icon labels are made square, as tall as they are wide (10%x).
_lblvoice.setHeight(_lblvoice.getWidth());
_lblfav.setHeight(_lblfav.getWidth());
_p1.setHeight((int) (_textheight+Common.DipToCurrent((int) (35))+_lblfav.getHeight()));
// Moves the offset past this panel plus a 1dip gap, so the next row starts below it.
_panelheight = (int) (_p1.getHeight()+_panelheight+Common.DipToCurrent((int) (1)));
 };
 }
};
// The result set is closed here, after the loop.
_rss.Close();
// The scroll content ends 5dip below the last panel so every panel can be scrolled into view.
mostCurrent._sc1.getPanel().setHeight((int) (_panelheight+Common.DipToCurrent((int) (5))));
return "";
}
public static String  _lblabout_click() throws Exception{
// Opens the admin chat in Telegram through mycode.
mycode._telegram(mostCurrent.activityBA,"sample_channel_admin");
return "";
}
public static String  _lblc_click() throws Exception{
// Copies the online translation, then tries _iad with a cap of 4; after a show it loads the next
// ad right away.
BClipboard.setText(mostCurrent.activityBA,mostCurrent._lblonline.getText());
Common.ToastMessageShow(BA.ObjectToCharSequence("ترجمه کپی شد."),false);
if (_iadmax<4) { 
if (mostCurrent._iad.getReady()) { 
mostCurrent._iad.Show();
mostCurrent._iad.LoadAd();
_iadmax = (int) (_iadmax+1);
 }else {
mostCurrent._iad.LoadAd();
 };
 };
return "";
}
public static String  _lblch_click() throws Exception{
mycode._telegram(mostCurrent.activityBA,"sample_channel");
return "";
}
public static String  _lblclear_click() throws Exception{
// Clearing edittext1 fires its text-changed handler, which starts an empty search and hides the
// clear label.
mostCurrent._edittext1.setText(BA.ObjectToCharSequence(""));
return "";
}
public static String  _lblclear1_click() throws Exception{
mostCurrent._edtread.setText(BA.ObjectToCharSequence(""));
return "";
}
public static String  _lblclear2_click() throws Exception{
// Also blanks the shown translation and hides its copy label, then tries the second interstitial
// with a cap of 2.
mostCurrent._edittext2.setText(BA.ObjectToCharSequence(""));
mostCurrent._lblonline.setText(BA.ObjectToCharSequence(""));
mostCurrent._lblc.setVisible(false);
if (_iadmax2<2) { 
if (mostCurrent._iad2.getReady()) { 
mostCurrent._iad2.Show();
mostCurrent._iad2.LoadAd();
_iadmax2 = (int) (_iadmax2+1);
 }else {
mostCurrent._iad2.LoadAd();
 };
 };
return "";
}
public static String  _lblcopy_click() throws Exception{
// Copies the reader text, then tries _iad with a cap of 4.
BClipboard.setText(mostCurrent.activityBA,mostCurrent._edtread.getText());
Common.ToastMessageShow(BA.ObjectToCharSequence("متن کپی شد."),false);
if (_iadmax<4) { 
if (mostCurrent._iad.getReady()) { 
mostCurrent._iad.Show();
mostCurrent._iad.LoadAd();
_iadmax = (int) (_iadmax+1);
 }else {
mostCurrent._iad.LoadAd();
 };
 };
return "";
}
public static String  _lblfav_click() throws Exception{
// Sender is the icon label that was clicked; its tag, set in _itemcreate, holds the English and
// Persian pair that is copied.
ConcreteViewWrapper _lblfav = null;
_lblfav = new ConcreteViewWrapper();
_lblfav.setObject((View)(Common.Sender(mostCurrent.activityBA)));
BClipboard.setText(mostCurrent.activityBA,BA.ObjectToString(_lblfav.getTag()));
Common.ToastMessageShow(BA.ObjectToCharSequence("کپی شد"),false);
return "";
}
public static String  _lblpaste_click() throws Exception{
// Replaces the reader text with the clipboard content; that fires the reader's text-changed
// handler and updates the alignment.
mostCurrent._edtread.setText(BA.ObjectToCharSequence(BClipboard.getText(mostCurrent.activityBA)));
return "";
}
public static String  _lblread_click() throws Exception{
// Empty text shows a toast instead of speaking. The interstitial attempt, with a cap of 3, runs in
// both cases.
if ((mostCurrent._edtread.getText()).equals("")) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("متنی وجود ندارد."),false);
 }else {
mostCurrent._tts.Speak(mostCurrent._edtread.getText(),true);
 };
if (_iadmax<3) { 
if (mostCurrent._iad.getReady()) { 
mostCurrent._iad.Show();
mostCurrent._iad.LoadAd();
_iadmax = (int) (_iadmax+1);
 }else {
mostCurrent._iad.LoadAd();
 };
 };
return "";
}
public static String  _lblsearch_click() throws Exception{
// The direction is chosen by language detection on the input. English input is translated en to fa
// with _isen 0; anything else is translated fa to en with _isen 1. The result arrives later in
// _translate1_googletranslate.
try { 
if (mycode._isenglish(mostCurrent.activityBA,mostCurrent._edittext2.getText())) { 
_isen = (int) (0);
mostCurrent._translate1._googletranslate("en","fa",mostCurrent._edittext2.getText());
 }else {
mostCurrent._translate1._googletranslate("fa","en",mostCurrent._edittext2.getText());
_isen = (int) (1);
 };
 } 
       catch (Exception e) {
			// A failure while starting the request is stored as the last exception and reported
			// with a toast; the interstitial attempt below still runs.
			processBA.setLastException(e);
Common.ToastMessageShow(BA.ObjectToCharSequence("احتمالا اینترنت شما قطع می باشد."),false);
 };
if (_iadmax2<3) { 
if (mostCurrent._iad2.getReady()) { 
mostCurrent._iad2.Show();
_iadmax2 = (int) (_iadmax2+1);
 }else {
mostCurrent._iad2.LoadAd();
 };
 };
return "";
}
public static String  _lblvoice_click() throws Exception{
ConcreteViewWrapper _lblvoice = null;
_lblvoice = new ConcreteViewWrapper();
// The clicked speech icon's tag holds the row's English text.
_lblvoice.setObject((View)(Common.Sender(mostCurrent.activityBA)));
mostCurrent._tts.Speak(BA.ObjectToString(_lblvoice.getTag()),true);
if (_iadmax<3) { 
if (mostCurrent._iad.getReady()) { 
mostCurrent._iad.Show();
mostCurrent._iad.LoadAd();
_iadmax = (int) (_iadmax+1);
 }else {
mostCurrent._iad.LoadAd();
 };
 };
return "";
}
public static String  _process_globals() throws Exception{
// Created once per process; the connections are opened later, in ResumableSub_Activity_Create.
_sql1 = new SQL();
_sql2 = new SQL();
return "";
}
public static String  _rb1_checkedchange(boolean _checked) throws Exception{
// Only the button that becomes checked starts a search, so switching databases runs one search,
// not two.
if (_checked) { 
_search();
 };
return "";
}
public static String  _rb2_checkedchange(boolean _checked) throws Exception{
if (_checked) { 
_search();
 };
return "";
}
public static void  _search() throws Exception{
// Each call starts a new search. An earlier one still waiting on a query lists nothing and ends
// when the query completes.
_searchcount = _searchcount+1;
// The parent is null; the search reaches its views only through mostCurrent and the static fields.
ResumableSub_search rsub = new ResumableSub_search(null);
rsub.resume(processBA, null);
}
// Builds the argument list for a single bound query parameter.
private static List queryArgs(String pattern) {
// The list is initialized before use; the single pattern binds to the query's one placeholder.
List args = new List();
args.Initialize();
args.Add(pattern);
return args;
}
/**
 * Each async query hands control back with WaitFor and a return. The runtime later calls resume
 * again with result holding the success flag and the result set; states 124 to 131 store them and
 * continue at the matching check. Each branch first tries a prefix GLOB and, when that finds no
 * rows, a substring LIKE, and lists the first query that returns rows.
 */
public static class ResumableSub_search extends BA.ResumableSub {
public ResumableSub_search(main parent) {
this.parent = parent;
}
main parent;
Object _senderfilter = null;
boolean _success = false;
SQL.ResultSetWrapper _rs = null;
/**
 * Captured when the object is built, just after _search has incremented the counter, so it names
 * this search.
 */
int _searchid = _searchcount;

@Override
public void resume(BA ba, Object[] result) throws Exception{
// A newer search has started since this one began waiting; the delivered result set is closed and
// nothing is listed. On the first call result is null, but the ids always match then.
if (_searchid != _searchcount) {
if (result[1] != null) ((SQL.ResultSetWrapper) result[1]).Close();
return;
}

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
// Old results are cleared and the offset is reset before any query runs, so an empty or too-short
// query leaves the list blank.
_panelheight = Common.DipToCurrent((int) (3));
mostCurrent._sc1.getPanel().RemoveAllViews();
mostCurrent._sc1.getPanel().setHeight(Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
if (true) break;

case 1:
//if
this.state = 10;
// Language detection runs only when the text is exactly one character; longer text keeps the
// _isenglish value set at that point, and single-character English text is lowercased.
if ((mostCurrent._edittext1.getText()).equals("") == false && mostCurrent._edittext1.getText().length()<2) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
if (true) break;

case 4:
//if
this.state = 9;
if (mycode._isenglish(mostCurrent.activityBA,mostCurrent._edittext1.getText())) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
//C
this.state = 9;
_isenglish = true;
mostCurrent._edittext1.setGravity((int) (Gravity.LEFT+Gravity.CENTER_VERTICAL));
_query = _query.toLowerCase();
if (true) break;

case 8:
//C
this.state = 9;
_isenglish = false;
mostCurrent._edittext1.setGravity((int) (Gravity.RIGHT+Gravity.CENTER_VERTICAL));
if (true) break;

case 9:
//C
this.state = 10;
if (true) break;

case 10:
//if
// rb1 searches tbl1 in the first database, rb2 searches tbl in the second one.
this.state = 123;
// rb1 takes precedence; with neither button checked no query runs and the search ends.
if (mostCurrent._rb1.getChecked()) { 
this.state = 12;
}else if (mostCurrent._rb2.getChecked()) { 
this.state = 68;
}if (true) break;

case 12:
//C
this.state = 13;
if (true) break;

case 13:
//if
this.state = 66;
// Empty text runs no query; the list was already cleared.
if ((mostCurrent._edittext1.getText()).equals("") == false && _isenglish) { 
this.state = 15;
}else if ((mostCurrent._edittext1.getText()).equals("") == false && _isenglish == false) { 
this.state = 41;
}if (true) break;

case 15:
//C
// Prefix match first; a substring match is tried when nothing is found.
this.state = 16;
// GLOB is case-sensitive and matches from the start: the query wat becomes the pattern wat*, which
// matches water but not saltwater. The pattern is bound as a parameter, not pasted into the SQL.
_senderfilter = _sql1.ExecQueryAsync(main.processBA,"SQL","SELECT fa,en FROM tbl1 WHERE en GLOB ? LIMIT 35",queryArgs(_query+"*"));
// The wait names the SQL sender's querycomplete event; resume comes back at state 124, which
// stores the result.
Common.WaitFor("sql_querycomplete", main.processBA, this, _senderfilter);
this.state = 124;
return;

case 16:
//if
this.state = 39;
// A failed query logs the last exception and lists nothing.
if (_success) { 
this.state = 18;
}else {
this.state = 38;
}if (true) break;

case 18:
//C
this.state = 19;
if (true) break;

case 19:
//if
this.state = 36;
// No prefix rows: the empty set is closed and a substring search follows.
if (_rs.getRowCount()==0) { 
this.state = 21;
}else {
this.state = 35;
}if (true) break;

case 21:
//C
this.state = 22;
_rs.Close();
// In the same example, %wat% also matches saltwater; SQLite's LIKE ignores case for ASCII letters.
_senderfilter = _sql1.ExecQueryAsync(main.processBA,"SQL","SELECT fa,en FROM tbl1 WHERE en like ? LIMIT 35",queryArgs("%"+_query+"%"));
Common.WaitFor("sql_querycomplete", main.processBA, this, _senderfilter);
this.state = 125;
return;

case 22:
//if
this.state = 33;
if (_success) { 
this.state = 24;
}else {
this.state = 32;
}if (true) break;

case 24:
//C
this.state = 25;
if (true) break;

case 25:
//if
this.state = 30;
if (_rs.getRowCount()==0) { 
this.state = 27;
}else {
this.state = 29;
}if (true) break;

case 27:
//C
this.state = 30;
_rs.Close();
if (true) break;

case 29:
//C
this.state = 30;
// English queries put the en column on top of each panel.
_itemcreate((int) (0),true,_rs);
_rs.Close();
if (true) break;

case 30:
//C
this.state = 33;
if (true) break;

case 32:
//C
this.state = 33;
Common.LogImpl("3917540",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
if (true) break;

case 33:
//C
this.state = 36;
if (true) break;

case 35:
//C
this.state = 36;
_itemcreate((int) (0),true,_rs);
_rs.Close();
if (true) break;

case 36:
//C
this.state = 39;
if (true) break;

case 38:
//C
this.state = 39;
Common.LogImpl("3917547",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
if (true) break;

case 39:
//C
this.state = 66;
if (true) break;

case 41:
//C
this.state = 42;
// Persian queries on the first database use the SQL1 sender and event name, so this wait matches
// that query's completion.
_senderfilter = _sql1.ExecQueryAsync(main.processBA,"SQL1","SELECT fa,en FROM tbl1 WHERE fa GLOB ? LIMIT 35 ",queryArgs(_query+"*"));
Common.WaitFor("sql1_querycomplete", main.processBA, this, _senderfilter);
this.state = 126;
return;

case 42:
//if
this.state = 65;
if (_success) { 
this.state = 44;
}else {
this.state = 64;
}if (true) break;

case 44:
//C
this.state = 45;
if (true) break;

case 45:
//if
this.state = 62;
if (_rs.getRowCount()==0) { 
this.state = 47;
}else {
this.state = 61;
}if (true) break;

case 47:
//C
this.state = 48;
_rs.Close();
_senderfilter = _sql1.ExecQueryAsync(main.processBA,"SQL1","SELECT fa,en FROM tbl1 WHERE fa like ? LIMIT 35 ",queryArgs("%"+_query+"%"));
Common.WaitFor("sql1_querycomplete", main.processBA, this, _senderfilter);
this.state = 127;
return;

case 48:
//if
this.state = 59;
if (_success) { 
this.state = 50;
}else {
this.state = 58;
}if (true) break;

case 50:
//C
this.state = 51;
if (true) break;

case 51:
//if
this.state = 56;
if (_rs.getRowCount()==0) { 
this.state = 53;
}else {
this.state = 55;
}if (true) break;

case 53:
//C
this.state = 56;
_rs.Close();
if (true) break;

case 55:
//C
this.state = 56;
// Persian queries put the fa column on top.
_itemcreate((int) (0),false,_rs);
_rs.Close();
if (true) break;

case 56:
//C
this.state = 59;
if (true) break;

case 58:
//C
this.state = 59;
Common.LogImpl("3917565",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
if (true) break;

case 59:
//C
this.state = 62;
if (true) break;

case 61:
//C
this.state = 62;
_itemcreate((int) (0),false,_rs);
_rs.Close();
if (true) break;

case 62:
//C
this.state = 65;
if (true) break;

case 64:
//C
this.state = 65;
Common.LogImpl("3917572",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
if (true) break;

case 65:
//C
this.state = 66;
if (true) break;

case 66:
//C
this.state = 123;
if (true) break;

case 68:
//C
this.state = 69;
if (true) break;

case 69:
//if
this.state = 122;
if ((mostCurrent._edittext1.getText()).equals("") == false && _isenglish) { 
this.state = 71;
}else if ((mostCurrent._edittext1.getText()).equals("") == false && _isenglish == false) { 
this.state = 97;
}if (true) break;

case 71:
//C
this.state = 72;
// The second database's English branch uses the SQL2 sender; its Persian branch uses SQL3.
_senderfilter = _sql2.ExecQueryAsync(main.processBA,"SQL2","SELECT fa,en FROM tbl WHERE en GLOB ? LIMIT 35",queryArgs(_query+"*"));
Common.WaitFor("sql2_querycomplete", main.processBA, this, _senderfilter);
this.state = 128;
return;

case 72:
//if
this.state = 95;
if (_success) { 
this.state = 74;
}else {
this.state = 94;
}if (true) break;

case 74:
//C
this.state = 75;
if (true) break;

case 75:
//if
this.state = 92;
if (_rs.getRowCount()==0) { 
this.state = 77;
}else {
this.state = 91;
}if (true) break;

case 77:
//C
this.state = 78;
_rs.Close();
_senderfilter = _sql2.ExecQueryAsync(main.processBA,"SQL2","SELECT fa,en FROM tbl WHERE en like ? LIMIT 35",queryArgs("%"+_query+"%"));
Common.WaitFor("sql2_querycomplete", main.processBA, this, _senderfilter);
this.state = 129;
return;

case 78:
//if
this.state = 89;
if (_success) { 
this.state = 80;
}else {
this.state = 88;
}if (true) break;

case 80:
//C
this.state = 81;
if (true) break;

case 81:
//if
this.state = 86;
if (_rs.getRowCount()==0) { 
this.state = 83;
}else {
this.state = 85;
}if (true) break;

case 83:
//C
this.state = 86;
_rs.Close();
if (true) break;

case 85:
//C
this.state = 86;
_itemcreate((int) (0),true,_rs);
_rs.Close();
if (true) break;

case 86:
//C
this.state = 89;
if (true) break;

case 88:
//C
this.state = 89;
Common.LogImpl("3917594",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
if (true) break;

case 89:
//C
this.state = 92;
if (true) break;

case 91:
//C
this.state = 92;
_itemcreate((int) (0),true,_rs);
_rs.Close();
if (true) break;

case 92:
//C
this.state = 95;
if (true) break;

case 94:
//C
this.state = 95;
Common.LogImpl("3917601",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
if (true) break;

case 95:
//C
this.state = 122;
if (true) break;

case 97:
//C
this.state = 98;
_senderfilter = _sql2.ExecQueryAsync(main.processBA,"SQL3","SELECT fa,en FROM tbl WHERE fa GLOB ? LIMIT 35 ",queryArgs(_query+"*"));
Common.WaitFor("sql3_querycomplete", main.processBA, this, _senderfilter);
this.state = 130;
return;

case 98:
//if
this.state = 121;
if (_success) { 
this.state = 100;
}else {
this.state = 120;
}if (true) break;

case 100:
//C
this.state = 101;
if (true) break;

case 101:
//if
this.state = 118;
if (_rs.getRowCount()==0) { 
this.state = 103;
}else {
this.state = 117;
}if (true) break;

case 103:
//C
this.state = 104;
_rs.Close();
_senderfilter = _sql2.ExecQueryAsync(main.processBA,"SQL3","SELECT fa,en FROM tbl WHERE fa like ? LIMIT 35 ",queryArgs("%"+_query+"%"));
Common.WaitFor("sql3_querycomplete", main.processBA, this, _senderfilter);
this.state = 131;
return;

case 104:
//if
this.state = 115;
if (_success) { 
this.state = 106;
}else {
this.state = 114;
}if (true) break;

case 106:
//C
this.state = 107;
if (true) break;

case 107:
//if
this.state = 112;
if (_rs.getRowCount()==0) { 
this.state = 109;
}else {
this.state = 111;
}if (true) break;

case 109:
//C
this.state = 112;
_rs.Close();
if (true) break;

case 111:
//C
this.state = 112;
_itemcreate((int) (0),false,_rs);
_rs.Close();
if (true) break;

case 112:
//C
this.state = 115;
if (true) break;

case 114:
//C
this.state = 115;
Common.LogImpl("3917619",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
if (true) break;

case 115:
//C
this.state = 118;
if (true) break;

case 117:
//C
this.state = 118;
_itemcreate((int) (0),false,_rs);
_rs.Close();
if (true) break;

case 118:
//C
this.state = 121;
if (true) break;

case 120:
//C
this.state = 121;
Common.LogImpl("3917626",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
if (true) break;

case 121:
//C
this.state = 122;
if (true) break;

case 122:
//C
this.state = 123;
if (true) break;

case 123:
//C
this.state = -1;
if (true) break;

case 124:
//C
this.state = 16;
// The first result element is the success flag and the second the result set; together they drive
// the checks in the state set here.
_success = (Boolean) result[0];
_rs = (SQL.ResultSetWrapper) result[1];
if (true) break;

case 125:
//C
this.state = 22;
_success = (Boolean) result[0];
_rs = (SQL.ResultSetWrapper) result[1];
if (true) break;

case 126:
//C
this.state = 42;
_success = (Boolean) result[0];
_rs = (SQL.ResultSetWrapper) result[1];
if (true) break;

case 127:
//C
this.state = 48;
_success = (Boolean) result[0];
_rs = (SQL.ResultSetWrapper) result[1];
if (true) break;

case 128:
//C
this.state = 72;
_success = (Boolean) result[0];
_rs = (SQL.ResultSetWrapper) result[1];
if (true) break;

case 129:
//C
this.state = 78;
_success = (Boolean) result[0];
_rs = (SQL.ResultSetWrapper) result[1];
if (true) break;

case 130:
//C
this.state = 98;
_success = (Boolean) result[0];
_rs = (SQL.ResultSetWrapper) result[1];
if (true) break;

case 131:
//C
this.state = 104;
_success = (Boolean) result[0];
_rs = (SQL.ResultSetWrapper) result[1];
if (true) break;
}
}
}
}

/**
 * These empty subs are the events that the search's WaitFor calls wait on; the results go to the
 * waiting search.
 */
public static void  _sql_querycomplete(boolean _success,SQL.ResultSetWrapper _rs) throws Exception{
}
public static void  _sql1_querycomplete(boolean _success,SQL.ResultSetWrapper _rs) throws Exception{
}
public static void  _sql2_querycomplete(boolean _success,SQL.ResultSetWrapper _rs) throws Exception{
}
public static void  _sql3_querycomplete(boolean _success,SQL.ResultSetWrapper _rs) throws Exception{
}
public static String  _tabstrip1_pageselected(int _position) throws Exception{
// Changing tabs only preloads whichever interstitials are not ready; nothing is shown here.
if (mostCurrent._iad.getReady()==false) { 
mostCurrent._iad.LoadAd();
 };
if (mostCurrent._iad2.getReady()==false) { 
mostCurrent._iad2.LoadAd();
 };
return "";
}
public static void  _activity_create(boolean _firsttime) throws Exception{
// The parent is null; the sub works through mostCurrent. It pauses only at the optional
// speech-engine dialog.
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * Sets up ads, then on the first run copies and opens the databases. It then loads the layouts,
 * sizes the tab labels in a loop over states 47, 37 and 48, sets up text-to-speech, offers the
 * speech engine once through a dialog it waits on, and finishes the styling.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(main parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
main parent;
boolean _firsttime;
int _height = 0;
LabelWrapper _lbl = null;
BA.IterableList tabLabels;
int labelIndex;
int labelCount;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
mostCurrent._bannerad.Initialize2(mostCurrent.activityBA,"BannerAd","YOUR_BANNER_AD_UNIT_ID",AdViewWrapper.SIZE_SMART_BANNER);
_height = (int) (0);
if (true) break;

case 1:
//if
this.state = 14;
// Screens under 6 inches get a 32dip banner in landscape and 50dip in portrait; larger screens get
// 90dip.
if (Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<6) { 
this.state = 3;
}else {
this.state = 13;
}if (true) break;

case 3:
//C
this.state = 4;
if (true) break;

case 4:
//if
this.state = 11;
// A width greater than the height counts as landscape.
if (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
//C
this.state = 11;
_height = Common.DipToCurrent((int) (32));
if (true) break;

case 8:
//C
this.state = 11;
_height = Common.DipToCurrent((int) (50));
if (true) break;

case 11:
//C
this.state = 14;
if (true) break;

case 13:
//C
this.state = 14;
_height = Common.DipToCurrent((int) (90));
if (true) break;

case 14:
//C
this.state = 15;
// The banner is pinned to the bottom. At density 1 on a 640px-tall portrait phone the height is
// 50, so the banner spans y 590 to 640 across the full width.
mostCurrent._activity.AddView((View)(mostCurrent._bannerad.getObject()),Common.DipToCurrent((int) (0)),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_height),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_height);
mostCurrent._bannerad.LoadAd();
mostCurrent._iad.Initialize(mostCurrent.activityBA,"iad","YOUR_INTERSTITIAL_AD_UNIT_ID");
// Both interstitials raise events under the same iad name; only _iad is loaded here, and _iad2 is
// loaded at the end of the sub.
mostCurrent._iad2.Initialize(mostCurrent.activityBA,"iad","YOUR_SECOND_INTERSTITIAL_AD_UNIT_ID");
mostCurrent._iad.LoadAd();
// Translation results are raised back into this module under the translate1 prefix.
mostCurrent._translate1._initialize(main.processBA,main.getObject(),"translate1");
// The online result label is built in code here and placed into sc2 once the layouts are loaded.
mostCurrent._lblonline.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblonline.setTextSize((float) (18));
mostCurrent._lblonline.setTextColor(Colors.Black);
mostCurrent._lblonline.setGravity(Gravity.RIGHT);
mostCurrent._asp.Initialize("");
if (true) break;

case 15:
//if
this.state = 34;
// Files and connections are prepared only on the first creation in the process; later instances
// reuse the open connections.
if (_firsttime) { 
this.state = 17;
}if (true) break;

case 17:
//C
this.state = 18;
if (true) break;

case 18:
//if
// The bundled t1 database is replaced once, on the first start after install or update.
this.state = 21;
if (mostCurrent._asp.GetInt("isdeletedb",(int) (0))==0) { 
this.state = 20;
}if (true) break;

case 20:
//C
this.state = 21;
// Deleting the file makes the existence check below copy a fresh t1_db.db from the assets.
File.Delete(File.getDirInternal(),"t1_db.db");
mostCurrent._asp.SaveInt("isdeletedb",(int) (1));
if (true) break;

case 21:
//if
this.state = 24;
// Databases are copied out of the assets only when missing, so the copy in internal storage is
// reused on later starts.
if (File.Exists(File.getDirInternal(),"t1_db.db")==false) { 
this.state = 23;
}if (true) break;

case 23:
//C
this.state = 24;
File.Copy(File.getDirAssets(),"t1_db.db",File.getDirInternal(),"t1_db.db");
if (true) break;

case 24:
//if
this.state = 27;
if (File.Exists(File.getDirInternal(),"t2_db.sqlite")==false) { 
this.state = 26;
}if (true) break;

case 26:
//C
this.state = 27;
File.Copy(File.getDirAssets(),"t2_db.sqlite",File.getDirInternal(),"t2_db.sqlite");
if (true) break;

case 27:
//if
this.state = 30;
// The IsInitialized checks keep an already open connection from being opened a second time.
if (_sql1.IsInitialized()==false) { 
this.state = 29;
}if (true) break;

case 29:
//C
this.state = 30;
_sql1.Initialize(File.getDirInternal(),"t1_db.db",false);
if (true) break;

case 30:
//if
this.state = 33;
if (_sql2.IsInitialized()==false) { 
this.state = 32;
}if (true) break;

case 32:
//C
this.state = 33;
_sql2.Initialize(File.getDirInternal(),"t2_db.sqlite",false);
if (true) break;

case 33:
//C
this.state = 34;
if (true) break;

case 34:
//C
this.state = 35;
// The main layout is loaded before the tabs and scroll panels are used; the views it declares back
// the wrappers that the lines below use.
mostCurrent._activity.LoadLayout("main",mostCurrent.activityBA);
mostCurrent._tabstrip1.LoadLayout("Page3",BA.ObjectToCharSequence("درباره ما"));
mostCurrent._tabstrip1.LoadLayout("Page2",BA.ObjectToCharSequence("متن خوان"));
mostCurrent._tabstrip1.LoadLayout("Page4",BA.ObjectToCharSequence("آنلاین (ترجمه متن)"));
mostCurrent._tabstrip1.LoadLayout("Page1",BA.ObjectToCharSequence("آفلاین"));
mostCurrent._tabstrip1.ScrollTo((int) (4),true);
// Placed at 2%x, 1%y inside sc2, 96%x wide, with its height 2%y less than sc2's;
// _translate1_googletranslate later sets its height from the text.
mostCurrent._sc2.getPanel().AddView((View)(mostCurrent._lblonline.getObject()),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),Common.PerYToCurrent((float) (1),mostCurrent.activityBA),Common.PerXToCurrent((float) (96),mostCurrent.activityBA),(int) (mostCurrent._sc2.getHeight()-Common.PerYToCurrent((float) (2),mostCurrent.activityBA)));
// The shadow is 8dip tall; the first argument is not used by _addshadow.
_addshadow(Common.DipToCurrent((int) (100)),Common.DipToCurrent((int) (8)));
if (true) break;

case 35:
//C
this.state = 38;
_lbl = new LabelWrapper();
// The tab labels come from mycode; the loop walks them by index, reusing a single wrapper.
tabLabels = mycode._getalltablabels(mostCurrent.activityBA,mostCurrent._tabstrip1);
labelIndex = 0;
labelCount = tabLabels.getSize();
this.state = 47;
if (true) break;

case 37:
//C
this.state = 48;
// Each tab label sizes to its text.
_lbl.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
if (true) break;

case 38:
//C
this.state = 39;
// English voice at 0.7 speech rate; every speech call here passes English text or the reader text.
mostCurrent._tts.Initialize(main.processBA,"");
mostCurrent._tts.setSpeechRate((float) (0.7));
mostCurrent._tts.SetLanguage("en","");
if (true) break;

case 39:
//if
this.state = 46;
// ni defaults to true, so the offer appears on first use; it is set to false before the dialog
// opens, so it never appears again.
if (mostCurrent._asp.GetBoolean("ni",true)) { 
this.state = 41;
}if (true) break;

case 41:
//C
// Offered only once: suggest installing the Google speech engine.
this.state = 42;
mostCurrent._asp.SaveBoolean("ni",false);
// Non-cancelable async dialog; the sub waits for msgbox_result, and state 49 stores the chosen
// response.
Common.Msgbox2Async(BA.ObjectToCharSequence("برای تلفظ انسانی شفاف نیاز به نصب انجین صوتی گوگل دارید.آیا مایلید این برنامه را نیز نصب کنید؟درصورت عدم تمایل از انجین پیشفرض استفاده میشود"),BA.ObjectToCharSequence("انجین تلفظ"),"دانلود میکنم","نیازی نیست","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)),main.processBA,false);
Common.WaitFor("msgbox_result", main.processBA, this, null);
this.state = 49;
return;

case 42:
//if
this.state = 45;
if (_result==DialogResponse.POSITIVE) { 
this.state = 44;
}if (true) break;

case 44:
//C
this.state = 45;
// Opens the store page for the Google speech engine package.
mycode._openbazaarapp(mostCurrent.activityBA,"com.google.android.tts",true);
if (true) break;

case 45:
//C
this.state = 46;
if (true) break;

case 46:
//C
this.state = -1;
mostCurrent._edtread.setColor(Colors.RGB((int) (178),(int) (223),(int) (219)));
mostCurrent._edtread.setPadding(new int[]{Common.DipToCurrent((int) (5)),Common.DipToCurrent((int) (5)),Common.DipToCurrent((int) (38)),Common.DipToCurrent((int) (5))});
mostCurrent._lblaboutus.setPadding(new int[]{(int) (10),(int) (10),(int) (10),(int) (10)});
// The banner was added before the layouts were loaded, so the loaded views sit above it; this puts
// the banner back on top.
mostCurrent._bannerad.BringToFront();
mostCurrent._iad2.LoadAd();
if (true) break;

case 47:
//C
this.state = 38;
// While labels remain, one is wrapped and sized in state 37, and state 48 moves to the next; after
// the last label, state 38 follows.
if (labelIndex < labelCount) {
this.state = 37;
_lbl.setObject((TextView)(tabLabels.Get(labelIndex)));}
if (true) break;

case 48:
//C
this.state = 47;
labelIndex++;
if (true) break;

case 49:
//C
this.state = 42;
_result = (Integer) result[0];
if (true) break;
}
}
}
}

/**
 * Receives the translated text. It shows the copy label, aligns right for English input (Persian
 * output) and left otherwise, and sizes both the label and the scroll panel to the measured text
 * plus 10dip.
 */
public static String  _translate1_googletranslate(String _translated) throws Exception{
int _textheight = 0;
mostCurrent._lblc.setVisible(true);
if (_isen==0) { 
mostCurrent._lblonline.setGravity(Gravity.RIGHT);
 }else {
mostCurrent._lblonline.setGravity(Gravity.LEFT);
 };
mostCurrent._lblonline.setText(BA.ObjectToCharSequence(_translated));
_textheight = mostCurrent._stringutils.MeasureMultilineTextHeight((TextView)(mostCurrent._lblonline.getObject()),BA.ObjectToCharSequence(mostCurrent._lblonline.getText()));
mostCurrent._lblonline.setHeight(_textheight);
// The scroll content is 10dip taller than the text so the end of a long translation can be
// scrolled into view.
mostCurrent._sc2.getPanel().setHeight((int) (_textheight+Common.DipToCurrent((int) (10))));
return "";
}
public static String  _voiceonline_click() throws Exception{
// Always speaks the English side: the input when it was English, otherwise the translated output.
if (_isen==0) { 
mostCurrent._tts.Speak(mostCurrent._edittext2.getText(),true);
 }else {
mostCurrent._tts.Speak(mostCurrent._lblonline.getText(),true);
 };
// The cap is 2 for this handler; after a show the next ad is loaded right away.
if (_iadmax<2) { 
if (mostCurrent._iad.getReady()) { 
mostCurrent._iad.Show();
mostCurrent._iad.LoadAd();
_iadmax = (int) (_iadmax+1);
 }else {
mostCurrent._iad.LoadAd();
 };
 };
return "";
}
}
