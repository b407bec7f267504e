/*
 * Lazily created shared instance that holds one device-type string, which stays null until set.
 */
package com.android.mediapp.helpers;

public class DeviceType {
	private String deviceType;

	public static DeviceType dt = null;

	/**
	 * Creates the instance on the first call and returns that same object afterwards, unless code
	 * assigns dt directly.
	 */
	public static DeviceType getInstance() {
		if (dt == null)
			dt = new DeviceType();
		return dt;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

}
