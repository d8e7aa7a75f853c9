/*
 * Drives Login through its button under Robolectric against a separate GuestServer process. A
 * known number must be saved to LOGIN preferences and open MainActivity, a nine-digit number is
 * toasted away, and an unknown number or a refused connection leaves Login open with a toast. The
 * server starts once for the class, each test repoints the JVM-wide HTTPS proxy before clicking,
 * and awaitReply must run before any assertion on the answer.
 */
package com.cyberix.myweddinginvitation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Logs in against the guest server stand-in, started on a free port, which the app reaches as its HTTPS proxy.
 * The stand-in's key is made here, and the app trusts it alone, so only an HTTPS request reaches the guests.
 * The JDK's TLS does the handshake, as Conscrypt, ahead of it, can't give it the curves it asks for.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class LoginTest {

    /**
     * Shared by every test: set once in startServer and used until stopServer.
     */
    private static Process server;
    private static int port;

    @BeforeClass
    public static void startServer() throws Exception {
        Path bin = Path.of(System.getProperty("java.home"), "bin");
        Path keystore = Path.of("target", "guest-server.p12");
        // keytool refuses an alias that already exists, so a keystore left by an earlier run is
        // removed first.
        Files.deleteIfExists(keystore);
        // waitFor blocks until the keystore exists, which the load just below needs.
        new ProcessBuilder(bin.resolve("keytool").toString(), "-genkeypair", "-alias", "guest", "-keyalg", "RSA",
                "-dname", "CN=invite.example", "-ext", "san=dns:invite.example", "-validity", "2",
                "-storetype", "PKCS12", "-keystore", keystore.toString(), "-storepass", "changeit")
                .inheritIO().start().waitFor();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore.toFile())) {
            keys.load(in, "changeit".toCharArray());
        }
        TrustManagerFactory trust = TrustManagerFactory.getInstance("PKIX", "SunJSSE");
        trust.init(keys);
        SSLContext tls = SSLContext.getInstance("TLS", "SunJSSE");
        tls.init(null, trust.getTrustManagers(), null);
        // Replaces the default socket factory for every HttpsURLConnection opened later in this
        // JVM, so the request queue p's https connections use it.
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
        // Port 0 lets the server pick a free port; only stderr is inherited because stdout carries
        // that port.
        server = new ProcessBuilder(bin.resolve("java").toString(), "stubs/GuestServer.java", "0", "stubs/guests.tsv",
                keystore.toString(), "changeit").redirectError(ProcessBuilder.Redirect.INHERIT).start();
        // Blocks until the server prints its port, which it does only after binding the proxy
        // socket.
        port = Integer.parseInt(new BufferedReader(new InputStreamReader(server.getInputStream())).readLine());
    }

    @AfterClass
    public static void stopServer() {
        // The server accepts forever, so without this the child process would outlive the tests.
        server.destroy();
    }

    @Test
    public void aKnownGuestIsSavedAndTheInvitationOpens() throws Exception {
        // Passes only if stubs/guests.tsv has a row for 9876543210 with the values asserted below;
        // the quoted address also exercises GuestServer's escaping.
        Login login = login("9876543210", port);
        awaitReply();
        SharedPreferences saved = login.getSharedPreferences("LOGIN", Context.MODE_PRIVATE);
        assertEquals("Asha Verma", saved.getString("name", null));
        assertEquals("12 \"Rose Villa\", Civil Lines, Ballia", saved.getString("address", null));
        assertEquals("9876543210", saved.getString("mobile", null));
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Asha Verma", next.getStringExtra("name"));
        assertEquals("12 \"Rose Villa\", Civil Lines, Ballia", next.getStringExtra("address"));
        assertTrue(login.isFinishing());
    }

    @Test
    public void aShortNumberIsRefusedWithoutARequest() {
        login("987654321", port);
        assertEquals("Please enter Valid mobile number", ShadowToast.getTextOfLatestToast());
        // No dialog at all means the number is refused before the progress dialog shows.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void anUnknownNumberStaysOnLogin() throws Exception {
        Login login = login("1111111111", port);
        awaitReply();
        assertNull(login.getSharedPreferences("LOGIN", Context.MODE_PRIVATE).getString("name", null));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
        assertEquals("No invitation found for this mobile number", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedRequestToastsItsMessage() throws Exception {
        int closed;
        // Binds a free port and closes it at once, so the proxy connection there is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        Login login = login("9876543210", closed);
        awaitReply();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Connection refused"));
        assertFalse(login.isFinishing());
    }

    private static Login login(String number, int proxyPort) {
        // These properties are read when a connection opens, so they must be set before the click
        // sends the request.
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(proxyPort));
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        ((EditText) login.findViewById(R.id.phone)).setText(number);
        login.findViewById(R.id.loginbtn).performClick();
        return login;
    }

    /** Both listeners dismiss the progress dialog once the answer has been handled. */
    private static void awaitReply() throws InterruptedException {
        Dialog progress = ShadowDialog.getLatestDialog();
        // This loop runs at most 200 rounds of 50 ms, about ten seconds: the sleep lets the
        // background request finish, and idle runs the listener it posted to the main looper.
        for (int i = 0; i < 200 && progress.isShowing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(progress.isShowing());
    }
}
