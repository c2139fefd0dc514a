package com.google.ads;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.ads.util.AdUtil;

public final class g
    extends RelativeLayout
    implements a_2
{
  private v a;

  public g(Activity activity, f adsize, String s)
  {
    // The layout itself is built on the application context, while the error views and the v
    // instance below receive the activity.
    super(activity.getApplicationContext());
    // The first failed check logs its message and draws a panel, which then sets up the ad view
    // itself; with both checks passed the ad view is set up here. Either way there is one.
    if (!AdUtil.c(activity))
      a(activity, "You must have AdActivity declared in AndroidManifest.xml with configChanges.", adsize);
    else if (!AdUtil.b(activity))
      a(activity, "You must have INTERNET and ACCESS_NETWORK_STATE permissions in AndroidManifest.xml.", adsize);
    else
      a(activity, adsize, s);
  }

  private void a(Activity activity, f adsize, String s)
  {
    a = new v(activity, this, adsize, s);
    setGravity(17);
    setLayoutParams(new android.widget.RelativeLayout.LayoutParams(-2, -2));
    // Sizes come from adsize in dp (unit 1, COMPLEX_UNIT_DIP) and become the child's pixel width
    // and height. For example, 320 dp at density 1.5 gives 480 px.
    int i = (int)TypedValue.applyDimension(1, adsize.a(), activity.getResources().getDisplayMetrics());
    int j = (int)TypedValue.applyDimension(1, adsize.b(), activity.getResources().getDisplayMetrics());
    addView(a.i(), i, j);
  }

  private void a(Context context, String s, f adsize)
  {
    com.google.ads.util.b.b(s);
    if (getChildCount() == 0)
    {
      TextView textview = new TextView(context);
      textview.setGravity(17);
      textview.setText(s);
      textview.setTextColor(0xffff0000);
      textview.setBackgroundColor(0xff000000);
      LinearLayout linearlayout = new LinearLayout(context);
      linearlayout.setGravity(17);
      LinearLayout linearlayout1 = new LinearLayout(context);
      linearlayout1.setGravity(17);
      linearlayout1.setBackgroundColor(0xffff0000);
      int i = (int)TypedValue.applyDimension(1, adsize.a(), context.getResources().getDisplayMetrics());
      int j = (int)TypedValue.applyDimension(1, adsize.b(), context.getResources().getDisplayMetrics());
      // The inner panel is 2 px smaller and centred in the red outer one, leaving a 1 px red
      // frame: 480×75 px gives 478×73.
      linearlayout.addView(textview, i - 2, j - 2);
      linearlayout1.addView(linearlayout);
      addView(linearlayout1, i, j);
    }
    if (!isInEditMode())
    {
      if (context instanceof Activity)
      {
        a((Activity)context, adsize, "");
        return;
      }
      com.google.ads.util.b.b("AdView was initialized with a Context that wasn't an Activity.");
    }
  }

  public final void a()
  {
    a.b();
  }

  public final void a(b adlistener)
  {
    a.a(adlistener);
  }

  public final void a(c adrequest)
  {
    if (a.o())
      a.c();
    a.a(adrequest);
  }

  public final void b()
  {
    a.w();
  }
}
