package com.weldano.tad;

import com.weldano.tad.sdk.Logger;

import dalvik.system.DexClassLoader;

/**
 * Opens the downloaded SDK apk; on failure apkClassLoader stays null and the controller uses the
 * default renderer.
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
            controller.apkClassLoader = new DexClassLoader(apkPath, outputDir, null, AdController.class.getClassLoader());
        }
        catch(Throwable throwable)
        {
            Logger.exception("!E0015: failed to open the apk " + apkPath, throwable);
            controller.apkClassLoader = null;
        }
    }
}
