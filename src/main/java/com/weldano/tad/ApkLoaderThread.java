/*
 * Background step before the first banner: it records the SDK version, reads the SDK info into the
 * controller, and then sends message 0 carrying the layout, which RenderHandler handles on its own
 * thread.
 */
package com.weldano.tad;

import android.widget.RelativeLayout;

import com.weldano.tad.sdk.DisplayUtils;
import com.weldano.tad.sdk.SdkContext;
import com.weldano.tad.sdk.storage.PolicyStorage;

/**
 * Reads the live-update information off the UI thread, then has the controller's handler set up
 * the renderer and draw the first banner.
 */
final class ApkLoaderThread extends Thread
{
    private final AdController controller;
    private final RelativeLayout layout;

    ApkLoaderThread(AdController controller, RelativeLayout layout)
    {
        this.controller = controller;
        this.layout = layout;
    }

    public final void run()
    {
        SdkContext.getInstance().setSdkVersion(controller.context, DisplayUtils.SDK_VERSION);
        controller.sdkProperties = PolicyStorage.getSdkInfo();
        // Sent last, so sdkProperties is already set when the handler runs.
        controller.handler.obtainMessage(0, layout).sendToTarget();
    }
}
