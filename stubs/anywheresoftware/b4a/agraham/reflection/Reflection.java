// Stand-in for the B4A Reflection library.
package anywheresoftware.b4a.agraham.reflection;

import android.view.View;
import anywheresoftware.b4a.BA;

public class Reflection {
    public Object Target;

    public void SetOnTouchListener(BA ba, String sub) {
        ((View) Target).setOnTouchListener((v, e) -> Boolean.TRUE.equals(ba.raiseEvent2(v, false, sub, false,
                v.getTag(), e.getAction(), e.getX(), e.getY(), e)));
    }
}
