// Stand-in for OneSignal's IDeviceService.DeviceType (R8 name H4.a_2).
package H4;

public enum a_2 {
    Fire,
    Android,
    Huawei
}
