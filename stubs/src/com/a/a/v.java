// Stand-in for the request library's response listener.
package com.a.a;

public interface v {

    void a(Object response);
}
