/*
 * Describes a cached entry's metadata and moves it between an entry object, a stream and back. The
 * constructor copies fields out of an entry, a(OutputStream) writes a marker constant and then the
 * fields in a fixed order, a(InputStream) reads them back in that same order, and a(byte[]) joins
 * the metadata with a data array again. Any change to the write order must be made to the read
 * order too.
 */
package com.a.a.a;

import com.a.a.ab;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

class f {

    public String b;

    /**
     * 缓存字节长度
     */
    public long a;

    public String c;

    public long serverDate;

    public long e;

    public long f;

    public long g;

    public Map h;

    private f() {
    }

    public f(String b, com.a.a.c entry) {
        this.b = b;
        a = entry.a.length;
        c = entry.b;
        serverDate = entry.c;
        e = entry.d;
        f = entry.e;
        g = entry.f;
        h = entry.g;
    }

    public static f a(InputStream is) throws IOException {
        f header = new f();
        int magic = d.a(is);
        // A stream whose first value differs from the marker is rejected before any field is read.
        if (magic != 0x20150306) {
            throw new IOException();
        }
        header.b = d.c(is);
        header.c = d.c(is);
        // An empty string read here becomes null again, undoing the substitution made on write.
        if (header.c.equals("")) {
            header.c = null;
        }
        header.serverDate = d.b(is);
        header.e = d.b(is);
        header.f = d.b(is);
        header.g = d.b(is);
        header.h = d.d(is);
        return header;
    }

    /**
     * Builds an entry from this header and the given data.
     */
    public com.a.a.c a(byte[] data) {
        com.a.a.c entry = new com.a.a.c();
        entry.a = data;
        entry.b = c;
        entry.c = serverDate;
        entry.d = e;
        entry.e = f;
        entry.f = g;
        entry.g = h;
        return entry;
    }

    public boolean a(OutputStream os) {
        try {
            d.a(os, 0x20150306);
            d.a(os, b);
            d.a(os, c == null ? "" : c);
            d.a(os, serverDate);
            d.a(os, e);
            d.a(os, f);
            d.a(os, g);
            d.a(h, os);
            os.flush();
            return true;
        } catch (IOException e) {
            ab.b("%s", e.toString());
            return false;
        }
    }
}
