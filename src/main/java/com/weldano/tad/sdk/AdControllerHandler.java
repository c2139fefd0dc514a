/*
 * Runs on the handler's thread and turns each AdMessage code into work on the shared
 * AdViewController. Some cases queue an AdAction for the background thread through putAction, some
 * toggle the controller's drawPaused, drawHalted and propertiesInitialized flags, and others draw
 * banners through BannerPainter or InterstitialAdManager, report to the user listener, or open the
 * privacy popup. Draw hands the painter a BandBanner message, and BandBanner queues DownloadAd, so
 * those two cases form the repeating banner cycle that BannerNotShow stops and BannerShow
 * restarts. After any message, a pending destroy request is carried out.
 */
package com.weldano.tad.sdk;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

import com.weldano.tad.sdk.banner.BannerPainter;
import com.weldano.tad.sdk.banner.InterstitialAdManager;
import com.weldano.tad.sdk.banner.ViewEventListener;
import com.weldano.tad.sdk.policy.AdResponse;
import com.weldano.tad.sdk.policy.AdValidator;
import com.weldano.tad.sdk.popup.PopupType;

/**
 * 광고 화면의 핸들러
 */
final class AdControllerHandler extends Handler
{
    /**
     * 광고 화면의 핸들러 생성자
     * 
     * @param theBar
     *            광고 화면
     */
    AdControllerHandler(final AdViewController theBar)
    {
        // Every case reads and writes this controller's package-level fields, so the handler and
        // the controller share that state.
        this.controller = theBar;
    }

    /**
     * 컨트롤러 객체
     */
    final AdViewController controller;

    /**
     * 광고 뷰를 숨기고 닫기 동작을 큐에 넣는다.
     */
    private void hideAdView()
    {
        // With no layout there is nothing to hide, so CloseAdView is queued only when a layout
        // exists.
        if (this.controller.layout == null)
        {
            return;
        }

        this.controller.layout.setVisibility(View.GONE);
        // putAction uses a blocking put on the controller's one-slot queue, so this call waits
        // while an earlier action is still unconsumed.
        this.controller.putAction(AdAction.CloseAdView);
    }

    /**
     * 자식 뷰의 타이머를 새로고침한다
     */
    private void refreshTimers()
    {
        // This log line already dereferences the layout, so the method requires a non-null layout.
        Logger.debug("@AdControllerBar.refreshTimer, childViewCount:"
            + this.controller.layout.getChildCount());

        if (this.controller.layout.getChildCount() > 0)
        {
            for (int i = 0; i < this.controller.layout.getChildCount(); i++)
            {
                // Every child of the layout must implement ViewEventListener; any other child
                // makes this cast throw ClassCastException.
                final ViewEventListener adInterface = (ViewEventListener) this.controller.layout
                    .getChildAt(i);

                // The state value is set before refreshTimer is called on the same child.
                adInterface.setAdState(30000);
                adInterface.refreshTimer();
            }
        }

        return;
    }

