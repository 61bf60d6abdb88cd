/*
 * Turns a panel into a bottom sheet that is dragged vertically on an activity. Call initialize
 * first: it adds the panel collapsed and routes its touches through reflection to
 * slidingpanel_touch. That handler stores the finger's start in _touchy, moves the panel within
 * its clamped range, and on release snaps it open or closed. Expand, collapse and each release
 * snap update _opened and post "<prefix>_AnimationComplete" to the callback module.
 */
package jalsalin.custombottomsheet;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import static android.view.MotionEvent.*;

public class custombottomsheet extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so it is shared by every instance and loaded only by the first one to initialize.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "jalsalin.custombottomsheet.custombottomsheet");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches run _class_globals, which resets every field before initialize stores its
        // arguments.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", jalsalin.custombottomsheet.custombottomsheet.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.agraham.reflection.Reflection _reflection = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel = null;
public int _touchy = 0;
public int _action_up = 0;
public int _action_down = 0;
public int _action_move = 0;
public boolean _opened = false;
public Object _callbackmodule = null;
public String _eventprefix = "";
public String _class_globals() throws Exception{
_reflection = new anywheresoftware.b4a.agraham.reflection.Reflection();
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_touchy = 0;
_action_up = 0;
_action_down = 0;
_action_move = 0;
_opened = false;
_callbackmodule = new Object();
_eventprefix = "";
return "";
}
public String  _collapse() throws Exception{
_opened = __c.False;
// Leave only a 50dip strip of the sheet visible at the bottom
_panel.setTop((int) (__c.PerYToCurrent((float) (100),ba)-__c.DipToCurrent((int) (50))));
// Checked first so a callback module without this handler is skipped. The delayed call runs the
// handler after this method returns.
if (__c.SubExists(ba,_callbackmodule,_eventprefix+"_AnimationComplete")) { 
__c.CallSubDelayed2(ba,_callbackmodule,_eventprefix+"_AnimationComplete",_opened);
 };
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activity,Object _modulename,String _eventname,anywheresoftware.b4a.objects.PanelWrapper _pan1) throws Exception{
innerInitialize(_ba);
_callbackmodule = _modulename;
_eventprefix = _eventname;
// MotionEvent action codes
_action_up = ACTION_UP;
_action_down = ACTION_DOWN;
_action_move = ACTION_MOVE;
_panel = _pan1;
// Target must be set before SetOnTouchListener, which attaches the listener to Target.
_reflection.Target = _panel.getObject();
_reflection.SetOnTouchListener(ba,"SlidingPanel_Touch");
// Start collapsed, with a 50dip strip showing at the bottom of the activity
_activity.AddView((android.view.View)(_pan1.getObject()),__c.DipToCurrent((int) (0)),(int) (__c.PerYToCurrent((float) (100),ba)-__c.DipToCurrent((int) (50))),__c.PerXToCurrent((float) (100),ba),_pan1.GetView((int) (0)).getHeight());
return "";
}
public boolean  _isopened() throws Exception{
return _opened;
}
public String  _expand() throws Exception{
_opened = __c.True;
// Puts the panel's bottom edge on the bottom of the screen.
_panel.setTop((int) (__c.PerYToCurrent((float) (100),ba)-_panel.getHeight()));
if (__c.SubExists(ba,_callbackmodule,_eventprefix+"_AnimationComplete")) { 
__c.CallSubDelayed2(ba,_callbackmodule,_eventprefix+"_AnimationComplete",_opened);
 };
return "";
}
public boolean  _slidingpanel_touch(Object _view,int _action,float _x,float _y,Object _motionevent) throws Exception{
if (_action==_action_down) { 
// y is relative to the panel, so moving top by y minus _touchy keeps the grabbed point under the
// finger.
_touchy = (int) (_y);};
if (_action==_action_move) { 
// Drag the panel, clamped between the collapsed and fully expanded positions
_panel.setTop((int) (_panel.getTop()+_y-_touchy));
if (_panel.getTop()>__c.PerYToCurrent((float) (100),ba)-__c.DipToCurrent((int) (50))) { 
_panel.setTop((int) (__c.PerYToCurrent((float) (100),ba)-__c.DipToCurrent((int) (50))));};
if (_panel.getTop()<__c.PerYToCurrent((float) (100),ba)-_panel.getHeight()) { 
_panel.setTop((int) (__c.PerYToCurrent((float) (100),ba)-_panel.getHeight()));};
 };
if (_action==_action_up) { 
// Snap open once dragged past a third of the panel's height
if ((_panel.getTop()+__c.DipToCurrent((int) (50)))<(__c.PerYToCurrent((float) (100),ba)-_panel.getHeight()/(double)3)) { 
_panel.setTop((int) (__c.PerYToCurrent((float) (100),ba)-_panel.getHeight()));
_opened = __c.True;
if (__c.SubExists(ba,_callbackmodule,_eventprefix+"_AnimationComplete")) { 
__c.CallSubDelayed2(ba,_callbackmodule,_eventprefix+"_AnimationComplete",_opened);
 };
 };
// Otherwise, if the panel extends below the screen, snap it back closed
if (_panel.getTop()+_panel.getHeight()>__c.PerYToCurrent((float) (100),ba)) { 
_panel.setTop((int) (__c.PerYToCurrent((float) (100),ba)-__c.DipToCurrent((int) (50))));
_opened = __c.False;
if (__c.SubExists(ba,_callbackmodule,_eventprefix+"_AnimationComplete")) { 
__c.CallSubDelayed2(ba,_callbackmodule,_eventprefix+"_AnimationComplete",_opened);
 };
 };
 };
// Returning true consumes the touch, so the panel keeps getting the move and up events of the
// gesture.
return __c.True;
}

public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// Stores the sender and reports every sub name as not found here.
return BA.SubDelegator.SubNotFound;
}
}
