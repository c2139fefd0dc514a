package com.weldano.tad.sdk;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

/**
 * <code>AdViewController</code>은 지정된 <code>RelativeLayout</code> 레이아웃에 광고를
 * 붙이기 위한 컨터롤러 클래스이다. 광고를 <code>RelativeLayout</code>에 붙이고자 하는 사용자는
 * <code>AdViewController</code>객체를 생성하고 광고에 대한 사용자 Listener를 설정해주면, 해당
 * <code>RelativeLayout</code>에 연결된 광고가 붙어서 나타난다.
 * <p>
 * 광고 표출을 종료하고 싶다면, 사용자 <code>AdViewController</code>의 <code>destroy()</code> 함수를
 * 호출하면 된다.
 * </p>
 * 
 */
public final class AdViewController
{
    /**
     * 광고가 표출되는 RelativeLayout 레이아웃이다.
     */
    RelativeLayout layout;

    /**
     * 광고 배너를 그려주는 클래스이다.
     */
    BannerAd bannerDrawer;

    /**
     * 광고의 true/false 값을 가지고 광고가 보이게 될 지 가려진 화면이 될지를 결정해준다.
     */
    boolean hasAd = false;

    /**
     * for Drawing.
     */
    Context context;

    /**
     * 광고 이벤트를 받은 <code>AdViewController</code>의 Listener이다.
     */
    BannerListener listener;

    /**
     * 클래스 생성시 한번만 배너셋 정보를 초기화 하기위해 사용한다.
     */
    boolean propertiesInitialized = false;

    /**
     * Draw 메시지르 잠깐 멈추게 한다.
     */
    boolean drawPaused = false;

    /**
     * View 표출을 멈추게 한다.
     */
    boolean drawHalted = false;

    /**
     * Class 소멸을 강제한다.
     */
    boolean destroyRequested;

    /**
     * <code>Handler</code> 핸들러 오브젝트.
     */
    final Handler handler = new AdControllerHandler(this);

    /**
     * 배너 현재 동작 상태를 나타내는 큐.
     */
    final BlockingQueue queue = new ArrayBlockingQueue(1);

    /**
     * 광고 표출을 위한 쓰레드이다.
     */
    AsyncThread asyncThread = new AsyncThread(this, "T Ad Asynchronizer", this.queue);

    /**
     * <code>AdViewController</code>은 지정된 <code>RelativeLayout</code> 레이아웃에 광고를
     * 붙이기 위한 컨터롤러 클래스이다. 광고를 <code>RelativeLayout</code>에 붙이고자 하는 사용자는
     * <code>AdViewController</code>객체를 생성하면, 해당 <code>RelativeLayout</code>에
     * 연결된 광고가 붙어서 나타난다.
     * 
     * @param context
     *            Context 정보
     * @param layout
     *            지정된 <code>RelativeLayout</code> 레이아웃.
     */

    public AdViewController(final Context context, final RelativeLayout layout)
    {
        this.context = context;
        this.layout = layout;

        // 레이아웃 중심이 화면 위쪽 절반에 있으면 UP, 그 외에는 DOWN
        final View view = this.layout;
        final int[] location = new int[2];
        final int screenHeight = view.getContext().getResources().getDisplayMetrics().heightPixels;
        final int width = view.getWidth();
        final int height = view.getHeight();
        ScreenPosition position;

        // Before the first layout pass the view reports 0 width or height and no usable location,
        // so DOWN is the default.
        if (width != 0 && height != 0)
        {
            view.getLocationOnScreen(location);
            // Example: on a screen 1920 px high, a layout with its top at 100 px and a height of
            // 200 px gives centerY 200. Since 960 > 200, the result is UP.
            final int centerY = location[1] + height / 2;
            position = screenHeight / 2 > centerY ? ScreenPosition.UP : ScreenPosition.DOWN;
        }
        else
        {
            position = ScreenPosition.DOWN;
        }

        // The drawer and the worker share the one-slot queue. The worker starts here, so actions
        // can be queued as soon as the constructor returns.
        this.bannerDrawer = new BannerAd(this.queue, position);
        this.asyncThread.start();
    }

    /**
     * 동작을 큐에 넣는다. 쓰레드가 종료되었으면 새로 시작한다.
     * 
     * @param action
     *            큐에 넣을 동작
     */
    void putAction(final AdAction action)
    {
        try
        {
            // A thread that has ended cannot be restarted, so a new one is created on the same
            // queue.
            if (!this.asyncThread.isAlive())
            {
                this.asyncThread = new AsyncThread(this, "T Ad Asynchronizer", this.queue);
                this.asyncThread.start();
            }

            Logger.debug("in asynchronizationManager >> queue.put(" + action + ")");
            // The queue holds one action, so put blocks the caller until the worker has taken the
            // previous one.
            this.queue.put(action);
            Logger.debug("in asynchronizationManager >> queue puted : " + action);
        }
        catch (InterruptedException e)
        {
            // An interrupted put drops the action; it is only logged.
            Logger.error("!E0178:T Ad Queue failed", e);
        }
    }

    /**
     * 실패 메시지를 핸들러로 보낸다.
     * 
     * @param error
     *            실패 정보
     */
    void sendFail(final BannerError error)
    {
        this.handler.sendMessage(this.handler.obtainMessage(AdMessage.SendToDevOnFail.ordinal(), error));
    }

    /**
     * 인터스티셜 배너를 초기화한다.
     */
    public final void initHouseBanner()
    {
        this.handler.obtainMessage(AdMessage.HouaseBannerInit.ordinal()).sendToTarget();
    }

    /**
     * 사용자가 지정한 광고 체크 리스너를 설정한다.
     * 
     * @param listener
     *            광고가 갖고 있는 사용자 Listener.
     */
    public final void setListener(final BannerListener listener)
    {

        this.listener = listener;
    }

    /**
     * 광고 배너 쓰레드 종료.
     */
    public final void destroy()
    {
        // This flag is set first, so handleMessage calls destroy again after any message still
        // being handled.
        this.destroyRequested = true;
        this.bannerDrawer.closeBanners();

        try
        {
            if (this.asyncThread.isAlive())
            {
                this.asyncThread.interrupt();
            }
        }
        catch (Throwable e)
        {
            Logger.error("*adAsyncManager closed", e);
        }

        try
        {
            // Clearing drops any action the worker has not yet taken.
            this.queue.clear();
        }
        catch (Throwable e)
        {
            Logger.error("*a queue of the adAsyncManager closed", e);
        }
    }

    public final void logVisibility()
    {
        Logger.debug("setVisibility, Visiblity" + this.layout.getVisibility() + ", isshown?"
            + this.layout.isShown());
    }
}
