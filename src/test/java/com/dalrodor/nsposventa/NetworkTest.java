/*
 * Checks that a login against a server that accepts the connection but never replies ends in the
 * timeout error dialog. The local backend runs for every test. The test points the client at a
 * silent socket and lowers the static client timeouts. tearDown stops the backend and puts both
 * timeouts back to 60, so later tests start from the normal values.
 */
package com.dalrodor.nsposventa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.dalrodor.nsposventa.activities.ActivityLogin;
import com.dalrodor.nsposventa.network.HttpClient;

import localbackend.LocalBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetAddress;
import java.net.ServerSocket;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    @Before
    public void setUp() throws Exception {
        LocalBackend.start();
    }

    @After
    public void tearDown() {
        LocalBackend.stop();
        // Both fields are static, so a lowered value would carry over into later tests in the same
        // JVM if it were not reset here.
        HttpClient.TimeOut = HttpClient.ReadTimeOut = 60;
    }

    /** A server that takes the request and never answers ends, after the read timeout, in the timeout message. */
    @Test
    public void silentServerEndsInTheTimeoutMessage() throws Exception {
        ActivityLogin login = Flows.toLogin();
        // The socket is bound to an ephemeral loopback port with a backlog of 1 and never calls
        // accept, so the request is taken in but nothing is ever answered.
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty(HttpClient.BACKEND, "http://127.0.0.1:" + silent.getLocalPort() + "/");
            HttpClient.TimeOut = HttpClient.ReadTimeOut = 1;
            Flows.signIn(login, Flows.OWNER, Flows.OWNER_PWD);
            // The one-element array lets the lambda store the dialog it found, which a local
            // variable captured by a lambda cannot do.
            Dialog[] shown = new Dialog[1];
            assertTrue(AppHost.waitFor(() -> (shown[0] = ShadowDialog.getLatestDialog()) != null && shown[0].isShowing(), 5000));
            assertEquals(login.getString(R.string.error_timeout), ((TextView) shown[0].findViewById(android.R.id.message)).getText().toString());
        }
    }
}
