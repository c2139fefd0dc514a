/*
 * Worker thread for PrivacyDialogActivity that takes AdAction items from a blocking queue one at a
 * time. It does SDK setup and terms approval off the UI thread and reports back by posting
 * AdMessage codes to the owner's handler. InitializeSdkContextProperties initializes SdkContext,
 * then posts ShowPrivacyDialog only when the prerequisites are initialized and valid, a carrier
 * and user id exist, and ads are allowed; otherwise it posts Close.
 * InitializeBannerContextProperties requests approval for the listed terms modes, hands the result
 * to the owner's termsFlow, and posts Close. The loop ends on Exit, a null action or an interrupt.
 */
package com.weldano.tad.sdk.popup;

import android.text.TextUtils;

import com.weldano.tad.sdk.AdAction;
import com.weldano.tad.sdk.AdMessage;
import com.weldano.tad.sdk.AdOptions;
import com.weldano.tad.sdk.Logger;
import com.weldano.tad.sdk.SdkContext;
import com.weldano.tad.sdk.exception.TadException;
import com.weldano.tad.sdk.policy.AdResponse;

import java.io.IOException;
import java.util.concurrent.BlockingQueue;

/** 광고 연결 쓰레드 */
final class AdConnectorThread extends Thread {
	/** 부모  */
    final PrivacyDialogActivity owner;
    /** 블로킹 큐 */
    BlockingQueue<AdAction> queue;

    /**
     * 생성자 
     *
     * @param owner 소유자
     * @param threadName 쓰레드 이름
     * @param actionQueue 동작 큐
     */
    public AdConnectorThread(PrivacyDialogActivity owner, String threadName, BlockingQueue<AdAction> actionQueue) {
        super(threadName);
        this.owner = owner;
        this.queue = actionQueue;
    }

    /** 쓰레드 시작 */
    @Override
    public final void run() {
    	Logger.info("*T Ad Connector start:full");
        try {
            // take() blocks while the queue is empty; an interrupt during the wait throws
            // InterruptedException, which ends the loop through the catch below.
            while (!isInterrupted()) {
                final AdAction action = queue.take();

                // Exit is the normal stop signal, and no action after it is processed.
                if (action == null || action.equals(AdAction.Exit)) {
                    break;
                }

                Logger.info("$Asynchronizer:" + action);
               
                switch (action) {
                case InitializeSdkContextProperties:
                	SdkContext sdkContext = SdkContext.getInstance();
                	AdOptions prerequisite = SdkContext.getPrerequisite();
                	// Initialization uses the owner's activity and the terms flow's current mode
                	// and runs before every check below.
                	SdkContext.getInstance().initialize(owner.activity, prerequisite, owner.termsFlow.getMode());
                	// Each failed check posts Close, so the dialog closes instead of showing.
                	if (!(prerequisite.isInitialized()) || !(prerequisite.isValid())) {
                		owner.handler.obtainMessage(AdMessage.Close.ordinal()).sendToTarget();
                	} else {
                		if (TextUtils.isEmpty(sdkContext.getCarrier()) || TextUtils.isEmpty(sdkContext.getUserId())) {
                			owner.handler.obtainMessage(AdMessage.Close.ordinal()).sendToTarget();
                		} else {
                			if (prerequisite.isAdAllowed() == false) {
                				owner.handler.obtainMessage(AdMessage.Close.ordinal()).sendToTarget(); // 광고 출력 불가
                			} else {
                				// shouldShow is called only for its effect on the terms flow; its
                				// result is ignored before the dialog is requested.
                				owner.termsFlow.shouldShow(owner.activity);
                				owner.handler.obtainMessage(AdMessage.ShowPrivacyDialog.ordinal()).sendToTarget();
                			}
                		}
                	}
                    break;
                case InitializeBannerContextProperties:
                    try {
                    	AdResponse adResponse = null;
                    	// 약관 동의정보 요청
                		switch (SdkContext.getInstance().getMode()) {
                		// Only these six modes make a network approval request; any other mode
                		// leaves adResponse null.
                		case AgreeingOnTerms:
                		case DisagreeTerms:
                		case InquryToWitdrawTerms:
                		case TheOpening:
                		case AgreeingOnlyTad:
                		case InquryToWitdrawTermsTad:
                			// 정보요청
                			adResponse = SdkContext.getInstance().requestApproval(owner.activity, true, true);
                			break;
                		default:
                			break;
                		}
            			// handleResult receives null when no request was made.
            			owner.termsFlow.handleResult(adResponse);
            			// Close is posted after every outcome, including both exception paths
            			// below, so the activity never stays open waiting.
            			owner.handler.obtainMessage(AdMessage.Close.ordinal()).sendToTarget(); // 닫기
                	} catch (TadException e) {
                		Logger.error("error privateDialog", e);
                    	owner.handler.obtainMessage(AdMessage.Close.ordinal()).sendToTarget();
                	} catch (IOException e) {
                		owner.handler.obtainMessage(AdMessage.Close.ordinal()).sendToTarget();
                		Logger.error("error privateDialog", e);
                	}
                    break;
                default:
                    break;
                }
                
            }
        } catch (InterruptedException e) {
            // Interruption is logged and the thread falls through to its end message.
            Logger.error(getClass().getName(), e);
        }
        Logger.info("*T Ad Connector ends:AdPopupActivity");
    }
}
