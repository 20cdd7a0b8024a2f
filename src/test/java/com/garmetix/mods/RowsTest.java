/*
 * Each test starts the menu in a game Activity and drives one kind of feature row. The kinds are
 * switches, seek bars, buttons, number and text inputs, spinners, a colour picker, a collapsible
 * section and static rows. Child views are read by resource name, and what reached the native side
 * is read through NativeLibrary.last. Rows are found by title prefix, mostly in mods; the staff
 * row sits in mods5 behind the fifth tab.
 */
package com.garmetix.mods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garmetix.game.NativeLibrary;
import com.suke.widget.SwitchButton;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class RowsTest extends MenuTestBase {

    @Test
    public void toggleRowTurnsTheFeatureOnAndOff() {
        Menu menu = startInGame();
        View row = row(menu.mods, "Unlimited coins");
        SwitchButton toggle = byId(row, "switch_button2");

        // A click anywhere on the row flips its switch and sends feature 1 with the row title as
        // featName.
        row.performClick();
        idle();
        assertTrue(toggle.isChecked());
        assertTrue(last(1).bool);
        assertEquals("Unlimited coins", last(1).featName);
        tap(menu.startimage);
        // The switch itself is tapped after the menu is opened, and turns the feature back off.
        tap(toggle);
        assertFalse(toggle.isChecked());
        assertFalse(last(1).bool);

        SwitchButton preset = byId(row(menu.mods, "No ads"), "switch_button2");
        // A row can start switched on, and that start state is already sent when the list loads.
        assertTrue(preset.isChecked());
        assertTrue(last(2).bool);

        View locked = row(menu.mods, "Always on");
        // Cleared so the null check below sees only what this click sends.
        NativeLibrary.changes.clear();
        locked.performClick();
        idle();
        assertTrue(((SwitchButton) byId(locked, "switch_button2")).isChecked());
        assertFalse(((SwitchButton) byId(locked, "switch_button2")).isEnabled());
        // A locked row stays checked and disabled after a click and sends nothing under -888888.
        assertNull(last(-888888));
    }

    @Test
    public void seekBarSendsTheValueAndTitlesItOrDefault() {
        Menu menu = startInGame();
        View row = row(menu.mods, "Coin multiplier");
        SeekBar seekBar = byId(row, "seekbaru");
        // At value 1 the title ends in [DEFAULT]; any other value shows the number and "x", e.g. 7
        // gives "Coin multiplier -> 7x".
        assertEquals("Coin multiplier -> [DEFAULT]", label(row, "titlee"));

        seekBar.setProgress(7);
        assertEquals(7, last(3).value);
        assertEquals("Coin multiplier -> 7x", label(row, "titlee"));

        seekBar.setProgress(1);
        assertEquals(1, last(3).value);
        assertEquals("Coin multiplier -> [DEFAULT]", label(row, "titlee"));
    }

    @Test
    public void buttonRowPressGoesToTheGame() {
        Menu menu = startInGame();
        row(menu.mods, "Add coins").performClick();
        assertEquals("Add coins", last(4).featName);
        assertEquals(0, last(4).value);
        assertTrue(last(4).bool);
    }

    @Test
    public void numberInputRowAndItsToggleAndButtonForms() {
        Menu menu = startInGame();
        View coins = row(menu.mods, "Coins");
        coins.performClick();
        // The dialog's hint states the cap, here 1000.
        assertEquals("Max value: 1000", inDialog(android.widget.EditText.class, null).getHint().toString());
        enter("250");
        assertEquals(250, last(5).value);
        assertEquals("Amount: 250", label(coins, "dinput"));

        ((Button) byId(coins, "my_button")).performClick();
        // The row's button sends under the negated feature number with "_btn" added to the title,
        // and this form hides the switch.
        assertEquals("Coins_btn", last(-5).featName);
        assertEquals(View.GONE, byId(coins, "my_switch").getVisibility());

        View gems = row(menu.mods, "Gems"); // the tunggal form
        tap(byId(gems, "my_switch"));
        // In this form the switch sends -6 with true, and the input still sends under 6.
        assertTrue(last(-6).bool);
        gems.performClick();
        enter("42");
        assertEquals("Amount: 42", label(gems, "dinput"));
        assertEquals(42, last(6).value);
    }

    @Test
    public void numberInputClampsToTheMaxAndReadsEmptyAsZero() {
        Menu menu = startInGame();
        View coins = row(menu.mods, "Coins");
        View gems = row(menu.mods, "Gems");
        // 5000 clamps to 1000, empty text reads as 0, and a lone minus sign reads as the cap; for
        // Gems the same minus gives Integer.MAX_VALUE.
        String[][] cases = {{"5000", "1000"}, {"", "0"}, {"-", "1000"}};
        for (String[] c : cases) {
            coins.performClick();
            enter(c[0]);
            assertEquals("Amount: " + c[1], label(coins, "dinput"));
            assertEquals(Integer.parseInt(c[1]), last(5).value);
        }
        gems.performClick();
        enter("-");
        assertEquals(Integer.MAX_VALUE, last(6).value);
    }

    @Test
    public void textInputRowAndItsToggleAndButtonForms() {
        Menu menu = startInGame();
        View shop = row(menu.mods, "Shop name");
        shop.performClick();
        enter("Mega Mart");
        assertEquals("Mega Mart", last(7).str);
        assertEquals("Name: Mega Mart", label(shop, "dinput"));
        ((Button) byId(shop, "my_button")).performClick();
        // The text row's button sends 0 under -7.
        assertEquals(0, last(-7).value);

        tap(menu.startimage);
        // The staff row lives in the fifth tab's list, so that tab is opened first.
        menu.tabButton5.performClick();
        View staff = row(menu.mods5, "Staff name"); // the tunggal form
        tap(byId(staff, "my_switch"));
        assertTrue(last(-50).bool);
        staff.performClick();
        enter("Ann");
        assertEquals("Name: Ann", label(staff, "dinput"));
    }

    @Test
    public void spinnerRowChoiceAndItsToggleAndButtonForms() {
        Menu menu = startInGame();
        View weather = row(menu.mods, "Weather");
        assertEquals("Sunny", label(weather, "summary"));

        weather.performClick();
        // Picks the third item, index 2, which is Snowy; OK then sends 2 under 8 and updates the
        // summary.
        dialog().getListView().performItemClick(null, 2, 2);
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals(2, last(8).value);
        assertEquals("Snowy", label(weather, "summary"));

        // The toggle form sends -9 and the button form sends 0 under -10.
        tap(byId(row(menu.mods, "Season"), "my_switch"));
        assertTrue(last(-9).bool);
        ((Button) byId(row(menu.mods, "Daytime"), "my_button")).performClick();
        assertEquals(0, last(-10).value);
    }

    @Test
    public void spinnerOkWithoutAChoiceChangesNothingAndIsOffInTheOverlay() {
        Menu menu = startInGame();
        View weather = row(menu.mods, "Weather");
        NativeLibrary.changes.clear();
        weather.performClick();
        // OK with nothing picked sends nothing and leaves the summary as it was.
        press(AlertDialog.BUTTON_POSITIVE);
        assertNull(last(8));
        assertEquals("Sunny", label(weather, "summary"));

        // Starting with the application context rather than an Activity takes Main.Start's other
        // branch; there OK stays disabled until an item is picked.
        menu = start(RuntimeEnvironment.getApplication());
        row(menu.mods, "Weather").performClick();
        idle();
        assertFalse(dialog().getButton(AlertDialog.BUTTON_POSITIVE).isEnabled());
        dialog().getListView().performItemClick(null, 1, 1);
        assertTrue(dialog().getButton(AlertDialog.BUTTON_POSITIVE).isEnabled());
    }

    @Test
    public void colourPickerSendsTheColourAsHex() {
        Menu menu = startInGame();
        SeekBarColorPicker picker = byId(row(menu.mods, "ESP colour"), "seekbaru");
        // A progress of 600 comes out as "#00FF58" under feature 12.
        picker.onProgressChanged(picker, 600, true);
        assertEquals("#00FF58", last(12).str);
    }

    @Test
    public void collapsibleSectionOpensAndClosesWithItsRows() {
        Menu menu = startInGame();
        View header = row(menu.mods, "Advanced");
        // A section's rows sit in the LinearLayout placed right after its header.
        LinearLayout section = (LinearLayout) menu.mods.getChildAt(menu.mods.indexOfChild(header) + 1);
        ImageView eye = byId(header, "eyee");
        Drawable closed = eye.getDrawable();
        row(section, "Fly");
        assertEquals(View.GONE, section.getVisibility());

        eye.performClick();
        assertEquals(View.VISIBLE, section.getVisibility());
        // Opening the section swaps the eye image, and closing hides the rows again.
        assertNotSame(closed.getConstantState(), eye.getDrawable().getConstantState());
        eye.performClick();
        assertEquals(View.GONE, section.getVisibility());
    }

    @Test
    public void staticRowsShowTheirTexts() {
        Menu menu = startInGame();
        assertEquals("Extras", label(row(menu.mods, "Extras"), "dcategoryTextView1"));
        // Category rows take the menu's CategoryBG colour as a ColorDrawable.
        assertEquals(menu.CategoryBG, ((android.graphics.drawable.ColorDrawable) row(menu.mods, "Currency").getBackground()).getColor());
        assertEquals("Tap a row to change it", ((TextView) row(menu.mods, "Tap a row")).getText().toString());
        // The second-to-last child of the list is a WebView.
        assertTrue(menu.mods.getChildAt(menu.mods.getChildCount() - 2) instanceof WebView);
        // Child 1 is a bare View used as padding, with a top margin of dpToPx(4).
        View pad = menu.mods.getChildAt(1);
        assertEquals(menu.dpToPx(4), ((ViewGroup.MarginLayoutParams) pad.getLayoutParams()).topMargin);
        assertSame(View.class, pad.getClass());
    }
}
