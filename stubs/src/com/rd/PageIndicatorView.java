// Stand-in for the page indicator view: one dot per page of a ViewPager, the current page's dot in another colour.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ignores XML attributes, drawing fixed red and grey dots sized by height; the library reads its
 * styling attributes.
 */
public class PageIndicatorView extends View {

    private final Paint a = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager b;

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager pager) {
        b = pager;
        pager.a(this::invalidate);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (b == null || b.getAdapter() == null) {
            return;
        }
        int count = b.getAdapter().b();
        float r = getHeight() / 4f;
        float x = getWidth() / 2f - (count - 1) * 2 * r;
        for (int i = 0; i < count; i++) {
            a.setColor(i == b.getCurrentItem() ? Color.rgb(211, 47, 47) : Color.LTGRAY);
            canvas.drawCircle(x + i * 4 * r, getHeight() / 2f, r, a);
        }
    }
}
