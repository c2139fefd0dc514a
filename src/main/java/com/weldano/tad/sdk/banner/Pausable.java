/*
 * Single-method contract for objects that can be paused.
 */
package com.weldano.tad.sdk.banner;

public interface Pausable {

	public abstract void pause();
}
