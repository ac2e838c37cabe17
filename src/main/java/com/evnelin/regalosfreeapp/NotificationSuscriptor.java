/*
 * Subscribes the device to the "topic_general" messaging topic once, when the application process
 * starts.
 */
package com.evnelin.regalosfreeapp;

import android.app.Application;

import com.google.firebase.messaging.FirebaseMessaging;

public class NotificationSuscriptor extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseMessaging.getInstance().subscribeToTopic("topic_general");
    }
}
