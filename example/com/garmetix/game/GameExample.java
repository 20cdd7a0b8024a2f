/*
 * Runs the mod's start-up inside a Robolectric Activity, then prints what the newest window shows:
 * text, switch states, seek bar values and the floating icon's size. It prints once as started and
 * again after a simulated tap on the first shown ImageView. Main.Start loads a native library, so
 * nativeLibraryDir is first pointed at a folder picked from the host JVM's architecture. The main
 * looper is idled after start and after the tap, so posted work has run before each print.
 */
package com.garmetix.game;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garmetix.mods.Main;
import com.suke.widget.SwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Plays the game's part: starts the mod in the game's Activity and prints what the menu window shows. */
@RunWith(RobolectricTestRunner.class)
public class GameExample {

    @Test
    public void play() {
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        // The host's os.arch decides the folder: a JVM whose arch contains aarch64 gets arm64, and
        // any other gets x86_64.
        boolean arm = System.getProperty("os.arch").contains("aarch64");
        game.getApplicationInfo().nativeLibraryDir = "/data/app/com.example.game/lib/" + (arm ? "arm64" : "x86_64");

        Main.Start(game);
        // Idling one second of virtual time runs the work that start-up posted to the main looper,
        // so the menu window exists before it is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        String[] windows = WindowManagerGlobal.getInstance().getViewRootNames();
        // The last name in the list is taken as the menu's window, the one added after the
        // Activity's own.
        View menu = WindowManagerGlobal.getInstance().getRootView(windows[windows.length - 1]);

        System.out.println("== The menu window, collapsed");
        print(menu);
        ImageView icon = find(menu);
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart with no move between them, so the icon's
        // listener sees a tap rather than a drag.
        icon.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        icon.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        System.out.println("== The menu window, after a tap on the floating icon");
        print(menu);
    }

    /**
     * Depth-first search that returns the first shown ImageView, or null if there is none; since
     * isShown checks every ancestor, nothing under a hidden parent can match.
     */
    static ImageView find(View view) {
        if (view instanceof ImageView && view.isShown()) return (ImageView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ImageView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Prints in depth-first order and only the first matching branch for each view; a hidden view
     * ends the walk for its whole subtree, and a TextView with empty text prints nothing but still
     * has its children walked.
     */
    static void print(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof SwitchButton) {
            System.out.println("  [" + (((SwitchButton) view).isChecked() ? "on" : "off") + "]");
        } else if (view instanceof SeekBar) {
            System.out.println("  [" + ((SeekBar) view).getProgress() + " of " + ((SeekBar) view).getMax() + "]");
        } else if (view instanceof ImageView && view.getParent() instanceof android.widget.RelativeLayout) {
            System.out.println("  [floating icon " + view.getWidth() + "x" + view.getHeight() + " px]");
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
