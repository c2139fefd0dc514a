/*
 * Decides how an ad banner or full-page ad is drawn and routes view events to it. A controller
 * uses either a built-in DefaultAdRenderer or an AdRenderManager class loaded from a downloaded
 * apk and driven by reflection. A non-null defaultAd selects the first; sdkLoaded with renderClass
 * and renderInstance selects the second. The view-attached constructor reads the live-update
 * setting and starts a loader thread. initBanner or initFullPage then chooses a renderer, the
 * event methods act only once active is set, and close releases the renderer. A shared table
 * counts how many controllers use each apk, so the last one to close can delete it.
 */
package com.weldano.tad;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.weldano.tad.sdk.BannerError;
import com.weldano.tad.sdk.BannerListener;
import com.weldano.tad.sdk.Logger;
import com.weldano.tad.sdk.config.SdkProperty;
import com.weldano.tad.sdk.config.VersionChecker;
import com.weldano.tad.sdk.popup.PopupType;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Hashtable;

public final class AdController
{
    /**
     * Maps a live-update apk path to how many controllers are currently rendering from it, across
     * all controllers in the process.
     */
    static final Hashtable apkUsageCounts = new Hashtable();
    public static final int privacyPolicyType;
    BannerListener adListener;
    /**
     * Set when initBanner chooses a renderer; every event method and close() does nothing while it
     * is false, and initFullPage never sets it.
     */
    boolean active;
    RelativeLayout adView;
    ClassLoader apkClassLoader;
    String apkPath;
    DefaultAdRenderer defaultAd;
    /**
     * Supplies the Message, with what = 1, that initBanner passes to whichever renderer it builds.
     */
    final Handler handler;
    /**
     * Taken from the Tad_LIVEUPDATE_MODE meta-data; when false, the downloaded apk is never loaded
     * and the default renderer is used.
     */
    boolean liveUpdateEnabled;
    /**
     * Makes initFullPage run its renderer selection only once per controller.
     */
    boolean loaded;
    Context context;
    Boolean loadStarted;
    /**
     * True once AdRenderManager has been loaded; any reflection failure resets it, after which
     * invocations are skipped and only logged.
     */
    boolean sdkLoaded;
    Object renderInstance;
    Class renderClass;
    /**
     * Keyed by SdkProperty names, it supplies the version and apk path of the downloaded renderer.
     * When it is null the SDK counts as up to date, so the default renderer is always used.
     */
    Hashtable sdkProperties;

    /**
     * Builds a controller with no context and no view; no loader thread is started, so it holds
     * only defaults until an init method runs.
     */
    public AdController()
    {
        loadStarted = Boolean.valueOf(false);
        context = null;
        adView = null;
        defaultAd = null;
        liveUpdateEnabled = true;
        sdkLoaded = false;
        handler = new RenderHandler(this);
        active = false;
    }

    public AdController(RelativeLayout adview, Context context)
    {
        boolean liveUpdate;
        loadStarted = Boolean.valueOf(false);
        this.context = null;
        adView = null;
        defaultAd = null;
        liveUpdateEnabled = true;
        sdkLoaded = false;
        handler = new RenderHandler(this);
        active = false;
        this.context = context;
        Bundle metaData = readMetaData(this.context);
        liveUpdate = true;
        if(metaData != null)
        {
            Object liveUpdateMode = readMetaData(this.context).get("Tad_LIVEUPDATE_MODE");
            // A missing key or the text "true" in any letter case enables live update; any other
            // value, such as "false" or "off", disables it.
            if(liveUpdateMode == null || Boolean.parseBoolean(liveUpdateMode.toString()))
                liveUpdate = true;
            else
                liveUpdate = false;
        } else
        {
            Logger.info("!EL001:getPropertiesFromMeataData:false");
            liveUpdate = true;
        }
        if(!liveUpdate)
        {
            Logger.info("There is no Live-update");
            liveUpdate = false;
        }
        liveUpdateEnabled = liveUpdate;
        (new ApkLoaderThread(this, adview)).start();
    }

