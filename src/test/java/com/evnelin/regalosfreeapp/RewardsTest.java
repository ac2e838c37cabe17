/*
 * Robolectric tests of the rewards flow and of push messages. The first test logs a user in, opens
 * the dashboard with the init task forced to run inline, and taps the video button twice. After
 * each reward it checks the backend's coin total and the label. The second test feeds a
 * RemoteMessage to MyFirebaseMessagingService and to Notifaction. It then inspects the
 * notifications they post, their channel and the intent a tap opens, plus the log entry left by a
 * new token.
 */
package com.evnelin.regalosfreeapp;

import static android.os.Looper.getMainLooper;
import static com.evnelin.regalosfreeapp.AccountTest.register;
import static com.evnelin.regalosfreeapp.TestApplication.backend;
import static com.evnelin.regalosfreeapp.TestApplication.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.TextView;

import com.evnelin.regalosfreeapp.commons.Preferencias;
import com.evnelin.regalosfreeapp.view.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.RemoteMessage;
import com.ironsource.mediationsdk.IronSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class RewardsTest {

    @Test
    public void watchingVideosEarnsCoins() throws Exception {
        register("gana", "111", "gana@mail.com");
        Preferencias.saveDataUser(RuntimeEnvironment.getApplication(), "111", "gana");
        // The fragment's init task runs at once, its result on the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_dashboard);
        shadowOf(getMainLooper()).idle();
        // The ad SDK used in these tests reports a rewarded video as ready once the dashboard has
        // initialised.
        assertTrue(IronSource.isRewardedVideoAvailable());
        TextView monedas = main.findViewById(R.id.textViewMonedas);
        for (int video = 1; video <= 2; video++) {
            // The backend adds MONEDAS_POR_VIDEO per video, so after the second video the user
            // holds twice that amount. The label instead counts with IronSource.REWARD_AMOUNT.
            int saved = video * BackendServer.MONEDAS_POR_VIDEO;
            main.findViewById(R.id.buttonVerVideo).performClick();
            // Polling the backend rather than the label waits until the reward has actually been
            // saved.
            waitFor(() -> backend.users.get("gana@mail.com").puntos == saved);
            assertEquals("Has ganado: " + video * IronSource.REWARD_AMOUNT + " Monedas", monedas.getText().toString());
        }
    }

    @Test
    public void pushMessageIsPostedOnTheAdminChannel() {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // Only the data key message is set, and its value becomes the notification text.
        service.onMessageReceived(new RemoteMessage.Builder("to").addData("message", "Nuevos premios").build());
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        // The notification must use admin_channel, and that channel must exist on the manager.
        assertEquals("admin_channel", notification.getChannelId());
        assertTrue(manager.getNotificationChannel("admin_channel") != null);
        assertEquals("Nuevos premios", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(MainActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        service.onNewToken("token");
        // Exactly one entry under the NEW_TOKEN tag shows the token was logged once.
        assertTrue(ShadowLog.getLogsForTag("NEW_TOKEN").size() == 1);

        // The same job under its other name, with id 0, also posts on a channel that exists.
        Notifaction notifaction = Robolectric.buildService(Notifaction.class).create().get();
        notifaction.onMessageReceived(new RemoteMessage.Builder("to").addData("message", "Hola").build());
        // Looks up the notification posted with id 0 and requires that its channel exists on the
        // manager.
        assertTrue(manager.getNotificationChannel(shadowOf(manager).getNotification(0).getChannelId()) != null);
    }
}
