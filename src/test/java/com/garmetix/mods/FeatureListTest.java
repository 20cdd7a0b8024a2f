/*
 * Covers how the feature list appears and the controls around it. The list fills only after the
 * main looper runs. A stored "save preferences" setting holds it back until the game library
 * reports loaded or Force load is pressed. The category tabs and the profile header switch what
 * the scroll view holds. Each test begins from MenuTestBase's reset and checks both the views and
 * the changes recorded by NativeLibrary.
 */
package com.garmetix.mods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.AnimatedImageDrawable;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garmetix.game.NativeLibrary;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class FeatureListTest extends MenuTestBase {

    @Test
    public void featureListLoadsAfterShowMenu() {
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        game.getApplicationInfo().nativeLibraryDir = LIB_DIR;
        Menu menu = new Menu(game);
        menu.SetWindowManagerActivity();
        menu.ShowMenu();
        // ShowMenu alone leaves the list empty; the rows are added by work posted to the main
        // looper, which idle() then runs.
        assertEquals(0, menu.mods.getChildCount());

        idle();
        assertEquals("Unlimited coins", find(row(menu.mods, "Unlimited coins"), TextView.class, null).getText().toString());
    }

    @Test
    public void savedPreferencesWaitForTheGameLibraryUntilForceLoad() {
        // With the game library marked as not loaded, the first start still fills the list,
        // because saving is off.
        NativeLibrary.gameLibLoaded = false;
        Menu menu = startInGame();
        row(menu.mods, "Unlimited coins"); // saving is off: no wait

        // Writing key -1 straight into the file turns saving on for the next start, since
        // loadPrefBool reads -1 whether or not saving is on.
        Preferences.with(RuntimeEnvironment.getApplication()).writeBoolean(-1, true);
        menu = startInGame();
        assertTrue(Preferences.loadPref);
        assertEquals(2, menu.mods.getChildCount()); // the notice and Force load
        row(menu.mods, "Save preferences was been enabled");

        row(menu.mods, "Force load menu").performClick();
        idle();
        row(menu.mods, "Unlimited coins");
        // Force load reports itself to the native side under feature number -100.
        assertEquals(-100, last(-100).featNum);
    }

    @Test
    public void categoryTabsShowTheirListsWithOneTabChecked() {
        Menu menu = startInGame();
        tap(menu.startimage);
        Button[] tabs = {menu.tabButton1, menu.tabButton2, menu.tabButton3, menu.tabButton4, menu.tabButton5};
        LinearLayout[] lists = {menu.mods, menu.mods2, menu.mods3, menu.mods4, menu.mods5};
        String[] names = {"Currency", "Player", "Time", "NPC", "Staff"};

        // Going from the last tab to the first, each click must place that tab's own list in the
        // scroll view and send its index plus one under -98, e.g. Time at index 2 sends 3. Only
        // the clicked tab may carry the checked colour.
        for (int i = 4; i >= 0; i--) {
            assertTrue(tabs[i].isShown());
            assertEquals(names[i], tabs[i].getText().toString());
            tabs[i].performClick();
            assertSame(lists[i], menu.scrollView.getChildAt(0));
            assertEquals(i + 1, last(-98).value);
            for (int j = 0; j < 5; j++) {
                assertEquals(i == j ? menu._TEXT_TABS_CHECKED : menu._TEXT_TABS_UNCHECKED, tabs[j].getCurrentTextColor());
            }
        }
    }

    @Test
    public void profileHeaderOpensSettingsWithAboutAndPlayingBanner() {
        Menu menu = startInGame();
        tap(menu.startimage);
        // Views in the expanded menu are looked up by resource name at run time, in the context's
        // package.
        LinearLayout header = byId(menu.mExpanded, "dmainprofileLinearLayout1");

        header.performClick();
        assertSame(menu.mSettings, menu.scrollView.getChildAt(0));
        String[][] about = {{"uwu_name_title", "Mod Menu"}, {"uwu_version_name", "1.0"},
                {"uwu_package_name", "com.garmetix.mods"}, {"uwu_arch", "arm64-v8a"},
                {"uwu_developer", "1"}, {"uwu_modder", "Stand-in game library"}};
        for (String[] pair : about) {
            // Each about entry is the TextView whose id is the key plus "_summary".
            assertEquals(pair[1], label(menu.mSettings, pair[0] + "_summary"));
        }
        ImageView banner = byId(menu.mSettings, "dmainaboutImageView1");
        // Opening the settings page starts the animated banner.
        assertTrue(((AnimatedImageDrawable) banner.getDrawable()).isRunning());

        // A second click on the header returns to the feature list and drops the banner's
        // drawable; a third reopens settings with a fresh one.
        header.performClick();
        assertSame(menu.mods, menu.scrollView.getChildAt(0));
        assertNull(banner.getDrawable());

        header.performClick();
        AnimatedImageDrawable gif = (AnimatedImageDrawable) banner.getDrawable();
        // Hiding the menu while settings are open stops the banner's animation.
        find(menu.mExpanded, Button.class, "HIDE").performClick();
        assertFalse(gif.isRunning());
    }

    @Test
    public void settingsRowsSaveExpandGoBackAndHide() {
        Menu menu = startInGame();
        tap(menu.startimage);
        byId(menu.mExpanded, "dmainprofileLinearLayout1").performClick();

        // Clicking the row flips loadPref and also sends -1 with true to the native side.
        row(menu.mSettings, "Save preferences").performClick();
        idle();
        assertTrue(last(-1).bool);
        assertTrue(Preferences.loadPref);

        row(menu.mSettings, "Expanded view").performClick();
        idle();
        assertTrue(Preferences.isExpanded);
        // Expanded view swaps the scroll view's layout params for the scrlLLExpanded instance
        // itself.
        assertSame(menu.scrlLLExpanded, menu.scrollView.getLayoutParams());

        ImageView banner = byId(menu.mSettings, "dmainaboutImageView1");
        // Back returns to the feature list, drops the banner's drawable and sends -6 with true.
        row(menu.mSettings, "Back").performClick();
        assertSame(menu.mods, menu.scrollView.getChildAt(0));
        assertNull(banner.getDrawable());
        assertTrue(last(-6).bool);

        // A click hides the expanded view and makes the collapsed view fully transparent; a long
        // press shows "Menu killed" and detaches the root frame.
        row(menu.mSettings, "Hide icon").performClick();
        assertFalse(menu.mExpanded.isShown());
        assertEquals(0, menu.mCollapsed.getAlpha(), 0);
        row(menu.mSettings, "Hide icon").performLongClick();
        idle();
        assertEquals("Menu killed", ShadowToast.getTextOfLatestToast());
        assertFalse(menu.rootFrame.isAttachedToWindow());
    }
}
