/*
 * Worker thread for one AdViewController. It blocks on the queue for each AdAction, runs the slow
 * step for it and reports through AdMessage codes on the controller's handler. Properties start-up
 * leads to DownloadInfoRequest, in-app info to BandBanner, a found ad to FetchBannerRequest and a
 * fetched set to Draw. Failures go to controller.sendFail, and a failed or empty ad load falls
 * back to HouseBanner.
 */
package com.weldano.tad.sdk;

import com.weldano.tad.sdk.dialog.SkipTermsHandler;
import com.weldano.tad.sdk.dialog.TermsFlowState;
import com.weldano.tad.sdk.policy.AdResponse;

import java.util.concurrent.BlockingQueue;

/**
 * The banner's worker: takes AdActions off the queue, does the blocking work (start-up, in-app
 * info, ad download, images, events, live update) and posts the next AdMessage to the handler.
 */
final class AsyncThread extends Thread
{
    private final AdViewController controller;

    /**
     * take blocks this thread until an action arrives.
     */
    private final BlockingQueue queue;

    AsyncThread(final AdViewController controller, final String name, final BlockingQueue queue)
    {
        super(name);
        this.controller = controller;
        this.queue = queue;
    }

    private void post(final AdMessage message)
    {
        // The message code is the ordinal, so AdMessage.fromCode maps it back.
        this.controller.handler.obtainMessage(message.ordinal()).sendToTarget();
    }

    @Override
    public final void run()
    {
        Logger.info("*T Ad Asynchronizer start:bar");
        // Runs until interrupted (destroy) or until an Exit action.
        while (!isInterrupted())
        {
            final AdAction action;
            try
            {
                action = (AdAction) this.queue.take();
            }
            catch (InterruptedException e)
            {
                // An interrupt while waiting ends the thread.
                break;
            }
            if (action == AdAction.Exit)
            {
                break;
            }
            Logger.info("$Asynchronizer.bar:" + action);
            // The drawer is read here, not in the constructor: the thread is created before it is set.
            final BannerAd drawer = this.controller.bannerDrawer;
            try
            {
                switch (action)
                {
                case InitializeBannerContextProperties:
                    // Runs with the shared prerequisite options, starting the terms state at
                    // AuthenthicationRequested.
                    SdkContext.getInstance().initialize(this.controller.context, SdkContext.getPrerequisite(),
                        TermsFlowState.AuthenthicationRequested);
                    // The terms are offered: the privacy dialog asks, or settles the kept answer with the server.
                    if (SdkContext.getPrerequisite().isAdAllowed())
                    {
                        post(AdMessage.ShowPrivacyDialog);
                    }
                    // Posted in both cases, so the info download always follows the privacy step.
                    post(AdMessage.DownloadInfoRequest);
                    break;
                case DownloadInfo:
                    final AdResponse response = SdkContext.getInstance().requestApproval(this.controller.context, false, true);
                    // Without in-app info the chain stops here: the failure is reported and no
                    // banner message follows.
                    if (response == null)
                    {
                        this.controller.sendFail(new BannerError("!E0180: no inapp-info"));
                        break;
                    }
                    // The response's terms result is handled before the band banner is requested.
                    new SkipTermsHandler().handleResult(response);
                    post(AdMessage.BandBanner);
                    break;
                case DownloadAd:
                    if (drawer.loadBanners(this.controller.context, false))
                    {
                        post(AdMessage.FetchBannerRequest);
                    }
                    else
                    {
                        // No ad now: ask again after the house-banner pause.
                        drawer.closeBanners();
                        this.controller.sendFail(new BannerError("!E0181: no ad"));
                        post(AdMessage.HouseBanner);
                    }
                    break;
                case FetchBanner:
                    // Loads every banner of the set before the flags and the Draw message, so the
                    // handler draws from a loaded set.
                    drawer.getBannerSet().loadAll(this.controller.context);
                    // Both flags are written before Draw is posted, so the handler sees them set.
                    this.controller.hasAd = true;
                    this.controller.drawHalted = true;
                    post(AdMessage.Draw);
                    post(AdMessage.SendToDevOnReceive);
                    break;
                case CheckLiveUpdate:
                    drawer.checkLiveUpdate(this.controller.context);
                    break;
                case EventNotice:
                    drawer.notifyEvent(this.controller.context);
                    break;
                case CloseAdView:
                    drawer.closeBanners();
                    break;
                default:
                    break;
                }
            }
            catch (InterruptedException e)
            {
                // An interrupt thrown by a step also ends the loop, without reporting a failure.
                break;
            }
            catch (Throwable t)
            {
                Logger.error("!E0179: T Ad Asynchronizer: " + action + " failed", t);
                // Only the two ad-loading steps close the banners and fall back to the house
                // banner; every failure is reported below.
                if (action == AdAction.DownloadAd || action == AdAction.FetchBanner)
                {
                    drawer.closeBanners();
                    post(AdMessage.HouseBanner);
                }
                this.controller.sendFail(new BannerError(String.valueOf(t)));
            }
        }
        Logger.info("*T Ad Asynchronizer ends:bar");
    }
}
