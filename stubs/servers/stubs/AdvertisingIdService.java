package stubs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Parcel;

import org.robolectric.RuntimeEnvironment;

/**
 * Stand-in for the device's advertising-id service: a service of com.google.android.gms for the
 * action com.google.android.gms.ads.identifier.service.START whose binder answers transaction 1
 * (getId, interface IAdvertisingIdService) with this device's advertising id. install() registers
 * it with the current Robolectric application; without it the device has no such service.
 */
public class AdvertisingIdService {
    public static final String ACTION = "com.google.android.gms.ads.identifier.service.START";
    public static final String PACKAGE = "com.google.android.gms";
    public static final String DESCRIPTOR = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
    public static final String AD_ID = "5d1c3e2a-7b4f-4c8e-9a61-0f2b8d7e4c93";

    public static void install() {
        Application application = RuntimeEnvironment.getApplication();
        ComponentName component = new ComponentName(PACKAGE, "com.google.android.gms.ads.identifier.service.AdvertisingIdService");
        shadowOf(application.getPackageManager()).addServiceIfNotPresent(component);
        shadowOf(application.getPackageManager()).addIntentFilterForService(component, new IntentFilter(ACTION));
        shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(ACTION).setPackage(PACKAGE), component, new Binder() {
                    @Override
                    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                        // Only getId is answered; the real service also answers other calls, which
                        // here return false.
                        if (code != 1)
                            return false;
                        data.enforceInterface(DESCRIPTOR);
                        reply.writeNoException();
                        reply.writeString(AD_ID);
                        return true;
                    }
                });
    }
}
