/*
 * Posts each data message's "message" value as a notification with a fixed title and default
 * sound, vibration and lights, opening MainActivity on tap. It reuses the channel ID from
 * MyFirebaseMessagingService and registers that channel on API 26 and later before posting.
 */
package com.evnelin.regalosfreeapp;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.evnelin.regalosfreeapp.view.MainActivity;

public class Notifaction extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        // Null when the payload has no "message" key, which leaves the notification text empty.
        final String mensaje=remoteMessage.getData().get("message");
        showNotification(mensaje);

    }
    private void showNotification(String msg) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent
                .getActivity(this, 0,
                        intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, MyFirebaseMessagingService.ADMIN_CHANNEL_ID)
                .setAutoCancel(true)
                .setContentTitle("FMS PRO")
                .setContentText(msg)
                .setSmallIcon(R.drawable.ic_launcher_background)
                .setDefaults(Notification.DEFAULT_ALL)
                .setContentIntent(pendingIntent);
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // On API 26 and later a notification is not shown unless its channel exists, so the
        // channel is created before notify.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) notificationManager.createNotificationChannel(new NotificationChannel(
                MyFirebaseMessagingService.ADMIN_CHANNEL_ID, getString(R.string.notifications_admin_channel_name), NotificationManager.IMPORTANCE_DEFAULT));
        // The fixed id 0 makes every new message replace the previous notification instead of
        // stacking.
        notificationManager.notify(0,builder.build());
    }
}
