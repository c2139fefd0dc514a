/*
 * Holds one report's fields and formats them as pipe-separated key=value text.
 */
package com.weldano.tad.vodplayer.data;

/** 리포트 한 건: V(시청), C(메뉴), P(구간), R(재시청), F(실패) */
public final class ReportData {
    public String userId;
    public String type;
    public String contentId;
    public int duration;
    public String code;
    public String sectionStart;
    public String sectionStop;

    /** 예: Type=C|User_ID=u|Content_ID=c1 */
    public String commonInfo() {
        return "Type=" + type + "|" + "User_ID=" + userId + "|" + "Content_ID=" + contentId;
    }

    /** 시청 리포트: 공통 항목과 재생 시간(초) */
    public String contentInfo() {
        // Example: type V, user u, content c1 and duration 95 give
        // Type=V|User_ID=u|Content_ID=c1|Duration=95.
        return commonInfo() + "|" + "Duration=" + duration;
    }
}
