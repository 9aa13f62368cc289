/*
 * An image span that centres its drawable vertically on the text line. getSize reports the
 * drawable's right bound as the width and reshapes the line's font metrics around the drawable's
 * mid-height. draw translates the canvas so the drawable sits midway between the line's top and
 * bottom.
 */
package com.obtezo.fangdongzhiliao.framwork.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class VerticalImageSpan extends ImageSpan {
	
	public VerticalImageSpan(Context context, Bitmap b) {
		super(context, b);
	}
	
	public VerticalImageSpan(Context context, Bitmap b, int verticalAlignment) {
		super(context, b, verticalAlignment);
	}
	
	public VerticalImageSpan(Drawable d) {
		super(d);
	}
	
	// 文字与图片的对齐方式，保持图片与文字的中间对齐
	@Override
	public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) 
	{
		try 
		{
			Drawable d = getDrawable();
			Rect rect = d.getBounds();
			if (fm != null) 
			{
				Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
				int fontHeight = fmPaint.bottom - fmPaint.top;
				int drHeight = rect.bottom - rect.top;
				// With a 40-pixel drawable and a 20-pixel font, top is 15 and bottom is 25, so
				// ascent becomes -25 and descent becomes 15.
				int top = drHeight / 2 - fontHeight / 4;
				int bottom = drHeight / 2 + fontHeight / 4;
				fm.ascent = -bottom;
				fm.top = -bottom;
				fm.bottom = top;
				fm.descent = top;
			}
			return rect.right;
		} catch (Exception e) {
			
		}
		// Any exception while reading the drawable or metrics reports a width of 20.
		return 20;
	}
	
	// 文字与图片的对齐方式，保持图片与文字的中间对齐
	@Override
	public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
		try {
			Drawable d = getDrawable();
			canvas.save();
			// For a line from top 0 to bottom 60 and a 40-pixel-high drawable, transY = (60 - 40)
			// / 2 + 0 = 10.
			int transY = ((bottom - top) - d.getBounds().bottom) / 2 + top;
			canvas.translate(x, transY);
			d.draw(canvas);
			canvas.restore();
		} catch (Exception e) {	}
	}

}
