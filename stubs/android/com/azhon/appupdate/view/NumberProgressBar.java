// Stand-in for AppUpdate's NumberProgressBar: a horizontal bar (0..100) with the percentage written at its end.
package com.azhon.appupdate.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class NumberProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setProgress(int progress) {
        // Values outside 0..100 are clamped here, and the maximum is fixed at 100; the library's
        // bar has a settable maximum and ignores a value outside 0..max, keeping its old progress.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (paint.getTextSize() * 2), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = progress + "%";
        float textWidth = paint.measureText(text);
        float gap = paint.getTextSize() / 3;
        float barEnd = getWidth() - textWidth - gap * 2;
        float reached = barEnd * progress / 100f;
        float y = getHeight() / 2f;
        paint.setStrokeWidth(gap);
        paint.setColor(0xFF24AD9D);
        canvas.drawLine(0, y, reached, y, paint);
        canvas.drawText(text, reached + gap, y + paint.getTextSize() / 3, paint);
        paint.setColor(0xFFCCCCCC);
        canvas.drawLine(reached + textWidth + gap * 2, y, getWidth(), y, paint);
    }
}
