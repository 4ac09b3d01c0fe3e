package com.xb.interactivelibrary.chormetabs;

import androidx.browser.customtabs.CustomTabsClient;

/**
 * Callbacks for service connection.
 */
public interface ServiceConnectionCallback {
    /**
     * Called when the service is connected.
     *
     * @param client a CustomTabsClient
     */
    void onServiceConnected(CustomTabsClient client);

    /**
     * Called when the bound service goes away; the receiver should drop its client.
     */
    void onServiceDisconnected();
}
