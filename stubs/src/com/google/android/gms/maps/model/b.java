// Stand-in for the maps library's marker icon: a drawable resource.
package com.google.android.gms.maps.model;

public final class b {

    public final int a;

    private b(int a) {
        this.a = a;
    }

    public static b a(int resourceId) {
        return new b(resourceId);
    }
}
