/*
 * Hosts a media player whose implementation is chosen once in onCreate. When the stored SDK policy
 * reports an outdated version and a package file at the policy's path carries the same signing
 * certificates as this app, a player built by a factory inside that package is driven through
 * reflection; otherwise a built-in PlayerDelegate from PlayerProvider is used. The usingApk flag,
 * set only in onCreate, then routes every lifecycle, key, touch and configuration callback to one
 * of the two players. Where the player does not report an event as consumed, the Activity's
 * default handling takes over.
 */
package com.weldano.tad.vodplayer.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.weldano.tad.sdk.config.SdkProperty;
import com.weldano.tad.sdk.config.VersionChecker;
import com.weldano.tad.sdk.storage.PolicyStorage;
import com.weldano.tad.sdk.Logger;

import dalvik.system.DexClassLoader;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Hashtable;

public class PlayerActivity extends Activity {
	/**
	 * Static, so it is shared by all instances and holds the last value read from the "multimedia"
	 * intent extra; it is passed to both the package factory and PlayerProvider.
	 */
	private static String multimedia = null;
	private PlayerDelegate fallbackPlayer = null;
	private boolean usingApk;
	Class apkClass;
	Object apkPlayer;

	/**
	 * Looks up a method declared directly on the loaded player's runtime class, with exactly these
	 * parameter types, and invokes it on apkPlayer. Every reflection failure is logged and returns
	 * null, so a caller cannot tell a void method from a failed call.
	 */
	private Object callApk(String methodName, Class[] parameterTypes, Object[] args) {
		Method method = null;
		Object result = null;
		try {
			method = apkClass.getDeclaredMethod(methodName, parameterTypes);
			if(method != null){
				result = method.invoke(apkPlayer, args);
				Logger.debug("</--new-->"+methodName);
			}
		} catch (SecurityException e) {
			Logger.error(e.getMessage(), e);
		} catch (NoSuchMethodException e) {
			Logger.error(e.getMessage(), e);
		} catch (IllegalArgumentException e) {
			Logger.error(e.getMessage(), e);
		} catch (IllegalAccessException e) {
			Logger.error(e.getMessage(), e);
		} catch (InvocationTargetException e) {
			Logger.error(e.getMessage(), e);
		}
		return result;
	}

	private boolean loadApk(String apkPath, String cachePath){
		boolean result = false;
		// Optimized dex output goes to cachePath. With the system class loader as parent, the
		// package's classes resolve from the package itself and the platform, not from this app's
		// class path.
		DexClassLoader classLoader = new DexClassLoader(apkPath, cachePath, null, ClassLoader.getSystemClassLoader());
		try {
			// Only a package signed with the app's own certificate is run.
			PackageManager pm = getPackageManager();
			PackageInfo apk = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
			// getPackageArchiveInfo returns null for a file that is not a parsable package.
			// Arrays.equals compares the two signature arrays element by element, in order.
			if (apk == null || !Arrays.equals(apk.signatures, pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES).signatures)) {
				return result;
			}
			// The package must provide this class with a public no-argument constructor and a
			// declared getPlayer(String, Activity). Any Throwable leaves result false, including a
			// null player, which throws at getClass.
			Class factoryClass = classLoader.loadClass("com.weldano.tad.vodplayer.activity.PlayerFactory");
			Constructor constructor = factoryClass.getConstructor();
			Object factory = constructor.newInstance();
			Method getPlayerMethod = factoryClass.getDeclaredMethod("getPlayer", new Class[] {String.class, Activity.class});
			Object player = getPlayerMethod.invoke(factory, new Object[] {multimedia, this});

			this.apkPlayer = player;
			this.apkClass = this.apkPlayer.getClass();

			result = true;
		} catch (Throwable e) {
			// loading failed; result stays false
		}
		return result;
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
        // The back key closes the player
        if(event.getKeyCode() == KeyEvent.KEYCODE_BACK){
        	finish();
        }
        // finish only requests closing, so the back key still passes through normal dispatch and
        // reaches onKeyDown and onKeyUp.
        return super.dispatchKeyEvent(event);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		if (this.usingApk) {
			callApk("onConfigurationChanged", new Class[]{Configuration.class}, new Object[]{newConfig});
		} else {
			this.fallbackPlayer.configurationChanged();
		}
		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// get intent
		Intent intent = getIntent();

