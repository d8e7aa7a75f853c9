/*
 * Checks that a cache entry written through f comes back from f.a with its dates, expiry times and
 * headers intact, and that reading fails with IOException on a stream of zeros and on one
 * truncated by a single byte.
 */
package com.a.a.a;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.a.a.c;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Map;

public class CacheHeaderTest {

    @Test
    public void aHeaderReadsBackWhatItWrote() throws IOException {
        c entry = new c();
        entry.a = new byte[]{1, 2, 3};
        entry.c = 1_700_000_000_000L;
        // These values are extremes on purpose: -2 and Long.MAX_VALUE survive only if all eight
        // bytes of each long are kept, and "Ré" needs multi-byte UTF-8.
        entry.d = -2;
        entry.e = 3;
        entry.f = Long.MAX_VALUE;
        entry.g = Map.of("Content-Type", "application/json", "X-Name", "Ré");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        assertTrue(new f("key", entry).a(out));

        f header = f.a(new ByteArrayInputStream(out.toByteArray()));
        assertEquals("key", header.b);
        assertNull(header.c);
        // The body is supplied on reading, so the entry holds these two bytes rather than the
        // three written, and its etag stays null because none was set.
        c back = header.a(new byte[]{4, 5});
        assertArrayEquals(new byte[]{4, 5}, back.a);
        assertNull(back.b);
        assertEquals(entry.c, back.c);
        assertEquals(entry.d, back.d);
        assertEquals(entry.e, back.e);
        assertEquals(entry.f, back.f);
        assertEquals(entry.g, back.g);
    }

    @Test
    public void aStreamWithoutTheMagicOrCutShortThrows() throws IOException {
        assertThrows(IOException.class, () -> f.a(new ByteArrayInputStream(new byte[40])));

        c entry = new c();
        entry.a = new byte[0];
        entry.b = "etag";
        entry.g = Map.of("Date", "today");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new f("key", entry).a(out);
        byte[] cut = Arrays.copyOf(out.toByteArray(), out.size() - 1);
        assertThrows(IOException.class, () -> f.a(new ByteArrayInputStream(cut)));
    }
}
