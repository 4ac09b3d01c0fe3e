/*
 * Reads the advertising id by binding straight to the system's advertising-id service and making
 * one raw Binder transaction. The binder arrives in a ServiceConnection callback and is handed to
 * the waiting caller through a one-slot queue. The steps run in a fixed order: check the thread,
 * resolve the service, bind, wait up to ten seconds, transact, then unbind. After a successful
 * bind, the outer finally unbinds on every exit, including timeouts and transaction errors.
 */
package com.xb.interactivelibrary.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;

import java.io.IOException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Reads the advertising id from the device's advertising-id service.
 */
public class AdvertisingIdClient {
    public static final String ACTION = "com.google.android.gms.ads.identifier.service.START";
    public static final String PACKAGE = "com.google.android.gms";
    public static final String DESCRIPTOR = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
    /** Transaction that answers the id as a string. */
    public static final int GET_ID = 1;

    /** Blocks until the service answers, so it must not run on the main thread; throws when there is no service. */
    public static String getGoogleAdId(Context context) throws Exception {
        // Connection callbacks are delivered on the main thread, so blocking that thread in poll
        // would keep the binder from ever arriving; the wait could only time out.
        if (Looper.myLooper() == Looper.getMainLooper())
            throw new IllegalStateException("Cannot be called from the main thread");
        Intent intent = new Intent(ACTION).setPackage(PACKAGE);
        if (context.getPackageManager().resolveService(intent, 0) == null)
            throw new IOException("No advertising id service on this device");
        final LinkedBlockingQueue<IBinder> binders = new LinkedBlockingQueue<>(1);
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                if (service != null)
                    binders.offer(service);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE))
            throw new IOException("Advertising id service refused the connection");
        try {
            IBinder binder = binders.poll(10, TimeUnit.SECONDS);
            if (binder == null)
                throw new IOException("Advertising id service did not answer");
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                // The token must match the descriptor the service checks. readException rethrows
                // any exception the service wrote into the reply, before the id string is read.
                data.writeInterfaceToken(DESCRIPTOR);
                binder.transact(GET_ID, data, reply, 0);
                reply.readException();
                return reply.readString();
            } finally {
                data.recycle();
                reply.recycle();
            }
        } finally {
            context.unbindService(connection);
        }
    }
}