		PlayerActivity.multimedia = intent.getStringExtra("multimedia");

		PolicyStorage.getInstance();

		Hashtable policy = PolicyStorage.getSdkInfo();

		boolean versionSame = true;
		PlayerDelegate player = null;

		if(policy != null) {
			PolicyStorage.getInstance();
			// Versions are compared only when a policy exists; with no policy, the built-in player
			// is used.
			versionSame = VersionChecker.isSdkUpToDate((String) policy.get( SdkProperty.SdkVersion.toString() ));
		}

		if(versionSame){
			player = PlayerProvider.create(PlayerActivity.multimedia, this);
		}else{
			String apkDownPath = (String)policy.get(SdkProperty.SdkApkPath.toString());
			// Each SDK version gets its own extraction folder under the cache directory, created
			// before loading; for example, version "2.1" maps to <cacheDir>/2.1.
			String extractionDir = getCacheDir().getAbsolutePath() + "/"+(String)policy.get(SdkProperty.SdkVersion.toString());

			File file = new File(extractionDir);
			if (!file.exists()) {file.mkdirs();}
			if(new File(apkDownPath).exists()){
				if (loadApk(apkDownPath, extractionDir)) {
					usingApk = true;
				}
			}

			// The built-in player is used when the package file is missing or fails to load or
			// verify.
			if(!usingApk){
				player = PlayerProvider.create(PlayerActivity.multimedia, this);
			}
		}

		fallbackPlayer = player;
		// player started
		if (usingApk) {
			// The external player receives onCreate with the saved state; the built-in player is
			// told to start.
			callApk("onCreate", new Class[]{Bundle.class}, new Object[]{savedInstanceState});
		} else {
			this.fallbackPlayer.start();
		}
	}

	@Override
	protected void onDestroy() {
		if (usingApk) {
			callApk("onDestroy", new Class[] {}, new Object[] {});
		} else {
			this.fallbackPlayer.destroy();
		}

		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
		if (usingApk) {
            // The reflective result is converted through its string form. A Boolean true becomes
            // "true", which gives true; a null from a failed call becomes "null", which gives
            // false, so super.onKeyDown then handles the key.
            result = Boolean.valueOf(String.valueOf(callApk("onKeyDown", new Class[]{int.class, KeyEvent.class}, new Object[]{keyCode, event})));
		} else {
            result = this.fallbackPlayer.handleKeyDown(keyCode, event);
		}

		if(result == false) {
			result = super.onKeyDown(keyCode, event);
		}

		return result;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
	    boolean result = false;
		if (usingApk) {
            // Key-up and touch events are forwarded only to the external player; with the built-in
            // player, the Activity's default handling always runs.
            result = Boolean.valueOf(String.valueOf(callApk("onKeyUp", new Class[]{int.class, KeyEvent.class}, new Object[]{keyCode, event})));
		}

		if(result == false) {
			result = super.onKeyUp(keyCode, event);
		}

		return result;
	}

	@Override
	protected void onPause() {
		if (usingApk) {
			callApk("onPause", new Class[] {}, new Object[] {});
		} else {
			this.fallbackPlayer.pause();
		}

		super.onPause();
	}

	@Override
	protected void onResume() {
		// The player resumes after super.onResume. Pause, stop and destroy notify the player
		// before their super calls.
		super.onResume();
		if (usingApk) {
			callApk("onResume", new Class[] {}, new Object[] {});
		} else {
			this.fallbackPlayer.resume();
		}
	}

	@Override
	protected void onStop() {
		if (usingApk) {
			// Only the external player is told about onStop.
			callApk("onStop", new Class[] {}, new Object[] {});
		}
		super.onStop();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
        boolean result = false;
		if (usingApk) {
            result = Boolean.valueOf(String.valueOf(callApk("onTouchEvent", new Class[]{MotionEvent.class}, new Object[]{event})));
		}

		if(result == false) {
			result = super.onTouchEvent(event);
		}

		return result;
	}

	@Override
	public void onUserInteraction() {
		if (usingApk) {
			callApk("onUserInteraction", new Class[] {}, new Object[] {});
		} else {
			this.fallbackPlayer.userInteraction();
		}
		super.onUserInteraction();
	}
}
