/*
 * Static holder for the current Custom Tabs session, kept weakly so it does not keep the session
 * alive; the getter returns null before any set or after collection.
 */
package com.xb.interactivelibrary.chormetabs;

import androidx.browser.customtabs.CustomTabsSession;

import java.lang.ref.WeakReference;

public class SessionHelper {

    private static WeakReference<CustomTabsSession> sCurrentSession;

    public static CustomTabsSession getCurrentSession() {
        return sCurrentSession == null ? null : sCurrentSession.get();
    }

    public static void setCurrentSession(CustomTabsSession session) {
        sCurrentSession = new WeakReference<>(session);
    }
}
