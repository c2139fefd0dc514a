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
    static final Hashtable apkUsageCounts = new Hashtable();
    public static final int privacyPolicyType;
    BannerListener adListener;
    boolean active;
    RelativeLayout adView;
    ClassLoader apkClassLoader;
    String apkPath;
    DefaultAdRenderer defaultAd;
    final Handler handler;
    boolean liveUpdateEnabled;
    boolean loaded;
    Context context;
    Boolean loadStarted;
    boolean sdkLoaded;
    Object renderInstance;
    Class renderClass;
    Hashtable sdkProperties;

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
        boolean flag;
        loadStarted = Boolean.valueOf(false);
        this.context = null;
        adView = null;
        defaultAd = null;
        liveUpdateEnabled = true;
        sdkLoaded = false;
        handler = new RenderHandler(this);
        active = false;
        this.context = context;
        Object obj = readMetaData(this.context);
        flag = true;
        if(obj != null)
        {
            Object objTemp = readMetaData(this.context).get("Tad_LIVEUPDATE_MODE");
            if(objTemp == null || Boolean.parseBoolean(objTemp.toString()))
                flag = true;
            else
                flag = false;
        } else
        {
            Logger.info("!EL001:getPropertiesFromMeataData:false");
            flag = true;
        }
        if(!flag)
        {
            Logger.info("There is no Live-update");
            flag = false;
        }
        liveUpdateEnabled = flag;
        (new ApkLoaderThread(this, adview)).start();
    }

    protected static AdContainerView createView(Context context)
    {
        AdContainerView adcontainerview = new AdContainerView(context);
        adcontainerview.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
        return adcontainerview;
    }

    // Prepares the full-page ad: uses the live-update renderer when it loads, else the default renderer.
    static void initFullPage(AdController controller, Context context)
    {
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
                upToDate = VersionChecker.isSdkUpToDate((String)controller.sdkProperties.get(SdkProperty.SdkVersion.toString()));
            }
            boolean useDefault;
            if(!upToDate)
            {
                String apkFile = (String)controller.sdkProperties.get(SdkProperty.SdkApkPath.toString());
                String outputDir = (new StringBuilder(String.valueOf(context.getCacheDir().getAbsolutePath()))).append("/")
                        .append((String)controller.sdkProperties.get(SdkProperty.SdkVersion.toString())).toString();
                File apk = new File(apkFile);
                Logger.info("Check Output DIR");
                File outDir = new File(outputDir);
                outDir.mkdirs();
                if(!outDir.exists())
                {
                    Logger.debug("apkPathNew is not exists()");
                    return;
                }
                Logger.debug("*isLiveupdate is:" + controller.liveUpdateEnabled);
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
        Message message = controller.handler.obtainMessage(1);
        controller.loadStarted = Boolean.valueOf(false);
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
                if(controller.loadRenderer(apkFile, outputDir, new Class[] {RelativeLayout.class, Message.class}, new Object[] {controller.adView, message}))
                {
                    useDefault = true;
                } else
                {
                    controller.active = true;
                    controller.apkPath = apkFile;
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
            if(controller.defaultAd == null)
            {
                controller.defaultAd = new DefaultAdRenderer(layout, message);
                controller.active = true;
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

    static boolean callRenderer(AdController controller, String s, Class aclass[], Object aobj[])
    {
        return controller.invokeRenderer(s, aclass, aobj);
    }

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

    private boolean invokeRenderer(String s, Class aclass[], Object aobj[])
    {
        boolean flag;
        flag = true;
        try
        {
	        if(sdkLoaded)
	        {
	            Method method = renderClass.getDeclaredMethod(s, aclass);
	            if(method != null)
	            {
	                method.setAccessible(true);
	                method.invoke(renderInstance, aobj);
	            } else
	            {
	                flag = false;
	            }
	        } else
	        {
                Logger.debug((new StringBuilder()).append("E0010: Must reinstall the latest version: SDK stop working(").append(this).append(")- ").append(s).toString());
                flag = false;
	        }
        }
        catch(Exception exception)
        {
            Logger.exception("!E0013: Must reinstall the latest version: SDK stop working; ", exception);
            sdkLoaded = false;
            flag = false;
        }
        Logger.debug(new StringBuilder("%invoke.").append(s).append(":").append(sdkLoaded).toString());
        return flag;

    }

    // Loads AdRenderManager from the downloaded apk; returns true only if loading was attempted and failed.
    private boolean loadRenderer(String s, String s1, Class aclass[], Object aobj[])
    {
        boolean flag = false;
        if(!sdkLoaded)
        {
            flag = true;
            Thread thread = new Thread(new ApkLoadTask(this, s, s1));
            thread.start();
            try
            {
                thread.join(2000L);
            }
            catch(InterruptedException interruptedexception)
            {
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
                    sdkLoaded = true;
                    s = "com.weldano.tad.AdRenderManager";
                    renderClass = apkClassLoader.loadClass(s);
                    renderInstance = renderClass.getConstructor(aclass)
                    		.newInstance(aobj);
                    if(adListener != null)
                    {
                        invokeRenderer("setAdListener", new Class[] {
                        		Class.class, java.lang.Object.class, Class.class
                        }, (new Object[] {
                        		BannerListener.class, adListener, BannerError.class
                        }));
                    }
                    flag = false;
                }
            }
            catch(Exception exception)
            {
                Logger.exception("!E0014: Must reinstall the latest version: SDK stop working; ", exception);
                sdkLoaded = false;
            }
            if(apkClassLoader != null)
            {
                apkClassLoader.clearAssertionStatus();
                apkClassLoader = null;
            }
        }
        return flag;
    }

    private static Bundle readMetaData(Context context1)
    {
        Bundle bundle = null;
        if(context1 != null)
        {
            context1 = context1.getApplicationContext();
            try
            {
                ApplicationInfo applicationinfo = context1.getPackageManager()
                		.getApplicationInfo(context1.getPackageName(), 128);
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

    private boolean invokeRendererForResult(String s, Class aclass[], Object aobj[])
    {
        boolean flag = false;
        try
        {
	        if(sdkLoaded)
	        {
	            Method method = renderClass.getDeclaredMethod(s, aclass);
	            if(method != null)
	            {
	                method.setAccessible(true);
	                Object obj = method.invoke(renderInstance, aobj);
	                if(obj != null && (obj instanceof Boolean))
	                    flag = ((Boolean)obj).booleanValue();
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
        return flag;
    }

    protected final void close()
    {
        if(active)
        {
            Object obj;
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
                    int i = (Integer)apkUsageCounts.get(apkPath);
                    obj = Integer.valueOf(i).intValue() - 1;
                    if(((Integer) (obj)).intValue() <= 0)
                    {
                    	//Live-update에 사용된 파일들을 삭제한다.
 	                	adView.getContext();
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
                        apkUsageCounts.put(apkPath, obj);
                    }
                }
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

    protected final void onWindowVisibilityChanged(int i)
    {
        if(active)
            if(defaultAd != null)
                defaultAd.onVisibilityChanged();
            else
                invokeRenderer("onWindowVisibilityChanged", new Class[] {
                    Integer.TYPE
                }, (new Object[] {
                    Integer.valueOf(i)
                }));
    }

    protected final void onSizeChanged(int i, int j, int k, int l)
    {
        if(active)
            if(defaultAd != null)
                defaultAd.onSizeChanged();
            else
                invokeRenderer("onSizeChanged", new Class[] {
                    Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE
                }, (new Object[] {
                    Integer.valueOf(i), Integer.valueOf(j), Integer.valueOf(k), Integer.valueOf(l)
                }));
    }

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

    protected final void onWindowFocusChanged(boolean flag)
    {
        if(active)
            if(defaultAd != null)
                defaultAd.onFocusGained();
            else
                invokeRenderer("onWindowFocusChanged", new Class[] {
                    Boolean.TYPE
                }, (new Object[] {
                    Boolean.valueOf(flag)
                }));
    }

    protected final void onFocusChanged(boolean flag, int i, Rect rect)
    {
        if(active)
            if(defaultAd != null)
                defaultAd.onFocusChanged();
            else
                invokeRenderer("onFocusChanged", new Class[] {
                    Boolean.TYPE, Integer.TYPE, Rect.class
                }, (new Object[] {
                    Boolean.valueOf(flag), Integer.valueOf(i), rect
                }));
    }

    protected final boolean onKeyUp(int i, KeyEvent keyevent)
    {
        boolean flag = false;
        if(active)
            if(defaultAd != null)
                flag = defaultAd.isKeyUpConsumed();
            else
            	flag = invokeRendererForResult("onKeyUp", new Class[] {
                    Integer.TYPE, KeyEvent.class
                }, (new Object[] {
                    Integer.valueOf(i), keyevent
                }));
        return flag;
    }

    protected final void setVisibility(int i)
    {
        if(active)
            if(defaultAd != null)
                defaultAd.updateVisibility();
            else
                invokeRenderer("setVisibility", new Class[] {
                    Integer.TYPE
                }, (new Object[] {
                    Integer.valueOf(i)
                }));
    }

    protected final boolean onTouchEvent()
    {
        boolean flag = false;
        if(active)
            if(defaultAd != null)
                flag = defaultAd.isTouchConsumed();
            else
                flag = invokeRendererForResult("onTouchEvent", new Class[0], new Object[0]);
        return flag;
    }

    protected final boolean onKeyDown(int i, KeyEvent keyevent)
    {
        boolean flag = false;
        if(active)
            if(defaultAd != null)
                flag = defaultAd.isKeyDownConsumed();
            else
                flag = invokeRendererForResult("onKeyDown", new Class[] {
                    Integer.TYPE, KeyEvent.class
                }, (new Object[] {
                	Integer.valueOf(i), keyevent
                }));
        return flag;
    }

	static 
	{
		privacyPolicyType = PopupType.PrivacyPolicyDialog.ordinal();
	}
}
