package com.weldano.tad.vodplayer.report;

import com.weldano.tad.vodplayer.data.ReportData;

/**
 * Runs sendWithRetry off the caller's thread so that its retry sleeps never block the caller; the
 * boolean result is discarded.
 */
final class SendThread extends Thread {
	final ReportSender reporter;
	private final ReportData data;

	SendThread(final ReportSender reportSender, final ReportData reportData) {
		super();
		this.reporter = reportSender;
		this.data = reportData;
	}

	@Override
	public final void run() {
		reporter.sendWithRetry(data);
	}
}
