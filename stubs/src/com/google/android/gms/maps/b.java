// Stand-in for the maps library's camera update: moves the map's camera to a position.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class b {

    final CameraPosition a;

    private b(CameraPosition a) {
        this.a = a;
    }

    public static b a(CameraPosition position) {
        return new b(position);
    }
}