    protected static AdContainerView createView(Context context)
    {
        AdContainerView view = new AdContainerView(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    // Prepares the full-page ad: uses the live-update renderer when it loads, else the default renderer.
    static void initFullPage(AdController controller, Context context)
    {
        // The loaded guard means a repeated showFullPageBanner reuses the renderer picked the
        // first time.
        if(!controller.loaded)
        {
            controller.loaded = true;
            controller.loadStarted = Boolean.valueOf(true);
            boolean upToDate;
            if(controller.sdkProperties == null)
            {
                upToDate = true;
            } else
            {
                VersionChecker.getInstance();
                // The downloaded renderer is considered only when VersionChecker reports the SDK
                // as not up to date against the version in sdkProperties.
                upToDate = VersionChecker.isSdkUpToDate((String)controller.sdkProperties.get(SdkProperty.SdkVersion.toString()));
            }
            boolean useDefault;
            if(!upToDate)
            {
                String apkFile = (String)controller.sdkProperties.get(SdkProperty.SdkApkPath.toString());
                // Output directory is the cache directory plus "/" plus the SDK version, so each
                // downloaded version gets its own folder.
                String outputDir = (new StringBuilder(String.valueOf(context.getCacheDir().getAbsolutePath()))).append("/")
                        .append((String)controller.sdkProperties.get(SdkProperty.SdkVersion.toString())).toString();
                File apk = new File(apkFile);
                Logger.info("Check Output DIR");
                File outDir = new File(outputDir);
                outDir.mkdirs();
                // If the directory cannot be created, the method returns with loaded already true
                // and defaultAd as it was, so later calls do not retry.
                if(!outDir.exists())
                {
                    Logger.debug("apkPathNew is not exists()");
                    return;
                }
                Logger.debug("*isLiveupdate is:" + controller.liveUpdateEnabled);
                // loadRenderer returns false on success or when a renderer was loaded before, so
                // the live renderer is used in both cases. A missing apk, disabled live update or
                // failed load selects the default.
                if(apk.exists() && controller.liveUpdateEnabled
                        && !controller.loadRenderer(apkFile, outputDir, new Class[] {Context.class}, new Object[] {controller.context}))
                    useDefault = false;
                else
                    useDefault = true;
            } else
            {
                useDefault = true;
            }
            if(useDefault)
            {
                Logger.debug("2.2.default.full");
                // An existing default renderer, such as one built for a banner, is kept rather
                // than replaced.
                if(controller.defaultAd == null)
                    controller.defaultAd = new DefaultAdRenderer(controller.context);
            } else
            {
                Logger.debug("2.2.live.full");
                controller.defaultAd = null;
            }
        }
    }

    // Shows the full-page ad over the given screen; an Activity gets its result (action BannerShowed or
    // BannerNotShowed) in onActivityResult with request code 0x5020301.
    public final void showFullPageBanner(Context context)
    {
        // The context is replaced before setup, so a default renderer created during this first
        // setup starts its popup from this screen.
        this.context = context;
        initFullPage(this, context);
        if(defaultAd != null)
            defaultAd.showFullPageBanner();
        else
            invokeRenderer("showFullPageBanner", new Class[0], new Object[0]);
    }

    // Prepares the banner ad inside the given layout: uses the live-update renderer when it loads, else the default renderer.
    static void initBanner(AdController controller, RelativeLayout layout)
    {
        // The message comes from this controller's handler with what = 1 and is required by both
        // renderer constructors.
        Message message = controller.handler.obtainMessage(1);
        controller.loadStarted = Boolean.valueOf(false);
        // Unlike initFullPage, there is no loaded guard, so every call chooses a renderer again
        // for the given layout.
        controller.adView = layout;
        boolean upToDate;
        if(controller.sdkProperties == null)
        {
            upToDate = true;
        } else
        {
            VersionChecker.getInstance();
            upToDate = VersionChecker.isSdkUpToDate((String)controller.sdkProperties.get(SdkProperty.SdkVersion.toString()));
        }
        boolean useDefault;
        if(upToDate)
        {
            useDefault = true;
        } else
        {
            Context layoutContext = layout.getContext();
            String apkFile = (String)controller.sdkProperties.get(SdkProperty.SdkApkPath.toString());
            String outputDir = (new StringBuilder(String.valueOf(layoutContext.getCacheDir().getAbsolutePath()))).append("/")
                    .append((String)controller.sdkProperties.get(SdkProperty.SdkVersion.toString())).toString();
            Logger.info("Check Output DIR");
            File outDir = new File(outputDir);
            outDir.mkdirs();
            if(!outDir.exists())
            {
                Logger.debug("apkPathNew is not exists()");
                return;
            }
            File apk = new File(apkFile);
            Logger.debug("*isLiveupdate is:" + controller.liveUpdateEnabled);
            if(apk.exists() && controller.liveUpdateEnabled)
            {
                // Here a true result means the load failed and the default renderer is used; on
                // success the controller records the apk and raises its usage count.
                if(controller.loadRenderer(apkFile, outputDir, new Class[] {RelativeLayout.class, Message.class}, new Object[] {controller.adView, message}))
                {
                    useDefault = true;
                } else
                {
                    controller.active = true;
                    controller.apkPath = apkFile;
                    // Example: the first banner rendered from an apk stores 1, and a second banner
                    // from the same path raises the count to 2.
                    if(apkUsageCounts.containsKey(controller.apkPath))
                        apkUsageCounts.put(controller.apkPath, ((Integer)apkUsageCounts.get(controller.apkPath)).intValue() + 1);
                    else
                        apkUsageCounts.put(controller.apkPath, new Integer(1));
                    useDefault = false;
                }
            } else
            {
                useDefault = true;
            }
        }
        if(useDefault)
        {
            // When a default renderer already exists it is kept, and active is not set again here.
            if(controller.defaultAd == null)
            {
                controller.defaultAd = new DefaultAdRenderer(layout, message);
                controller.active = true;
                // A listener set before the renderer existed is replayed now, because
                // setAdListener passes it on only while active.
                if(controller.adListener != null)
                    controller.setAdListener(controller.adListener);
            }
            Logger.debug("2.1.default.bar");
        } else
        {
            controller.defaultAd = null;
            Logger.debug("2.2.live.bar");
        }
    }

    /**
     * Package-level access to invokeRenderer; returns true only when the renderer method was found
     * and invoked without error.
     */
    static boolean callRenderer(AdController controller, String methodName, Class parameterTypes[], Object args[])
    {
        return controller.invokeRenderer(methodName, parameterTypes, args);
    }

    /**
     * With the default renderer this only checks whether a view controller exists and ignores the
     * answer; otherwise the live renderer's requestNew is called.
     */
    static void requestNew(AdController controller)
    {
        if(controller.defaultAd != null)
        {
            Logger.debug("%default.requestNew");
            controller.defaultAd.hasRenderer();
        } else
        {
            controller.invokeRenderer("requestNew", new Class[0], new Object[0]);
        }
    }

    /**
     * Draws the built-in house banner through the default renderer, or asks the live renderer to
     * do it through the method of the same name.
     */
    static void renderHouseBandBanner(AdController controller)
    {
        if(controller.defaultAd != null)
        {
            Logger.debug("%default.renderHouseBandBanner");
            controller.defaultAd.renderBanner();
        } else
        {
            controller.invokeRenderer("renderHouseBandBanner", new Class[0], new Object[0]);
        }
    }

    /**
     * Looks up methodName with exactly the given parameter types on the loaded class and calls it
     * on renderInstance, discarding any return value. Any exception, including a missing method or
     * one thrown inside the renderer, turns sdkLoaded off, so later calls are skipped until a new
     * load. Returns true only when a call completes.
     */
    private boolean invokeRenderer(String methodName, Class parameterTypes[], Object args[])
    {
        boolean invoked;
        invoked = true;
        try
        {
	        if(sdkLoaded)
	        {
	            Method method = renderClass.getDeclaredMethod(methodName, parameterTypes);
	            if(method != null)
	            {
	                method.setAccessible(true);
	                method.invoke(renderInstance, args);
	            } else
	            {
	                invoked = false;
	            }
	        } else
	        {
                Logger.debug((new StringBuilder()).append("E0010: Must reinstall the latest version: SDK stop working(").append(this).append(")- ").append(methodName).toString());
                invoked = false;
	        }
        }
        catch(Exception exception)
        {
            Logger.exception("!E0013: Must reinstall the latest version: SDK stop working; ", exception);
            sdkLoaded = false;
            invoked = false;
        }
        Logger.debug(new StringBuilder("%invoke.").append(methodName).append(":").append(sdkLoaded).toString());
        return invoked;

    }

    // Loads AdRenderManager from the downloaded apk; returns true only if loading was attempted and failed.
    private boolean loadRenderer(String apkFile, String outputDir, Class parameterTypes[], Object args[])
    {
        boolean failed = false;
        if(!sdkLoaded)
        {
            failed = true;
            // Loading runs on its own thread, which gets at most 2000 ms; after that
            // apkClassLoader is read whatever state the thread is in.
            Thread thread = new Thread(new ApkLoadTask(this, apkFile, outputDir));
            thread.start();
            try
            {
                thread.join(2000L);
            }
            catch(InterruptedException interruptedexception)
            {
                // If this thread is interrupted while waiting, any class loader is dropped, so the
                // load counts as failed.
                if(apkClassLoader != null)
                {
                    apkClassLoader.clearAssertionStatus();
                    apkClassLoader = null;
                }
                interruptedexception.printStackTrace();
            }
            try
            {
                if(apkClassLoader != null)
                {
                    // sdkLoaded is set before the constructor runs so that the setAdListener call
                    // below can pass through invokeRenderer; if construction throws, the catch
                    // turns it off again.
                    sdkLoaded = true;
                    renderClass = apkClassLoader.loadClass("com.weldano.tad.AdRenderManager");
                    // The renderer's constructor must accept exactly the given types: Context for
                    // a full-page ad, or RelativeLayout and Message for a banner.
                    renderInstance = renderClass.getConstructor(parameterTypes)
                    		.newInstance(args);
                    if(adListener != null)
                    {
                        invokeRenderer("setAdListener", new Class[] {
                        		Class.class, java.lang.Object.class, Class.class
                        }, (new Object[] {
                        		BannerListener.class, adListener, BannerError.class
                        }));
                    }
                    failed = false;
                }
            }
            catch(Exception exception)
            {
                Logger.exception("!E0014: Must reinstall the latest version: SDK stop working; ", exception);
                sdkLoaded = false;
            }
            // The loader reference is cleared whether or not loading worked; renderClass still
            // keeps its class loader reachable.
            if(apkClassLoader != null)
            {
                apkClassLoader.clearAssertionStatus();
                apkClassLoader = null;
            }
        }
        return failed;
    }

    /**
     * Returns the application's manifest meta-data, or null for a null context, an unknown
     * package, or an app with no meta-data entries.
     */
    private static Bundle readMetaData(Context context)
    {
        Bundle bundle = null;
        if(context != null)
        {
            context = context.getApplicationContext();
            try
            {
                ApplicationInfo applicationinfo = context.getPackageManager()
                		.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if(applicationinfo == null)
                    Logger.warn("!EL003:There is not any meta tag in your AndroidManifest.xml");
                else
                    bundle = applicationinfo.metaData;
            }
            catch(PackageManager.NameNotFoundException namenotfoundexception)
            {
                Logger.warn("!EL002: Unknown error to get The ApplicationInfo");
                bundle = null;
            }
        }
        return bundle;
    }

    /**
     * Like invokeRenderer, but returns the method's result when it is a Boolean, and false in
     * every other case, including a skipped or failed call.
     */
    private boolean invokeRendererForResult(String methodName, Class parameterTypes[], Object args[])
    {
        boolean result = false;
        try
        {
	        if(sdkLoaded)
	        {
	            Method method = renderClass.getDeclaredMethod(methodName, parameterTypes);
	            if(method != null)
	            {
	                method.setAccessible(true);
	                Object returned = method.invoke(renderInstance, args);
	                if(returned != null && (returned instanceof Boolean))
	                    result = ((Boolean)returned).booleanValue();
	            }
	        } else
	        {
	            Logger.warn("!E0009: Must reinstall the latest version: SDK stop working; ");
	        }
        }
        catch(Exception exception)
        {
            Logger.exception("!E0012: Must reinstall the latest version: SDK stop working; ", exception);
            sdkLoaded = false;
        }
        return result;
    }

    /**
     * Releases whichever renderer is active and marks the controller inactive; a second call does
     * nothing.
     */
    protected final void close()
    {
        if(active)
        {
            if(defaultAd != null)
            {
                defaultAd.close();
                defaultAd = null;
                Logger.debug("%default.close");
            } else
            {
                if(apkPath != null)
                {
                    invokeRenderer("close", new Class[0], new Object[0]);
                    // Drops this controller's use of the apk. For example, a count of 2 leaves 1,
                    // which is stored back, while a count of 1 leaves 0 and the entry is removed.
                    int remaining = (Integer)apkUsageCounts.get(apkPath) - 1;
                    if(remaining <= 0)
                    {
                    	//Live-update에 사용된 파일들을 삭제한다.
 	                	adView.getContext();
 	                	// The file is deleted only when sdkProperties now names a different apk,
 	                	// so the current live-update apk stays on disk; a failed delete is only
 	                	// logged.
 	                	if(!((String) sdkProperties.get(""+SdkProperty.SdkApkPath)).equals(apkPath))
                    	{
                    		//파일을 삭제한다. 그러나 오류가 나도, 메시지를 기록만 한다.
                            try
                            {
 								File delFile = new File(apkPath);
 								if (delFile.exists()) delFile.delete();
                            }
                            catch(Throwable te)
                            {
    			                Logger.exception("E0139:failed to delete apk file:"+te.getLocalizedMessage(), te);
                            }
                    		Logger.debug("@Hit R");
                    	}
                        apkUsageCounts.remove(apkPath);
                    } else
                    {
                        apkUsageCounts.put(apkPath, remaining);
                    }
                }
                // Renderer references are cleared on the live path even when no apk path was
                // recorded.
                renderClass = null;
                renderInstance = null;
                Logger.debug("%cl.clearAssertionStatus");
                if(apkClassLoader != null)
                {
	                apkClassLoader.clearAssertionStatus();
	                apkClassLoader = null;
                }
                Logger.debug("%invoke.close");
            }
            active = false;
        }
    }

    /**
     * The default renderer receives view events only through static hooks that ignore their
     * arguments; a live renderer receives the full arguments through a method of the same name.
     */
    protected final void onWindowVisibilityChanged(int visibility)
    {
        if(active)
            if(defaultAd != null)
                defaultAd.onVisibilityChanged();
            else
                invokeRenderer("onWindowVisibilityChanged", new Class[] {
                    Integer.TYPE
                }, (new Object[] {
                    Integer.valueOf(visibility)
                }));
    }

    protected final void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        if(active)
            if(defaultAd != null)
                defaultAd.onSizeChanged();
            else
                invokeRenderer("onSizeChanged", new Class[] {
                    Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE
                }, (new Object[] {
                    Integer.valueOf(w), Integer.valueOf(h), Integer.valueOf(oldw), Integer.valueOf(oldh)
                }));
    }

    /**
     * The listener is stored even while inactive, so initBanner and loadRenderer can hand it to a
     * renderer created later. For the live renderer, it is passed together with the BannerListener
     * and BannerError class objects.
     */
    public final void setAdListener(BannerListener listener)
    {
        if(active)
            if(defaultAd != null)
                defaultAd.setAdListener(listener);
            else
                invokeRenderer("setAdListener", new Class[] {
                    Class.class, java.lang.Object.class, Class.class
                }, (new Object[] {
                    BannerListener.class, listener, BannerError.class
                }));
        adListener = listener;
    }

    protected final void onWindowFocusChanged(boolean hasWindowFocus)
    {
        if(active)
            if(defaultAd != null)
                defaultAd.onFocusGained();
            else
                invokeRenderer("onWindowFocusChanged", new Class[] {
                    Boolean.TYPE
                }, (new Object[] {
                    Boolean.valueOf(hasWindowFocus)
                }));
    }

    protected final void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect)
    {
        if(active)
            if(defaultAd != null)
                defaultAd.onFocusChanged();
            else
                invokeRenderer("onFocusChanged", new Class[] {
                    Boolean.TYPE, Integer.TYPE, Rect.class
                }, (new Object[] {
                    Boolean.valueOf(gainFocus), Integer.valueOf(direction), previouslyFocusedRect
                }));
    }

