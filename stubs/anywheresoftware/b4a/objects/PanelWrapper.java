// Stand-in for the B4A runtime's panel wrapper.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;

public class PanelWrapper extends ViewWrapper {
    public ViewWrapper GetView(int index) {
        ViewWrapper child = new ViewWrapper();
        child.setObject(((ViewGroup) getObject()).getChildAt(index));
        return child;
    }
}
