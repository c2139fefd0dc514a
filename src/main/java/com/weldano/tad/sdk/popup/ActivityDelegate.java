package com.weldano.tad.sdk.popup;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.weldano.tad.vodplayer.activity.PlayerDelegate;
import com.weldano.tad.vodplayer.activity.PlayerProvider;

/**
 * ActivityLifecycle의 인터페이스를 구현하는 ActivityDelegate클래스
 * @hide 
 */
public final class ActivityDelegate implements ActivityLifecycle {

	/**
	 * Activity 멤버 변수 - AdManager에 사용됨.
	 */
	private Activity activity;
	/**
	 * 서비스 구분에 대한 boolean 멤버 변수
	 */
	private boolean playerMode = false;
	/**
	 * 팝업을 구현하기 위한 AdManager
	 */
	private ActivityLifecycle fallbackDelegate;
	/**
	 * Intro 광고를 위한 PlayerDelegate
	 */
	private PlayerDelegate player;

	/**
	 * ActivityDelegate 생성자
	 * @param activity - Activity
	 */
	public ActivityDelegate(final Activity activity) {
		// The activity is kept so onCreate can read its intent and build either the player or the
		// AdManager.
		this.activity = activity;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void onDestroy() {
		// onCreate must run before any other callback: it sets playerMode and creates only the
		// matching one of player or fallbackDelegate, so the other stays null.
		if (playerMode) {
			player.destroy();

		} else {
			this.fallbackDelegate.onDestroy();
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void onConfigurationChanged(Configuration newConfig) {
		if (playerMode) {
			player.configurationChanged();

		} else {
			this.fallbackDelegate.onConfigurationChanged(newConfig);
		}

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// A launch without the "isPlayerActivity" extra reads as false and takes the AdManager
		// path.
		playerMode = activity.getIntent().getBooleanExtra("isPlayerActivity", false);

		if (playerMode) {
			// player
			String jsonSpec = activity.getIntent().getStringExtra("multimedia");
			// The "multimedia" extra is handed unchanged to the provider as the player spec.
			player = PlayerProvider.create(jsonSpec, activity);

			player.start();

		} else {
			fallbackDelegate = new AdManager(activity);
			// AdManager receives the same saved state so it can restore itself.
			fallbackDelegate.onCreate(savedInstanceState);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event) {
		if (playerMode) {
			return player.handleKeyDown(keyCode, event);

		} else {
			return this.fallbackDelegate.onKeyDown(keyCode, event);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final boolean onTouchEvent(MotionEvent event) {
		if (playerMode) {
			// the player does not consume touch events
			return false;

		} else {
			return this.fallbackDelegate.onTouchEvent(event);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void onPause() {
		if (playerMode) {
			player.pause();

		} else {
			this.fallbackDelegate.onPause();
		}

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final boolean onKeyUp(int keyCode, KeyEvent event) {
		if (playerMode) {
			// the player does not consume key-up events
			return false;

		} else {
			return this.fallbackDelegate.onKeyUp(keyCode, event);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void onResume() {
		if (playerMode) {
			player.resume();

		} else {
			this.fallbackDelegate.onResume();
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void onStop() {
		// the player has no stop handling
		if (!playerMode) {
			this.fallbackDelegate.onStop();
		}
	}
}
