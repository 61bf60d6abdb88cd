// Stand-in for the B4A runtime's BA: a module's layout and subs.
package anywheresoftware.b4a;

import android.view.ViewGroup;
import java.lang.reflect.Method;
import java.util.HashMap;

public class BA {
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<>();
    public ViewGroup vg;
    public HashMap<String, Method> htSubs;
    private final Object eventsTarget;

    public BA(BA parent, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
        this.vg = parent == null ? null : parent.vg;
        this.eventsTarget = eventsTarget;
        this.htSubs = htSubs;
    }

    public void loadHtSubs(Class<?> c) {
        htSubs = new HashMap<>();
        for (Method m : c.getMethods()) {
            if (m.getName().startsWith("_")) {
                htSubs.put(m.getName().substring(1), m);
            }
        }
    }

    /**
     * Always false in this stub, whereas the B4A runtime reports whether the app runs in shell
     * debug mode.
     */
    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    /**
     * allowDuringPause and throwErrorIfMissingSub are ignored here: a missing sub gives null,
     * unlike B4A, which can raise an error.
     */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub,
            Object... params) {
        try {
            if (eventsTarget instanceof SubDelegator) {
                Object result = ((SubDelegator) eventsTarget).callSub(event, sender, params);
                if (result != SubDelegator.SubNotFound) {
                    return result;
                }
            }
            Method m = htSubs.get(event.toLowerCase());
            return m == null ? null : m.invoke(eventsTarget, params);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public interface SubDelegator {
        Object SubNotFound = new Object();

        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }
}
