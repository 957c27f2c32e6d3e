// Stand-in for a Play services safe-parcel creator (merged, kind 14 = AppMetadata): reads the block
// that AppMetadata.writeToParcel writes through app.factory.LazyFactory, skipping unknown field ids.
package app.creators;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.consent.AppMetadata;

public final class IndexedCreator implements Parcelable.Creator {
    private final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    private static int size(Parcel parcel, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >>> 16) & 0xFFFF : parcel.readInt();
    }

    private static String readString(Parcel parcel, int header) {
        int size = size(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        parcel.setDataPosition(start + size);
        return value;
    }

    /**
     * The field size is read but not checked, whereas SafeParcelReader requires 8 bytes here (and
     * 4 in readInt) and throws otherwise.
     */
    private static long readLong(Parcel parcel, int header) {
        size(parcel, header);
        return parcel.readLong();
    }

    private static int readInt(Parcel parcel, int header) {
        size(parcel, header);
        return parcel.readInt();
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int blockHeader = parcel.readInt();
        // A bad magic gives IllegalArgumentException here; SafeParcelReader throws its
        // ParseException and also rejects a block end outside the parcel, which this stub skips.
        if ((blockHeader & 0xFFFF) != 20293) {
            throw new IllegalArgumentException("Expected object header. Got 0x" + Integer.toHexString(blockHeader));
        }
        int end = parcel.dataPosition() + size(parcel, blockHeader);
        String packageName = null, gmpAppId = null, appInstanceId = null, firebaseInstanceId = null;
        String appVersion = null, appName = null, versionName = null, consentString = null, locale = null;
        String timeZone = null, country = null, deviceModel = null, sessionToken = null, userAgent = null;
        long installTime = 0, updateTime = 0, createdTime = 0, trialStartTime = 0, lastSessionTime = 0;
        long lastLoginTime = 0, firstSessionTime = 0, uploadTime = 0;
        boolean analyticsEnabled = true, adsEnabled = false, dataCollectionEnabled = false, consentGranted = false;
        boolean collectionEnabled = false;
        int sessionCount = 0, appVersionCode = 0, platform = 0;
        Boolean optOut = null;
        ArrayList<String> consentEntries = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (header & 0xFFFF) {
                case 2: packageName = readString(parcel, header); break;
                case 3: gmpAppId = readString(parcel, header); break;
                case 4: appInstanceId = readString(parcel, header); break;
                case 5: firebaseInstanceId = readString(parcel, header); break;
                case 6: installTime = readLong(parcel, header); break;
                case 7: updateTime = readLong(parcel, header); break;
                case 8: appVersion = readString(parcel, header); break;
                case 9: analyticsEnabled = readInt(parcel, header) != 0; break;
                case 10: adsEnabled = readInt(parcel, header) != 0; break;
                case 11: createdTime = readLong(parcel, header); break;
                case 12: appName = readString(parcel, header); break;
                case 13: trialStartTime = readLong(parcel, header); break;
                case 14: lastSessionTime = readLong(parcel, header); break;
                case 15: sessionCount = readInt(parcel, header); break;
                case 16: dataCollectionEnabled = readInt(parcel, header) != 0; break;
                case 18: consentGranted = readInt(parcel, header) != 0; break;
                case 19: versionName = readString(parcel, header); break;
                // On a zero-size field SafeParcelReader gives null; this still reads four bytes.
                case 21: optOut = readInt(parcel, header) != 0; break;
                case 22: lastLoginTime = readLong(parcel, header); break;
                case 23: {
                    int size = size(parcel, header);
                    int start = parcel.dataPosition();
                    // SafeParcelReader returns null for a zero-size list; this reads one
                    // regardless.
                    consentEntries = parcel.createStringArrayList();
                    parcel.setDataPosition(start + size);
                    break;
                }
                case 24: consentString = readString(parcel, header); break;
                case 25: locale = readString(parcel, header); break;
                case 26: timeZone = readString(parcel, header); break;
                case 27: country = readString(parcel, header); break;
                case 28: collectionEnabled = readInt(parcel, header) != 0; break;
                case 29: firstSessionTime = readLong(parcel, header); break;
                case 30: appVersionCode = readInt(parcel, header); break;
                case 31: deviceModel = readString(parcel, header); break;
                case 32: platform = readInt(parcel, header); break;
                case 34: uploadTime = readLong(parcel, header); break;
                case 35: sessionToken = readString(parcel, header); break;
                case 36: userAgent = readString(parcel, header); break;
                default: parcel.setDataPosition(parcel.dataPosition() + size(parcel, header)); break;
            }
        }
        // SafeParcelReader throws when fields overrun the end; this only jumps there.
        parcel.setDataPosition(end);
        return new AppMetadata(packageName, gmpAppId, appInstanceId, firebaseInstanceId, installTime, updateTime,
                appVersion, analyticsEnabled, adsEnabled, createdTime, appName, trialStartTime, lastSessionTime,
                sessionCount, dataCollectionEnabled, consentGranted, versionName, optOut, lastLoginTime,
                consentEntries, consentString, locale, timeZone, country, collectionEnabled, firstSessionTime,
                appVersionCode, deviceModel, platform, uploadTime, sessionToken, userAgent);
    }

    @Override
    public Object[] newArray(int size) {
        return new AppMetadata[size];
    }
}
