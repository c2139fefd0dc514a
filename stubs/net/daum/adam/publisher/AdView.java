// A stand-in for the Daum AdAM SDK's ad view. No ad network can be reached here: every ad request
// fails and says so through the failure listener.
package net.daum.adam.publisher;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Runnable {
    private OnAdFailedListener failListener;
    private OnAdLoadedListener receiveListener;

    public AdView(Context context) {
        super(context);
    }

    public void setOnAdFailedListener(OnAdFailedListener listener) {
        failListener = listener;
    }

    public void setOnAdLoadedListener(OnAdLoadedListener listener) {
        receiveListener = listener;
    }

    // Requests an ad; the answer comes on the main thread.
    public void start() {
        post(this);
    }

    public void run() {
        Log.e("AdAM", "No ad network can be reached here.");
        if (failListener != null)
            failListener.onAdFailed();
    }
}
