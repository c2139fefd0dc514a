/*
 * Adds a setter for the watched view to the view event contract.
 */
package com.weldano.tad.sdk.banner;

import android.view.View;

public interface ViewClickListener extends ViewEventListener {

    public abstract void setView(View view);
}
