/*
 * Opens DialogUtilsh dialogs and the menu's date picker inside a started game, and checks both
 * what they show and what reaches the native side through NativeLibrary's recorded changes. The
 * helpers work on the latest AlertDialog. choose clicks a radio item, then a button, each by text.
 * buttons lists the standard buttons that are visible. layoutButtons lists the buttons that share
 * a row with the first Button in the dialog's own layout.
 */
package com.garmetix.mods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.garmetix.game.NativeLibrary;

import org.junit.Test;

/** The dialogs that the native side opens while the menu runs. */
public class NativeDialogsTest extends MenuTestBase {
    /**
     * The picker sends the index of the chosen region, e.g. "Europe (EU)" at index 3 is sent as 3.
     */
    static final String[] REGIONS = {"South America", "North America", "Europe (non-EU)", "Europe (EU)",
            "Asia", "Australasia", "Africa", "Middle East", "Other"};

    static Context game() {
        // getContext is the menu's field for the context it was started with.
        return startInGame().getContext;
    }

    static void choose(String item, String button) {
        inDialog(RadioButton.class, item).performClick();
        inDialog(Button.class, button).performClick();
        idle();
    }

    static String buttons() {
        StringBuilder texts = new StringBuilder();
        // Read in negative, neutral, positive order, which is the order the expected strings are
        // written in, e.g. "Close Show Player".
        for (int which : new int[]{AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL, AlertDialog.BUTTON_POSITIVE}) {
            Button button = dialog().getButton(which);
            if (button.getVisibility() == View.VISIBLE) texts.append(button.getText()).append(' ');
        }
        return texts.toString().trim();
    }

