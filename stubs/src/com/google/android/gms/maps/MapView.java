// Stand-in for the maps library's MapView: a plain view that draws no map and hands out the map it records into.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

public class MapView extends View {

    private final c a = new c();

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Always this recorder; the real getMap can return null.
     */
    public c getMap() {
        return a;
    }

    public void a(Bundle savedInstanceState) {
    }

    public void a() {
    }

    public void b() {
    }

    public void c() {
    }

    public void d() {
    }
}
