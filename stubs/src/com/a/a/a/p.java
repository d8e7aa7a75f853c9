// Stand-in for the request library's request queue: sends each request with HttpURLConnection on a background
// thread and delivers the body, or the failure, on the main thread.
package com.a.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.a.a.aa;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class p {

    private static final String[] a = {"GET", "POST", "PUT", "DELETE"};

    private final Handler b = new Handler(Looper.getMainLooper());

    /**
     * Ignores context; the real queue caches on disk under the context's cache directory.
     */
    public static p a(Context context) {
        return new p();
    }

    public void a(o request) {
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(request.b).openConnection();
                connection.setRequestMethod(a[request.a]);
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    in.transferTo(body);
                }
                String response = body.toString(StandardCharsets.UTF_8);
                b.post(() -> request.c.a(response));
            } catch (IOException e) {
                b.post(() -> request.d.a(new aa(e)));
            }
        }).start();
    }
}
