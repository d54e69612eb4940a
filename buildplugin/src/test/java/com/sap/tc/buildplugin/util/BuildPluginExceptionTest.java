/*
 * Captures the records that Log.error writes and checks which of them carry a throwable.
 */
package com.sap.tc.buildplugin.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.Test;

import com.sap.tc.buildplugin.log.Log;

public class BuildPluginExceptionTest {

	@Test
	public void reportedWithOrWithoutStacktrace() {
		final List<LogRecord> records = new ArrayList<LogRecord>();
		Handler handler = new Handler() {
			public void publish(LogRecord record) {
				records.add(record);
			}
			public void flush() {
			}
			public void close() {
			}
		};
		// This is the logger name Log uses, so the handler receives its records.
		Logger logger = Logger.getLogger("com.sap.tc.buildplugin");
		logger.addHandler(handler);
		// Keeps the records off the parent console handlers; the finally block restores the global
		// logger for other tests.
		logger.setUseParentHandlers(false);
		try {
			Log.error(new BuildPluginException("plain message", true));
			Log.error(new BuildPluginException("with trace"));
		} finally {
			logger.removeHandler(handler);
			logger.setUseParentHandlers(true);
		}
		assertEquals("plain message", records.get(0).getMessage());
		// The exception built with true is expected to be logged as its message only, and the
		// other one with its stack trace.
		assertNull(records.get(0).getThrown());
		assertNotNull(records.get(1).getThrown());
	}
}
