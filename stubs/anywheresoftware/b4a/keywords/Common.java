// Stand-in for the B4A runtime's Common keywords.
package anywheresoftware.b4a.keywords;

import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import anywheresoftware.b4a.BA;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (percent / 100 * ba.vg.getWidth());
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (percent / 100 * ba.vg.getHeight());
    }

    public static int DipToCurrent(int dip) {
        return (int) (dip * Resources.getSystem().getDisplayMetrics().density);
    }

    public static boolean SubExists(BA ba, Object module, String sub) {
        return moduleBA(module).htSubs.containsKey(sub.toLowerCase());
    }

    public static void CallSubDelayed2(BA ba, Object module, String sub, Object arg) {
        new Handler(Looper.getMainLooper()).post(() -> moduleBA(module).raiseEvent2(null, true, sub, false, arg));
    }

    private static BA moduleBA(Object module) {
        BA moduleBA = new BA(null, module, null, null);
        moduleBA.loadHtSubs(module.getClass());
        return moduleBA;
    }
}
