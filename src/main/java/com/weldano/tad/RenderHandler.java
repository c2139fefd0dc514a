/*
 * Runs on the controller's handler thread and turns message codes into AdController static calls;
 * codes other than 0 and 1 are ignored.
 */
package com.weldano.tad;

import android.os.Handler;
import android.os.Message;
import android.widget.RelativeLayout;

/**
 * The controller's UI-thread handler. what 0 (from ApkLoaderThread, obj = the layout): set up the
 * renderer and draw the first (house) banner; what 1 (the message handed to the renderer): the
 * renderer asks for a new ad.
 */
final class RenderHandler extends Handler
{
    private final AdController controller;

    RenderHandler(AdController controller)
    {
        this.controller = controller;
    }

    public final void handleMessage(Message message)
    {
        switch(message.what)
        {
        case 0:
            // Both steps run within one message: the banner is set up on the passed layout before
            // the house banner is rendered, and nothing else is handled in between.
            AdController.initBanner(controller, (RelativeLayout)message.obj);
            AdController.renderHouseBandBanner(controller);
            break;
        case 1:
            AdController.requestNew(controller);
            break;
        default:
            break;
        }
    }
}
