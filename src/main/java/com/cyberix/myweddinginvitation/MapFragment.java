/*
 * Shows a map page with a marker and a camera placed on one fixed point. The view method inflates
 * the layout, hands the saved state to the map view, takes its map and sets the type, marker and
 * camera; a(Context) requires the host to implement OnMapFragmentInteractionListener. The later
 * overrides each pass a call on to the map view, which is why mapView is kept as a field.
 */
package com.cyberix.myweddinginvitation;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.o;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * A simple {@link o} subclass.
 * Activities that contain this fragment must implement the
 * {@link OnMapFragmentInteractionListener} interface
 * to handle interaction events.
 */
public class MapFragment extends o {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    MapView mapView;
    private com.google.android.gms.maps.c googleMap;

    private OnMapFragmentInteractionListener listener;

    public MapFragment() {
        // Required empty public constructor
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        /*
         * Inflate the layout for this fragment and set up the map
         * */
        View view = inflater.inflate(R.layout.fragment_fourth, container, false);
        mapView = view.findViewById(R.id.mapView);
        // The saved state bundle goes to the map view right after it is found, before any other
        // call on it.
        mapView.a(savedInstanceState);
        mapView.a();
        // A failure here is only printed; the map setup below still runs.
        try {
            com.google.android.gms.maps.g.a(this.h().getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        googleMap = mapView.getMap();

        // Alpha 0.8 leaves the map 80% opaque, so the background shows through a little.
        mapView.setAlpha(0.8f);
        // satellite map type
        googleMap.a(2);
        /*Add marker to explain location*/
        MarkerOptions markerOptions = new MarkerOptions()
                .a(new LatLng(26.088113, 83.293926))
                .a("Kamal Nadeem");
        markerOptions.a(com.google.android.gms.maps.model.b.a(R.drawable.arrow));
        googleMap.a(markerOptions);

        // For zooming automatically to the location of the marker
        CameraPosition cameraPosition = new com.google.android.gms.maps.model.c()
                .a(new LatLng(26.088113, 83.293926))
                .a(12.0F).a();
        googleMap.a(com.google.android.gms.maps.b.a(cameraPosition));

        return view;
    }


    @Override
    public void a(Context context) {
        super.a(context);
        if (context instanceof OnMapFragmentInteractionListener) {
            // Any host lacking the listener interface fails here with a RuntimeException.
            listener = (OnMapFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        // The params stay null when no argument bundle was supplied.
        if (g() != null) {
            mParam1 = g().getString(ARG_PARAM1);
            mParam2 = g().getString(ARG_PARAM2);
        }
    }

    @Override
    public void b() {
        super.b();
        listener = null;
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // mapView is set only by the view method, so this call needs that method to have run
        // first.
        mapView.d();
    }

    @Override
    public void p() {
        super.p();
        mapView.a();
    }

    @Override
    public void q() {
        super.q();
        mapView.b();
    }

    @Override
    public void r() {
        super.r();
        mapView.c();
    }
}
