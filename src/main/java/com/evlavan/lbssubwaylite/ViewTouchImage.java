/*
 * Image view that moves its bitmap with a single Matrix. Each first touch or second finger saves
 * the current matrix. Each move then rebuilds matrix from savedMatrix, either adding the offset
 * from start or scaling by the ratio of finger spacings around their midpoint, so moves never
 * compound. Every event also goes to the GestureDetector first.
 */
package com.evlavan.lbssubwaylite;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Map image that pans with one finger and zooms with two; long press and single tap go to
 * ImageGestureListener.
 */
public class ViewTouchImage extends ImageView {
    static final int NONE = 0;
    static final int DRAG = 1;
    static final int ZOOM = 2;
    Matrix matrix = new Matrix();
    Matrix savedMatrix = new Matrix();
    /**
     * Holds NONE, DRAG or ZOOM. Lifting any finger returns it to NONE, so after a pinch nothing
     * pans until the next first touch.
     */
    int mode = NONE;
    PointF start = new PointF();
    PointF mid = new PointF();
    float oldDist = 1f;
    // Map x the view was centred on; station taps work only while it is 0.
    int centerX = 0;
    // start and end stations picked on the map
    String caption = "";
    String subtitle = "";
    AlertDialog.Builder dialogBuilder;
    private final GestureDetector detector;

    public ViewTouchImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new GestureDetector(context, new ImageGestureListener(this));
        setScaleType(ScaleType.MATRIX);
        setImageMatrix(matrix);
    }

    /**
     * Shows bitmap with map point (x, y) in the middle of the screen.
     */
    public void setImageBitmapCentered(Bitmap bitmap, int x, int y) {
        centerX = x;
        setImageBitmap(bitmap);
        matrix.reset();
        // These are integer halves of the screen: on a 480×800 display with x = 300 and y = 500,
        // the shift is (-60, -100).
        matrix.postTranslate(getResources().getDisplayMetrics().widthPixels / 2 - x,
                getResources().getDisplayMetrics().heightPixels / 2 - y);
        savedMatrix.set(matrix);
        setImageMatrix(matrix);
    }

    /**
     * Distance between the first two pointers; callers need at least two pointers down.
     */
    private float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float)Math.sqrt(x * x + y * y);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        switch(event.getAction() & MotionEvent.ACTION_MASK) {
        case MotionEvent.ACTION_DOWN:
            savedMatrix.set(matrix);
            start.set(event.getX(), event.getY());
            mode = DRAG;
            break;
        case MotionEvent.ACTION_POINTER_DOWN:
            oldDist = spacing(event);
            // A spacing of 10 px or less keeps DRAG mode, which avoids ratios over a near-zero
            // distance.
            if(oldDist > 10f) {
                savedMatrix.set(matrix);
                mid.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                mode = ZOOM;
            }
            break;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_POINTER_UP:
            mode = NONE;
            break;
        case MotionEvent.ACTION_MOVE:
            if(mode == DRAG) {
                matrix.set(savedMatrix);
                matrix.postTranslate(event.getX() - start.x, event.getY() - start.y);
            } else if(mode == ZOOM) {
                float newDist = spacing(event);
                if(newDist > 10f) {
                    matrix.set(savedMatrix);
                    // For example, a spacing that grows from 100 to 150 px scales by 1.5 about
                    // mid.
                    matrix.postScale(newDist / oldDist, newDist / oldDist, mid.x, mid.y);
                }
            }
            break;
        }
        setImageMatrix(matrix);
        // Consuming every event keeps the move and up events coming to this view.
        return true;
    }
}
