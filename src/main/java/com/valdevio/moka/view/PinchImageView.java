/*
 * Shows one image through a matrix built in two layers. baseMatrix, recomputed by reset, scales
 * and centres the drawable to cover the content box. userMatrix starts as identity and holds the
 * pinch and drag on top of that. Each gesture edits userMatrix, and applyMatrix then composes base
 * followed by user into drawMatrix and gives it to the ImageView. User zoom is therefore relative
 * to the cover size, where 1 means just covering.
 */
package com.valdevio.moka.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * 模卡图片格：图片铺满格子（居中裁剪），可双指缩放、单指拖动调整取景；
 * 缩放不小于铺满时的大小，拖动不露出格子的空白。
 */
public class PinchImageView extends ImageView {
    /**
     * Upper bound on userMatrix's scale, which makes it four times the cover size.
     */
    private static final float MAX_ZOOM = 4f;

    private final Matrix baseMatrix = new Matrix();
    private final Matrix userMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    /** 这次按下后是否拖动或缩放过；拖过就不算点击。 */
    private boolean moved;

    public PinchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The MATRIX scale type is what makes ImageView draw with the matrix set in applyMatrix.
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float zoom = currentZoom();
                float factor = detector.getScaleFactor();
                // Clamps the step so the zoom lands exactly on MAX_ZOOM: at zoom 3 a factor of 1.5
                // would give 4.5, so the factor becomes 4 / 3. Shrinking below 1 is allowed here
                // and undone in scaleEnd.
                if (zoom * factor > MAX_ZOOM) {
                    factor = MAX_ZOOM / zoom;
                }
                moved = true;
                userMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                scaleEnd();
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // While a pinch is in progress, panning is skipped so the same finger motion is
                // not applied twice.
                if (scaleDetector.isInProgress()) {
                    return false;
                }
                moved = true;
                // distanceX and distanceY are the previous position minus the current one, so
                // negating them moves the image with the finger.
                userMatrix.postTranslate(-distanceX, -distanceY);
                keepCovered();
                applyMatrix();
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // ImageView 的构造里也会调到这里，那时矩阵还没建
        if (userMatrix != null) {
            reset();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The cover scale depends on the view size, so any resize starts the framing over.
        reset();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            moved = false;
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // Running scaleEnd on every up or cancel also tidies the image after a plain drag, not
        // only after a pinch.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            scaleEnd();
        }
        // 点击仍交给 View 自己处理（替换按钮的显示）；拖过或缩放过的一次按下不算点击
        if (moved && action == MotionEvent.ACTION_UP) {
            MotionEvent cancel = MotionEvent.obtain(event);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            cancel.recycle();
        } else {
            super.onTouchEvent(event);
        }
        // Always consuming the event keeps the rest of the gesture coming to this view after
        // ACTION_DOWN.
        return true;
    }

    /**
     * 回到初始取景：图片居中并刚好铺满格子。
     */
    public void reset() {
        baseMatrix.reset();
        userMatrix.reset();
        Drawable d = getDrawable();
        int vw = getWidth() - getPaddingLeft() - getPaddingRight();
        int vh = getHeight() - getPaddingTop() - getPaddingBottom();
        // Without a drawable, a laid-out size or intrinsic dimensions, both matrices stay
        // identity. For a 300 x 400 box and a 600 x 600 image, scale = max(0.5, 0.667) = 0.667,
        // giving 400 x 400 shifted by -50 in x.
        if (d != null && vw > 0 && vh > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            float dw = d.getIntrinsicWidth();
            float dh = d.getIntrinsicHeight();
            float scale = Math.max(vw / dw, vh / dh);
            baseMatrix.postScale(scale, scale);
            baseMatrix.postTranslate((vw - dw * scale) / 2f, (vh - dh * scale) / 2f);
        }
        applyMatrix();
    }

    /**
     * 一次缩放结束后收尾：缩得比铺满还小就弹回铺满，并把露出的空白推回去。
     */
    public void scaleEnd() {
        float zoom = currentZoom();
        // Scaling by 1 / zoom about the image centre returns to cover size: a zoom of 0.8 is
        // multiplied by 1.25.
        if (zoom < 1f) {
            RectF r = imageRect();
            userMatrix.postScale(1f / zoom, 1f / zoom, r.centerX(), r.centerY());
        }
        keepCovered();
        applyMatrix();
    }

    private float currentZoom() {
        // Only uniform scales and translations are applied to userMatrix, so MSCALE_X is the user
        // zoom.
        float[] v = new float[9];
        userMatrix.getValues(v);
        return v[Matrix.MSCALE_X];
    }

    private RectF imageRect() {
        Drawable d = getDrawable();
        RectF r = new RectF(0, 0, d == null ? 0 : d.getIntrinsicWidth(), d == null ? 0 : d.getIntrinsicHeight());
        // drawMatrix is reused as scratch here; applyMatrix rebuilds it before drawing.
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(userMatrix);
        drawMatrix.mapRect(r);
        return r;
    }

    /** 把图片推回，使格子里不露出空白。 */
    private void keepCovered() {
        int vw = getWidth() - getPaddingLeft() - getPaddingRight();
        int vh = getHeight() - getPaddingTop() - getPaddingBottom();
        RectF r = imageRect();
        float dx = 0;
        float dy = 0;
        // An image wider than the box has a gapped edge pulled to its side: with vw 300, left -150
        // and right 250, dx is 50. A narrower image is centred instead.
        if (r.width() >= vw) {
            if (r.left > 0) {
                dx = -r.left;
            } else if (r.right < vw) {
                dx = vw - r.right;
            }
        } else {
            dx = (vw - r.width()) / 2f - r.left;
        }
        if (r.height() >= vh) {
            if (r.top > 0) {
                dy = -r.top;
            } else if (r.bottom < vh) {
                dy = vh - r.bottom;
            }
        } else {
            dy = (vh - r.height()) / 2f - r.top;
        }
        userMatrix.postTranslate(dx, dy);
    }

    private void applyMatrix() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(userMatrix);
        setImageMatrix(drawMatrix);
    }
}
