/*
 * Pausable whose pause does nothing; PromotionController gives it to its terms flow.
 */
package com.weldano.tad.sdk.banner.sensor;

import com.weldano.tad.sdk.banner.Pausable;

final class EmptyCompletionCallback implements Pausable {

    final PromotionController owner;

    EmptyCompletionCallback(PromotionController controller) {
        owner = controller;
    }

    @Override
    public final void pause() {
    }
}
