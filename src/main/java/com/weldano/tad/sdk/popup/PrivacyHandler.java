/*
 * Bound to the Looper of the thread that creates it, since it uses the no-argument Handler
 * constructor; each message's what is turned back into an AdMessage. ShowPrivacyDialog is the only
 * message that keeps the privacy activity open: it hides the spinner and, if the terms flow is
 * enabled for the activity, sets privacyState to DialogShowed. Every other message, including
 * Close from the back key and from the cancel and close listeners, calls close.
 */
package com.weldano.tad.sdk.popup;

import android.os.Handler;
import android.os.Message;

import com.weldano.tad.sdk.AdMessage;
import com.weldano.tad.sdk.Logger;

/**
 * Popup event handling at UI thread
 */
final class PrivacyHandler extends Handler {

    /**
     * T Ad Base Dialog Activity with prxy flow controlling
     */
    final PrivacyDialogActivity activity;

    PrivacyHandler(PrivacyDialogActivity dialogActivity) {
        activity = dialogActivity;
    }

    /** {@inheritDoc} */
    @Override
    public final void handleMessage(Message message) {
        // what must be an AdMessage ordinal; every sender here uses obtainMessage(x.ordinal()).
        AdMessage adMessage = AdMessage.fromOrdinal(message.what);
        Logger.debug("$Handler:" + adMessage);
        // For example, ShowPrivacyDialog maps to 13 and is handled, while Close maps to 14, which
        // has no case and falls to the default close.
        switch (messageSwitchMap()[adMessage.ordinal()]) {
        case 13:
            activity.dismissDialog();
            // Set the shown
            if (activity.termsFlow.isEnabled(activity.activity)) {
                activity.privacyState = PrivacyState.DialogShowed;
            }
            break;
        default:
            activity.close();
        }
    }

    /**
     * Lazily builds and caches a table from AdMessage ordinal to a fixed case number, so the
     * switch in handleMessage does not depend on the enum's declared order. A constant missing at
     * runtime throws NoSuchFieldError, which is caught and leaves that slot at 0, so the message
     * falls to default.
     */
    private static int[] messageSwitchMap() {
        int[] messageSwitchMap = PrivacyHandler.messageSwitchMap;
        if (messageSwitchMap != null) {
        } else {
            messageSwitchMap = new int[AdMessage.values().length];
            try {
                messageSwitchMap[AdMessage.BandBanner.ordinal()] = 2;
            } catch (NoSuchFieldError nosuchfielderror) {
            }
            try {
                messageSwitchMap[AdMessage.BandBannerInit.ordinal()] = 9;
            } catch (NoSuchFieldError nosuchfielderror1) {
            }
            try {
                messageSwitchMap[AdMessage.BannerDownloadCompleted.ordinal()] = 8;
            } catch (NoSuchFieldError nosuchfielderror2) {
            }
            try {
                messageSwitchMap[AdMessage.BannerNotShow.ordinal()] = 4;
            } catch (NoSuchFieldError nosuchfielderror3) {
            }
            try {
                messageSwitchMap[AdMessage.BannerShow.ordinal()] = 3;
            } catch (NoSuchFieldError nosuchfielderror4) {
            }
            try {
                messageSwitchMap[AdMessage.Close.ordinal()] = 14;
            } catch (NoSuchFieldError nosuchfielderror5) {
            }
            try {
                messageSwitchMap[AdMessage.DownloadInfoRequest.ordinal()] = 16;
            } catch (NoSuchFieldError nosuchfielderror6) {
            }
            try {
                messageSwitchMap[AdMessage.Draw.ordinal()] = 5;
            } catch (NoSuchFieldError nosuchfielderror7) {
            }
            try {
                messageSwitchMap[AdMessage.FetchBannerRequest.ordinal()] = 21;
            } catch (NoSuchFieldError nosuchfielderror8) {
            }
            try {
                messageSwitchMap[AdMessage.FullBanner.ordinal()] = 10;
            } catch (NoSuchFieldError nosuchfielderror9) {
            }
            try {
                messageSwitchMap[AdMessage.FullPageInit.ordinal()] = 17;
            } catch (NoSuchFieldError nosuchfielderror10) {
            }
            try {
                messageSwitchMap[AdMessage.HideBannerToCloseBanner.ordinal()] = 15;
            } catch (NoSuchFieldError nosuchfielderror11) {
            }
            try {
                messageSwitchMap[AdMessage.HouaseBannerInit.ordinal()] = 6;
            } catch (NoSuchFieldError nosuchfielderror12) {
            }
            try {
                messageSwitchMap[AdMessage.HouseBanner.ordinal()] = 7;
            } catch (NoSuchFieldError nosuchfielderror13) {
            }
            try {
                messageSwitchMap[AdMessage.InitializePropertiesRequest.ordinal()] = 11;
            } catch (NoSuchFieldError nosuchfielderror14) {
            }
            try {
                messageSwitchMap[AdMessage.NULL.ordinal()] = 1;
            } catch (NoSuchFieldError nosuchfielderror15) {
            }
            try {
                messageSwitchMap[AdMessage.PopupPlaer.ordinal()] = 20;
            } catch (NoSuchFieldError nosuchfielderror16) {
            }
            try {
                messageSwitchMap[AdMessage.RefreshTimerOnView.ordinal()] = 12;
            } catch (NoSuchFieldError nosuchfielderror17) {
            }
            try {
                messageSwitchMap[AdMessage.SendToDevOnFail.ordinal()] = 19;
            } catch (NoSuchFieldError nosuchfielderror18) {
            }
            try {
                messageSwitchMap[AdMessage.SendToDevOnReceive.ordinal()] = 18;
            } catch (NoSuchFieldError nosuchfielderror19) {
            }
            try {
                messageSwitchMap[AdMessage.ShowPrivacyDialog.ordinal()] = 13;
            } catch (NoSuchFieldError nosuchfielderror20) {
            }
            PrivacyHandler.messageSwitchMap = messageSwitchMap;
        }
        return messageSwitchMap;
    }

    /**
     * Null until the first message is handled; it then holds the shared table.
     */
    private static int[] messageSwitchMap;
}
