// Stand-in for the support library's Fragment: the framework Fragment's lifecycle calls the shrunk methods.
package android.support.v4.app;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Unlike the support library's Fragment, which does not derive from the framework's, this one
 * extends android.app.Fragment so the framework FragmentManager can host it.
 */
public abstract class o extends Fragment {

    public abstract View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    public void a(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onAttach(Context context) {
        a(context);
    }

    public void a(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        a(savedInstanceState);
    }

    public void b() {
        super.onDetach();
    }

    @Override
    public void onDetach() {
        b();
    }

    public void p() {
        super.onResume();
    }

    @Override
    public void onResume() {
        p();
    }

    public void q() {
        super.onPause();
    }

    @Override
    public void onPause() {
        q();
    }

    public void r() {
        super.onDestroy();
    }

    @Override
    public void onDestroy() {
        r();
    }

    public Bundle g() {
        return getArguments();
    }

    public Activity h() {
        return getActivity();
    }
}
