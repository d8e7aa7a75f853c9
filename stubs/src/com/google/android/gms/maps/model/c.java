// Stand-in for the maps library's CameraPosition builder.
package com.google.android.gms.maps.model;

/**
 * Unset target gives null; library throws.
 */
public final class c {

    private LatLng a;
    private float b;

    public c a(LatLng target) {
        a = target;
        return this;
    }

    public c a(float zoom) {
        b = zoom;
        return this;
    }

    public CameraPosition a() {
        return new CameraPosition(a, b);
    }
}
