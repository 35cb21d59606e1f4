// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService: a Service that hands each
// intent it is started with to handleIntent, which delivers a new token (action
// "com.google.firebase.messaging.NEW_TOKEN", extra "token") to onNewToken and anything else as a
// RemoteMessage built from the intent's extras to onMessageReceived.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handleIntent(intent);
        stopSelfResult(startId);
        return START_NOT_STICKY;
    }

    public void handleIntent(Intent intent) {
        if (intent == null) return;
        if ("com.google.firebase.messaging.NEW_TOKEN".equals(intent.getAction())) {
            onNewToken(intent.getStringExtra("token"));
        } else {
            Bundle extras = intent.getExtras();
            onMessageReceived(new RemoteMessage(extras == null ? new Bundle() : extras));
        }
    }

    public void onMessageReceived(RemoteMessage message) {}

    public void onNewToken(String token) {}
}
