/*
 * Holds, in final fields, an app's identity, versions, timings, session counts and consent
 * settings so they can be sent through an Android Parcel. One constructor checks packageName,
 * turns an empty gmpAppId into null and sets some fields itself, while the other stores every
 * argument as given. writeToParcel writes the fields in a fixed id order between a begin call and
 * a finish call on LazyFactory, and each fixed-size value gets a header with its byte size before
 * the raw value. Objects are read back through CREATOR rather than through a constructor that
 * takes a Parcel.
 */
package app.consent;

import app.factory.LazyFactory;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.checks.Checks;
import app.parcel.ParcelableBase;

public final class AppMetadata extends ParcelableBase {
    /**
     * Android finds this creator through the CREATOR field when it rebuilds an object from a
     * Parcel, and the reading itself is left to an IndexedCreator.
     */
    public static final Parcelable.Creator<AppMetadata> CREATOR = new app.creators.IndexedCreator(14);
    public final String packageName;
    public final String gmpAppId;
    public final String appInstanceId;
    public final long createdTime;
    public final String firebaseInstanceId;
    public final long installTime;
    public final long updateTime;
    public final String appVersion;
    public final boolean analyticsEnabled;
    public final boolean adsEnabled;
    public final String appName;
    public final long trialStartTime;
    public final long lastSessionTime;
    public final int sessionCount;
    public final boolean dataCollectionEnabled;
    public final boolean consentGranted;
    public final String versionName;
    /**
     * Boxed so it can be null, meaning no value; in that case writeToParcel leaves id 21 out, so
     * the parcel has no entry for it at all.
     */
    public final Boolean optOut;
    public final long lastLoginTime;
    /**
     * Raw list that is stored as passed, not copied, so the caller's list is the one held here and
     * later written under id 23.
     */
    public final List consentEntries;
    public final String consentString;
    public final String locale;
    public final String timeZone;
    public final String country;
    public final boolean collectionEnabled;
    public final long firstSessionTime;
    public final int appVersionCode;
    public final String deviceModel;
    public final int platform;
    public final long uploadTime;
    public final String sessionToken;
    public final String userAgent;

    /**
     * Builds an instance with input checks; unlike the other constructor it takes no consentString
     * argument and always stores null in that field.
     */
    public AppMetadata(String packageName, String gmpAppId, String appInstanceId, long createdTime, String firebaseInstanceId, long installTime, long updateTime, String appVersion, boolean analyticsEnabled, boolean adsEnabled, String appName, long trialStartTime, int sessionCount, boolean dataCollectionEnabled, boolean consentGranted, String versionName, Boolean optOut, long lastLoginTime, List consentEntries, String locale, String timeZone, String country, boolean collectionEnabled, long firstSessionTime, int appVersionCode, String deviceModel, int platform, long uploadTime, String sessionToken, String userAgent) {
        Checks.checkNotEmpty(packageName);
        this.packageName = packageName;
        // Empty and null ids collapse to the same value, so "" and null both leave gmpAppId null.
        this.gmpAppId = true != TextUtils.isEmpty(gmpAppId) ? gmpAppId : null;
        this.appInstanceId = appInstanceId;
        this.createdTime = createdTime;
        this.firebaseInstanceId = firebaseInstanceId;
        this.installTime = installTime;
        this.updateTime = updateTime;
        this.appVersion = appVersion;
        this.analyticsEnabled = analyticsEnabled;
        this.adsEnabled = adsEnabled;
        this.appName = appName;
        this.trialStartTime = 0L;
        this.lastSessionTime = trialStartTime;
        this.sessionCount = sessionCount;
        this.dataCollectionEnabled = dataCollectionEnabled;
        this.consentGranted = consentGranted;
        this.versionName = versionName;
        this.optOut = optOut;
        this.lastLoginTime = lastLoginTime;
        this.consentEntries = consentEntries;
        this.consentString = null;
        this.locale = locale;
        this.timeZone = timeZone;
        this.country = country;
        this.collectionEnabled = collectionEnabled;
        this.firstSessionTime = firstSessionTime;
        this.appVersionCode = appVersionCode;
        this.deviceModel = deviceModel;
        this.platform = platform;
        this.uploadTime = uploadTime;
        this.sessionToken = sessionToken;
        this.userAgent = userAgent;
    }

