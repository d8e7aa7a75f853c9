/*
 * Shows the saved guest name and address, read from the "LOGIN" shared preferences. a(Bundle)
 * opens those preferences and the view method reads them, so a(Bundle) has to run first or the
 * preferences field is still null. a(Context) requires the host to implement
 * OnFirstFragmentInteractionListener, and b() drops that reference.
 */
package com.cyberix.myweddinginvitation;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.o;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A simple {@link o} subclass.
 * Activities that contain this fragment must implement the
 * {@link OnFirstFragmentInteractionListener} interface
 * to handle interaction events.
 */
public class FirstFragment extends o {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    SharedPreferences preferences;

    private String mParam1;
    private String mParam2;

    private OnFirstFragmentInteractionListener listener;

    public FirstFragment() {
        // Required empty public constructor
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_first, container, false);
        TextView nameT = view.findViewById(R.id.name);
        TextView addressT = view.findViewById(R.id.address);

        // Missing keys fall back to an empty string, so a guest with nothing saved sees blank
        // fields rather than a failure.
        nameT.setText(preferences.getString("name", ""));
        addressT.setText(preferences.getString("address", ""));
        return view;
    }

    @Override
    public void a(Context context) {
        super.a(context);
        if (context instanceof OnFirstFragmentInteractionListener) {
            listener = (OnFirstFragmentInteractionListener) context;
        } else {
            // Any host that does not implement the listener interface fails right away with this
            // exception.
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        // The argument bundle may be absent; both params then keep their null default.
        if (g() != null) {
            mParam1 = g().getString(ARG_PARAM1);
            mParam2 = g().getString(ARG_PARAM2);
        }

        preferences = h().getSharedPreferences("LOGIN", Context.MODE_PRIVATE);
    }

    @Override
    public void b() {
        super.b();
        listener = null;
    }
}
