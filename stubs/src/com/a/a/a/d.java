// Stand-in for the request library's disk cache stream helpers: little-endian ints and longs, strings as a
// length and UTF-8 bytes, maps as a size and key, value pairs.
package com.a.a.a;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

class d {

    static int a(InputStream is) throws IOException {
        return (int) e(is, 4);
    }

    static long b(InputStream is) throws IOException {
        return e(is, 8);
    }

    static String c(InputStream is) throws IOException {
        byte[] bytes = new byte[(int) b(is)];
        if (is.readNBytes(bytes, 0, bytes.length) < bytes.length) {
            throw new EOFException();
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }

    static Map d(InputStream is) throws IOException {
        int size = a(is);
        // An empty map is a new HashMap here; the library's reader returns an immutable empty map.
        Map map = new HashMap(size);
        for (int i = 0; i < size; i++) {
            map.put(c(is), c(is));
        }
        return map;
    }

    static void a(OutputStream os, int n) throws IOException {
        e(os, n, 4);
    }

    static void a(OutputStream os, long n) throws IOException {
        e(os, n, 8);
    }

    static void a(OutputStream os, String s) throws IOException {
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        a(os, (long) bytes.length);
        os.write(bytes);
    }

    static void a(Map map, OutputStream os) throws IOException {
        // A null map throws here, whereas the library's writer records it as size zero.
        a(os, map.size());
        for (Object entry : map.entrySet()) {
            a(os, (String) ((Map.Entry) entry).getKey());
            a(os, (String) ((Map.Entry) entry).getValue());
        }
    }

    private static long e(InputStream is, int size) throws IOException {
        long n = 0;
        for (int i = 0; i < size; i++) {
            int b = is.read();
            if (b == -1) {
                throw new EOFException();
            }
            n |= (long) b << (8 * i);
        }
        return n;
    }

    private static void e(OutputStream os, long n, int size) throws IOException {
        for (int i = 0; i < size; i++) {
            os.write((int) (n >>> (8 * i)));
        }
    }
}
