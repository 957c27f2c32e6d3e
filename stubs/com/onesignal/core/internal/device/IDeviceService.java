// Stand-in for OneSignal's IDeviceService (OneSignal is not served): only its DeviceType.
package com.onesignal.core.internal.device;

public interface IDeviceService {

    enum DeviceType {
        Fire,
        Android,
        Huawei
    }
}
