/*
 * Built-in ad renderer that AdController uses when no downloaded renderer is active. The Context
 * constructor serves full-page ads, which it shows by starting the AdPopupView activity. The
 * layout constructor serves banners and wraps the layout in an AdViewController, which the
 * instance methods forward to when present. Most event hooks are static and do nothing, and every
 * consumed-event query returns false, so input on the banner is left to the view itself.
 */
package com.weldano.tad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.widget.RelativeLayout;

import com.weldano.tad.sdk.AdPopupActivity;
import com.weldano.tad.sdk.AdPopupView;
import com.weldano.tad.sdk.AdViewController;
import com.weldano.tad.sdk.BannerListener;
import com.weldano.tad.sdk.Logger;
import com.weldano.tad.sdk.popup.PopupType;

public class DefaultAdRenderer
{
    private AdViewController renderer;
    private Context context;

    /**
     * Only the context is kept; renderer stays null, so the banner methods below do nothing for
     * this instance.
     */
    public DefaultAdRenderer(Context context)
    {
        this.context = context;
    }

    /**
     * Fails fast on a missing layout, a layout without a context, or a missing message. The
     * message is checked but not stored, and context stays null, so showFullPageBanner and
     * showPrivacyPolicy do nothing for this instance.
     */
    public DefaultAdRenderer(RelativeLayout adview, Message message)
        throws RuntimeException
    {
        if(adview == null)
            throw new RuntimeException("!E0006: It is not allowed that adView is null");
        if(adview.getContext() == null)
            throw new RuntimeException("!E0007: AdView must take android.os.Context: adView.getContext is null");
        if(message == null)
            throw new RuntimeException("!E0008: Message of the live-update is null");
        renderer = new AdViewController(adview.getContext(), adview);
    }

    protected static boolean isTouchConsumed()
    {
        return false;
    }

    protected static void onVisibilityChanged()
    {
    }

    protected static void onFocusGained()
    {
    }

    protected static void onSizeChanged()
    {
    }

    protected static boolean isKeyUpConsumed()
    {
        return false;
    }

    protected final void showFullPageBanner()
    {
        Context context = this.context;
        if(context != null)
        {
            Intent intent;
            try
            {
                intent = new Intent(context, AdPopupView.class);
                Bundle bundle = new Bundle();
                bundle.putInt("PopupType", PopupType.FullPageBanner.ordinal());
                intent.putExtras(bundle);
                // From an Activity, the popup is started for a result with request code 0x5020301.
                // Any other context has no activity task, so FLAG_ACTIVITY_NEW_TASK is added and
                // no result comes back.
                if(context instanceof Activity)
                {
                    Logger.warn("startActivity:full-screnn banner");
                    ((Activity)this.context).startActivityForResult(intent, 0x5020301);
                } else
                {
                    Logger.warn("startActivity:full-screnn banner");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
            catch(Throwable throwable)
            {
                // Any failure to start, such as the activity missing from the manifest, is logged
                // and swallowed, so callers never see an exception.
                Logger.warn("!E0212: Unable to find explicit activity class {com.weldano.tad.sdk.AdPopupView}; have you declared this activity in your AndroidManifest.xml?");
                Logger.exception("!E0212: Unable to find explicit activity class {com.weldano.tad.sdk.AdPopupView}; have you declared this activity in your AndroidManifest.xml?", throwable);
            }
	    }
    }

    protected static boolean isKeyDownConsumed()
    {
        return false;
    }

    protected static void onFocusChanged()
    {
    }

    public final void setAdListener(BannerListener listener)
    {
        if(renderer != null)
            renderer.setListener(listener);
    }

    /**
     * Always returns 0, whether or not a banner was drawn.
     */
    protected final Integer renderBanner()
    {
        if(renderer != null)
            renderer.initHouseBanner();
        return Integer.valueOf(0);
    }

    /**
     * True only for instances made with the layout constructor.
     */
    protected final boolean hasRenderer()
    {
        boolean flag;
        if(renderer != null)
            flag = true;
        else
            flag = false;
        return flag;
    }

    /**
     * Destroys the view controller when one exists; a full-page instance has none, so only the log
     * line runs.
     */
    protected final void close()
    {
        Logger.info((new StringBuilder()).append("").append(this).toString());
        if(renderer != null)
            renderer.destroy();
    }

    protected final void updateVisibility()
    {
        if(renderer != null)
            renderer.logVisibility();
    }

    /**
     * Follows the same flow as showFullPageBanner but starts AdPopupActivity with the
     * PrivacyPolicyDialog ordinal, which equals AdController.privacyPolicyType.
     */
    protected final void showPrivacyPolicy()
    {
        if(context != null)
        {
            Intent intent;
            try
            {
                Bundle bundle = new Bundle();
                bundle.putInt("PopupType", PopupType.PrivacyPolicyDialog.ordinal());
                intent = new Intent(context, AdPopupActivity.class);
                intent.putExtras(bundle);
                if(context instanceof Activity)
                {
                    ((Activity)context).startActivityForResult(intent, 0x5020301);
                } else
                {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
            catch(Throwable throwable)
            {
                Logger.warn("!E0211:Unable to find explicit activity class {com.weldano.tad.sdk.AdPopupActivity}; have you declared this activity in your AndroidManifest.xml?");
                Logger.exception("!E0211:Unable to find explicit activity class {com.weldano.tad.sdk.AdPopupActivity}; have you declared this activity in your AndroidManifest.xml?", throwable);
            }
        }
    }
}
