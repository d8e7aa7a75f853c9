// Stand-in for the maps library's MarkerOptions: a marker's position, title and icon.
package com.google.android.gms.maps.model;

public final class MarkerOptions {

    public LatLng a;
    public String b;
    public b c;

    public MarkerOptions a(LatLng position) {
        // Accepts null, unlike the library, which throws.
        a = position;
        return this;
    }

    public MarkerOptions a(String title) {
        b = title;
        return this;
    }

    public MarkerOptions a(b icon) {
        c = icon;
        return this;
    }
}
