package stubs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The host the app runs on here, in place of a device: starts the stand-in servers and the
 * device's advertising-id service, launches an activity (the launcher, or the one named by
 * -Dstart.activity=...), lets it settle and saves what its screen shows to
 * target/screenshots/NAME.png. Run by the README's start command, not by the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RobolectricHost {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        StandIns.start();
        AdvertisingIdService.install();
        String name = System.getProperty("start.activity", "");
        if (name.isEmpty()) {
            Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            name = launcher.getComponent().getClassName();
        }
        Activity activity = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(name)).setup().get();
        // Unlike a device, Robolectric runs main-thread tasks only when idled, so this pumps them
        // for three seconds; later work is not drawn.
        for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // The first draw starts fade-ins (Fresco's); a second one, a second later, shows their end.
        root.draw(new Canvas(bitmap));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        root.draw(new Canvas(bitmap));
        File file = new File("target/screenshots/" + activity.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen of " + name + " saved to " + file.getAbsolutePath());
    }
}
