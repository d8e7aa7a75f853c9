// Stand-in for the support library's drawable manager: loads drawables through the framework.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class ao {

    private static final ao a = new ao();

    public static ao a() {
        return a;
    }

    public Drawable a(Context context, int id) {
        // No vector or tint compatibility here, unlike the support drawable manager.
        return context.getDrawable(id);
    }
}
