/*
 * Holds a time zone id and its offset text and formats them as a display label.
 */
package com.dalrodor.nsposventa.entities;

public class TimeZoneModel {

	public String TimeZoneId;
	public String TimeZoneOffset;


	public TimeZoneModel() {
		TimeZoneId = "";
	}

	public TimeZoneModel(String TimeZoneId, String TimeZoneOffset) {
		this.TimeZoneId = TimeZoneId;
		this.TimeZoneOffset = TimeZoneOffset;
	}

	/**
	 * Drops everything up to the first slash, then appends the offset. For example, id
	 * "America/Mexico_City" with offset "-06:00" gives "Mexico_City (GTM -06:00)". An id with no
	 * slash is used whole. TimeZoneId must not be null.
	 */
	public String getTimeZoneName() {
		StringBuilder stringBuilder = new StringBuilder();
		String sTimeZoneId = this.TimeZoneId;

		if (TimeZoneId.contains("/")) {
			int iSlashIndex = TimeZoneId.indexOf('/') + 1;
			sTimeZoneId = TimeZoneId.substring(iSlashIndex);
		}

		stringBuilder.append(sTimeZoneId).append(" (GTM ").append(TimeZoneOffset).append(")");
		return stringBuilder.toString();
	}

}
