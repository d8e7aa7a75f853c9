// Stand-in for the support library's ContextCompat: a resource's ColorStateList through the framework.
package android.support.v4.b;

import android.content.Context;
import android.content.res.ColorStateList;

public class c {

    public static ColorStateList b(Context context, int id) {
        // Always the unthemed call; ContextCompat uses Context.getColorStateList from API 23.
        return context.getResources().getColorStateList(id);
    }
}
