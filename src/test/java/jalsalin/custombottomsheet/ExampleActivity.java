/*
 * Hosts the sheet. onCreate builds an AbsoluteLayout root and a sheet view holding one 300-pixel
 * child. It then defers sheet initialization to the first global layout, when the root has a size.
 * Finished animations reach _sheet_animationcomplete, which logs them.
 */
package jalsalin.custombottomsheet;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AbsoluteLayout;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

// An app's activity using the sheet.
public class ExampleActivity extends Activity implements ViewTreeObserver.OnGlobalLayoutListener {
    final custombottomsheet sheet = new custombottomsheet();
    final ActivityWrapper activity = new ActivityWrapper();
    final PanelWrapper panel = new PanelWrapper();
    AbsoluteLayout root;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        root = new AbsoluteLayout(this);
        setContentView(root);
        activity.setObject(root);
        AbsoluteLayout sheetView = new AbsoluteLayout(this);
        // Width -1 is MATCH_PARENT.
        sheetView.addView(new View(this), new AbsoluteLayout.LayoutParams(-1, 300, 0, 0));
        panel.setObject(sheetView);
        root.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    // Activity_Create: B4A runs it once the layout has its size.
    @Override
    public void onGlobalLayout() {
        // Removed first so that later layout passes do not initialize the sheet again.
        root.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        BA ba = new BA(null, this, null, "example");
        // A BA with a null parent has no vg, and Common's percent conversions read its size.
        ba.vg = root;
        try {
            sheet._initialize(ba, activity, this, "sheet", panel);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Public and underscore-prefixed so that BA.loadHtSubs maps it under sheet_animationcomplete.
     */
    public void _sheet_animationcomplete(boolean opened) {
        Log.i("sheet", String.valueOf(opened));
    }
}
