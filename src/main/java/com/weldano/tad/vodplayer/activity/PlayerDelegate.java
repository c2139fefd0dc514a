/*
 * These are the callbacks a built-in player receives from PlayerActivity: lifecycle, interaction
 * and configuration changes. Only handleKeyDown returns a value, reporting whether the key was
 * consumed.
 */
package com.weldano.tad.vodplayer.activity;

import android.view.KeyEvent;

public interface PlayerDelegate {

    /**
     * 플레이어 생성을 위해 필요한 설정들을 시작 (가이드)
     */
    public void load(String url);

    /**
     * 플레이어를 시작하도록 함
     */
    public void start();

    /**
     * 플레이어 리쥼 (백그라운드 등의 상황에서 재개)
     */
    public void resume();

    /**
     * 플레이어 일시정지
     */
    public void pause();

    /**
     * 플레이어 종료
     */
    public void destroy();

    /**
     * 사용자 인터렉션 이벤트
     */
    public void userInteraction();

    /**
     * 단말 변화 이벤트
     */
    public void configurationChanged();

    /**
     * 키 눌림 이벤트
     */
    public boolean handleKeyDown(int keyCode, KeyEvent keyEvent);
}