    /**
     * Writes each field under its own numeric id inside one object block. Boolean fields go out as
     * ints 1 or 0, and each fixed-size value is preceded by writeHeader with its byte count: 8 for
     * a long, 4 for an int.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header is kept so that finishObject at the end can close the block opened here; all
        // field writes happen between the two calls.
        int header = LazyFactory.beginObject(parcel, 20293);
        LazyFactory.writeString(parcel, 2, this.packageName);
        LazyFactory.writeString(parcel, 3, this.gmpAppId);
        LazyFactory.writeString(parcel, 4, this.appInstanceId);
        LazyFactory.writeString(parcel, 5, this.firebaseInstanceId);
        LazyFactory.writeHeader(parcel, 6, 8);
        parcel.writeLong(this.installTime);
        LazyFactory.writeHeader(parcel, 7, 8);
        parcel.writeLong(this.updateTime);
        LazyFactory.writeString(parcel, 8, this.appVersion);
        LazyFactory.writeHeader(parcel, 9, 4);
        parcel.writeInt(this.analyticsEnabled ? 1 : 0);
        LazyFactory.writeHeader(parcel, 10, 4);
        parcel.writeInt(this.adsEnabled ? 1 : 0);
        // Ids do not follow field order: createdTime goes out as id 11, after the two flags, so
        // keep each id with its field when reordering these lines.
        LazyFactory.writeHeader(parcel, 11, 8);
        parcel.writeLong(this.createdTime);
        LazyFactory.writeString(parcel, 12, this.appName);
        LazyFactory.writeHeader(parcel, 13, 8);
        parcel.writeLong(this.trialStartTime);
        LazyFactory.writeHeader(parcel, 14, 8);
        parcel.writeLong(this.lastSessionTime);
        LazyFactory.writeHeader(parcel, 15, 4);
        parcel.writeInt(this.sessionCount);
        LazyFactory.writeHeader(parcel, 16, 4);
        parcel.writeInt(this.dataCollectionEnabled ? 1 : 0);
        // Id 17 is never written; ids 20 and 33 are skipped further on, and id 1 is not used at
        // all.
        LazyFactory.writeHeader(parcel, 18, 4);
        parcel.writeInt(this.consentGranted ? 1 : 0);
        LazyFactory.writeString(parcel, 19, this.versionName);
        // A null optOut writes nothing for id 21, not even a header, while true or false go out as
        // 1 or 0.
        Boolean bool = this.optOut;
        if (bool != null) {
            LazyFactory.writeHeader(parcel, 21, 4);
            parcel.writeInt(bool.booleanValue() ? 1 : 0);
        }
        LazyFactory.writeHeader(parcel, 22, 8);
        parcel.writeLong(this.lastLoginTime);
        LazyFactory.writeList(parcel, 23, this.consentEntries);
        LazyFactory.writeString(parcel, 24, this.consentString);
        LazyFactory.writeString(parcel, 25, this.locale);
        LazyFactory.writeString(parcel, 26, this.timeZone);
        LazyFactory.writeString(parcel, 27, this.country);
        LazyFactory.writeHeader(parcel, 28, 4);
        parcel.writeInt(this.collectionEnabled ? 1 : 0);
        LazyFactory.writeHeader(parcel, 29, 8);
        parcel.writeLong(this.firstSessionTime);
        LazyFactory.writeHeader(parcel, 30, 4);
        parcel.writeInt(this.appVersionCode);
        LazyFactory.writeString(parcel, 31, this.deviceModel);
        LazyFactory.writeHeader(parcel, 32, 4);
        parcel.writeInt(this.platform);
        LazyFactory.writeHeader(parcel, 34, 8);
        parcel.writeLong(this.uploadTime);
        LazyFactory.writeString(parcel, 35, this.sessionToken);
        LazyFactory.writeString(parcel, 36, this.userAgent);
        // Closes the block opened by beginObject, using the header saved at the start.
        LazyFactory.finishObject(parcel, header);
    }

    /**
     * Stores every argument unchanged, with no packageName check and no empty-to-null step for
     * gmpAppId, and takes consentString from its argument instead of forcing null.
     */
    public AppMetadata(String packageName, String gmpAppId, String appInstanceId, String firebaseInstanceId, long installTime, long updateTime, String appVersion, boolean analyticsEnabled, boolean adsEnabled, long trialStartTime, String appName, long trialStart, long lastSessionTime, int sessionCount, boolean dataCollectionEnabled, boolean consentGranted, String versionName, Boolean optOut, long lastLoginTime, ArrayList consentEntries, String consentString, String locale, String timeZone, String country, boolean collectionEnabled, long firstSessionTime, int appVersionCode, String deviceModel, int platform, long uploadTime, String sessionToken, String userAgent) {
        this.packageName = packageName;
        this.gmpAppId = gmpAppId;
        this.appInstanceId = appInstanceId;
        this.createdTime = trialStartTime;
        this.firebaseInstanceId = firebaseInstanceId;
        this.installTime = installTime;
        this.updateTime = updateTime;
        this.appVersion = appVersion;
        this.analyticsEnabled = analyticsEnabled;
        this.adsEnabled = adsEnabled;
        this.appName = appName;
        this.trialStartTime = trialStart;
        this.lastSessionTime = lastSessionTime;
        this.sessionCount = sessionCount;
        this.dataCollectionEnabled = dataCollectionEnabled;
        this.consentGranted = consentGranted;
        this.versionName = versionName;
        this.optOut = optOut;
        this.lastLoginTime = lastLoginTime;
        this.consentEntries = consentEntries;
        this.consentString = consentString;
        this.locale = locale;
        this.timeZone = timeZone;
        this.country = country;
        this.collectionEnabled = collectionEnabled;
        this.firstSessionTime = firstSessionTime;
        this.appVersionCode = appVersionCode;
        this.deviceModel = deviceModel;
        this.platform = platform;
        this.uploadTime = uploadTime;
        this.sessionToken = sessionToken;
        this.userAgent = userAgent;
    }
}
