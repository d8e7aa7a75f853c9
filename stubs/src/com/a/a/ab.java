// Stand-in for the request library's log.
package com.a.a;

import android.util.Log;

public class ab {

    public static void b(String format, Object... args) {
        Log.d("com.a.a", String.format(format, args));
    }
}
