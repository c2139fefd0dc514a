package com.weldano.tad.vodplayer.report;

import com.weldano.tad.vodplayer.data.ReportData;
import com.weldano.tad.vodplayer.data.RequestData;

import java.util.ArrayList;

public final class ReportSender {
	RequestData request;
	String tagUrl;
	ArrayList items = new ArrayList();

	public ReportSender(RequestData r, String t) {
		request = r;
		tagUrl = t;
	}

	// 전송 개시 (쓰레드 생성)
	public final void send(final ReportData data) {
		new SendThread(this, data).start();
	}

	// 재전송수행
	public final boolean sendWithRetry(ReportData data) {
		boolean result = false;
		data.userId = request.userId;
		ReportData data2 = data;

		String specificData = "";
		String aplylId = data2.type;
		if("V".equals(aplylId)) {
			String contentId = data2.contentId;
			if(data2.duration > 3600) {
				return true;
			}

			if(contentId != null && !contentId.equals("")) {
				specificData = data2.contentInfo();
			} else {
				return true;
			}
		} else if("C".equals(aplylId)) {
			specificData = data2.commonInfo() + "|" + "Menu_ID=" + data2.code;
		} else if("P".equals(aplylId)) {
			specificData = data2.commonInfo() + "|" + "Section_Start=" + data2.sectionStart + "|" + "Section_Stop=" + data2.sectionStop;
		} else if("R".equals(aplylId)) {
			specificData = data2.commonInfo();
		} else if("F".equals(aplylId)) {
			specificData = data2.commonInfo() + "|" + "Fail_Code=" + data2.code;
		}

		String dataStr = request.commonParams() + "|" +specificData;
		boolean aplylIdFail = false;
		if("F".equals(aplylId)) {
			aplylIdFail = true;
		}

		String tagUrl = this.tagUrl;

		try {
			String resultData = HttpUtil.request(tagUrl, "POST", dataStr);
			result = true;
			if(!aplylIdFail && !resultData.contains("200") && !resultData.contains("000")) {
				result = false;
				for(int i = 0; i < 3; i += 1) {
					(new StringBuilder(String.valueOf(i))).append(":retry HttpRequest!!").toString();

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
