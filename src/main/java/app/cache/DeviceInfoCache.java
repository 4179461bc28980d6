/*
 * Plain public fields with no synchronization; versionCode starts at -1 while every other field
 * starts null.
 */
package app.cache;

/** Device values DeviceIdProvider reads once per process. */
public final class DeviceInfoCache {
    public String channel;
    public String cuid;
    public String deviceId;
    public String macAddress;
    public String networkType;
    public String statId;
    public int versionCode = -1;
    public String wifiMac;
}
