/*
 * Tests where Menu puts its floating window and how it reacts to touches and to the game. Started
 * from the game's activity, the menu uses an application window showing only the collapsed icon.
 * Started from the application context, the window and its dialogs become overlay windows. The
 * other tests take the icon through drag, expand, close, hide and kill, and check that the game's
 * visibility and destroy calls reach the window.
 */
package com.garmetix.mods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class StartTest extends MenuTestBase {

    @Test
    public void startInTheGamesActivityShowsTheFloatingIcon() {
        Menu menu = startInGame();

        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION, menu.params.type);
        assertTrue(menu.rootFrame.isAttachedToWindow());
        assertTrue(menu.startimage.isShown());
        assertFalse(menu.mExpanded.isShown());
    }

    @Test
    public void startAsOverlayTypesTheWindowAndDialogsAsOverlays() {
        // The application context is passed instead of an activity, so the overlay window type is
        // expected.
        Menu menu = start(RuntimeEnvironment.getApplication());

        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, menu.params.type);
        assertTrue(menu.rootFrame.isAttachedToWindow());
        // Clicking the row must open a dialog whose window is typed as an overlay too.
        row(menu.mods, "Shop name").performClick();
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, dialog().getWindow().getAttributes().type);
        DialogUtilsh.showAlertDialog(RuntimeEnvironment.getApplication(), "Message", "Title", 0);
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, dialog().getWindow().getAttributes().type);
    }

    @Test
    public void floatingIconTapExpandsDragMovesCloseCollapsesHideHides() {
        Menu menu = startInGame();

        // The pointer moves 100 right and 60 down, and the window ends at x 100, y 160. A drag
        // must not count as a tap, so the menu stays collapsed.
        tap(menu.startimage, 5, 5, 105, 65);
        assertEquals(100, menu.params.x);
        assertEquals(160, menu.params.y);
        assertFalse(menu.mExpanded.isShown());

        tap(menu.startimage);
        assertTrue(menu.mExpanded.isShown());
        assertFalse(menu.startimage.isShown());

        find(menu.mExpanded, Button.class, "CLOSE").performClick();
        assertTrue(menu.startimage.isShown());
        // CLOSE brings back the collapsed icon at ICON_ALPHA opacity.
        assertEquals(menu.ICON_ALPHA, menu.mCollapsed.getAlpha(), 0);

        tap(menu.startimage);
        find(menu.mExpanded, Button.class, "HIDE").performClick();
        assertFalse(menu.mExpanded.isShown());
        // HIDE leaves the collapsed view VISIBLE with alpha 0, so it keeps its place and still
        // takes touches, which is why the toast asks the user to remember the position.
        assertEquals(View.VISIBLE, menu.mCollapsed.getVisibility());
        assertEquals(0, menu.mCollapsed.getAlpha(), 0);
        assertEquals("Icon hidden. Remember the hidden icon position", ShadowToast.getTextOfLatestToast());

        // A long click on HIDE kills the menu. The window's removal is checked only after idle()
        // has run pending work.
        find(menu.mExpanded, Button.class, "HIDE").performLongClick();
        idle();
        assertEquals("Menu killed", ShadowToast.getTextOfLatestToast());
        assertFalse(menu.rootFrame.isAttachedToWindow());
    }

    @Test
    public void theGameHidesAndDestroysTheMenu() {
        Menu menu = startInGame();

        // The game's visibility call on Menu reaches the floating icon, and VISIBLE brings it
        // back.
        menu.setVisibility(View.GONE);
        assertFalse(menu.startimage.isShown());
        menu.setVisibility(View.VISIBLE);
        assertTrue(menu.startimage.isShown());

        menu.onDestroy();
        idle();
        assertFalse(menu.rootFrame.isAttachedToWindow());
    }
}
