// Stand-in for the support library's cached ColorStateList and the configuration it was made under.
package android.support.v7.b.a;

import android.content.res.ColorStateList;
import android.content.res.Configuration;

final class c {

    final ColorStateList a;
    final Configuration b;

    c(ColorStateList a, Configuration b) {
        this.a = a;
        this.b = b;
    }
}
