// Stand-in for Android-PickerView's WheelView (com.contrarywind.view): shows five rows of a list around the
// selected item. Tapping a row (row k below the centre lies at y = height * (0.5 + k / 5)) or dragging by rows
// selects another item and tells the listener.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Collections;
import java.util.List;

public class WheelView extends View {
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private static final int ROWS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> items = Collections.emptyList();
    private int currentItem;
    private OnItemSelectedListener listener;
    private float textSize;
    private int textColorCenter = 0xFF2A2A2A;
    private int dividerColor = 0xFFD5D5D5;
    private float lineSpacingMultiplier = 1.6f;
    private float downY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextSize(20);
    }

    public void setItems(List<String> items) {
        this.items = items;
        currentItem = Math.max(0, Math.min(currentItem, items.size() - 1));
        requestLayout();
        invalidate();
    }

    public List<String> getItems() {
        return items;
    }

    /** Selects an item without telling the listener. */
    public void setCurrentItem(int index) {
        currentItem = Math.max(0, Math.min(index, items.size() - 1));
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setTextSize(float sp) {
        textSize = sp * getResources().getDisplayMetrics().scaledDensity;
        requestLayout();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
    }

    public void setDividerColor(int color) {
        dividerColor = color;
    }

    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = multiplier;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        paint.setTextSize(textSize);
        float width = 0;
        for (String item : items) width = Math.max(width, paint.measureText(item));
        setMeasuredDimension(resolveSize((int) (width + textSize * 2), widthMeasureSpec),
                resolveSize((int) (textSize * lineSpacingMultiplier * ROWS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float rowHeight = getHeight() / (float) ROWS;
        float centre = getHeight() / 2f;
        paint.setTextSize(Math.min(textSize, rowHeight * 0.8f));
        paint.setTextAlign(Paint.Align.CENTER);
        for (int k = -ROWS / 2; k <= ROWS / 2; k++) {
            int index = currentItem + k;
            if (index < 0 || index >= items.size()) continue;
            paint.setColor(k == 0 ? textColorCenter : 0xFFA8A8A8);
            canvas.drawText(items.get(index), getWidth() / 2f, centre + k * rowHeight + paint.getTextSize() / 3f, paint);
        }
        paint.setColor(dividerColor);
        canvas.drawLine(0, centre - rowHeight / 2, getWidth(), centre - rowHeight / 2, paint);
        canvas.drawLine(0, centre + rowHeight / 2, getWidth(), centre + rowHeight / 2, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) return false;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            float rowHeight = getHeight() / (float) ROWS;
            float dy = event.getY() - downY;
            // The item jumps straight to the target row on release, and the listener is told at
            // once. The library's wheel scrolls and flings smoothly and reports the item only once
            // the motion settles.
            int target = Math.abs(dy) < rowHeight / 2
                    ? currentItem + Math.round((event.getY() - getHeight() / 2f) / rowHeight)
                    : currentItem - Math.round(dy / rowHeight);
            target = Math.max(0, Math.min(target, items.size() - 1));
            if (target != currentItem) {
                currentItem = target;
                invalidate();
                if (listener != null) listener.onItemSelected(target);
            }
            performClick();
        }
        return true;
    }
}
