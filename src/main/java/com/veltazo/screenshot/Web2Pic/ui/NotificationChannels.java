/*
 * Wraps the NotificationChannel constructor, returning a new channel with the given id, name and
 * importance.
 */
package com.veltazo.screenshot.Web2Pic.ui;

import android.app.NotificationChannel;

public final class NotificationChannels {
    public static NotificationChannel createChannel(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }
}
