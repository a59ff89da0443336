/*
 * Two-thumb range bar for trimming. The view's width, minus one thumb width at each end, stands
 * for 0 to 20 000 ms. A touch picks the nearer thumb and moves it, keeping the selection at least
 * 1 000 ms wide and inside the range. Values go to the listener on release, or on every move when
 * enabled. onDraw shades the area outside the selection, draws the thumbs and frame, and labels
 * them with the times from setStartEndTime, which dragging never changes.
 */
package com.brirovia.uniapp2.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.util.DensityUtil;

import java.util.Locale;

/**
 * 视频裁剪的时间区间选择条：宽度代表 0 到 MAX_VALUE 毫秒，两端滑块选择区间，上方显示所选的起止时间
 */
public class RangeSeekBarView extends View {

    /**
     * The thumb a gesture is moving; pressedThumb is null when no gesture holds one.
     */
    public enum Thumb {MIN, MAX}

    public interface OnRangeSeekBarChangeListener {
        /**
         * action is the event that caused the report (ACTION_MOVE or ACTION_UP), and isMin is true
         * when the min thumb moved.
         */
        void onRangeSeekBarValuesChanged(RangeSeekBarView bar, long minValue, long maxValue,
                                         int action, boolean isMin, Thumb pressedThumb);
    }

    /**
     * Span for both the track mapping and the clamping, in milliseconds.
     */
    private static final long MAX_VALUE = 20_000L;
    private static final long MIN_GAP = 1_000L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int thumbWidth = DensityUtil.dp2px(10);
    private final int textHeight = DensityUtil.dp2px(20);
    /**
     * The setters keep 0 <= minValue, minValue + MIN_GAP <= maxValue and maxValue <= MAX_VALUE.
     */
    private long minValue = 0;
    private long maxValue = MAX_VALUE;
    private long startTime;
    private long endTime = MAX_VALUE;
    /**
     * When false, the listener hears only the final ACTION_UP.
     */
    private boolean notifyWhileDragging;
    private Thumb pressedThumb;
    private OnRangeSeekBarChangeListener listener;

    public RangeSeekBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(DensityUtil.dp2px(12));
    }

    public long getSelectedMinValue() {
        return minValue;
    }

    public long getSelectedMaxValue() {
        return maxValue;
    }

    public void setSelectedMinValue(long value) {
        // Clamped to [0, maxValue - MIN_GAP]: with the max at 5 000, a request for 4 500 becomes 4
        // 000.
        minValue = Math.max(0, Math.min(value, maxValue - MIN_GAP));
        invalidate();
    }

    public void setSelectedMaxValue(long value) {
        // Clamped to [minValue + MIN_GAP, MAX_VALUE]: with the min at 3 000, a request for 3 200
        // becomes 4 000.
        maxValue = Math.min(MAX_VALUE, Math.max(value, minValue + MIN_GAP));
        invalidate();
    }

    /**
     * 区间在整段视频中的起止时间（毫秒），用于显示
     */
    public void setStartEndTime(long startMs, long endMs) {
        // Stored only; they appear on the next draw.
        startTime = startMs;
        endTime = endMs;
    }

    public void setNotifyWhileDragging(boolean notifyWhileDragging) {
        this.notifyWhileDragging = notifyWhileDragging;
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only an exact height is used as given; otherwise the height is the 20 dp text band plus
        // a 50 dp bar.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : textHeight + DensityUtil.dp2px(50);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    private float toX(long value) {
        // Maps a value to x. With a width of 1 000 px and 30 px thumbs, 10 000 ms maps to 30 + 940
        // * 0.5 = 500 px.
        return thumbWidth + (getWidth() - 2f * thumbWidth) * value / MAX_VALUE;
    }

    private long toValue(float x) {
        // At least 1, so there is no division by zero before layout.
        float usable = Math.max(1, getWidth() - 2f * thumbWidth);
        // Inverse of toX, clamped to the track: in the same 1 000 px view, x 500 gives 10 000, and
        // dragging past either end gives 0 or MAX_VALUE.
        return (long) (Math.max(0, Math.min(1, (x - thumbWidth) / usable)) * MAX_VALUE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = toX(minValue);
        float right = toX(maxValue);
        int top = textHeight;
        int bottom = getHeight();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.waveform_unselected_bkgnd_overlay));
        // left and right are the inner edges of the thumbs, and each thumb sits just outside the
        // selection.
        canvas.drawRect(0, top, left - thumbWidth, bottom, paint);
        canvas.drawRect(right + thumbWidth, top, getWidth(), bottom, paint);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.selection_border));
        canvas.drawRect(left - thumbWidth, top, left, bottom, paint);
        canvas.drawRect(right, top, right + thumbWidth, bottom, paint);
        float line = DensityUtil.dp2px(2);
        // Borders 2 dp thick along the top and bottom join the two thumbs.
        canvas.drawRect(left, top, right, top + line, paint);
        canvas.drawRect(left, bottom - line, right, bottom, paint);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.timecode));
        paint.setShadowLayer(2, 1, 1, ContextCompat.getColor(getContext(), R.color.timecode_shadow));
        float baseline = textHeight - DensityUtil.dp2px(5);
        // The start label aligns with the min thumb's outer edge and never starts before 0.
        canvas.drawText(format(startTime), Math.max(0, left - thumbWidth), baseline, paint);
        String end = format(endTime);
        // The end label starts at the max thumb's inner edge but shifts left so it stays inside
        // the view.
        canvas.drawText(end, Math.min(getWidth() - paint.measureText(end), right), baseline, paint);
        paint.clearShadowLayer();
    }

    private static String format(long ms) {
        // One decimal of seconds with a '.' separator: 12 345 ms gives "12.3s".
        return String.format(Locale.US, "%.1fs", ms / 1000f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        float x = event.getX();
        if (action == MotionEvent.ACTION_DOWN) {
            float dMin = Math.abs(x - toX(minValue));
            float dMax = Math.abs(x - toX(maxValue));
            // Touches more than three thumb widths from both thumbs are ignored. A tie, such as
            // both thumbs sitting at the same x, goes to the min thumb.
            pressedThumb = Math.min(dMin, dMax) > thumbWidth * 3 ? null : dMin <= dMax ? Thumb.MIN : Thumb.MAX;
            // Returning false on DOWN means no further events of this gesture arrive.
            if (pressedThumb == null) return false;
            // Stops scrolling parents from taking over the drag.
            if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
            return true;
        }
        if (pressedThumb == null) return false;
        if (action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            if (pressedThumb == Thumb.MIN) setSelectedMinValue(toValue(x));
            else setSelectedMaxValue(toValue(x));
            // ACTION_UP always reports the final values, and moves report too when
            // notifyWhileDragging is on. ACTION_CANCEL keeps the last value without a report.
            if (listener != null && (action == MotionEvent.ACTION_UP || notifyWhileDragging)) {
                listener.onRangeSeekBarValuesChanged(this, minValue, maxValue, action, pressedThumb == Thumb.MIN, pressedThumb);
            }
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Cleared so that the next gesture has to hit a thumb again.
            pressedThumb = null;
        }
        return true;
    }
}
