package stubs;

/**
 * Starts the stand-in servers: the logo server at 127.0.0.1 and the ad server at 127.0.0.2
 * (stubs/hosts.txt). Each may be started alone.
 */
public final class StandIns {
    private StandIns() {
    }

    public static void start() throws Exception {
        logoServer();
        adServer();
    }

    public static void logoServer() throws Exception {
        StandInHttps.serve("127.0.0.1", new LogoServer());
    }

    public static void adServer() throws Exception {
        StandInHttps.serve("127.0.0.2", new AdServer());
    }
}