    static String layoutButtons() {
        // The parent of the first Button found stands for the whole row, so all the layout's
        // buttons are expected to sit in it.
        ViewGroup row = (ViewGroup) inDialog(Button.class, null).getParent();
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < row.getChildCount(); i++) texts.append(((Button) row.getChildAt(i)).getText()).append(' ');
        return texts.toString().trim();
    }

    @Test
    public void countryPickerSendsTheRegionThenTheCountryId() {
        Context game = game();
        TextView chosen = new TextView(game);
        DialogUtilsh.Dialog1Country(game, "Set Region:", REGIONS, 77, chosen);
        AlertDialog regions = dialog();
        // Calling again while the region dialog is open keeps the same dialog instead of opening a
        // second one.
        DialogUtilsh.Dialog1Country(game, "Set Region:", REGIONS, 77, chosen);
        assertSame(regions, dialog());
        // next stays disabled until a region is chosen.
        assertFalse(inDialog(Button.class, "next").isEnabled());

        choose("Europe (EU)", "next");
        assertFalse(regions.isShowing());
        assertEquals(3, last(77).value);
        assertEquals("Europe (EU)", last(77).featName);
        // The country choice is sent under the same feature number 77, and the name with its flag
        // goes into the given TextView.
        choose("Hungary", "Next"); // 317 is skipped
        assertEquals(318, last(77).value);
        assertEquals("Hungary \uD83C\uDDED\uD83C\uDDFA", chosen.getText().toString());

        DialogUtilsh.Dialog1Country(game, "Set Region:", REGIONS, 77, chosen);
        choose("Africa", "next");
        // Back from the country list leaves a dialog titled "Set Country:" in which a region can
        // be chosen again.
        inDialog(Button.class, "Back").performClick();
        assertEquals("Set Country:", inDialog(TextView.class, "Set Country").getText().toString());
        choose("Africa", "next");
        choose("Angola", "Next"); // 405 is followed by 801
        assertEquals(801, last(77).value);

        DialogUtilsh.Dialog1Country(game, "Set Region:", REGIONS, 77, chosen);
        AlertDialog closed = dialog();
        inDialog(Button.class, "Close").performClick();
        assertFalse(closed.isShowing());
        DialogUtilsh.Dialog1Country(game, "Set Region:", REGIONS, 77, chosen);
        // Once closed, the next call builds a new dialog instead of reusing the old one.
        assertNotSame(closed, dialog());
        inDialog(Button.class, "Close").performClick();
    }

    @Test
    public void singleChoiceDialogGivesTheChoice() {
        DialogUtilsh.showSingleChoiceDialog(game(), "Pick one", new String[]{"Red", "Green", "Blue"});
        AlertDialog choice = dialog();
        choose("Green", "Select");
        // The choice is read back through static getters; Green is index 1.
        assertEquals("Green", DialogUtilsh.getSelectedItem());
        assertEquals(1, DialogUtilsh.getSelectedIndex());
        assertFalse(choice.isShowing());
    }

    @Test
    public void alertButtonsFollowTheFeatureCodeAndOkOn70707TellsTheGame() {
        Context game = game();
        // Each pair is a feature code and the buttons in the layout's row, left to right; only
        // 70707 gets both Close and OK.
        String[][] cases = {{"4343", "OK"}, {"-499", "Close"}, {"0", "OK"}, {"70707", "Close OK"}};
        for (String[] c : cases) {
            DialogUtilsh.showAlertDialog(game, "Message", "Title", Integer.parseInt(c[0]));
            assertEquals(c[1], layoutButtons());
        }
        // This dialog is the last one opened, the one for 70707.
        inDialog(Button.class, "OK").performClick();
        assertEquals(70707, last(70707).value);
        assertFalse(dialog().isShowing());

        NativeLibrary.changes.clear();
        // With code 0, OK closes the dialog without sending anything.
        DialogUtilsh.showAlertDialog(game, "Message", "Title", 0);
        inDialog(Button.class, "OK").performClick();
        assertTrue(NativeLibrary.changes.isEmpty());
    }

    @Test
    public void alertWithActionsSendsEachActionToTheGame() {
        Context game = game();
        // Each pair is a feature code and the standard button to press; the press must send the
        // title, "Player " plus the index, as featName under that code.
        int[][] cases = {{-30000, AlertDialog.BUTTON_NEUTRAL}, {606060, AlertDialog.BUTTON_POSITIVE},
                {-7777, AlertDialog.BUTTON_POSITIVE}, {-7776, AlertDialog.BUTTON_POSITIVE}, {70707, AlertDialog.BUTTON_POSITIVE}};
        String[] expected = {"Close Show Player", "Cancel Skip", "Close View Club", "No Yes", "NO YES"};
        for (int i = 0; i < cases.length; i++) {
            DialogUtilsh.showAlertDialogg(game, "Message", "Player " + i, cases[i][0]);
            assertEquals(expected[i], buttons());
            press(cases[i][1]);
            assertEquals("Player " + i, last(cases[i][0]).featName);
        }
    }

    @Test
    public void customPotentialIsCappedAt500AndEmptyIsZero() {
        Context game = game();
        // Each pair is typed text and the value sent: 700 is capped to 500, empty text becomes 0,
        // and 123 is sent as is.
        String[][] cases = {{"700", "500"}, {"", "0"}, {"123", "123"}};
        for (String[] c : cases) {
            DialogUtilsh.showAlertDialogg(game, "Message", "Player", -7774);
            assertEquals("Cancel Regenerate", buttons());
            EditText potential = inDialog(EditText.class, null);
            // One click on the checkbox sends 0 under -7773 and shows the field; a second click
            // sends 1 and hides it again.
            inDialog(CheckBox.class, null).performClick();
            assertEquals(0, last(-7773).value);
            assertEquals(View.VISIBLE, potential.getVisibility());
            potential.setText(c[0]);
            press(AlertDialog.BUTTON_POSITIVE);
            assertEquals(Integer.parseInt(c[1]), last(-7774).value);
        }
        DialogUtilsh.showAlertDialogg(game, "Message", "Player", -7774);
        inDialog(CheckBox.class, null).performClick();
        inDialog(CheckBox.class, null).performClick();
        assertEquals(1, last(-7773).value);
        assertEquals(View.GONE, inDialog(EditText.class, null).getVisibility());
    }

    @Test
    public void datePickerSendsTheDateAndShowsIt() {
        Context game = game();
        TextView date = new TextView(game);
        // Opens on 1 January of the given year; DatePicker months count from 0, so January is 0.
        Menu.p.showDatePickerDialog(game, 88, date, 2020);
        DatePickerDialog picker = (DatePickerDialog) dialog();
        assertEquals(2020, picker.getDatePicker().getYear());
        assertEquals(0, picker.getDatePicker().getMonth());
        assertEquals(1, picker.getDatePicker().getDayOfMonth());

        // Month 4 is May, so the text becomes 17/5/2021: day, month and year with no zero padding,
        // sent as the string and shown in the TextView.
        picker.updateDate(2021, 4, 17);
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals("17/5/2021", last(88).str);
        assertEquals("17/5/2021", date.getText().toString());
    }
}
