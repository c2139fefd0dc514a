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
        setDescendantFocusability(0x40000);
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
        controller.setAdListener(listener);
    }

    public static final AdContainerView create(Context context)
        throws RuntimeException
    {
        new AdController();
        return AdController.createView(context);
    }

    protected final void onDetachedFromWindow()
    {
        if(controller != null)
            controller.close();
        super.onDetachedFromWindow();
    }

    protected final void onFocusChanged(boolean flag, int i, Rect rect)
    {
        if(controller != null)
            controller.onFocusChanged(flag, i, rect);
        super.onFocusChanged(flag, i, rect);
    }

    public final boolean onKeyDown(int i, KeyEvent keyevent)
    {
        if(controller != null)
            controller.onKeyDown(i, keyevent);
        return super.onKeyDown(i, keyevent);
    }

    public final boolean onKeyUp(int i, KeyEvent keyevent)
    {
        if(controller != null)
            controller.onKeyUp(i, keyevent);
        return super.onKeyUp(i, keyevent);
    }

    protected final void onSizeChanged(int i, int j, int k, int l)
    {
        if(controller != null)
            controller.onSizeChanged(i, j, k, l);
        super.onSizeChanged(i, j, k, l);
    }

    public final boolean onTouchEvent(MotionEvent motionevent)
    {
        if(controller != null)
            controller.onTouchEvent();
        return super.onTouchEvent(motionevent);
    }

    public final void onWindowFocusChanged(boolean flag)
    {
        if(controller != null)
            controller.onWindowFocusChanged(flag);
        super.onWindowFocusChanged(flag);
    }

    protected final void onWindowVisibilityChanged(int i)
    {
        if(controller != null)
            controller.onWindowVisibilityChanged(i);
        super.onWindowVisibilityChanged(i);
    }

    public final void setVisibility(int i)
    {
        super.setVisibility(i);
        if(controller != null)
            controller.setVisibility(i);
    }

    private AdController controller;
}
