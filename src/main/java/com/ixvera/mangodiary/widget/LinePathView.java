/*
 * A View that gathers touch points into one Path: each ACTION_DOWN starts a new stroke and every
 * other action extends it. onDraw paints the path as a 6 px black stroke. save() redraws the same
 * path onto a fresh bitmap, optionally filled with white and framed by a margin, and writes it as
 * a PNG.
 */
package com.ixvera.mangodiary.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.FileOutputStream;
import java.io.IOException;

/** A signature pad: draws the finger's strokes and saves them as a PNG. */
public class LinePathView extends View {

    private final Path mPath = new Path();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mTouched;

    public LinePathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(6);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mPath.moveTo(event.getX(), event.getY());
        } else {
            mPath.lineTo(event.getX(), event.getY());
            mTouched = true;
        }
        invalidate();
        // Returning true keeps the move and up events of this gesture coming to the view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(mPath, mPaint);
    }

    /** Whether anything has been drawn. */
    public boolean getTouched() {
        return mTouched;
    }

    /** Writes the strokes to the file as a PNG (on white when clearBlank, with a margin of blank px). */
    public void save(String path, boolean clearBlank, int blank) throws IOException {
        // The bitmap is the view size plus the margin on each side: a 600x300 view with blank 20
        // gives 640x340. max(…, 1) keeps the size valid before layout.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1) + 2 * blank, Math.max(getHeight(), 1) + 2 * blank, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Without clearBlank the background stays transparent in the PNG.
        if (clearBlank) {
            canvas.drawColor(Color.WHITE);
        }
        // Shifting by the margin keeps the strokes inside the border.
        canvas.translate(blank, blank);
        canvas.drawPath(mPath, mPaint);
        // try-with-resources closes the stream even if compress() throws, and an IOException from
        // opening the file goes to the caller.
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
