package stubs;

/**
 * Stand-in for the device's advertising-id service (placeholder, being written).
 */
public class AdvertisingIdService {
    public static void install() {
    }
}
