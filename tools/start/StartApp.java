package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dortefen.lib.transfer.PageTransferManager;
import com.facebook.drawee.view.GenericDraweeView;
import com.igexin.sdk.PushManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import stubs.host.MediaStoreProvider;
import stubs.server.StandInServer;

/**
 * Runs the app under Robolectric, its host here, the way a user starts it: the manifest's
 * Application, then the activity the launcher intent resolves to (or, given -Droute=URI, the
 * screen the app's jump center opens for that URI), with the local stand-in server answering the
 * app's hosts and the host's media store (stubs.host.MediaStoreProvider). It follows the activities the app starts and
 * finishes (granting the permissions it asks for, as a user would), then takes the steps of
 * -Dclick=step,step,... one after the other once the screen is still (a step "id" taps the view
 * with that id, "id*N" taps it N times quickly, "id=text" types the text into it, "launcher" leaves every screen and taps the app's
 * icon, "push=URI" has a push whose tap opens URI delivered and tapped), then prints the visible views of the top screen and saves a picture of it to
 * target/screen.png. It holds no logic of the app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi") // a 1080 x 1920 screen, the size of the saved picture
public class StartApp {
    private static final int WIDTH = 1080;
    private static final int HEIGHT = 1920;

    private final Deque<Screen> screens = new ArrayDeque<>();

    private static class Screen {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final int requestCode;

        Screen(ActivityController<? extends Activity> controller, Intent intent, int requestCode) {
            this.controller = controller;
            this.intent = intent;
            this.requestCode = requestCode;
        }

        Activity activity() {
            return controller.get();
        }
    }

    @Test
    public void start() throws Exception {
        StandInServer.start();
        Robolectric.buildContentProvider(MediaStoreProvider.class).create(MediaStore.AUTHORITY);
        Application app = RuntimeEnvironment.getApplication();
        String route = System.getProperty("route", "").trim();
        if (route.isEmpty()) {
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            open(launcher, -1);
        } else {
            Intent started = PageTransferManager.getJumpIntentByProtocol(app, Uri.parse(route));
            if (started == null) {
                System.out.println("The jump center opened no screen for " + route);
                return;
            }
            open(started, -1);
        }
        settle();
        String clicks = System.getProperty("click", "").trim();
        for (String step : clicks.isEmpty() ? new String[0] : clicks.split(",")) {
            int equals = step.indexOf('=');
            if (step.trim().startsWith("wbtown://")) {
                PageTransferManager.jump(screens.peek().activity(), Uri.parse(step.trim()));
            } else if (step.trim().equals("launcher")) {
                relaunch();
            } else if (step.trim().startsWith("push=")) {
                tapPush(step.trim().substring("push=".length()));
            } else if (equals < 0 && step.contains("*")) {
                for (int tap = Integer.parseInt(step.substring(step.indexOf('*') + 1).trim()); tap > 0; tap--) {
                    click(step.substring(0, step.indexOf('*')).trim());
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                }
            } else if (equals < 0) {
                click(step.trim());
            } else {
                type(step.substring(0, equals).trim(), step.substring(equals + 1));
            }
            settle();
        }
        report();
    }

    private void open(Intent intent, int requestCode) {
        if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
            answerPermissions();
            return;
        }
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        String name = intent.getComponent() != null ? intent.getComponent().getClassName()
                : info != null ? info.activityInfo.name : null;
        if (name == null) {
            System.out.println("No activity for " + intent);
            return;
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
            intent.setComponent(new ComponentName(RuntimeEnvironment.getApplication(), cls));
            if (reuse(cls, intent)) {
                return;
            }
            if (!screens.isEmpty()) {
                screens.peek().controller.pause().stop();
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
            screens.push(new Screen(controller, intent, requestCode));
            controller.setup();
            System.out.println("Opened " + name);
        } catch (Throwable e) {
            System.out.println("Could not open " + name + ": " + e);
            e.printStackTrace(System.out);
        }
    }

    /**
     * As the system does for a start with FLAG_ACTIVITY_CLEAR_TOP: the screens above one of the
     * class close, and it takes the intent in onNewIntent. False when no such screen is open.
     */
    private boolean reuse(Class<? extends Activity> cls, Intent intent) {
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) == 0) {
            return false;
        }
        Screen existing = null;
        for (Screen screen : screens) {
            if (existing == null && screen.activity().getClass() == cls && !screen.activity().isFinishing()) {
                existing = screen;
            }
        }
        if (existing == null) {
            return false;
        }
        while (screens.peek() != existing) {
            Screen above = screens.pop();
            above.activity().finish();
            above.controller.pause().stop().destroy();
            System.out.println("Closed " + above.activity().getClass().getName());
        }
        existing.controller.newIntent(intent);
        System.out.println("Brought back " + cls.getName());
        return true;
    }

    /** The user leaves every screen, then taps the app's icon: the launcher starts again in the same process. */
    private void relaunch() {
        while (!screens.isEmpty()) {
            Screen done = screens.pop();
            done.activity().finish();
            done.controller.pause().stop().destroy();
            System.out.println("Closed " + done.activity().getClass().getName());
        }
        Application app = RuntimeEnvironment.getApplication();
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), -1);
    }

    /**
     * Getui's server sends a notification whose tap opens the route (as the push console does,
     * through an intent:// uri with the push's jump action), and the user taps it.
     */
    private void tapPush(String route) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String intentUri = "intent://push#Intent;scheme=wbtown;package=" + app.getPackageName()
                + ";S.push_jump_action=" + Uri.encode(route) + ";end";
        String message = "{\"title\":\"站点通知\",\"content\":\"" + route + "\",\"custom_content\":{\"msgid\":\"M"
                + System.currentTimeMillis() + "\",\"customer\":\"{}\",\"passthrough\":false,\"intent_uri\":\"" + intentUri + "\"}}";
        if (!PushManager.getInstance().deliverMessage("T1", "M1", message.getBytes(StandardCharsets.UTF_8))) {
            System.out.println("The push was not delivered: the app has not registered for push");
            return;
        }
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        if (shown.isEmpty()) {
            System.out.println("No notification is shown");
            return;
        }
        Notification latest = shown.get(shown.size() - 1);
        System.out.println("Tapped the notification \"" + shadowOf(latest).getContentTitle() + "\"");
        latest.contentIntent.send();
    }

    /** The system's permission dialog: the user grants what the top screen asked for. */
    private void answerPermissions() {
        Activity activity = screens.peek().activity();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, android.content.pm.PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        System.out.println("Granted " + String.join(", ", request.requestedPermissions));
    }

    /** Lets time pass until no screen is started or finished for a while (a second of real time too). */
    private void settle() throws InterruptedException {
        int quiet = 0;
        for (int step = 0; step < 60 && quiet < 8; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(125);
            quiet = follow() ? 0 : quiet + 1;
        }
    }

    /** Opens what the top screen started and closes what finished; true if anything changed. */
    private boolean follow() {
        boolean changed = false;
        Screen top = screens.peek();
        if (top == null) {
            return false;
        }
        // Robolectric hands back the latest start first, and may record one start twice: take
        // them all, oldest first, once each. A start for a result is also queued, with its
        // request code, on the activity that made it.
        java.util.List<Intent> started = new java.util.ArrayList<>();
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            boolean seen = false;
            for (Intent known : started) {
                seen |= known.filterEquals(next);
            }
            if (!seen) {
                started.add(0, next);
            }
        }
        ShadowActivity shadow = shadowOf(top.activity());
        for (Intent intent : started) {
            ShadowActivity.IntentForResult forResult = shadow.peekNextStartedActivityForResult();
            int requestCode = -1;
            if (forResult != null && forResult.intent.filterEquals(intent)) {
                requestCode = shadow.getNextStartedActivityForResult().requestCode;
            }
            open(intent, requestCode);
            changed = true;
        }
        for (java.util.Iterator<Screen> below = screens.iterator(); below.hasNext(); ) {
            Screen screen = below.next();
            if (screen != screens.peek() && screen.activity().isFinishing()) {
                below.remove();
                screen.controller.destroy();
                System.out.println("Closed " + screen.activity().getClass().getName());
                changed = true;
            }
        }
        while (!screens.isEmpty() && screens.peek().activity().isFinishing()) {
            Screen done = screens.pop();
            ShadowActivity doneShadow = shadowOf(done.activity());
            done.controller.pause().stop().destroy();
            System.out.println("Closed " + done.activity().getClass().getName());
            if (!screens.isEmpty()) {
                Screen back = screens.peek();
                if (done.requestCode >= 0) {
                    shadowOf(back.activity()).receiveResult(done.intent, doneShadow.getResultCode(), doneShadow.getResultIntent());
                }
                back.controller.start().resume();
            }
            changed = true;
        }
        return changed;
    }

    private void click(String idName) {
        View view = find(idName);
        if (view != null && !view.isEnabled()) {
            System.out.println("Tapped " + idName + ": it is disabled, the tap does nothing");
        } else if (view != null) {
            System.out.println("Tapped " + idName);
            view.performClick();
        }
    }

    private void type(String idName, String text) {
        View view = find(idName);
        if (view instanceof TextView) {
            System.out.println("Typed into " + idName);
            ((TextView) view).setText(text);
        }
    }

    private View find(String idName) {
        int id = RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(idName, "id", RuntimeEnvironment.getApplication().getPackageName());
        View view = null;
        Dialog dialog = topDialog();
        if (dialog != null) {
            view = dialog.getWindow().getDecorView().findViewById(id);
        }
        if (view == null && !screens.isEmpty()) {
            view = screens.peek().activity().findViewById(id);
        }
        if (view == null) {
            System.out.println("No view with id " + idName + " on the screen");
        }
        return view;
    }

    private void report() throws Exception {
        if (screens.isEmpty()) {
            System.out.println("No screen is open: the app closed.");
            return;
        }
        Activity activity = screens.peek().activity();
        System.out.println("== Screen: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        print(root, "  ");
        Dialog dialog = topDialog();
        if (dialog != null) {
            System.out.println("== Dialog on top:");
            print(dialog.getWindow().getDecorView(), "  ");
        }
        shoot(root, dialog != null ? dialog.getWindow().getDecorView() : null);
    }

    /** The dialog showing over the top screen; one that a screen below shows stays under it. */
    private Dialog topDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0 && !screens.isEmpty(); i--) {
            Context owner = shown.get(i).getContext();
            while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
                owner = ((ContextWrapper) owner).getBaseContext();
            }
            if (shown.get(i).isShowing() && owner == screens.peek().activity()) {
                return shown.get(i);
            }
        }
        return null;
    }

    private void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // an id made at run time has no name
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view instanceof GenericDraweeView && ((GenericDraweeView) view).getHierarchy().hasImage()) {
            line.append(" (picture shown)");
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    private void shoot(View root, View dialog) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, WIDTH, HEIGHT);
        // A screen is drawn frame after frame: the first frame starts the fade-ins of the pictures
        // that arrived, the frame half a second later shows them.
        root.draw(canvas);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        bitmap.eraseColor(0);
        root.draw(canvas);
        if (dialog != null) {
            canvas.drawColor(0x99000000);
            dialog.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.AT_MOST));
            dialog.layout(0, 0, dialog.getMeasuredWidth(), dialog.getMeasuredHeight());
            canvas.translate((WIDTH - dialog.getMeasuredWidth()) / 2f, (HEIGHT - dialog.getMeasuredHeight()) / 2f);
            dialog.draw(canvas);
        }
        File file = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + file.getAbsolutePath());
    }
}
