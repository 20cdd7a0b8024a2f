/*
 * Uses Robolectric to test SeekBarColorPicker, whose progress runs from 0 to 1791 and maps onto
 * colour bands. It checks sampled colours at chosen progress values, and checks that the drawn bar
 * under the thumb matches getCurrentColor. It also checks that the listener hears start, move and
 * stop only for changes the user makes.
 */
package com.garmetix.mods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

public class SeekBarColorPickerTest extends MenuTestBase {

    /**
     * Drops the alpha byte with & 0xFFFFFF so that each callback reads as six hex digits, e.g.
     * Color.rgb(0, 255, 88) becomes "move #00FF58". A whole gesture can then be compared as one
     * list string.
     */
    static class Recorder implements SeekBarColorPicker.OnColorChangedListener {
        final List<String> events = new ArrayList<>();

        @Override
        public void onProgressColorChanged(int color) {
            events.add(String.format("move #%06X", color & 0xFFFFFF));
        }

        @Override
        public void onStartColorChanged(int color) {
            events.add(String.format("start #%06X", color & 0xFFFFFF));
        }

        @Override
        public void onStopColorChanged(int color) {
            events.add(String.format("stop #%06X", color & 0xFFFFFF));
        }
    }

    @Test
    public void progressMapsToTheColourBands() {
        SeekBarColorPicker picker = new SeekBarColorPicker(RuntimeEnvironment.getApplication());
        assertEquals(1791, picker.getMax());
        // Each row holds the progress, then the expected red, green and blue. Both 255 and 256
        // give pure blue, so the colour does not jump at the band edge.
        int[][] cases = {{0, 0, 0, 0}, {255, 0, 0, 255}, {256, 0, 0, 255}, {300, 0, 44, 211}, {600, 0, 255, 88},
                {800, 32, 223, 223}, {1100, 255, 0, 76}, {1300, 255, 20, 235}, {1791, 255, 255, 255}};
        for (int[] c : cases) {
            picker.onProgressChanged(picker, c[0], true);
            assertEquals("progress " + c[0], Color.rgb(c[1], c[2], c[3]), picker.getCurrentColor());
        }

        // With the seek bar's usual side padding, the bar under the thumb shows the returned colour.
        picker.measure(View.MeasureSpec.makeMeasureSpec(440, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        picker.layout(0, 0, 440, 40);
        Bitmap bitmap = Bitmap.createBitmap(440, 40, Bitmap.Config.ARGB_8888);
        // The bitmap is drawn once, before the loop below changes progress, so the check relies on
        // the bar's colours not depending on the current progress.
        picker.draw(new Canvas(bitmap));
        // This is the width the thumb travels. Progress 600 is sampled at paddingLeft + track *
        // 600 / 1791, using integer division; y 20 is the middle of the 40-pixel-high view.
        int track = 440 - picker.getPaddingLeft() - picker.getPaddingRight();
        for (int progress : new int[]{600, 1700}) {
            picker.onProgressChanged(picker, progress, true);
            int shown = bitmap.getPixel(picker.getPaddingLeft() + track * progress / 1791, 20);
            int color = picker.getCurrentColor();
            // Shifts 0, 8 and 16 compare blue, green and red one at a time, allowing each to
            // differ by up to 4; alpha is not compared.
            for (int shift = 0; shift <= 16; shift += 8) {
                int difference = ((shown >> shift) & 0xFF) - ((color >> shift) & 0xFF);
                assertTrue(String.format("progress %d shows #%06X", progress, shown & 0xFFFFFF), Math.abs(difference) <= 4);
            }
        }
    }

    @Test
    public void onlyTheUsersMovesTellTheListener() {
        SeekBarColorPicker picker = new SeekBarColorPicker(RuntimeEnvironment.getApplication());
        Recorder recorder = new Recorder();
        picker.setOnSeekBarColorChangedListener(recorder);

        // Set before tracking starts; the expected "start #00FF58" is the colour for 600, so start
        // reports the colour current when the touch begins.
        picker.setProgress(600);
        picker.onStartTrackingTouch(picker);
        picker.onProgressChanged(picker, 1100, true);
        // Has fromUser false, so it must not be recorded as a move.
        picker.onProgressChanged(picker, 900, false);
        // Produces no "move" in the expected list, yet both the stop event and the final colour
        // carry the 1300 colour #FF14EB.
        picker.setProgress(1300);
        picker.onStopTrackingTouch(picker);
        assertEquals("[start #00FF58, move #FF004C, stop #FF14EB]", recorder.events.toString());
        assertEquals(Color.rgb(255, 20, 235), picker.getCurrentColor());
    }
}
