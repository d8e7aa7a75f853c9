// Stand-in for the maps library's map: records the type, markers and camera it is given.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class c {

    /** The map type, the markers added and the camera's position. */
    public int a;
    public final List<MarkerOptions> b = new ArrayList<>();
    public CameraPosition c;

    public void a(int type) {
        a = type;
    }

    /**
     * Returns nothing, unlike the library's, which returns the added marker.
     */
    public void a(MarkerOptions options) {
        b.add(options);
    }

    public void a(b update) {
        c = update.a;
    }
}