    /**
     * handleMessage
     * 
     * @param msg
     *            메시지 객체
     * @see android.os.Handler#handleMessage(Message)
     */
    @Override
    public final void handleMessage(final Message msg)
    {
        // Senders pass AdMessage ordinals as what, which fromCode maps back to the constant.
        final AdMessage message = AdMessage.fromCode(msg.what);

        final SdkContext context = SdkContext.getInstance();
        // Only the BandBanner case uses the cached response.
        final AdResponse response = context.getCachedResponse();

        // Reads the layout for every message, so handleMessage assumes the layout is non-null.
        Logger.debug("$Handler.bar:" + message + ", Visiblity"
            + this.controller.layout.getVisibility() + ", isshown?"
            + this.controller.layout.isShown());

        switch (message)
        {
        case BandBanner:
            // An invalid response drops the message; nothing here retries the download.
            if (AdValidator.isValid(response))
            {
                this.controller.putAction(AdAction.DownloadAd);
            }

            break;
        case BannerShow:

            // Acts only after a BannerNotShow has paused drawing, so repeated BannerShow messages
            // do nothing. The flag is cleared before anything else runs.
            if (this.controller.drawPaused)
            {
                this.controller.drawPaused = false;

                Logger.debug("BannerShow and mDrawHalted:" + this.controller.drawHalted
                    + ", mHasAd:" + this.controller.hasAd);

                // With no ad yet, a property initialization is requested instead of a draw; that
                // case's own guard queues the work only once.
                if (!this.controller.hasAd)
                {
                    this.controller.handler.obtainMessage(
                        AdMessage.InitializePropertiesRequest.ordinal()).sendToTarget();
                    break;
                }

                // Redraws only when a previous draw halted and a banner set exists; pending Draw
                // messages are removed first, so this path leaves just one queued.
                if (this.controller.drawHalted
                    && this.controller.bannerDrawer.getBannerSet() != null)
                {
                    removeMessages(AdMessage.Draw.ordinal());
                    sendMessage(obtainMessage(AdMessage.Draw.ordinal()));
                    break;
                }

                Logger.debug("already or is not shown ");
            }

            break;
        case BannerNotShow:
            // Clears any pending BandBanner and Draw, which stops the banner cycle until
            // BannerShow restarts it.
            if (!this.controller.drawPaused)
            {
                this.controller.drawPaused = true;

                Logger.debug("BannerNotShow and mDrawHalted:" + this.controller.drawHalted);

                removeMessages(AdMessage.BandBanner.ordinal());
                removeMessages(AdMessage.Draw.ordinal());
            }

            break;
        case Draw:

            // The painter instance is reconfigured on every Draw, so container, banner and
            // follow-up message are all set before load.
            final BannerPainter painter = BannerPainter.getInstance();
            final Message bandMessage = obtainMessage(AdMessage.BandBanner.ordinal());
            painter.setContainer(this.controller.layout);
            painter.setBanner(this.controller.bannerDrawer.getBannerSet());
            painter.setMessage(bandMessage);

            try
            {
                // On success drawHalted is cleared and CheckLiveUpdate is queued; on failure the
                // banners are closed and the children's timers are refreshed.
                if (painter.load(this.controller.context, this.controller.bannerDrawer))
                {
                    this.controller.drawHalted = false;
                    this.controller.putAction(AdAction.CheckLiveUpdate);
                }
                else
                {
                    Logger.debug("!E0174: failed to draw banner");
                    this.controller.bannerDrawer.closeBanners();

                    this.controller.handler.obtainMessage(AdMessage.RefreshTimerOnView.ordinal())
                        .sendToTarget();
                }
            }
            catch (OutOfMemoryError e)
            {
                // Out of memory routes to HideBannerToCloseBanner, which hides the view and queues
                // CloseAdView.
                this.controller.handler.sendEmptyMessage(AdMessage.HideBannerToCloseBanner
                    .ordinal());
                Logger.error("!E0049: OutOfMemoryError", e);
            }
            catch (Throwable e)
            {
                // Any other error is handled the same way as a load that returned false.
                this.controller.bannerDrawer.closeBanners();
                this.controller.handler.obtainMessage(AdMessage.RefreshTimerOnView.ordinal())
                    .sendToTarget();
                Logger.error("!E0122: Invalid operation to draw bar banner", e);
            }

            break;
        case HouaseBannerInit:

            final InterstitialAdManager manager = InterstitialAdManager.getInstance();
            // The manager needs initialization and its container before its layout params are
            // read.
            manager.initialize(this.controller.context);
            manager.setContainer(this.controller.layout);

            final RelativeLayout.LayoutParams params = manager.getAdLayoutParams();
            // Anchors the ad's right and bottom edges to the sibling view with id 37061010.
            params.addRule(RelativeLayout.ALIGN_RIGHT, 37061010);
            params.addRule(RelativeLayout.ALIGN_BOTTOM, 37061010);

            // This result decides whether the top view is set and whether the house banner is
            // drawn.
            boolean isSuccess = manager.load(this.controller.context, this.controller.bannerDrawer);

            if (isSuccess)
            {
                this.controller.bannerDrawer.setTopView(manager.getView());
            }

            if (isSuccess)
            {
                final BannerPainter housePainter = BannerPainter.getInstance();
                // NULL has no case here, so when this follow-up message arrives it reaches default
                // and does nothing.
                final Message nullMessage = obtainMessage(AdMessage.NULL.ordinal());
                housePainter.setContainer(this.controller.layout);
                housePainter.setMessage(nullMessage);
                isSuccess = housePainter.drawHouseBanner(this.controller.context, this.controller.bannerDrawer);
                // Banners are closed after the house banner draw whether it succeeded or not.
                this.controller.bannerDrawer.closeBanners();
            }

            // A failed load or a failed draw both hide the ad view.
            if (!isSuccess)
            {
                hideAdView();
            }

            // Property initialization is requested whether or not the house banner succeeded.
            sendMessage(obtainMessage(AdMessage.InitializePropertiesRequest.ordinal()));

            break;
        case HouseBanner:

            // Delay is in milliseconds: BandBanner fires 30 seconds after HouseBanner arrives.
            sendMessageDelayed(obtainMessage(AdMessage.BandBanner.ordinal()), 30000L);

            break;
        case InitializePropertiesRequest:
            // The flag is set before queuing, so InitializeBannerContextProperties is queued at
            // most once per controller.
            if (!this.controller.propertiesInitialized)
            {
                this.controller.propertiesInitialized = true;
                this.controller.putAction(AdAction.InitializeBannerContextProperties);
            }

            break;
        case RefreshTimerOnView:
            refreshTimers();

            break;
        case SendToDevOnReceive:
            // The listener may be unset; sendFail attaches a BannerError as obj, but onFail takes
            // no argument and does not receive it.
            if (this.controller.listener != null)
            {
                this.controller.listener.onReceive();
            }
            break;
        case SendToDevOnFail:
            if (this.controller.listener != null)
            {
                this.controller.listener.onFail();
            }
            break;
        case HideBannerToCloseBanner:
            hideAdView();
            break;
        case DownloadInfoRequest:
            this.controller.putAction(AdAction.DownloadInfo);

            break;
        case FetchBannerRequest:
            this.controller.putAction(AdAction.FetchBanner);

            break;
        case ShowPrivacyDialog:
            final Intent intent = new Intent(this.controller.context, AdPopupActivity.class);
            intent.putExtra("PopupType", PopupType.PrivacyPolicyDialog.ordinal());
            // Needed because Android requires a new task when startActivity is called with a
            // context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.controller.context.startActivity(intent);

            break;

        default:
            break;

        }

        // Runs after every message; destroy leaves the flag set, so each later message calls
        // destroy again.
        if (this.controller.destroyRequested)
        {
            this.controller.destroy();
        }

        return;
    }

}
