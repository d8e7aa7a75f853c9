// Stand-in for the support library's ViewPager: shows one adapter page at a time, a horizontal swipe moves one page.
package android.support.v4.view;

import android.content.Context;
import android.support.v4.app.ap;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout {

    private ap a;
    private int b;
    private float c;
    private Runnable d;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(ap adapter) {
        a = adapter;
        setCurrentItem(0);
    }

    public ap getAdapter() {
        return a;
    }

    public int getCurrentItem() {
        return b;
    }

    public void setCurrentItem(int item) {
        // Out-of-range items are ignored here, where the support ViewPager clamps them to the
        // nearest page.
        if (item < 0 || item >= a.b()) {
            return;
        }
        b = item;
        // Unlike the support pager, neighbouring pages are not kept.
        a.c.a(getId(), a.a(item));
        if (d != null) {
            d.run();
        }
    }

    /** Runs the listener after each page change. */
    public void a(Runnable listener) {
        d = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            c = event.getX();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && a != null) {
            float dx = event.getX() - c;
            if (Math.abs(dx) > ViewConfiguration.get(getContext()).getScaledPagingTouchSlop()) {
                setCurrentItem(dx < 0 ? b + 1 : b - 1);
            }
        }
        super.dispatchTouchEvent(event);
        return true;
    }
}
