/*
 * Shared set-up and helpers for the menu tests. Before each test the recorded native changes are
 * cleared, the game library is marked as loaded and overlayRequired2 is turned off. Menus are
 * started through Main.Start as the game does, then views are found by type and text prefix or by
 * resource name. The dialog helpers all read the most recent AlertDialog Robolectric recorded, so
 * a test must open its dialog before calling them.
 */
package com.garmetix.mods;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.garmetix.game.NativeLibrary;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public abstract class MenuTestBase {
    static final String LIB_DIR = "/data/app/game/lib/arm64";

    @Before
    public void newGame() {
        // These are static and outlive a test, so each test resets them before it starts.
        NativeLibrary.changes.clear();
        NativeLibrary.gameLibLoaded = true;
        Menu.overlayRequired2 = false;
    }

    /** Starts the menu as the game does, and lets the feature list load. */
    static Menu startInGame() {
        return start(Robolectric.buildActivity(Activity.class).setup().get());
    }

    static Menu start(Context context) {
        // The same library folder is set on every context before Main.Start runs.
        context.getApplicationInfo().nativeLibraryDir = LIB_DIR;
        Main.Start(context);
        idle();
        // Returns whatever Menu.p holds once start-up and the posted work have run.
        return Menu.p;
    }

    static void idle() {
        // Runs the work posted to the main looper within one second of virtual time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static void tap(View view, float x, float y, float toX, float toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The move is sent only when the end point differs, so tap(view) is a plain tap and other
        // calls are drags, e.g. (5,5) to (5,5) sends just down and up.
        if (toX != x || toY != y) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, toX, toY, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, toY, 0));
        idle();
    }

    static void tap(View view) {
        tap(view, 5, 5, 5, 5);
    }

    static NativeLibrary.Change last(int featNum) {
        return NativeLibrary.last(featNum);
    }

    /** The direct child of list that holds a TextView whose text starts with title. */
    static View row(ViewGroup list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), TextView.class, title) != null) return list.getChildAt(i);
        }
        // A missing row fails the test at once instead of returning null.
        throw new AssertionError("No row " + title);
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T find(View view, Class<T> type, String textPrefix) {
        // Depth-first; a null prefix matches any view of the type, while a prefix needs a
        // TextView, which includes Buttons and their labels.
        if (type.isInstance(view) && (textPrefix == null
                || (view instanceof TextView && ((TextView) view).getText().toString().startsWith(textPrefix)))) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, textPrefix);
                if (found != null) return found;
            }
        }
        return null;
    }

    static <T extends View> T byId(View view, String name) {
        return view.findViewById(view.getResources().getIdentifier(name, "id", view.getContext().getPackageName()));
    }

    static String label(View view, String id) {
        return ((TextView) byId(view, id)).getText().toString();
    }

    static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static <T extends View> T inDialog(Class<T> type, String textPrefix) {
        // The search starts at the dialog window's decor view, so it reaches custom layout views
        // and the built-in buttons alike.
        return find(dialog().getWindow().getDecorView(), type, textPrefix);
    }

    /** Presses a button of the latest dialog. */
    static void press(int which) {
        dialog().getButton(which).performClick();
        // Idling lets work posted by the button's listener finish before the test checks its
        // results.
        idle();
    }

    /** Types into the latest dialog's field and presses its positive button. */
    static void enter(String text) {
        // Fills the first EditText found in the dialog.
        inDialog(EditText.class, null).setText(text);
        press(AlertDialog.BUTTON_POSITIVE);
    }
}
