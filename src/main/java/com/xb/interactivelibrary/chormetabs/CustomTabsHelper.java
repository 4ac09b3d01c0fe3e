package com.xb.interactivelibrary.chormetabs;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsClient;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the browser to bind for Custom Tabs.
 */
public class CustomTabsHelper {

    /** The default browser if it offers Custom Tabs, else the first other browser that does; null if none. */
    public static String getPackageNameToUse(Context context) {
        // Any http address works here: the query only asks which installed apps can view web
        // pages.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"));
        List<String> browsers = new ArrayList<>();
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(view, 0))
            browsers.add(info.activityInfo.packageName);
        return CustomTabsClient.getPackageName(context, browsers);
    }
}
