/*
 * An ImageView that clips its drawing to a rounded rectangle the size of the view and can stroke a
 * border along that outline. Radius, border width and border color come from attributes, with
 * defaults of 6 dp, 0 and white. A zero width draws no border.
 */
package com.brirovia.uniapp2.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.util.DensityUtil;

/**
 * 圆角图片，可带描边（radius 默认 6dp）
 */
public class RoundImageView extends AppCompatImageView {

    /**
     * Path and rect are reused on every draw instead of being allocated per frame.
     */
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float radius;
    private float borderWidth;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        // getDimension returns float pixels, and the 6 dp default is converted with this context's
        // density.
        radius = ta.getDimension(R.styleable.RoundImageView_radius, DensityUtil.dp2px(context, 6));
        borderWidth = ta.getDimension(R.styleable.RoundImageView_borderWidth, 0);
        borderPaint.setColor(ta.getColor(R.styleable.RoundImageView_borderColor, Color.WHITE));
        ta.recycle();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        path.reset();
        // Rebuilt on every draw, so size changes are picked up.
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // The clip is undone with restore before the border is drawn, so it affects only the
        // image.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
        if (borderWidth > 0) {
            // A stroke is centered on its outline, so insetting by half the width keeps the whole
            // border inside the view: a 4 px border is inset 2 px on each side.
            rect.inset(borderWidth / 2, borderWidth / 2);
            canvas.drawRoundRect(rect, radius, radius, borderPaint);
        }
    }
}
