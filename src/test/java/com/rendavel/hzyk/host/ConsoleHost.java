/*
 * Hosts the app inside Robolectric and drives it from stdin, one command per line, printing a
 * plain-text transcript. run starts the launcher activity and then loops: each line goes to
 * command. After it, settle replays the lifecycle the framework would run (following
 * startActivity, finish and results), and toast reports any new toast. A stack of activity
 * controllers acts as the task's back stack, and topWindow picks the dialog, popup or activity
 * window that commands act on. Permission and overlay requests are never launched: they are held
 * in shown until the user types allow or deny. The nested Album provider serves the pictures that
 * photo adds.
 */
package com.rendavel.hzyk.host;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The app inside Robolectric, driven by one command per line on stdin (see Console). Not a test: it skips itself under surefire. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp")     // a phone's screen
public class ConsoleHost {
    /**
     * Pushed by start and popped by settle when the top activity finishes. run's loop ends once it
     * is empty.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();   // top = foreground
    private final PrintStream out = System.out;
    /**
     * Keys are activities started with a non-negative request code. When one finishes, settle
     * removes its entry and delivers its result code and data to the activity beneath with that
     * intent.
     */
    private final java.util.Map<ActivityController<? extends Activity>, Intent> asked = new java.util.HashMap<>();   // started for a result: its request
    /**
     * asking compares the activity's latest request with this one by identity, so a request
     * already answered is not offered again.
     */
    private ShadowActivity.PermissionsRequest answered;
    private ShadowActivity.PermissionsRequest shown;      // the system shows the first request; one made while it is up gets no answer
    private Intent overlay;                               // the request shown is the system's overlay screen, opened by this intent
    /**
     * ShadowToast's shown count as of the previous command; toast prints only when the count has
     * changed.
     */
    private int toastsShown;

