/*
 * Formats a typed report as a pipe-separated string and POSTs it to the tag URL on a background
 * thread. A response containing "200" or "000" counts as delivered.
 */
package com.weldano.tad.vodplayer.report;

import com.weldano.tad.vodplayer.data.ReportData;
import com.weldano.tad.vodplayer.data.RequestData;

import java.util.ArrayList;

public final class ReportSender {
	RequestData request;
	String tagUrl;
	ArrayList items = new ArrayList();

	public ReportSender(RequestData request, String tagUrl) {
		this.request = request;
		this.tagUrl = tagUrl;
	}

	// 전송 개시 (쓰레드 생성)
	public final void send(final ReportData data) {
		new SendThread(this, data).start();
	}

	// 재전송수행
	public final boolean sendWithRetry(ReportData data) {
		boolean result = false;
		data.userId = request.userId;

		String specificData = "";
		String reportType = data.type;
		if("V".equals(reportType)) {
			String contentId = data.contentId;
			// "V" reports longer than 3600 or without a content id are not sent, yet count as
			// success.
			if(data.duration > 3600) {
				return true;
			}

			if(contentId != null && !contentId.equals("")) {
				specificData = data.contentInfo();
			} else {
				return true;
			}
		} else if("C".equals(reportType)) {
			specificData = data.commonInfo() + "|" + "Menu_ID=" + data.code;
		} else if("P".equals(reportType)) {
			specificData = data.commonInfo() + "|" + "Section_Start=" + data.sectionStart + "|" + "Section_Stop=" + data.sectionStop;
		} else if("R".equals(reportType)) {
			specificData = data.commonInfo();
		} else if("F".equals(reportType)) {
			specificData = data.commonInfo() + "|" + "Fail_Code=" + data.code;
		}

		String dataStr = request.commonParams() + "|" +specificData;
		boolean failReport = false;
		if("F".equals(reportType)) {
			failReport = true;
		}

		String tagUrl = this.tagUrl;

		try {
			String resultData = HttpUtil.request(tagUrl, "POST", dataStr);
			result = true;
			// Fail reports ("F") are sent once and never retried, whatever the response.
			if(!failReport && !resultData.contains("200") && !resultData.contains("000")) {
				result = false;
				for(int i = 0; i < 3; i += 1) {
					try {
						Thread.sleep(20000L);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}

					String requestResult = HttpUtil.request(tagUrl, "POST", dataStr);
					if(requestResult.contains("200") || requestResult.contains("000")) {
						result = true;
						break;
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			result = false;
		}

		return result;
	}
}
