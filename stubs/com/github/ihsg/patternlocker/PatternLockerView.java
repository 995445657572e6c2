// Stand-in for the PatternLocker library's lock view (not served by Maven Central): a 3x3 grid of
// cells numbered 0..8 row by row; touches hit the cells they pass over and the listener hears the
// drawn path. updateStatus(isError) colours the last path; it is cleared a moment after the finger
// lifts.
package com.github.ihsg.patternlocker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PatternLockerView extends View {
    private static final long CLEAR_DELAY_MS = 1000;
    private final List<Integer> hitList = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnPatternChangeListener listener;
    private boolean error;
    private float fingerX = -1, fingerY = -1;
    private final Runnable clearTask = this::clearPattern;

    public PatternLockerView(Context context) {
        this(context, null);
    }

    /**
     * This stub passes the AttributeSet only to View and reads no attributes from it, so colours,
     * line width and clean-up settings set in XML have no effect here; the PatternLocker library's
     * view reads such styled attributes from it.
     */
    public PatternLockerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPatternChangedListener(OnPatternChangeListener listener) {
        this.listener = listener;
    }

    /** Marks the path just drawn as wrong (red) or right. */
    public void updateStatus(boolean isError) {
        error = isError;
        invalidate();
    }

    private float cellWidth() {
        return getWidth() / 3f;
    }

    private float cellHeight() {
        return getHeight() / 3f;
    }

    private float centerX(int index) {
        return (index % 3 + 0.5f) * cellWidth();
    }

    private float centerY(int index) {
        return (index / 3 + 0.5f) * cellHeight();
    }

    private float radius() {
        return Math.min(cellWidth(), cellHeight()) / 4f;
    }

    private void hitTest(float x, float y) {
        float hitRadius = Math.min(cellWidth(), cellHeight()) / 3f;
        for (int i = 0; i < 9; i++) {
            if (hitList.contains(i)) continue;
            float dx = x - centerX(i), dy = y - centerY(i);
            if (dx * dx + dy * dy <= hitRadius * hitRadius) {
                hitList.add(i);
                if (listener != null) listener.onChange(this, new ArrayList<>(hitList));
                return;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                removeCallbacks(clearTask);
                hitList.clear();
                error = false;
                if (listener != null) listener.onStart(this);
                hitTest(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                for (int h = 0; h < event.getHistorySize(); h++) {
                    hitTest(event.getHistoricalX(h), event.getHistoricalY(h));
                }
                hitTest(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
                hitTest(event.getX(), event.getY());
                fingerX = fingerY = -1;
                if (!hitList.isEmpty() && listener != null) listener.onComplete(this, new ArrayList<>(hitList));
                postDelayed(clearTask, CLEAR_DELAY_MS);
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                clearPattern();
                return true;
            default:
                return true;
        }
        fingerX = event.getX();
        fingerY = event.getY();
        invalidate();
        return true;
    }

    private void clearPattern() {
        removeCallbacks(clearTask);
        hitList.clear();
        error = false;
        fingerX = fingerY = -1;
        invalidate();
        if (listener != null) listener.onClear(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int hitColor = error ? Color.parseColor("#ED3029") : Color.parseColor("#2F6BFF");
        float r = radius();
        paint.setStrokeWidth(r / 6f);
        paint.setColor(hitColor);
        paint.setStyle(Paint.Style.STROKE);
        for (int i = 1; i < hitList.size(); i++) {
            int a = hitList.get(i - 1), b = hitList.get(i);
            canvas.drawLine(centerX(a), centerY(a), centerX(b), centerY(b), paint);
        }
        if (!hitList.isEmpty() && fingerX >= 0) {
            int last = hitList.get(hitList.size() - 1);
            canvas.drawLine(centerX(last), centerY(last), fingerX, fingerY, paint);
        }
        for (int i = 0; i < 9; i++) {
            boolean hit = hitList.contains(i);
            paint.setColor(hit ? hitColor : Color.parseColor("#B3B3B3"));
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(centerX(i), centerY(i), r, paint);
            if (hit) {
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(centerX(i), centerY(i), r / 3f, paint);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Square: the smaller of the offered sides.
        int w = MeasureSpec.getSize(widthMeasureSpec), h = MeasureSpec.getSize(heightMeasureSpec);
        int side = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? w : Math.min(w, h);
        setMeasuredDimension(side, side);
    }
}
