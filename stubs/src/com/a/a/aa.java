// Stand-in for the request library's error: a failed request, with its cause's message.
package com.a.a;

public class aa extends Exception {

    public aa(Throwable cause) {
        // Uses the cause's message here; the library's error uses the cause's toString().
        super(cause.getMessage(), cause);
    }
}
