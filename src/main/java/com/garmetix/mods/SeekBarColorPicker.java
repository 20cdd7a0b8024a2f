/*
 * Turns a horizontal SeekBar into a color picker: the track is painted with a black, blue, green,
 * cyan, red, magenta, yellow, white gradient, and the progress value (0 to 1791) is mapped to the
 * matching opaque color. The bar registers itself as its own change listener, so touch start, user
 * drags and touch end each recompute the stored color through changeColor and forward it to the
 * optional OnColorChangedListener. getCurrentColor returns the last color computed by one of those
 * callbacks.
 */
package com.garmetix.mods;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.SeekBar;

public class SeekBarColorPicker extends SeekBar implements SeekBar.OnSeekBarChangeListener {
	/**
	 * Stays 0 (transparent black) until the first touch, because progress set from code never
	 * updates it.
	 */
	private int color;
	/**
	 * Optional; every notification checks it for null, so leaving it unset is allowed.
	 */
	private OnColorChangedListener listener;

	public SeekBarColorPicker(Context context) {
		super(context);
		init();
	}

	public SeekBarColorPicker(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public SeekBarColorPicker(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}
	
	private void init(){
		// 1791 = 7 * 256 - 1, giving seven segments of 256 steps each, one per span between the
		// eight gradient stops.
		this.setMax(1791);
		setOnSeekBarChangeListener(this);
	}
	 
	@Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// The gradient spans the bar between the paddings, so it has to be rebuilt whenever the size
		// changes.
		createSeekBar(w - getPaddingLeft() - getPaddingRight(), h);
	}
	
	public void setOnSeekBarColorChangedListener(OnColorChangedListener listener){
		this.listener = listener;
	}
	
	public int getCurrentColor(){
		return this.color;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// Only user-driven changes update the color; setProgress called from code leaves both the
		// color and the listener untouched.
		if(fromUser){
			this.color = changeColor(progress);
			if(null !=listener){
				listener.onProgressColorChanged(this.color);
			}
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		// Recomputed here so a tap without any drag still reports a color.
		this.color = changeColor(seekBar.getProgress());
		if(null !=listener){
			listener.onStartColorChanged(this.color);
		}
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		this.color = changeColor(seekBar.getProgress());
		if(null !=listener){
			listener.onStopColorChanged(this.color);
		}
	}
	
	private void createSeekBar(int width,int height){
		// All eight corner radii are zero, so both layers are plain rectangles.
		float[] outerRadii = new float[] {0, 0, 0, 0, 0, 0, 0, 0};
		ShapeDrawable contentDrawable = new ShapeDrawable(new RoundRectShape(outerRadii, null, null));
		// With null positions the eight stops are spread evenly, so each of the seven spans has
		// the same width as one 256-step segment in changeColor.
		Shader shader = new LinearGradient(0,0,width,0, new int[]{Color.BLACK, Color.BLUE, Color.GREEN
				, Color.CYAN, Color.RED, Color.MAGENTA, Color.YELLOW, Color.WHITE}, null, Shader.TileMode.CLAMP);
		contentDrawable.getPaint().setShader(shader);

		ShapeDrawable progressDrawable = new ShapeDrawable(new RoundRectShape(outerRadii, null, null));
		// The second layer is only an outlined rectangle in a fixed accent color, drawn over the
		// gradient.
		progressDrawable.getPaint().setColor(Color.parseColor("#5368E8"));
		progressDrawable.getPaint().setStyle(Paint.Style.STROKE);
		progressDrawable.getPaint().setStrokeWidth(5);

		Drawable[] ds = new Drawable[2];
		ds[0] = contentDrawable;
		ds[1] = progressDrawable;
		LayerDrawable colorBarDrawable = new LayerDrawable(ds);
		this.setProgressDrawable(colorBarDrawable);
	}
	
	private int changeColor(int progress){
		Log.d("progress", "progress: " + progress);
		// Each branch covers one 256-step segment, with progress % 256 as the position inside it;
		// for example progress 600 lands in the third branch, giving g = 255 and b = 88, a green
		// shading toward cyan.
		int a = 255, r = 0, g = 0, b = 0;
		if (progress < 256) b = progress;
		else if (progress < 512)  {
			g = progress % 256;
			b = 255 - g;
		} else if (progress < 768) {
			g = 255;
			b = progress % 256;
		} else if (progress < 1024) {
			r = progress % 256;
			g = 255 - r;
			b = 255 - r;
		} else if(progress < 1280) {
			r = 255;
			b = progress % 256;
		} else if (progress < 1536) {
			r = 255;
			g = progress % 256;
			b = 255 - g;
		} else if (progress < 1792) {
			r = 255;
			g = 255;
			b = progress % 256;
		}
		return Color.argb(a, r, g, b);
	}
	
	/**
	将色条的颜色各变化分为256份，每份因为颜色数值的不同的变化判据也不相同，该判据的值作为SeekBar的进度，即0~1791的颜色都对应色条中位置handler的一点，用于返回颜色值
	**/

	public interface OnColorChangedListener{
		/**
		 * Called for each user drag step; the start and stop methods are called when a touch on
		 * the bar begins and ends.
		 */
		public void onProgressColorChanged(int color);
		public void onStartColorChanged(int color);
		public void onStopColorChanged(int color);
	}
}
