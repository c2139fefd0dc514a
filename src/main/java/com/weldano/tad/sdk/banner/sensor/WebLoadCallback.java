/*
 * Pausable that is also told when a page starts and finishes loading.
 */
package com.weldano.tad.sdk.banner.sensor;

import com.weldano.tad.sdk.banner.Pausable;

public interface WebLoadCallback extends Pausable {

    void onLoadStart();

    void onLoadFinish();
}
