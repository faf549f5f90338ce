/*
 * Launches the app as the platform would and reports what appears, without asserting anything. It
 * resolves the launcher activity through the package manager, runs the looper until Start shows,
 * clicks it and builds the recorded next activity. It then prints each screen's visible texts and
 * saves a rendered PNG. NATIVE graphics mode makes Canvas drawing produce real pixels for the
 * pictures.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valtavo.network.proxy.server.gpt.aitool.fast.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as Android does, with Robolectric as the host: MyApplication, then the manifest's
 * launcher activity. Runs the splash until its Start button shows, presses it, and prints the
 * visible texts of the splash and the main screen, writing a PNG of each under target/.
 * Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Nothing leaves this machine: the network test's requests go to a loopback proxy port.
        System.setProperty("https.proxyHost", "127.0.0.1");
        // This is the same loopback port 9 that the failed-connection test uses.
        System.setProperty("https.proxyPort", "9");

        // Resolving the launcher through the manifest keeps the entry point the app's own choice.
        // get(0) throws if no activity matches.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
        Class<? extends Activity> splashClass = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        // Passing the launch intent lets the activity see the same intent a launcher would send.
        Activity splash = Robolectric.buildActivity(splashClass, launch).setup().get();

        View start = splash.findViewById(R.id.btnStart);
        // Up to 1,000 ticks of 10 ms each, 10 s of looper time. isShown needs the view and all its
        // ancestors visible. If it never shows, the run goes on and captures the splash anyway.
        for (int tick = 0; tick < 1000 && !start.isShown(); tick++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        show("Splash", splash, "splash.png");

        start.performClick();
        // Robolectric records the started intent instead of launching it, so the next activity is
        // built here from the recorded intent.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
        // Runs work the main screen posted during setup, so the capture reflects it.
        shadowOf(Looper.getMainLooper()).idle();
        show("Main", main, "main.png");
    }

    private static void show(String name, Activity activity, String png) throws IOException {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + ") ==");
        for (String text : texts) {
            System.out.println("  " + text);
        }
        // The decor view is measured and laid out at an exact 1080×1920 so the bitmap has a
        // defined size regardless of the emulated display.
        int width = 1080;
        int height = 1920;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the write fails if target does not
        // exist.
        File file = new File("target", png);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  (picture: " + file.getPath() + ")");
    }

    private static void collectTexts(View view, List<String> texts) {
        // A hidden view hides its whole subtree, so returning here skips all its children.
        if (!view.isShown()) {
            return;
        }
        // Empty TextViews are skipped so that only visible wording is listed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
