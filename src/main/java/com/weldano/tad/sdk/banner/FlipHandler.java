package com.weldano.tad.sdk.banner;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * The default Handler constructor binds to the creating thread's looper, so BannerFlipper must be
 * created on a looper thread.
 */
final class FlipHandler extends Handler
{
	int flipCount;
	final BannerFlipper flipper;

	FlipHandler(BannerFlipper flipper)
	{
		super();
		this.flipper = flipper;
	}

	/*
	 * 노출 시간이 경과된 배너에 대해 Flipping 처리를 수행. <br>
	 * 1. 현재 표시 중인 child 의 message 인지 확인 <br>
	 * 1) 아닐 경우 : 해당 child 의 message 제거 <br>
	 * 2. 해당 what 의 message 제거 <br>
	 * 3. flip 횟수 증가 <br>
	 * 4. flipper 의 모든 child 가 표시되었는지 확인 <br>
	 * 1) 아닐 경우 : flipping post <br>
	 * 2) 모두 표시된 경우 : 반복 횟수 증가 후, 반복이 남았으면 child 의 timer 초기화 및 flipping post, <br>
	 * - 반복이 끝났으면 callback message 전송
	 */
	@Override
	public void handleMessage(Message msg)
	{
		if (msg != null && msg.what == 0)
		{
			// A message from a child that is no longer shown only clears that child's pending
			// messages; nothing is flipped or counted.
			if (msg.obj != flipper.getCurrentView())
			{
				removeMessages(msg.what, msg.obj);
			}
			else
			{
				// Drops all pending what-0 messages, so one expiry leads to one flip.
				removeMessages(msg.what);
				boolean post = false;
				flipCount++;
				// E.g. 3 children with loopCount 2: the third expiry ends loop one and refreshes
				// the timers; the sixth sends the callback and stops flipping.
				if (flipCount >= flipper.getChildCount())
				{
					flipper.completedLoops++;
					flipCount = 0;
					post = true;
					if (flipper.completedLoops < flipper.loopCount)
					{
						for (int i = 0; i < flipper.getChildCount(); i++)
						{
							View child = flipper.getChildAt(i);
							if (child instanceof ViewEventListener)
							{
								((ViewEventListener) child).refreshTimer();
							}
						}
					}
					else
					{
						post = false;
						if (flipper.callback != null)
						{
							// Sends a copy so the stored callback stays usable for later cycles.
							Message.obtain(flipper.callback).sendToTarget();
						}
					}
				}
				else
				{
					post = true;
				}
				if (post)
				{
					post(flipper.flipTask);
				}
			}
		}
	}
}
