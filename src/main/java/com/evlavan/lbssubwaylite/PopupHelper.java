/*
 * Wraps a PopupWindow anchored to a view, with a touch interceptor that dismisses it on outside
 * touches. Content must be set through setContentView before preShow, which throws
 * IllegalStateException otherwise. preShow then sets background, size, touchability and focus, but
 * does not show the window.
 */
package com.evlavan.lbssubwaylite;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class PopupHelper {
    private Drawable background;
    private View contentView;
    protected final View anchor;
    protected final PopupWindow popup;
    protected final WindowManager windowManager;

    public PopupHelper(View view) {
        background = null;
        anchor = view;
        popup = new PopupWindow(view.getContext());
        popup.setTouchInterceptor(new PopupTouchListener(this));
        windowManager = (WindowManager)view.getContext().getSystemService(Context.WINDOW_SERVICE);
    }

    protected final void preShow() {
        if(contentView == null)
            throw new IllegalStateException("setContentView was not called with a view to display.");
        if(background == null)
            popup.setBackgroundDrawable(new BitmapDrawable());
        else
            popup.setBackgroundDrawable(background);
        // The popup sizes itself to its content.
        popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setTouchable(true);
        popup.setFocusable(true);
        popup.setOutsideTouchable(true);
        popup.setContentView(contentView);
    }

    public final void setContentView(View view) {
        contentView = view;
        popup.setContentView(view);
    }

    public final void dismiss() {
        popup.dismiss();
    }
}
