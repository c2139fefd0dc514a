/*
 * A small square logo on a banner that opens the privacy policy popup when tapped. It loads its
 * bitmap lazily, only once both the view and its window are reported visible, and releases the
 * bitmap on detach. The detached flag blocks taps until the logo is loaded again. Most
 * ViewEventListener methods do nothing here.
 */
package com.weldano.tad.sdk.banner;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.weldano.tad.sdk.AdPopupActivity;
import com.weldano.tad.sdk.AdImageLoader;
import com.weldano.tad.sdk.DisplayUtils;
import com.weldano.tad.sdk.Logger;
import com.weldano.tad.sdk.popup.PopupType;

import java.io.IOException;

public class LogoImageView extends ImageView implements View.OnClickListener, ViewEventListener {
    Bitmap bitmap;
    boolean detached = false;
    private RelativeLayout.LayoutParams layoutParams;

    /**
     * Both default to 0, which is View.VISIBLE, so until the first callback of each kind arrives
     * the view counts as visible, and a single callback can trigger the load.
     */
    int visibility;
    int windowVisibility;

    public LogoImageView(Context context) {
        super(context);
        setScaleType(ScaleType.CENTER_CROP);
        setAdjustViewBounds(true);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        final int width;
        if (metrics.widthPixels < metrics.heightPixels) width = metrics.widthPixels;
        else width = metrics.heightPixels;

        layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, 
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        
        // The square's side is a quarter of the banner height and the margin a tenth, using
        // integer division: a 160 px banner gives a 40x40 logo with 16 px margins.
        int bannerHeight = DisplayUtils.getBannerHeight(width);
        int logoHeight = bannerHeight/4;
        layoutParams.height = logoHeight;
        int logoWidth = bannerHeight/4;
        layoutParams.width = logoWidth;
        
        int logoMargin = bannerHeight/10;
        layoutParams.setMargins(logoMargin, logoMargin, logoMargin, logoMargin);
        setOnClickListener(this);
    }

    @Override
    public final void setAdState(int state) {
    }

    @Override
    public final void setChildVisibility(View view, int visibility) {
        //do nothing
    }

    @Override
    public final void refreshTimer() {
        //do nothing
    }

    @Override
    public final void enableViewProperty() {
        //do nothing
    }

    @Override
    public final void disableViewProperty() {
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        // Always returns this view's own RelativeLayout params, whatever params the parent
        // assigned.
        return layoutParams;
    }

    @Override
    public void onClick(View v) {
        if (detached) return;
        try {
        	
    		// The popup activity receives the dialog kind as the enum ordinal, plus a flag marking
    		// that the logo opened it.
    		Bundle bundle = new Bundle();
    		bundle.putInt("PopupType", PopupType.PrivacyPolicyDialog.ordinal());
    		bundle.putBoolean("logo-clicked", true);
    		Intent intent = new Intent(getContext(), AdPopupActivity.class);
    		intent.putExtras(bundle);
    		// NEW_TASK is needed because the context may not be an Activity, and starting an
    		// activity from a non-Activity context without this flag throws.
    		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);  
    		
    	} catch(Throwable t) {
    		Logger.error("!E0210:Unable to find explicit activity class {com.weldano.tad.sdk.AdPopupActivity}; have you declared this activity in your AndroidManifest.xml?");
    		Logger.exception("!E0210:Unable to find explicit activity class {com.weldano.tad.sdk.AdPopupActivity}; have you declared this activity in your AndroidManifest.xml?", t);
    	}
    }

    @Override
    public void onDetachedFromWindow() {
        this.setImageBitmap(null);
        AdImageLoader.getInstance().releaseImage(bitmap);
        bitmap = null;
        // Blocks onClick until loadBitmap runs again. The bitmap is now null, so the next visible
        // callback reloads it and clears the flag.
        detached = true;
        super.onDetachedFromWindow();
    }
    
    // loads the logo only while both the view and its window are visible
    private void loadIfVisible() {
    	
    	if (visibility==VISIBLE && windowVisibility== VISIBLE){
    		try {
				loadBitmap();
			} catch (IOException e) {
				// An I/O failure is logged and the logo stays empty; the next visibility change
				// tries the load again.
				Logger.exception(LogoImageView.class.getName(), e);
			}
    	}
    }

    public final void loadBitmap() throws IOException {
    	// Loads only while no bitmap is held, scaling the asset to the logo's width.
    	if (this.bitmap == null) {
    		this.bitmap = AdImageLoader.getInstance().loadScaledImage("assets/t_ad_logo_image_r.png", layoutParams.width );
    		this.setImageBitmap(bitmap);
    		detached = false;
    	}
    }

	@Override
	public void onVisibilityChanged(View changedView, int visibility) {
		this.visibility=visibility;
		loadIfVisible();		
	}

	@Override
	public void onWindowVisibilityChanged (int visibility) {
		this.windowVisibility=visibility;
		loadIfVisible();
	}
}
