// Stand-in for the request library's string request: a method, a URL and the listeners for its answer.
package com.a.a.a;

import com.a.a.u;
import com.a.a.v;

public class o {

    final int a;
    final String b;
    final v c;
    final u d;

    public o(int method, String url, v listener, u errorListener) {
        a = method;
        b = url;
        c = listener;
        d = errorListener;
    }
}