    /**
     * Runs for the whole session: it ends on end of input, on quit, or when the last activity has
     * finished.
     */
    @Test public void run() throws Exception {
        // If console.host is not set, the failed assumption makes JUnit report the method as
        // skipped rather than failed, so an ordinary test run passes over it.
        Assume.assumeTrue("only when started by Console.main", Boolean.getBoolean("console.host"));
        Context app = RuntimeEnvironment.getApplication();       // the manifest's Application, onCreate() done
        out.println("application " + app.getClass().getName());
        com.blankj.utilcode.util.Utils.init((android.app.Application) app);   // what the library's manifest provider does on a phone
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> {    // the app's crash reporter would end the host
            out.println("uncaught on " + t.getName() + ":");
            e.printStackTrace(out);
        });
        // Registered before the first activity starts, so any picker query from the app reaches
        // Album's table from the beginning.
        Robolectric.buildContentProvider(Album.class).create("media");   // the phone's MediaStore: what `photo` put in it
        start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName()));
        settle();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        // System.console() is null when stdin or stdout is redirected; only then is each command
        // echoed after the prompt.
        boolean echo = System.console() == null;
        // The stack is checked before each prompt, so the loop stops right after the command that
        // finishes the last activity.
        for (String line; !stack.isEmpty(); ) {
            out.print("> "); out.flush();
            if ((line = in.readLine()) == null) break;
            if (echo) out.println(line = line.trim());                // piped stdin: make the transcript readable
            if ((line = line.trim()).equals("quit")) break;
            if (line.isEmpty()) continue;
            // Split into at most three words: the command, its first argument, and the rest kept
            // whole, e.g. "type note buy milk" gives [type, note, buy milk]. Any Throwable is
            // printed with its top frame and the loop goes on; settle and toast are skipped for a
            // failing command.
            try { command(line.split("\\s+", 3)); settle(); toast(); } catch (Throwable t) { out.println("error: " + t + (t.getStackTrace().length > 0 ? " at " + t.getStackTrace()[0] : "")); }
            if (stack.isEmpty()) out.println("(app finished)");
        }
    }

    private void command(String[] w) throws Exception {
        switch (w[0]) {
            case "show": show(); break;
            // The two words after tap are joined again, so "tap Sign in" looks for the text "Sign
            // in". A Checkable counts as clicked even when performClick finds no listener, because
            // the click still toggles it.
            case "tap": View t = find(w.length > 2 ? w[1] + " " + w[2] : w[1]); out.println(t.performClick() || t instanceof android.widget.Checkable ? "clicked" : "no click listener"); break;
            case "type": ((TextView) find(w[1], TextView.class)).setText(w.length > 2 ? w[2] : ""); break;
            // w[2] is split again into the row number and an optional view id, e.g. "item list 3
            // delete" clicks the view delete in row 3.
            case "item": String[] a = w[2].split("\\s+"); item(find(w[1]), Integer.parseInt(a[0]), a.length > 1 ? a[1] : null); break;
            // The four coordinates go unchanged to the view's own dispatchTouchEvent, so they are
            // relative to that view.
            case "drag": String[] p = w[2].split("\\s+"); drag(find(w[1]), Float.parseFloat(p[0]), Float.parseFloat(p[1]), Float.parseFloat(p[2]), Float.parseFloat(p[3])); break;
            case "back": back(); break;
            case "wait": for (long left = Long.parseLong(w[1]); left > 0; left -= 20) {   // real time for threads, clock for the looper
                    // Slices of at most 20 ms, e.g. "wait 50" sleeps and advances the clock by 20,
                    // 20 and then 10 ms.
                    Thread.sleep(Math.min(20, left)); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(20, left))); } break;
            case "shot": shot(w[1]); break;
            case "allow": case "deny": answer(w[0].equals("allow")); break;
            // Made absolute against the working directory, so the album's _data column holds a
            // full path.
            case "photo": photo(new File(w[1]).getAbsoluteFile()); break;
            default: out.println("commands: show | tap ID (or the text of a view without an id) | type ID TEXT | item ID N [ID in the row] | drag ID X1 Y1 X2 Y2 | back | wait MS | shot FILE.png | photo FILE | allow | deny | quit");
        }
    }

    /** Starts an activity the way Android would: resolve it, pause the current one, create..resume the new one, stop the old. */
    private void start(Intent intent) throws ClassNotFoundException {
        // These intents are not launched: settle has already recorded them in shown, and allow or
        // deny answers them.
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())
                || Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(intent.getAction())) return;   // the system's dialog or overlay screen: allow / deny
        // An implicit intent, like the launcher one from run, is resolved to a concrete activity
        // class through the package manager.
        if (intent.getComponent() == null) {
            ResolveInfo ri = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            if (ri == null) { out.println("no activity for " + intent); return; }
            intent = new Intent(intent).setClassName(ri.activityInfo.packageName, ri.activityInfo.name);
        }
        // buildActivity only constructs the controller; setup runs create, start, resume and
        // visible, placed between the old activity's pause and stop as on a device.
        ActivityController<? extends Activity> prev = stack.peek(), next =
                Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        if (prev != null) prev.pause();
        stack.push(next.setup());
        if (prev != null) prev.stop();
    }

    /** After each command: run what is due on the main looper, follow startActivity() and finish(). */
    private void settle() throws ClassNotFoundException {
        // The cap of 50 rounds stops an activity that keeps starting others, or a long chain of
        // finishes, from looping without end.
        for (int guard = 0; guard < 50 && !stack.isEmpty(); guard++) {
            // idle runs every main-looper task due at the current clock without advancing the
            // clock.
            shadowOf(Looper.getMainLooper()).idle();
            Activity top = stack.peek().get();
            scrolls(top.getWindow().getDecorView());
            // Each round takes at most one started intent off the shadow's queue; continue then
            // idles again and fetches the next.
            ShadowActivity.IntentForResult next = shadowOf(top).getNextStartedActivityForResult();
            // Only the first pending request is recorded while shown is empty; the permission
            // names come from the intent's extra.
            if (next != null && shown == null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.intent.getAction()))
                shown = new ShadowActivity.PermissionsRequest(next.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"), next.requestCode);
            if (next != null && shown == null && Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(next.intent.getAction())) {
                shown = new ShadowActivity.PermissionsRequest(new String[] {Manifest.permission.SYSTEM_ALERT_WINDOW}, next.requestCode);
                overlay = next.intent;
            }
            // The request is recorded only when start really pushed a new activity. Intercepted
            // permission or overlay intents and unresolved ones leave the top unchanged, and plain
            // startActivity uses request code -1.
            if (next != null) { start(next.intent); if (next.requestCode >= 0 && stack.peek().get() != top) asked.put(stack.peek(), next.intent); continue; }
            // Nothing was started and the top is not finishing, so the screen is stable and settle
            // returns.
            if (!top.isFinishing()) return;
            // Pops a finishing activity in Android's order: pause it, restart the one below, hand
            // that one the result, resume it, then stop and destroy the finished one.
            ActivityController<? extends Activity> done = stack.pop().pause();
            Intent request = asked.remove(done);
            if (!stack.isEmpty()) stack.peek().restart();      // started for a result: the result comes before onResume
            if (!stack.isEmpty() && request != null) shadowOf(stack.peek().get()).receiveResult(request, shadowOf(done.get()).getResultCode(), shadowOf(done.get()).getResultIntent());
            if (!stack.isEmpty()) stack.peek().resume();
            done.stop().destroy();
        }
    }

    /** What a phone's next frame does: a pager or list moving to its page goes on (no frames are drawn here). */
    private static void scrolls(View v) {
        // computeScroll moves a running scroller one step. Every view in the tree is visited,
        // because nothing is drawn between commands to call it.
        v.computeScroll();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) scrolls(((ViewGroup) v).getChildAt(i));
    }

    /** The top window of the foreground activity: a dialog / popup shown above it, or its decor. */
    private View topWindow() {
        Activity fg = stack.peek().get();
        View decor = fg.getWindow().getDecorView();
        // mViews is WindowManagerGlobal's list of root views in the order they were added. It is
        // not public, so it is read by reflection.
        List<View> roots = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        for (int i = roots.size() - 1; i >= 0; i--) {      // the activity's decor is added after the dialogs of its start
            View v = roots.get(i);
            WindowManager.LayoutParams lp = v.getLayoutParams() instanceof WindowManager.LayoutParams ? (WindowManager.LayoutParams) v.getLayoutParams() : null;
            Object token = lp != null ? lp.token : null;
            // A root qualifies if it is attached and visible and either belongs to the foreground
            // activity by context, shares its window token, or is an application overlay. Scanning
            // from the end returns the newest such window.
            if (v != decor && v.isAttachedToWindow() && v.getVisibility() == View.VISIBLE && (activityOf(v.getContext()) == fg
                    || (token != null && token == fg.getWindow().getAttributes().token)
                    || (lp != null && lp.type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY))) return v;   // an overlay: over every activity
        }
        return decor;
    }

    /**
     * Peels ContextWrapper layers, such as a dialog's themed context, until an Activity or a
     * non-wrapper is reached. It returns null for the application context.
     */
    private static Activity activityOf(Context c) {
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        return c instanceof Activity ? (Activity) c : null;
    }

    /** A toast shown since the last command: the phone shows it over the screen for a moment. */
    private void toast() {
        int shown = ShadowToast.shownToastCount();        // one toast object may be shown again with a new text
        android.widget.Toast t = ShadowToast.getLatestToast();
        // A toast with its own view takes its text from the first TextView found in it; otherwise
        // ShadowToast's recorded text is used.
        CharSequence text = t == null || t.getView() == null ? ShadowToast.getTextOfLatestToast() : text(t.getView());   // a toast with its own view
        // Printed only when the shown count has changed since the last command, so a toast shown
        // twice with new text is reported both times.
        if (shown != toastsShown && t != null) out.println("[toast \"" + text + "\"]");
        toastsShown = shown;
    }

    private static CharSequence text(View v) {     // a toast with its own view: the first text in it
        if (v instanceof TextView) return ((TextView) v).getText();
        // Depth-first in child order, so the first TextView met in the tree wins.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) { CharSequence c = text(((ViewGroup) v).getChildAt(i)); if (c != null) return c; }
        return null;
    }

    /** The system's permission dialog: the user's answer to what the foreground activity asked last. */
    private void answer(boolean allow) {
        Activity top = stack.peek().get();
        ShadowActivity.PermissionsRequest asked = asking(top);
        if (asked == null) { out.println("no permission asked"); return; }
        // Marked as answered even when this answer is for the overlay screen, so asking won't
        // offer the same request again.
        answered = shadowOf(top).getLastRequestedPermission();
        shown = null;
        if (overlay != null) {      // back from the overlay screen: the app reads what the user set there
            ShadowSettings.setCanDrawOverlays(allow);
            // Delivered as RESULT_CANCELED with no data, whatever the user chose; only the setting
            // made above carries the answer.
            shadowOf(top).receiveResult(overlay, Activity.RESULT_CANCELED, null);
            overlay = null;
            return;
        }
        // Granting before dispatch means checkSelfPermission already reports granted inside
        // onRequestPermissionsResult. A deny revokes nothing that was granted earlier.
        if (allow) shadowOf(top.getApplication()).grantPermissions(asked.requestedPermissions);
        // One entry per requested permission, all alike, because a single answer covers the whole
        // dialog.
        int[] results = new int[asked.requestedPermissions.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        // dispatchRequestPermissionsResult is not public, so it is called by reflection with the
        // extras the system's dialog returns.
        ReflectionHelpers.callInstanceMethod(Activity.class, top, "dispatchRequestPermissionsResult",    // as the system answers: the activity may ask again
                ReflectionHelpers.ClassParameter.from(int.class, asked.requestCode), ReflectionHelpers.ClassParameter.from(Intent.class, new Intent()
                        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked.requestedPermissions)
                        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results)));
    }

    private ShadowActivity.PermissionsRequest asking(Activity top) {
        ShadowActivity.PermissionsRequest last = shadowOf(top).getLastRequestedPermission();
        // A request on screen always wins. Otherwise the activity's last request counts only if it
        // is a different object from the one last answered: after allow, the same request gives
        // null until the activity asks again.
        return shown != null ? shown : last == answered ? null : last;
    }

    private void show() {
        out.println(stack.peek().get().getClass().getName());
        ShadowActivity.PermissionsRequest asked = asking(stack.peek().get());
        if (asked != null) out.println("[asking for " + String.join(", ", asked.requestedPermissions) + ": allow | deny]");
        View root = topWindow();
        // Names the window class only when the top window is a dialog or popup rather than the
        // activity's own decor.
        if (root != stack.peek().get().getWindow().getDecorView()) out.println("[window " + root.getClass().getName() + "]");
        dump(root);
    }

    private void dump(View v) {
        // isShown is false if this view or any ancestor is not visible; getGlobalVisibleRect is
        // false when no part of the view is on the screen.
        if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) return;     // hidden, or off the screen (other pages)
        String id = idName(v);
        CharSequence text = v instanceof TextView ? ((TextView) v).getText() : null;
        // Only views with an id name or non-empty text are printed. Children are visited
        // regardless, so a bare container still shows its contents.
        if (id != null || (text != null && text.length() > 0))
            out.printf("%s  %s  \"%s\"  %dx%d%n", id == null ? "-" : id, v.getClass().getSimpleName(), text == null ? "" : text.toString().replace("\n", "\\n"), v.getWidth(), v.getHeight());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i));
    }

    private static String idName(View v) {
        // Ids from generateViewId have 0 in their top byte, while resource ids carry the package
        // there, so generated ids get no name.
        if (v.getId() == View.NO_ID || (v.getId() >>> 24) == 0) return null;   // none, or View.generateViewId()
        // An id missing from the resources throws Resources.NotFoundException, a RuntimeException;
        // the view is then treated as nameless.
        try { return v.getResources().getResourceEntryName(v.getId()); } catch (RuntimeException e) { return null; }
    }

    private View find(String name) {
        return find(name, View.class);
    }

    private View find(String name, Class<? extends View> kind) {     // on the screen first, else further down a scrolling form (a phone scrolls to it)
        // The second pass drops the on-screen test, so a view scrolled out of sight in a form can
        // still be found.
        View v = find(topWindow(), name, true, kind);
        if (v == null) v = find(topWindow(), name, false, kind);
        // The message names the top window because only that window is ever searched.
        if (v == null) throw new IllegalArgumentException("no view '" + name + "' in the top window");
        return v;
    }

    private static View find(View v, String name, boolean onScreen, Class<? extends View> kind) {
        // A hidden view prunes its whole subtree, and in the on-screen pass so does a view that is
        // wholly off the screen.
        if (!v.isShown() || (onScreen && !v.getGlobalVisibleRect(new Rect()))) return null;      // hidden, or off the screen
        // Matching by text applies only to a view with no id at all; a view with a generated id is
        // matched neither by name nor by text.
        if (kind.isInstance(v) && (name.equals(idName(v))                     // by id, or (a view without one) by its text
                || (v.getId() == View.NO_ID && v instanceof TextView && name.equals(((TextView) v).getText().toString())))) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) { View f = find(((ViewGroup) v).getChildAt(i), name, onScreen, kind); if (f != null) return f; }
        return null;
    }

    private void item(View v, int n, String child) {
        if (v instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) v;
            // scrollToPosition only requests a layout; idle runs that layout so a holder for row n
            // exists.
            if (rv.findViewHolderForAdapterPosition(n) == null) { rv.scrollToPosition(n); shadowOf(Looper.getMainLooper()).idle(); }
            RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(n);
            if (h == null) throw new IllegalArgumentException("no item " + n);
            // The view inside the row is searched without the on-screen test, because the row may
            // be only partly visible.
            View target = child == null ? h.itemView : find(h.itemView, child, false, View.class);     // the row, or a view in it
            if (target == null) throw new IllegalArgumentException("no view '" + child + "' in item " + n);
            out.println(target.performClick() ? "clicked" : "no click listener");
        } else {
            AdapterView<?> av = (AdapterView<?>) v;
            // Row n is child number n minus the first visible position, e.g. with rows 4 to 9 on
            // screen, item 6 is child 2. If that child is missing and n is in range, setSelection
            // followed by a measure and layout at the current size brings it on screen.
            if (av.getChildAt(n - av.getFirstVisiblePosition()) == null && n < av.getCount()) {   // scroll it onto the screen
                av.setSelection(n); av.measure(View.MeasureSpec.makeMeasureSpec(av.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(av.getHeight(), View.MeasureSpec.EXACTLY)); av.layout(av.getLeft(), av.getTop(), av.getRight(), av.getBottom()); }
            View row = av.getChildAt(n - av.getFirstVisiblePosition()), target = row == null || child == null ? null : find(row, child, false, View.class);
            if (child != null) { if (target == null) throw new IllegalArgumentException("no view '" + child + "' in item " + n); out.println(target.performClick() ? "clicked" : "no click listener"); return; }
            // performItemClick calls the OnItemClickListener with the row view, its position and
            // its id, and returns false when no listener is set.
            out.println(av.performItemClick(av.getChildAt(n - av.getFirstVisiblePosition()), n, av.getItemIdAtPosition(n)) ? "clicked" : "no item click listener");
        }
    }

    private void drag(View v, float x1, float y1, float x2, float y2) throws InterruptedException {
        // Every event shares the down time, as one gesture does. Ten steps cover the straight
        // line, e.g. from 0,0 to 100,0 gives moves at x 10, 20 … 90 and the up at x 100.
        long down = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x1, y1, 0));
        for (int i = 1; i <= 10; i++) {      // ~40 ms a step in real time too, so the link's sender sees the held position
            Thread.sleep(40);
            // The looper clock advances by as much as the real sleep, so the app's timers see the
            // same 40 ms; the whole drag takes 400 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
            int action = i == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            v.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10, 0));
        }
    }

    /** BACK key down/up into the top window (a dialog cancels, an activity runs onBackPressed / its dispatcher). */
    private void back() {
        View root = topWindow();
        // The non-short-circuit | sends UP even when DOWN was handled; handled is true if either
        // event was.
        boolean handled = root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
                | root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // A dialog or popup that ignores the key is left open; only the activity's own window
        // falls back to onBackPressed.
        if (!handled && root == stack.peek().get().getWindow().getDecorView()) stack.peek().get().onBackPressed();
        out.println(handled ? "back key handled by the top window" : "back key unhandled: called onBackPressed()");
    }

    private void shot(String file) throws Exception {
        View root = topWindow();
        if (root.getWidth() == 0 || root.getHeight() == 0) {   // never laid out: lay it out at display size
            DisplayMetrics dm = root.getResources().getDisplayMetrics();
            root.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        }
        // A bitmap at the window's size in pixels; draw paints the whole tree into it using the
        // native graphics mode the class declares.
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        // The quality of 100 is ignored for PNG, which is lossless.
        try (FileOutputStream f = new FileOutputStream(file)) { bmp.compress(Bitmap.CompressFormat.PNG, 100, f); }
        out.println("wrote " + file + " (" + bmp.getWidth() + "x" + bmp.getHeight() + ")");
    }

    /** A picture of this machine into the phone's album (the MediaStore rows the picture pickers query). */
    private void photo(File file) throws IOException {
        BitmapFactory.Options o = new BitmapFactory.Options();
        // Only the header is read: outMimeType, outWidth and outHeight are filled without decoding
        // any pixels.
        o.inJustDecodeBounds = true;
        try (FileInputStream in = new FileInputStream(file)) { BitmapFactory.decodeStream(in, null, o); }   // not decodeFile: its close needs java.io opened to Robolectric
        // With no MIME type the decoder did not recognise the format, so the file is rejected
        // before any row is added.
        if (o.outMimeType == null) throw new IllegalArgumentException("not a picture: " + file);
        ContentValues v = new ContentValues();
        // Column names match the Album table; its absolute path goes in _data, which
        // Album.openFile opens.
        v.put("_data", file.getPath()); v.put("mime_type", o.outMimeType); v.put("width", o.outWidth); v.put("height", o.outHeight);
        v.put("_size", file.length()); v.put("_display_name", file.getName()); v.put("bucket_id", 1); v.put("bucket_display_name", "Camera");
        // Dates are stored in seconds. media_type 1 is MediaStore's image type, and every photo
        // shares bucket 1, shown as Camera.
        v.put("date_added", System.currentTimeMillis() / 1000); v.put("date_modified", file.lastModified() / 1000); v.put("media_type", 1);
        // The insert goes through the resolver to the Album provider registered in run, which
        // returns the URI with the new row id appended.
        Uri uri = RuntimeEnvironment.getApplication().getContentResolver().insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v);
        // The resolver then answers openInputStream for this URI from the supplier, opening a new
        // stream on each call instead of going through Album.openFile.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(uri, () -> {   // a stream the JVM closes itself (a descriptor's close needs java.io opened to Robolectric)
            try { return new FileInputStream(file); } catch (FileNotFoundException e) { throw new java.io.UncheckedIOException(e); } });
        out.println("album: " + uri + " " + o.outMimeType + " " + o.outWidth + "x" + o.outHeight);
    }

    /** The authority `media` on this phone: one table of files answering the media queries (selection, order, limit) and opening the file of a row. */
    public static class Album extends ContentProvider {
        /**
         * An in-memory database, so the album starts empty on every run.
         */
        private SQLiteDatabase db;

        @Override public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            // duration and orientation default to 0 because photo never sets them.
            db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, mime_type TEXT, width INTEGER, height INTEGER, duration INTEGER DEFAULT 0,"
                    + " _size INTEGER, bucket_display_name TEXT, _display_name TEXT, bucket_id INTEGER, date_added INTEGER, date_modified INTEGER, orientation INTEGER DEFAULT 0, media_type INTEGER)");
            return true;
        }

        @Override public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
            if (uri.getPathSegments().contains("thumbnails")) return new android.database.MatrixCursor(projection);    // no thumbnails made
            // A URI ending in digits names one row, and its id then replaces any selection that
            // was passed in.
            String id = isRow(uri) ? uri.getLastPathSegment() : null;
            String where = args == null ? null : args.getString(ContentResolver.QUERY_ARG_SQL_SELECTION);
            String order = args == null ? null : args.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER);
            String limit = args == null ? null : args.getString(ContentResolver.QUERY_ARG_SQL_LIMIT);
            String[] values = args == null ? null : args.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS);
            if (id != null) { where = "_id = ?"; values = new String[] {id}; }
            // Projection, selection, order and limit are pasted into the SQL text as given; only
            // the selection args are bound. E.g. projection [_id, _data] with order "date_added
            // DESC" gives SELECT _id, _data FROM files ORDER BY date_added DESC.
            return db.rawQuery("SELECT " + (projection == null ? "*" : String.join(", ", projection)) + " FROM files"
                    + (where == null || where.isEmpty() ? "" : " WHERE " + where) + (order == null ? "" : " ORDER BY " + order)
                    + (limit == null ? "" : " LIMIT " + limit), values);
        }

        /**
         * Forwards to the Bundle form, so both signatures build the same SQL; this path never sets
         * a limit.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            Bundle args = new Bundle();
            args.putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection);
            args.putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, selectionArgs);
            args.putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, sortOrder);
            return query(uri, projection, args, null);
        }

        /**
         * db.insert returns the new row id (-1 on failure), which is appended to the URI the
         * caller used.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return ContentUris.withAppendedId(uri, db.insert("files", null, values)); }

        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            try (Cursor c = query(uri, new String[] {"_data"}, null, null, null)) {
                // Only a row URI whose row exists opens. The file named in _data is opened
                // read-only, whatever mode was asked for.
                if (!isRow(uri) || !c.moveToFirst()) throw new FileNotFoundException(uri.toString());
                return ParcelFileDescriptor.open(new File(c.getString(0)), ParcelFileDescriptor.MODE_READ_ONLY);
            }
        }

        private static boolean isRow(Uri uri) { return uri.getLastPathSegment() != null && uri.getLastPathSegment().matches("\\d+"); }
        /**
         * Reports no type, and delete and update change nothing, so within a run the album only
         * grows through insert.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String selection, String[] selectionArgs) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) { return 0; }
    }
}
