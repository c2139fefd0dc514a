/*
 * Times how long a banner stays visible and posts the end message to its handler once the visible
 * time adds up to the set duration. The visibility, focus and window-visibility callbacks report
 * BannerShow or BannerNotShow to that handler, then start or stop the timer through
 * updateVisibility. On show, notifyVisible posts a copy of the end message delayed by the time
 * left; on hide, the elapsed time is added up and the pending message removed. In rolling mode the
 * timer runs only while the reported rolling view is the banner view's parent. setView must be
 * called before the visibility callbacks, since they read the view.
 */
package com.weldano.tad.sdk.banner;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.weldano.tad.sdk.AdMessage;
import com.weldano.tad.sdk.Logger;

public final class BannerScheduler implements ViewClickListener {

    private boolean rolling;
    /**
     * Set when the end message is posted, and cleared on hide or refresh so that notifyVisible may
     * post again.
     */
    private volatile boolean messageSent;
    private Message endMessage;
    private View rollingView;
    /**
     * Start of the current visible stretch, in milliseconds from System.nanoTime.
     */
    private long lastTimestamp = 0L;
    /**
     * Visible milliseconds added up over earlier stretches.
     */
    private long elapsedTime = 0L;
    private int duration;

    private boolean disabled = false;
    boolean detached = false;
    boolean paused = false;

    View view;

    public BannerScheduler(Message message) {
        endMessage = message;
        resetTimestamp();
    }

    public BannerScheduler(Message message, boolean rolling) {
        this(message);
        this.rolling = rolling;
    }

    /**
     * The copy keeps the original's target and carries the banner's parent as obj, which is what
     * removeMessages in updateVisibility matches on.
     */
    private static Message copyMessageWithParent(View v, Message msg) {
        Message copy = Message.obtain(msg);
        copy.setTarget(msg.getTarget());
        copy.obj = v.getParent();
        return copy;
    }

    private void notifyVisible() {
        Logger.logVerbose("#BSB - onVisible() >> isRolling : " + rolling +
                "mPaused:" + paused +
                ", onEndMessage:" + endMessage.toString() +
                "isSentMessage=" + messageSent +
                "mElapsedTime=" + elapsedTime +
                "duration=" + duration);

        // A non-rolling banner always passes. A rolling banner passes only when its parent is the
        // rolling view most recently reported.
        if ((!rolling) || (rollingView == view.getParent())) {
            Handler handler;
            // After a pause, a Draw message carrying the parent is sent instead of restarting the
            // timer, and the pause flag is cleared.
            if (paused) {
                handler = endMessage.getTarget();
                Message msg = handler.obtainMessage(AdMessage.Draw.ordinal());
                handler.sendMessage(copyMessageWithParent(view, msg));
                paused = false;
            } else if (endMessage != null) {
                handler = endMessage.getTarget();
                // Posts only when nothing is pending and time remains. For example, duration 6000
                // with 2500 elapsed posts the message 3500 ms later.
                if (handler != null && !messageSent && elapsedTime < duration) {
                    messageSent = true;
                    Message msg = copyMessageWithParent(view, endMessage);
                    resetTimestamp();
                    // After a detach, the message is sent at once instead of delayed, and the
                    // detach flag is reset.
                    if (detached) {
                        msg.sendToTarget();
                        detached = false;
                        Logger.log("#BSB - sendMessage - " + msg.toString() +
                                ", when?:" + (duration - elapsedTime));
                    } else {
                        Logger.log("#BSB - sendMessageDelayed - " + msg.toString() +
                                ", when?:" + (duration - elapsedTime));
                        handler.sendMessageDelayed(msg, duration - elapsedTime);
                    }
                }
            }
        }
    }

    private void updateVisibility(boolean visible) {
        if (visible) {
            notifyVisible();
        } else {
            Logger.logVerbose("#BSB - onInvisible()" +
                    "isSentMessage : " + messageSent +
                    "mElapsedTime=" + elapsedTime +
                    "duration=" + duration);
            if (endMessage != null) {
                Handler handler = endMessage.getTarget();
                if (handler != null && messageSent) {
                    messageSent = false;
                    // Adds the milliseconds since the last start. For example, shown at 10000 and
                    // hidden at 12500 adds 2500.
                    elapsedTime += System.nanoTime() / 1000000L - lastTimestamp;
                    // Removal is skipped once the elapsed time has reached the duration.
                    if (elapsedTime < duration) {
                        Logger.log("#BSB - removeMessage:" + endMessage.toString());
                        handler.removeMessages(endMessage.what, view.getParent());
                    }
                }
            }
        }
    }

