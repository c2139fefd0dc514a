/*
 * An image button for closing an ad. Its square size and top and right margins come from the
 * screen's shorter side, and its image swaps between a normal and a pressed bitmap while touched.
 * loadImages is meant to be called after construction: it scales both asset images to the button
 * width through the shared image loader, and on failure releases what it loaded and rethrows. Both
 * bitmaps go back to the loader on detach.
 */
package com.weldano.tad.sdk.banner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import java.io.IOException;

import com.weldano.tad.sdk.AdImageLoader;
import com.weldano.tad.sdk.Logger;

/**
 * 클로즈 버튼.
 */
public final class CloseButton extends ImageButton {

    // 노멀 비트맵.
    Bitmap normalBitmap;

    // 프레스드 비트맵
    Bitmap pressedBitmap;

    // 레이아웃 파라미터.
    RelativeLayout.LayoutParams layoutParams;

    /**
     * 생성자.
     *
     * @param context 컨텍스트
     */
    public CloseButton(Context context) {
        super(context);
        // 버튼의 센터
        setScaleType(ScaleType.FIT_CENTER);
        setAdjustViewBounds(true);
        // 버튼의 백그라운드를 투명하게
        setBackgroundColor(Color.TRANSPARENT);
        // 화면의 짧은 쪽 변
        int minLength = Math.min(this.getContext().getResources().getDisplayMetrics().widthPixels,
                this.getContext().getResources().getDisplayMetrics().heightPixels);
        layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 패딩은 없다
        setPadding(0, 0, 0, 0);
        // For example, 1080x1920 gives 1080, the last band: 64 px with a right margin of 10 and a
        // top margin of 14. The <=320 band sets no right margin, so it stays 0.
        if (minLength <= 240) {
            layoutParams.width = 22;
            layoutParams.height = 22;
            layoutParams.rightMargin = 4;
            layoutParams.topMargin = 5;
        } else if (minLength <= 320) {
            layoutParams.width = 23;
            layoutParams.height = 23;
            layoutParams.topMargin = 7;
        } else if (minLength <= 480) {
            layoutParams.width = 39;
            layoutParams.height = 39;
            layoutParams.rightMargin = 5;
            layoutParams.topMargin = 7;
        } else if (minLength <= 600) {
            layoutParams.width = 49;
            layoutParams.height = 49;
            layoutParams.rightMargin = 6;
            layoutParams.topMargin = 10;
        } else if (minLength <= 640) {
            layoutParams.width = 42;
            layoutParams.height = 42;
            layoutParams.rightMargin = 8;
            layoutParams.topMargin = 10;
        } else if (minLength <= 768) {
            layoutParams.width = 64;
            layoutParams.height = 64;
            layoutParams.rightMargin = 14;
            layoutParams.topMargin = 14;
        } else {
            layoutParams.width = 64;
            layoutParams.height = 64;
            layoutParams.rightMargin = 10;
            layoutParams.topMargin = 14;
        }
    }

    /**
     * 노말, 프레스드 비트맵을 생성. 생성후 이미지를 노말 비트맵으로 설정.
     *
     * @throws java.io.IOException
     * @throws InterruptedException
     * @throws OutOfMemoryError
     */
    protected final void loadImages() throws IOException, InterruptedException {
        try {
            // Since getLayoutParams is overridden, this is the pixel size chosen in the
            // constructor. On a 480-wide screen, for example, both images are scaled for 39 px.
            int side = getLayoutParams().width;
            normalBitmap = AdImageLoader.getInstance().loadScaledImage("assets/" + "t_ad_esc.png", side);
            pressedBitmap = AdImageLoader.getInstance().loadScaledImage("assets/" + "t_ad_esc_sel.png", side);

            setImageBitmap(normalBitmap);

        } catch (OutOfMemoryError error) {
            // Bitmaps already loaded are released before rethrowing. InterruptedException is not
            // caught and passes through as is.
            recycleBitmaps();
            Logger.logError("!E0062: OutOfMemoryError", error);
            throw error;
        } catch (IOException error) {
            recycleBitmaps();
            Logger.logError("!E0063: IOException", error);
            throw error;
        }
    }

    /**
     * 노말, 프레스드 비트맵을 메모리에서 recycle.
     */
    private void recycleBitmaps() {
        // Each field is released only if loaded, then nulled so the button keeps no reference to
        // it.
        if (normalBitmap != null) {
            AdImageLoader.getInstance().releaseImage(normalBitmap);
            normalBitmap = null;
        }

        if (pressedBitmap != null) {
            AdImageLoader.getInstance().releaseImage(pressedBitmap);
            pressedBitmap = null;
        }
    }

    /**
     * 뷰에 주어진 레이아웃 파라미터.
     */
    @Override
    public final ViewGroup.LayoutParams getLayoutParams() {
        return layoutParams;
    }

    /**
     * 뷰가 window 에서 detach 되었을때 처리되는 이벤트.
     */
    @Override
    protected final void onDetachedFromWindow() {
        // The image is cleared before the bitmaps are released, so the button stops drawing them.
        setImageBitmap(null);

        AdImageLoader.getInstance().releaseImage(pressedBitmap);
        AdImageLoader.getInstance().releaseImage(normalBitmap);
        normalBitmap = null;
        pressedBitmap = null;

        super.onDetachedFromWindow();
    }

    /**
     * View 가 터치되는 경우 처리됨.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // The null checks leave the current image in place when loadImages has not set the
        // bitmaps.
        if (event.getAction() == MotionEvent.ACTION_DOWN && pressedBitmap != null) {
            setImageBitmap(pressedBitmap);
        } else if (event.getAction() == MotionEvent.ACTION_UP && normalBitmap != null) {
            setImageBitmap(normalBitmap);
        }
        // The super call still handles the click and pressed state.
        return super.onTouchEvent(event);
    }
}
