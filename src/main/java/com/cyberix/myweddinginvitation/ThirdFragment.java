/*
 * Shows a static page inflated from the fragment_third layout, with nothing bound to it.
 * a(Context) requires the host to implement OnThirdFragmentInteractionListener and stores it, b()
 * releases it, and a(Bundle) copies two optional string arguments into fields when a bundle is
 * present.
 */
package com.cyberix.myweddinginvitation;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.o;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A simple {@link o} subclass.
 * Activities that contain this fragment must implement the
 * {@link OnThirdFragmentInteractionListener} interface
 * to handle interaction events.
 */
public class ThirdFragment extends o {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private OnThirdFragmentInteractionListener listener;

    public ThirdFragment() {
        // Required empty public constructor
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_third, container, false);
    }



    @Override
    public void a(Context context) {
        super.a(context);
        if (context instanceof OnThirdFragmentInteractionListener) {
            listener = (OnThirdFragmentInteractionListener) context;
        } else {
            // A host without the interface makes this throw, so the page can only live in an
            // activity that implements it.
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        // No argument bundle leaves both params null.
        if (g() != null) {
            mParam1 = g().getString(ARG_PARAM1);
            mParam2 = g().getString(ARG_PARAM2);
        }
    }

    @Override
    public void b() {
        super.b();
        // Dropped here so the host is no longer referenced from this fragment.
        listener = null;
    }
}
