// Stand-in for the support library's fragment manager, on the framework's FragmentManager.
package android.support.v4.app;

import android.app.FragmentManager;

public class ab {

    private final FragmentManager a;

    public ab(FragmentManager a) {
        this.a = a;
    }

    public void a(int containerId, o fragment) {
        a.beginTransaction().replace(containerId, fragment).commitNow();
    }
}
