/*
 * Replacement for GifImageView of com.felipecsl:gifimageview, which no registry here serves.
 * Only what Menu calls: it decodes the GIF bytes with Android's ImageDecoder and plays their
 * frames (AnimatedImageDrawable) while started, holding still when stopped.
 */
package com.felipecsl.gifimageview.library;

import android.content.Context;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.nio.ByteBuffer;

public class GifImageView extends ImageView {

    /**
     * Only the attribute constructor is given here. The library also has GifImageView(Context).
     */
    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBytes(byte[] bytes) {
        Drawable gif = null;
        if (bytes != null) {
            try {
                gif = ImageDecoder.decodeDrawable(ImageDecoder.createSource(ByteBuffer.wrap(bytes)));
            } catch (IOException e) {
                Log.e("GifImageView", "Cannot decode the GIF", e);
            }
        }
        setImageDrawable(gif);
    }

    public void startAnimation() {
        if (getDrawable() instanceof Animatable) ((Animatable) getDrawable()).start();
    }

    public void stopAnimation() {
        if (getDrawable() instanceof Animatable) ((Animatable) getDrawable()).stop();
    }
}
