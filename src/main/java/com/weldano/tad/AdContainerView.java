package com.weldano.tad;

import android.content.Context;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.weldano.tad.sdk.BannerListener;
import com.weldano.tad.sdk.banner.BannerPainter;

import junit.framework.Assert;

public final class AdContainerView extends RelativeLayout
{

	public AdContainerView(Context context)
        throws RuntimeException
    {
        super(context);
        if(context == null)
            throw new RuntimeException("!E0200:Context is NULL");
        setPadding(0, 0, 0, 0);
        setFocusable(true);
        setClickable(true);
        // Children of the banner get the first chance at focus; the container, being focusable and
        // clickable, takes focus only when none of them wants it.
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
        if(!isInEditMode())
        {
            controller = new AdController(this, context);
            Assert.assertNotNull(controller);
            return;
        } else
        {
            BannerPainter bannerpainter = BannerPainter.getInstance();
            bannerpainter.setContainer(this);
            bannerpainter.addCopyrightText(getContext());
            return;
        }
    }

    public final void setAdListener(BannerListener listener)
    {
        // The controller stores the listener and reapplies it once a renderer is built, so this
        // may be called before loading finishes.
        controller.setAdListener(listener);
    }

    public static final AdContainerView create(Context context)
        throws RuntimeException
    {
        // Returns a container with WRAP_CONTENT width and height, for adding from code rather than
        // from a layout.
        new AdController();
        return AdController.createView(context);
    }

    protected final void onDetachedFromWindow()
    {
        // Closing the controller here frees its renderer and its share of the apk usage count when
        // the view leaves the window.
        if(controller != null)
            controller.close();
        super.onDetachedFromWindow();
    }

    protected final void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect)
    {
        if(controller != null)
            controller.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
    }

    public final boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if(controller != null)
            controller.onKeyDown(keyCode, event);
        return super.onKeyDown(keyCode, event);
    }

    public final boolean onKeyUp(int keyCode, KeyEvent event)
    {
        if(controller != null)
            controller.onKeyUp(keyCode, event);
        return super.onKeyUp(keyCode, event);
    }

    protected final void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        if(controller != null)
            controller.onSizeChanged(w, h, oldw, oldh);
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public final boolean onTouchEvent(MotionEvent motionevent)
    {
        if(controller != null)
            controller.onTouchEvent();
        return super.onTouchEvent(motionevent);
    }

    public final void onWindowFocusChanged(boolean hasWindowFocus)
    {
        if(controller != null)
            controller.onWindowFocusChanged(hasWindowFocus);
        super.onWindowFocusChanged(hasWindowFocus);
    }

    protected final void onWindowVisibilityChanged(int visibility)
    {
        if(controller != null)
            controller.onWindowVisibilityChanged(visibility);
        super.onWindowVisibilityChanged(visibility);
    }

    public final void setVisibility(int visibility)
    {
        // Visibility is applied to the view before the controller is told, the reverse of the
        // order used by the other hooks.
        super.setVisibility(visibility);
        if(controller != null)
            controller.setVisibility(visibility);
    }

    private AdController controller;
}
