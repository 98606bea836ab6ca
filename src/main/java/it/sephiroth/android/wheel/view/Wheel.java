/*
 * Draws a row of tick marks that slide under a fixed centre indicator as a horizontal drag changes
 * a float value. Each touch move adds the drag distance, measured in tick spacings, redraws the
 * view and tells the listener. The listener also hears when a drag starts and when it finishes.
 * setValue can instead set the value at once, or ease it with a Runnable that reposts itself each
 * frame until the cubic ease-out ends. A new touch or a new setValue call cancels a running ease.
 * The value has no bounds in either direction.
 */
package it.sephiroth.android.wheel.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import it.sephiroth.android.wheel.R;
import it.sephiroth.android.wheel.easing.Cubic;
import it.sephiroth.android.wheel.easing.Easing;

/**
 * A horizontal wheel that a finger turns by dragging across it. Its value counts ticks from where
 * it started: a drag to the left turns it on, a drag to the right turns it back, below 0 if need
 * be.
 */
public class Wheel extends View {

    public interface OnScrollListener {
        void onScrollStarted(Wheel wheel, float value, int roundValue);

        void onScroll(Wheel wheel, float value, int roundValue);

        void onScrollFinished(Wheel wheel, float value, int roundValue);
    }

    /**
     * Both values are in milliseconds. A 16 ms frame gives roughly 60 redraws a second.
     */
    private static final long ANIMATION_TIME = 300;
    private static final long FRAME_TIME = 16;

    // ticks in a complete rotation; a complete rotation takes numRotations widths of dragging
    private final int mTicks;
    private final int mNumRotations;
    private final Paint mTickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Easing mEasing = new Cubic();
    private OnScrollListener mScrollListener;
    private float mValue;
    private float mLastX;
    private float mAnimationFrom;
    private float mAnimationTo;
    private long mAnimationStart;

    private final Runnable mAnimation = new Runnable() {
        @Override
        public void run() {
            // Capping the elapsed time at ANIMATION_TIME makes the last frame compute easeOut at t
            // = 1, which lands exactly on mAnimationTo. Frames stop being posted once that cap is
            // reached.
            long time = Math.min(SystemClock.uptimeMillis() - mAnimationStart, ANIMATION_TIME);
            mValue = (float) mEasing.easeOut(time, mAnimationFrom, mAnimationTo - mAnimationFrom,
                    ANIMATION_TIME);
            invalidate();
            if (time < ANIMATION_TIME) {
                postDelayed(this, FRAME_TIME);
            }
        }
    };

    public Wheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Wheel);
        mTicks = a.getInteger(R.styleable.Wheel_ticks, 40);
        mNumRotations = a.getInteger(R.styleable.Wheel_numRotations, 4);
        a.recycle();
        mTickPaint.setColor(Color.LTGRAY);
        mTickPaint.setStrokeWidth(2);
        mIndicatorPaint.setColor(Color.RED);
        mIndicatorPaint.setStrokeWidth(4);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        mScrollListener = listener;
    }

    /** The tick the wheel stands on. */
    public int getTickValue() {
        // Math.round rounds halves upward: 2.5 becomes 3, -0.5 becomes 0 and -1.5 becomes -1.
        return Math.round(mValue);
    }

    /** Moves the wheel to value, over a short time when animate is true; the listener is not told. */
    public void setValue(float value, boolean animate) {
        // Pending frames are dropped first, so an older ease cannot keep writing mValue alongside
        // the new one.
        removeCallbacks(mAnimation);
        if (animate) {
            // The ease starts from the current value, so interrupting one ease with another
            // continues smoothly from where the wheel stands.
            mAnimationFrom = mValue;
            mAnimationTo = value;
            mAnimationStart = SystemClock.uptimeMillis();
            post(mAnimation);
        } else {
            mValue = value;
            invalidate();
        }
    }

    private float getTickSpacing() {
        // Width times rotations spreads every tick over numRotations widths. For example, 400 px ×
        // 4 / 40 ticks gives 40 px per tick. The float cast keeps the division from truncating.
        return getWidth() * mNumRotations / (float) mTicks;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A touch stops any running ease, so the finger takes over from the current value.
                removeCallbacks(mAnimation);
                mLastX = event.getX();
                if (mScrollListener != null) {
                    mScrollListener.onScrollStarted(this, mValue, getTickValue());
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // A leftward move makes the difference positive and raises the value. At 40 px
                // spacing, a 20 px move to the left adds 0.5 tick.
                mValue += (mLastX - event.getX()) / getTickSpacing();
                mLastX = event.getX();
                invalidate();
                if (mScrollListener != null) {
                    mScrollListener.onScroll(this, mValue, getTickValue());
                }
                return true;
            case MotionEvent.ACTION_UP:
            // A cancel ends the drag like a lift. There is no fling, so the value stays where the
            // finger left it.
            case MotionEvent.ACTION_CANCEL:
                if (mScrollListener != null) {
                    mScrollListener.onScrollFinished(this, mValue, getTickValue());
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float center = getWidth() / 2f;
        int height = getHeight();
        // Without this check a tick count of zero would give a modulo by zero and an unbounded
        // spacing.
        if (mTicks > 0) {
            float spacing = getTickSpacing();
            // Only ticks within half a width of the centre are drawn. With centre 200, spacing 40
            // and value 2.3, first = ceil(2.3 − 5) = −2 and last = floor(7.3) = 7.
            int first = (int) Math.ceil(mValue - center / spacing);
            int last = (int) Math.floor(mValue + center / spacing);
            for (int i = first; i <= last; i++) {
                // A tick sits at the centre when i equals the value. It is offset by one spacing
                // per tick of difference.
                float x = center + (i - mValue) * spacing;
                // the first tick of each rotation runs full height, so the wheel shows where it stands
                float inset = i % mTicks == 0 ? 0 : height / 4f;
                // Ordinary ticks are inset a quarter of the height at each end, so they span only
                // the middle half.
                canvas.drawLine(x, inset, x, height - inset, mTickPaint);
            }
        }
        // The indicator is drawn last so it stays on top of the ticks.
        canvas.drawLine(center, 0, center, height, mIndicatorPaint);
    }
}
