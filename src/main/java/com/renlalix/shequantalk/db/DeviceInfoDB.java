/*
 * Stores one device record in the local LitePal database: a numeric device id, a name, a type and
 * a last login time, all nullable.
 */
package com.renlalix.shequantalk.db;

import org.litepal.crud.LitePalSupport;

/**
 * 登录过的设备
 */
public class DeviceInfoDB extends LitePalSupport {
    private Long id;
    private Long deviceId;
    private String deviceName;
    private String deviceType;
    /**
     * The login time is kept as a string, so ordering by this column compares text rather than
     * time.
     */
    private String lastLoginTime;

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }

    public Long getDeviceId() { return deviceId; }
    public void setDeviceId(Long deviceId) { this.deviceId = deviceId; }

    public String getDeviceName() { return deviceName; }
    public void setDeviceName(String deviceName) { this.deviceName = deviceName; }

    public String getDeviceType() { return deviceType; }
    public void setDeviceType(String deviceType) { this.deviceType = deviceType; }

    public String getLastLoginTime() { return lastLoginTime; }
    public void setLastLoginTime(String lastLoginTime) { this.lastLoginTime = lastLoginTime; }
}