    /**
     * Returns whether the renderer consumed the key; the default renderer never does, and
     * AdContainerView does not use the answer.
     */
    protected final boolean onKeyUp(int keyCode, KeyEvent event)
    {
        boolean consumed = false;
        if(active)
            if(defaultAd != null)
                consumed = defaultAd.isKeyUpConsumed();
            else
            	consumed = invokeRendererForResult("onKeyUp", new Class[] {
                    Integer.TYPE, KeyEvent.class
                }, (new Object[] {
                    Integer.valueOf(keyCode), event
                }));
        return consumed;
    }

    protected final void setVisibility(int visibility)
    {
        if(active)
            if(defaultAd != null)
                defaultAd.updateVisibility();
            else
                invokeRenderer("setVisibility", new Class[] {
                    Integer.TYPE
                }, (new Object[] {
                    Integer.valueOf(visibility)
                }));
    }

    protected final boolean onTouchEvent()
    {
        boolean consumed = false;
        if(active)
            if(defaultAd != null)
                consumed = defaultAd.isTouchConsumed();
            else
                consumed = invokeRendererForResult("onTouchEvent", new Class[0], new Object[0]);
        return consumed;
    }

    protected final boolean onKeyDown(int keyCode, KeyEvent event)
    {
        boolean consumed = false;
        if(active)
            if(defaultAd != null)
                consumed = defaultAd.isKeyDownConsumed();
            else
                consumed = invokeRendererForResult("onKeyDown", new Class[] {
                    Integer.TYPE, KeyEvent.class
                }, (new Object[] {
                	Integer.valueOf(keyCode), event
                }));
        return consumed;
    }

	static 
	{
		// The public value is the ordinal of PopupType.PrivacyPolicyDialog, the same number
		// DefaultAdRenderer puts in the PopupType extra for the privacy popup.
		privacyPolicyType = PopupType.PrivacyPolicyDialog.ordinal();
	}
}
