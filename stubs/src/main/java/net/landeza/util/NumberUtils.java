// Stand-in for net.landeza.util's NumberUtils (the maker's library is not available): timestamp formatting in the local time zone.
package net.landeza.util;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

public final class NumberUtils {

	private static final DateTimeFormatter ISO8601 = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
	private static final DateTimeFormatter DATE_LONG = DateTimeFormatter.ofPattern("dd.MM.yyyy");
	private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ss");

	private NumberUtils() {
	}

	public static String makeISO8601TimestampString(long millis) {
		return format(ISO8601, millis);
	}

	public static String makeDigitalDateStringLong(long millis) {
		return format(DATE_LONG, millis);
	}

	public static String makeTimeString(long millis) {
		return format(TIME, millis);
	}

	private static String format(DateTimeFormatter f, long millis) {
		return f.format(Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()));
	}
}
