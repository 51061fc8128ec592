/*
 * Static helpers that each take the caller's BA context. One reads a tab strip's header labels by
 * reflecting into private fields, one tests whether a string starts with an ASCII letter, and
 * three start outside activities by intent: a store details page, a plain-text share aimed at the
 * Telegram package, and a Telegram profile. The helpers that start activities pass processBA when
 * it is non-null and otherwise the given BA. No static method reads the instance fields.
 */
package ir.nortalia.pedic;

import anywheresoftware.b4a.BA;

public class mycode
{
	private static mycode mostCurrent = new mycode();
	public anywheresoftware.b4a.keywords.Common __c = null;
	public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
	public ir.nortalia.pedic.main _main = null;
	public ir.nortalia.pedic.starter _starter = null;
	/**
	 * Always throws, because this module offers no object instance.
	 */
	public static Object getObject()
	{
		throw new RuntimeException("Code module does not support this method.");
	}
    
	 /**
	  * Returns the TextView children of the strip's header container, in child order. The field
	  * names tabStrip and tabsContainer must match the tab strip's internals, or the reflection
	  * calls fail.
	  */
	 public static anywheresoftware.b4a.objects.collections.List  _getalltablabels(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.TabStripViewPager _tabstrip1) throws Exception{
anywheresoftware.b4a.objects.collections.List _result = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _cv = null;
int _i = 0;
_result = new anywheresoftware.b4a.objects.collections.List();
_p = new anywheresoftware.b4a.objects.PanelWrapper();
 // the tab header views live in private fields of the tab strip
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject((Object)(_tabstrip1));
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _jo.GetField("tabStrip");
_p.setObject((android.view.ViewGroup)(_r.GetField("tabsContainer")));
_result.Initialize();
_cv = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
final int step = 1;
// The loop is inclusive up to size minus 1, so an empty container gives a limit of -1 and no
// iterations.
final int limit = (int) (_p.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
// One wrapper is reused for every child, and Add stores the unwrapped view, so entries do not
// share the wrapper.
_cv.setObject((android.view.View)(_p.Get(_i)));
if (_cv.getObjectOrNull() instanceof android.widget.TextView) { 
_result.Add(_cv.getObject());};
 }
};
return _result;
}
public static String  _process_globals() throws Exception{
return "";
}
public static boolean  _isenglish(anywheresoftware.b4a.BA _ba,String _stxt) throws Exception{
int _code = 0;
// Only the first character is checked. An empty string makes substring(0, 1) throw.
_code = anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar(_stxt.substring((int) (0),(int) (1))));
// Accepts 65..90 (A–Z) and 97..122 (a–z). Anything else, including non-ASCII letters, gives False.
if ((_code>=65 && _code<=90) || (_code>=97 && _code<=122)) { 
return anywheresoftware.b4a.keywords.Common.True;
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 }
}
public static String  _openbazaarapp(anywheresoftware.b4a.BA _ba,String _packagename,boolean _readonly) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
String _uri = "";
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_uri = "bazaar://details?id="+_packagename;
// When readonly is False the URI opens with ACTION_EDIT, and when it is True it opens with
// ACTION_VIEW.
if (_readonly==anywheresoftware.b4a.keywords.Common.False) { 
_in.Initialize(_in.ACTION_EDIT,_uri);
 }else {
_in.Initialize(_in.ACTION_VIEW,_uri);
 };
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA == null ? _ba : _ba.processBA,(Object)(_in.getObject()));
return "";
}
public static String  _sharewithintent(anywheresoftware.b4a.BA _ba,String _message) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
// The URI is empty because the message travels in the EXTRA_TEXT extra, not as intent data.
_in.Initialize("android.intent.action.SEND","");
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject((Object)(_in.getObject()));
// setPackage limits the send to that package before the chooser wraps the intent.
_jo.RunMethod("setPackage",new Object[]{(Object)("org.telegram.messenger")});
_in.SetType("text/plain");
_in.PutExtra("android.intent.extra.TEXT",(Object)(_message));
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA == null ? _ba : _ba.processBA,_jo.RunMethod("createChooser",new Object[]{(Object)(_in.getObject()),(Object)("Share with")}));
return "";
}
public static String  _telegram(anywheresoftware.b4a.BA _ba,String _username) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
try { _i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,"tg://resolve?domain="+_username);
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA == null ? _ba : _ba.processBA,(Object)(_i.getObject()));
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
// If starting the activity throws, the exception is stored as the last exception and a message box
// says Telegram is missing and points to email contact.
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("میتوانید از طریق ایمیل در ارتباط باشید contact@mail.example"),BA.ObjectToCharSequence("شما تلگرام ندارید"),_ba);
 };
return "";
}
}
