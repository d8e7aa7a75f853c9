// Stand-in for the request library's cache entry.
package com.a.a;

import java.util.Map;

public class c {

    /** The data, its etag, the server date, last-modified, soft and hard expiry times, and the response headers. */
    public byte[] a;
    public String b;
    public long c;
    public long d;
    public long e;
    public long f;
    /**
     * Starts null here; the library's entry starts with an empty header map.
     */
    public Map g;
}
