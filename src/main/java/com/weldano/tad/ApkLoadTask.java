/*
 * Runnable that compares the signing certificates of the archive at apkPath with those of the
 * running app. Only when they match does it build a DexClassLoader over the archive into the
 * controller's apkClassLoader. Writing that field is its whole output.
 */
package com.weldano.tad;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.weldano.tad.sdk.Logger;

import dalvik.system.DexClassLoader;

import java.util.Arrays;

/**
 * Opens the downloaded SDK apk when it is signed with the app's own certificate; otherwise, or on
 * failure, apkClassLoader stays null and the controller uses the default renderer.
 */
final class ApkLoadTask implements Runnable
{
    private final AdController controller;
    private final String apkPath;
    private final String outputDir;

    ApkLoadTask(AdController controller, String apkPath, String outputDir)
    {
        this.controller = controller;
        this.apkPath = apkPath;
        this.outputDir = outputDir;
    }

    public final void run()
    {
        try
        {
            PackageManager pm = controller.context.getPackageManager();
            PackageInfo apk = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
            // getPackageArchiveInfo gives null for an unreadable archive, and Arrays.equals needs
            // the same signatures in the same order. The loader writes its optimised output to
            // outputDir, has no native library path and delegates to the SDK's own class loader.
            if(apk != null && Arrays.equals(apk.signatures, pm.getPackageInfo(controller.context.getPackageName(), PackageManager.GET_SIGNATURES).signatures))
                controller.apkClassLoader = new DexClassLoader(apkPath, outputDir, null, AdController.class.getClassLoader());
        }
        catch(Throwable throwable)
        {
            Logger.exception("!E0015: failed to open the apk " + apkPath, throwable);
            controller.apkClassLoader = null;
        }
    }
}
