/*
 * Robolectric tests driving custombottomsheet through ExampleActivity. Position is read as root
 * height minus the panel's top offset. Completion events are read as the messages ExampleActivity
 * logs under the "sheet" tag. Events are posted to the main looper, so they appear only after
 * idleMainLooper.
 */
package jalsalin.custombottomsheet;

import static android.view.MotionEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CustomBottomSheetTest {
    private final ExampleActivity act = Robolectric.buildActivity(ExampleActivity.class).setup().get();

    private int shown() {
        // Reads the y of the panel's layout params rather than a laid-out position, so no layout
        // pass is needed: 50 when collapsed, 300 when open.
        return act.root.getHeight() - act.panel.getTop();
    }

    private String events() {
        return String.join(";", ShadowLog.getLogsForTag("sheet").stream().map(l -> l.msg).toList());
    }

    /**
     * x and both event times are fixed at 0, so only the action and y vary between calls.
     */
    private void touch(int action, float y) {
        ((View) act.panel.getObject()).dispatchTouchEvent(obtain(0, 0, action, 0, y, 0));
    }

    @Test
    public void initializeShowsStripAtFoot() throws Exception {
        idleMainLooper();
        View panel = (View) act.panel.getObject();
        assertEquals(act.root.getHeight() - 50, panel.getTop());
        assertEquals(300, panel.getHeight());
        assertEquals(act.root.getWidth(), panel.getWidth());
        assertFalse(act.sheet._isopened());
    }

    @Test
    public void expandThenCollapseRaiseOneEventEachAfterLooper() throws Exception {
        act.sheet._expand();
        assertEquals(300, shown());
        assertTrue(act.sheet._isopened());
        // The sheet has already moved, but its event is still queued on the looper.
        assertEquals("", events());
        idleMainLooper();
        act.sheet._collapse();
        assertEquals(50, shown());
        assertFalse(act.sheet._isopened());
        idleMainLooper();
        assertEquals("true;false", events());
    }

    @Test
    public void dragFollowsFingerClampsAndSnaps() throws Exception {
        touch(ACTION_DOWN, 20);
        touch(ACTION_MOVE, -10);
        // The finger rises 30, from 20 to -10, so the visible part grows from 50 to 80.
        assertEquals(80, shown());
        touch(ACTION_UP, -10);
        // Released at 80, it snaps back to the collapsed 50.
        assertEquals(50, shown());
        touch(ACTION_DOWN, 20);
        touch(ACTION_MOVE, 999);
        // Drags are clamped between the collapsed 50 and the full 300.
        assertEquals(50, shown());
        touch(ACTION_MOVE, -999);
        assertEquals(300, shown());
        touch(ACTION_MOVE, 150);
        touch(ACTION_UP, 150);
        assertEquals(300, shown());
        assertTrue(act.sheet._isopened());
        idleMainLooper();
        assertEquals("false;true", events());
    }

    @Test
    public void expandWithoutCallbackSubRaisesNothing() throws Exception {
        // Object has no public methods starting with an underscore, so no sub is found and nothing
        // is logged, yet the sheet still expands.
        act.sheet._callbackmodule = new Object();
        act.sheet._expand();
        idleMainLooper();
        assertEquals(300, shown());
        assertEquals("", events());
    }
}
