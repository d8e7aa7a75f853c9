// Stand-in for the support library's activity base class, on the framework's Activity.
package android.support.v7.app;

import android.app.Activity;
import android.support.v4.app.ab;

public class t extends Activity {

    public ab e() {
        return new ab(getFragmentManager());
    }
}
