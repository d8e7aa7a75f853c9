/*
 * Opens MainActivity with a guest already stored in LOGIN preferences and checks the shown name
 * and address. It swipes the pager to the map page and back, and checks that a second Back within
 * three seconds finishes the activity while a later one only toasts again.
 */
package com.cyberix.myweddinginvitation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.c;
import com.google.android.gms.maps.model.MarkerOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void showsTheGuestThenSwipesToTheMap() {
        MainActivity activity = open();
        assertEquals("Asha Verma", ((TextView) activity.findViewById(R.id.name)).getText().toString());
        assertEquals("Civil Lines, Ballia", ((TextView) activity.findViewById(R.id.address)).getText().toString());

        View pager = activity.findViewById(R.id.pager);
        // x goes from 300 to 20, so dx = -280, past the paging slop, and ViewPager moves to the
        // next page: three swipes take it from page 0 to page 3, the map page.
        swipe(pager, 300, 20);
        swipe(pager, 300, 20);
        swipe(pager, 300, 20);
        c map = ((MapView) activity.findViewById(R.id.mapView)).getMap();
        assertEquals(2, map.a);
        assertEquals(1, map.b.size());
        MarkerOptions marker = map.b.get(0);
        assertEquals("Kamal Nadeem", marker.b);
        assertEquals(26.088113, marker.a.latitude, 0);
        assertEquals(83.293926, marker.a.longitude, 0);
        assertEquals(R.drawable.arrow, marker.c.a);
        assertEquals(26.088113, map.c.target.latitude, 0);
        assertEquals(83.293926, map.c.target.longitude, 0);
        assertEquals(12f, map.c.zoom, 0);

        // The map must still show; if no page follows it, setCurrentItem returns without change.
        swipe(pager, 300, 20);
        assertNotNull(activity.findViewById(R.id.mapView));
        // dx = +280 moves back one page, and replacing the page fragment takes the map view out of
        // the hierarchy.
        swipe(pager, 20, 300);
        assertNull(activity.findViewById(R.id.mapView));
    }

    @Test
    public void backTwiceWithinThreeSecondsExits() {
        MainActivity activity = open();
        activity.onBackPressed();
        assertEquals("Press Back again to Exit.", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        activity = open();
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        activity.onBackPressed();
        // Three toasts: one from the first activity, whose second press finishes it without a
        // toast, and two from the second activity, whose presses are three seconds apart.
        assertEquals(3, ShadowToast.shownToastCount());
        assertFalse(activity.isFinishing());
    }

    private static MainActivity open() {
        RuntimeEnvironment.getApplication().getSharedPreferences("LOGIN", Context.MODE_PRIVATE).edit()
                .putString("name", "Asha Verma").putString("address", "Civil Lines, Ballia").commit();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void swipe(View view, float fromX, float toX) {
        long now = SystemClock.uptimeMillis();
        // All events share one timestamp; ViewPager reads only the DOWN and UP x values.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, toX, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, toX, 100, 0));
    }
}
