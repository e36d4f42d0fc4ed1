/*
 * A ReplacementSpan that replaces its range of text with a rounded rectangle in the background
 * colour, with the same text drawn on top. getSize() and draw() measure with the same paint from
 * labelPaint(). The width reserved in the line therefore matches the width painted: the text width
 * plus padding on both sides.
 */
package com.ixvera.mangodiary.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * A label drawn on a rounded background inside a line of text (e.g. the "免运费" badge before a
 * goods name).
 */
public class RadiusBackgroundSpan extends ReplacementSpan {

    private final int mRadius;
    private final int mPadding;
    private final int mTextSize;
    private final int mBgColor;
    private final int mTextColor;

    /** Corner radius, side padding and text size in px, then background and text colours. */
    public RadiusBackgroundSpan(int radius, int padding, int textSize, int bgColor, int textColor) {
        mRadius = radius;
        mPadding = padding;
        mTextSize = textSize;
        mBgColor = bgColor;
        mTextColor = textColor;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // An empty range takes no space and draws nothing.
        if (start == end) {
            return 0;
        }
        // For example, text 30 px wide with padding 8 reserves 30 + 16 = 46 px.
        return (int) labelPaint(paint).measureText(text, start, end) + 2 * mPadding;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        if (start == end) {
            return;
        }
        Paint label = labelPaint(paint);
        float width = label.measureText(text, start, end) + 2 * mPadding;
        label.setColor(mBgColor);
        // The box runs the full line height from top to bottom, not just the height of the glyphs.
        canvas.drawRoundRect(new RectF(x, top, x + width, bottom), mRadius, mRadius, label);
        // When the text colour equals the background colour the text would vanish, so it falls
        // back to opaque white.
        label.setColor(mTextColor == mBgColor ? 0xFFFFFFFF : mTextColor);
        canvas.drawText(text, start, end, x + mPadding, y, label);
    }

    private Paint labelPaint(Paint paint) {
        Paint label = new Paint(paint);
        // The label never grows larger than the surrounding text: with mTextSize 40 inside 32 px
        // text, it draws at 32.
        label.setTextSize(Math.min(mTextSize, paint.getTextSize()));
        return label;
    }
}
