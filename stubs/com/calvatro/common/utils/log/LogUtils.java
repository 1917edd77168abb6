package com.calvatro.common.utils.log;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Stand-in for the maker's logging utility: hands on to SLF4J. */
public class LogUtils {
	public static Logger getLogger(Class<?> type) {
		return LoggerFactory.getLogger(type);
	}
}