    private void resetTimestamp() {
        // Monotonic milliseconds from nanoTime, not wall-clock time.
        lastTimestamp = System.nanoTime() / 1000000L;
    }

    private void sendBannerShow() {
        if (endMessage != null) {
            Handler handler = endMessage.getTarget();
            if (handler != null) {
                Logger.log("#BSB - BannerScheduler => adController, BannerShow");
                handler.sendEmptyMessage(AdMessage.BannerShow.ordinal());
            }
        }
    }

    private void sendBannerNotShow() {
        if (endMessage != null) {
            Handler handler = endMessage.getTarget();
            if (handler != null) {
                Logger.log("#BSB - BannerScheduler => adController, BannerNotShow");
                handler.sendEmptyMessage(AdMessage.BannerNotShow.ordinal());
            }
        }
    }

    @Override
    public final void setAdState(int delayMillis) {
        duration = delayMillis;
    }

    @Override
    public final void setView(View v) {
        view = v;
    }

    @Override
    public final void setChildVisibility(View view, int numberOfChildren) {
        Logger.logVerbose("#BSB - in onRollingViewVisibilityChanged(view : " + view +
                ", numberOfChildren : " + numberOfChildren + ")");
        // The rolling view is recorded even when null, but visibility is re-evaluated only when it
        // is this banner's parent.
        rollingView = view;
        if (rollingView != null &&
                rollingView == this.view.getParent()) {
            updateVisibility(this.view.isShown());
        }
    }

    @Override
    public final void refreshTimer() {
        Logger.logVerbose("#BSB -  @Banner.refresh," +
                "isSentMessage:" + messageSent);
        // The count restarts from zero and the sent flag is cleared, so notifyVisible can post a
        // new end message.
        elapsedTime = 0L;
        messageSent = false;
        if (!rolling || rollingView == view.getParent()) {
            notifyVisible();
        }
    }

    @Override
    public final void enableViewProperty() {
        Logger.logVerbose("#BSB - @BannerSchedulerBar.pause()");
        // The pause only takes effect while the banner is not shown; the next notifyVisible then
        // sends Draw.
        if (!view.isShown()) {
            paused = true;
        }
    }

    @Override
    public final void disableViewProperty() {
        // Once set, window visibility changes are ignored, and nothing in this class clears it.
        disabled = true;
    }

    @Override
    public final void onDetachedFromWindow() {
        // Makes the next notifyVisible send immediately instead of delayed.
        detached = true;
    }

    @Override
    public final void onVisibilityChanged(View view, int visibility) {
        Logger.logVerbose("#BSB - in onVisibilityChanged(changedView : " + view + ", visibility : " + visibility + ")" + toString());

        if (this.view.isShown()) {
            sendBannerShow();
        } else {
            sendBannerNotShow();
        }

        // The null check keeps a rolling banner from matching when both the rolling view and the
        // parent are null.
        if (!rolling || rollingView != null && rollingView == this.view.getParent()) {
            updateVisibility(this.view.isShown());
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        Logger.logVerbose("#BSB - in onWindowFocusChanged(hasWindowFocus : " + hasFocus + ")");
        if (hasFocus && view.isShown()) {
            sendBannerShow();
        } else {
            sendBannerNotShow();
        }
        // Focus changes start or stop the timer regardless of rolling mode.
        updateVisibility(hasFocus && view.isShown());
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        Logger.logVerbose("#BSB - in onWindowVisibilityChanged(visibility : " + visibility + ")" + "isDisableProperty:" + disabled);
        if (!disabled) {
            if (visibility == View.VISIBLE && this.view.isShown()) {
                sendBannerShow();
            } else {
                sendBannerNotShow();
            }
            updateVisibility(visibility == View.VISIBLE && this.view.isShown());
        } else {
            Logger.logVerbose("#BSB - isDisableProperty is true");
        }
    }
}
