/*
 * Stand-in for the bot-protection SDK's Protection (its service can't be had here): each
 * blockingGetToken() makes a fresh token locally and no address is ever called.
 */
package com.welrorel.protection.android;

import android.app.Application;

import java.net.URL;
import java.util.UUID;

public final class Protection {

    public static Protection protection(Application application, URL url) {
        return new Protection();
    }

    public String blockingGetToken() {
        return UUID.randomUUID().toString();
    }
}
