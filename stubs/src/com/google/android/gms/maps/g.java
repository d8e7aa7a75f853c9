// Stand-in for the maps library's initializer: the stand-in map needs no set-up.
package com.google.android.gms.maps;

import android.content.Context;

public final class g {

    /**
     * Empty here, unlike the library's initializer.
     */
    public static void a(Context context) {
    }
}
