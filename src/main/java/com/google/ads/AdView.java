/*
 * Hosts a banner. The constructor checks that the manifest declares the ad activity and the
 * network permissions, and setUp creates an AdController bound to the activity and this layout,
 * centred and sized from AdSize. When a check fails, showError logs the message, draws it once in
 * a red-framed black panel, and then runs setUp with an empty ad unit id. It skips that step in
 * edit mode or with a non-Activity context. The public methods forward to the controller, and
 * loadAd stops a running load before starting the new one.
 */
package com.google.ads;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.ads.util.AdUtil;
import com.google.ads.util.Logger;

public final class AdView
    extends RelativeLayout
    implements Ad
{
  /**
   * Set only by setUp; it stays null in edit mode or when showError got a non-Activity context,
   * and the forwarding methods below need it.
   */
  private AdController controller;

  public AdView(Activity activity, AdSize adsize, String adUnitId)
  {
    // The layout itself is built on the application context, while the error views and the
    // controller below receive the activity.
    super(activity.getApplicationContext());
    // The first failed check logs its message and draws a panel, which then sets up the ad view
    // itself; with both checks passed the ad view is set up here. Either way there is one.
    if (!AdUtil.hasAdActivity(activity))
      showError(activity, "You must have AdActivity declared in AndroidManifest.xml with configChanges.", adsize);
    else if (!AdUtil.hasPermissions(activity))
      showError(activity, "You must have INTERNET and ACCESS_NETWORK_STATE permissions in AndroidManifest.xml.", adsize);
    else
      setUp(activity, adsize, adUnitId);
  }

  private void setUp(Activity activity, AdSize adsize, String adUnitId)
  {
    controller = new AdController(activity, this, adsize, adUnitId);
    // Centres the controller's view inside this layout, which itself wraps its content.
    setGravity(Gravity.CENTER);
    setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
    // Sizes come from adsize in dp (COMPLEX_UNIT_DIP) and become the child's pixel width
    // and height. For example, 320 dp at density 1.5 gives 480 px.
    int width = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, adsize.getWidth(), activity.getResources().getDisplayMetrics());
    int height = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, adsize.getHeight(), activity.getResources().getDisplayMetrics());
    addView(controller.getView(), width, height);
  }

  private void showError(Context context, String message, AdSize adsize)
  {
    Logger.error(message);
    // The panel is drawn only while there is no child yet, so a second error never stacks another
    // panel.
    if (getChildCount() == 0)
    {
      TextView text = new TextView(context);
      text.setGravity(Gravity.CENTER);
      text.setText(message);
      text.setTextColor(0xffff0000);
      text.setBackgroundColor(0xff000000);
      LinearLayout inner = new LinearLayout(context);
      inner.setGravity(Gravity.CENTER);
      LinearLayout frame = new LinearLayout(context);
      frame.setGravity(Gravity.CENTER);
      frame.setBackgroundColor(0xffff0000);
      int width = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, adsize.getWidth(), context.getResources().getDisplayMetrics());
      int height = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, adsize.getHeight(), context.getResources().getDisplayMetrics());
      // The inner panel is 2 px smaller and centred in the red outer one, leaving a 1 px red
      // frame: 480×75 px gives 478×73.
      inner.addView(text, width - 2, height - 2);
      frame.addView(inner);
      addView(frame, width, height);
    }
    // In a layout editor nothing is set up beyond the panel.
    if (!isInEditMode())
    {
      if (context instanceof Activity)
      {
        // Sets up with an empty ad unit id, so the controller exists even after a failed check.
        setUp((Activity)context, adsize, "");
        return;
      }
      Logger.error("AdView was initialized with a Context that wasn't an Activity.");
    }
  }

  public final void destroy()
  {
    controller.destroy();
  }

  public final void setAdListener(AdListener adlistener)
  {
    controller.setAdListener(adlistener);
  }

  public final void loadAd(AdRequest adrequest)
  {
    // Only one load runs at a time: a load still in progress is stopped first.
    if (controller.isLoading())
      controller.stopLoading();
    controller.loadAd(adrequest);
  }

  public final void stop()
  {
    controller.stop();
  }
}
