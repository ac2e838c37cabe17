/*
 * Test Application that, on its first creation in the JVM, starts the in-memory backend on a port
 * the system picks and publishes its address as the system property regalos.baseUrl, then sets up
 * Firebase before the inherited startup runs. The static helpers let tests pump the main looper
 * until a condition holds, for up to ten seconds, and read the text of the latest dialog.
 */
package com.evnelin.regalosfreeapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.google.firebase.FirebaseApp;

import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import server.BackendServer;

/**
 * The host's part that Robolectric leaves out: the FirebaseApp that FirebaseInitProvider would
 * make before the app's Application starts, and the backend stand-in that the setting
 * regalos.baseUrl points the app at.
 */
public class TestApplication extends NotificationSuscriptor {
    public static BackendServer backend;

    @Override
    public void onCreate() {
        // backend is static, so it outlives the fresh Application that Robolectric makes for each
        // test; only the first onCreate starts a server, and later ones keep the same server and
        // property.
        if (backend == null) {
            backend = new BackendServer();
            try {
                // Port 0 asks the system for any free port, which baseUrl then reads back from the
                // bound address.
                backend.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("regalos.baseUrl", backend.baseUrl());
        }
        // Runs before super.onCreate, so the default FirebaseApp already exists for all of the
        // inherited startup.
        FirebaseApp.initializeApp(this);
        super.onCreate();
    }

    /** Runs the main looper until the condition holds, as the app's replies arrive on it. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            // The deadline is checked before each idle, so a condition that never holds fails the
            // test with "timed out" after about ten seconds instead of hanging.
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The pause gives the backend and network threads time to post their replies
                // before the next idle.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The message of the dialog shown last, or null. */
    public static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog without the standard android.R.id.message view, such as one with its own
        // layout, also gives null.
        TextView message = dialog == null ? null : dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }
}
