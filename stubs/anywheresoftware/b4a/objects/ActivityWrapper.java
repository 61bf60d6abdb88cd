// Stand-in for the B4A runtime's activity wrapper.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

public class ActivityWrapper extends ViewWrapper {
    public void AddView(View view, int left, int top, int width, int height) {
        ((ViewGroup) getObject()).addView(view, new AbsoluteLayout.LayoutParams(width, height, left, top));
    }
}
