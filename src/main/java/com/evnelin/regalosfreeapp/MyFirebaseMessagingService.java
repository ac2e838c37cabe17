/*
 * Turns each incoming Firebase data message into a system notification that opens MainActivity
 * when tapped. onMessageReceived first stores the NotificationManager in a field, then on API 26
 * and later calls setupChannels to register the channel, then builds and posts the notification.
 * setupChannels reads that field, so it must run after the assignment or the channel is silently
 * skipped. The title falls back to a fixed app name when the "title" data key is absent, while
 * onNewToken only logs that a token change happened.
 */
package com.evnelin.regalosfreeapp;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.evnelin.regalosfreeapp.view.MainActivity;

import java.util.Random;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /** Channel ID del canal de mensajes para usuarios admin */
    static final String ADMIN_CHANNEL_ID = "admin_channel";

    /**
     * NotificationManager de Android, se asigna en onMessageReceived y se usa para crear el canal
     * y publicar cada mensaje.
     */
    private NotificationManager notificationManager;

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        // Logs at error level and leaves the token value out of the log.
        Log.e("NEW_TOKEN", "Token actualizado");
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        NotificationCompat.Builder notificationBuilder;

        Intent notifyIntent=new Intent(this, MainActivity.class);
        notifyIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // All notifications share this PendingIntent, so each of them can open the app.
        PendingIntent pendingIntent= PendingIntent.getActivity(
                this,
                0,
                notifyIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
        );

        // Must be assigned before setupChannels runs, because that method skips channel creation
        // while this field is still null.
        notificationManager=(NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);



        //Build the notification appearance (configurar el canal)
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O) setupChannels();

        // Picks an id from 0 to 59999 so that separate messages usually stack as separate
        // notifications; if two draws match, the later notification replaces the earlier one.
        int notificationId=new Random().nextInt(60000);
        Uri sonido=RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // A missing "message" key leaves the text empty.
        notificationBuilder= new NotificationCompat.Builder(this, ADMIN_CHANNEL_ID)
                .setSmallIcon(R.drawable.logo)
                .setContentTitle(remoteMessage.getData().get("title") != null
                        ? remoteMessage.getData().get("title") : "Regalos Free Fire App")
                .setContentText(
                        remoteMessage.getData().get("message")
                )
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setSound(sonido);

        notificationManager
                .notify(notificationId,notificationBuilder.build());


    }
    /**
     * Runs on every received message, but registering a channel whose ID already exists does not
     * add a second channel.
     */
    private void setupChannels() {
        CharSequence adminChannelName = getString(R.string.notifications_admin_channel_name);
        CharSequence adminChannelDescription = getString(R.string.notifications_admin_channel_description);

        NotificationChannel adminChannel;
        adminChannel = new NotificationChannel(ADMIN_CHANNEL_ID, adminChannelName, NotificationManager.IMPORTANCE_DEFAULT);
        adminChannel.setDescription(adminChannelDescription.toString());
        adminChannel.enableLights(true);
        adminChannel.setLightColor(Color.RED);
        adminChannel.enableVibration(true);

        // Guards against a null manager, in which case no channel is created and notifications on
        // API 26 and later will not show.
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(adminChannel);
        }
    }
}
