package com.weldano.tad.sdk.network;

import com.weldano.tad.sdk.AdContainer;

/**
 * A network task whose answer is an AdContainer (the ad request).
 */
public abstract class AdResultTask extends NetworkTask {

    /**
     * The parsed ads of the last execute, or null when there were none.
     */
    public abstract AdContainer getResult();
}
