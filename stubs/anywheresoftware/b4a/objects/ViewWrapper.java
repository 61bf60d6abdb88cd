// Stand-in for the B4A runtime's view wrapper.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.AbsoluteLayout;

public class ViewWrapper {
    private View view;

    public Object getObject() {
        return view;
    }

    public void setObject(View view) {
        this.view = view;
    }

    public int getTop() {
        return ((AbsoluteLayout.LayoutParams) view.getLayoutParams()).y;
    }

    public void setTop(int top) {
        ((AbsoluteLayout.LayoutParams) view.getLayoutParams()).y = top;
        view.requestLayout();
    }

    public int getHeight() {
        return view.getLayoutParams().height;
    }
}
