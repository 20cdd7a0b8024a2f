/*
 * Turns saving on, then changes a switch, a seek bar, a toggle-form switch and a spinner. It then
 * starts a new menu and checks that each value comes back on screen and is sent to the native side
 * again. After saving is turned off, a further restart must show defaults. State carries across
 * restarts because the shared preferences file and Preferences' static fields persist within one
 * test.
 */
package com.garmetix.mods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.widget.SeekBar;

import com.garmetix.game.NativeLibrary;
import com.suke.widget.SwitchButton;

import org.junit.Test;

public class SavedPreferencesTest extends MenuTestBase {

    static boolean checked(View row, String id) {
        return ((SwitchButton) byId(row, id)).isChecked();
    }

    @Test
    public void savedValuesComeBackAfterARestartUntilSavingIsTurnedOff() {
        Menu menu = startInGame();
        row(menu.mSettings, "Save preferences").performClick();
        row(menu.mods, "Unlimited coins").performClick();
        ((SeekBar) byId(row(menu.mods, "Coin multiplier"), "seekbaru")).setProgress(7);
        tap(byId(row(menu.mods, "Gems"), "my_switch"));
        row(menu.mods, "Weather").performClick();
        dialog().getListView().performItemClick(null, 2, 2);
        press(AlertDialog.BUTTON_POSITIVE);

        // Cleared so the checks below see only what the restart sends.
        NativeLibrary.changes.clear();
        menu = startInGame();
        assertTrue(Preferences.loadPref);
        assertTrue(checked(row(menu.mods, "Unlimited coins"), "switch_button2"));
        assertTrue(last(1).bool);
        assertEquals(7, ((SeekBar) byId(row(menu.mods, "Coin multiplier"), "seekbaru")).getProgress());
        // A restored seek bar title has no "x" suffix, unlike the title after a live change.
        assertEquals("Coin multiplier -> 7", label(row(menu.mods, "Coin multiplier"), "titlee"));
        assertEquals(7, last(3).value);
        assertTrue(checked(row(menu.mods, "Gems"), "my_switch"));
        assertTrue(last(-6).bool);
        assertEquals("Snowy", label(row(menu.mods, "Weather"), "summary"));
        assertEquals(2, last(8).value);

        // After this, the next start reads -1 as off, so the rows show their defaults.
        row(menu.mSettings, "Save preferences").performClick();
        idle();
        assertFalse(Preferences.loadPref);
        menu = startInGame();
        assertFalse(Preferences.loadPref);
        assertFalse(checked(row(menu.mSettings, "Save preferences"), "switch_button2"));
        assertFalse(checked(row(menu.mods, "Unlimited coins"), "switch_button2"));
        assertEquals("Coin multiplier -> [DEFAULT]", label(row(menu.mods, "Coin multiplier"), "titlee"));
        assertEquals("Sunny", label(row(menu.mods, "Weather"), "summary"));
    }
}
