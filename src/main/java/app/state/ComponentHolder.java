/*
 * Holds two untyped slots, primary and secondary, whose meaning is fixed by the constructor and
 * recorded in kind, and each method casts them back to the types its constructor stored. The roles
 * are: a lazily resolved persisted-installation JSON file with read and write, a preference query
 * and transactional insert over a WorkDatabase_Impl, a live-data state paired with a settable
 * result, a map of ItemRecord per list holder with pre- and post-layout info, a messenger chosen
 * by binder descriptor, a scope binder, and a reusable Params buffer. Calling a method on a holder
 * built for another role fails on the cast or on a null slot, so callers must pair constructors
 * with the methods of that role.
 */
package app.state;

import app.room.support.RoomStatement;
import app.room.support.SqlDatabase;

import app.consent.ConsentSource;

import app.work.WorkFailure;
import app.work.WorkOperation;
import app.work.WorkSuccess;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.database.Cursor;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;
import android.view.animation.Animation;

import androidx.lifecycle.MediatorLiveData;
import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.gms.internal.measurement.B_2;
import com.google.android.gms.internal.measurement.n_2;
import com.dradaro.qibla.ui.activity.MainActivity;

import app.result.ComputedResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import support.ActivityCallback;

import app.animation.HolderInfo;
import androidx.collection.SimpleArrayMap;
import androidx.collection.LongSparseArray;
import app.core.EnumUtil;
import app.core.GoalVariable;
import app.future.SettableResult;
import app.installations.InstallationEntry;
import app.list.ItemRecord;
import app.list.ListItemHolder;
import app.messaging.CompatMessenger;
import app.params.Params;
import app.platform.AppInstance;
import app.script.Scope;

public class ComponentHolder implements WorkOperation, B_2 {
    /**
     * Selects the role of primary and secondary: for example 3 for live state and result, 7 for
     * animation, 8 for messengers, 9 for Params and 11 for item records; toString treats only 10
     * specially.
     */
    public final int kind;

    /**
     * Contents depend on kind; for the installation methods, getPersistedFile fills primary lazily
     * with the File, and secondary must hold an AppInstance.
     */
    public Object primary;
    public Object secondary;
    public Object bannerAdView;

    /**
     * Leaves primary null, which the installation methods rely on, since getPersistedFile builds
     * the file only while primary is null and reads an AppInstance from secondary.
     */
    public ComponentHolder(int kind, Object secondary) {
        this.kind = kind;
        this.secondary = secondary;
    }

    public ComponentHolder(int kind) {
        this.kind = kind;
        // Roles without a case here keep both slots null until they are set from outside.
        switch (kind) {
            case 3:
                this.primary = new MediatorLiveData();
                this.secondary = new SettableResult();
                // Runs only after both slots are assigned, because dispatchEvent casts primary to
                // MediatorLiveData and, for success or failure states, completes the result in
                // secondary.
                dispatchEvent(WorkOperation.IN_PROGRESS);
                break;
            case 9:
                this.primary = new Params();
                this.secondary = null;
                break;
            case 11:
                // primary maps each ListItemHolder to its ItemRecord, and secondary keeps holders
                // keyed by long so that removeEntry can drop them.
                this.primary = new SimpleArrayMap(0);
                this.secondary = new LongSparseArray();
                break;
            default:
                break;
        }
    }

    /**
     * Kind 7 has two forms: this one sets only primary, while the Animator form sets only
     * secondary, so readers tell them apart by which slot is non-null.
     */
    public ComponentHolder(Animation animation) {
        this.kind = 7;
        this.primary = animation;
        this.secondary = null;
    }

    /**
     * The animator is played through a fresh AnimatorSet, which is stored in secondary.
     */
    public ComponentHolder(Animator animator) {
        this.kind = 7;
        this.primary = null;

        this.secondary = new AnimatorSet();
        ((AnimatorSet) this.secondary).play(animator);
    }

    /**
     * Both slots refer to the same database: getLongValue queries primary, and runInTransaction
     * inserts through the adapter in secondary.
     */
    public ComponentHolder(WorkDatabase_Impl workDatabase_Impl) {
        this.kind = 0;
        this.primary = workDatabase_Impl;
        this.secondary = new InsertionAdapter(workDatabase_Impl, 1);
    }

    /**
     * The binder's interface descriptor picks the slot: a platform messenger goes to primary, the
     * compat messenger goes to secondary, and the other slot stays null. Any other descriptor,
     * including null, is logged and rejected with RemoteException.
     */
    public ComponentHolder(IBinder iBinder) throws RemoteException {
        this.kind = 8;
        String interfaceDescriptor = iBinder.getInterfaceDescriptor();
        if (Objects.equals(interfaceDescriptor, "android.os.IMessenger")) {
            this.primary = new Messenger(iBinder);
            this.secondary = null;
        } else if (Objects.equals(interfaceDescriptor, "com.google.android.gms.iid.IMessengerCompat")) {
            this.secondary = new CompatMessenger(iBinder);
            this.primary = null;
        } else {
            Log.w("MessengerIpcClient", "Invalid interface descriptor: ".concat(String.valueOf(interfaceDescriptor)));
            throw new RemoteException();
        }
    }

    public ComponentHolder(MainActivity mainActivity, ActivityCallback callback) {
        this.kind = 6;
        this.primary = callback;
    }

    public ComponentHolder(ConsentSource consentSource, String str) {
        this.kind = 2;
        this.primary = str;
        this.secondary = consentSource;
    }

    public ComponentHolder(Scope scope, String str) {
        this.kind = 5;
        this.primary = scope;
        this.secondary = str;
    }

    /**
     * Works like the kind-9 int constructor, but also stores the result that extractResult
     * returns.
     */
    public ComponentHolder(ComputedResult scatterChart) {
        this.kind = 9;
        this.primary = new Params();
        this.secondary = scatterChart;
    }

    /**
     * Creates the record on first use from the ItemRecord pool. It then stores info as post-layout
     * data and sets bit 8, which consumeCallback(holder, 8) later reads and clears.
     */
    public void setPostCallback(ListItemHolder holder, HolderInfo info) {
        SimpleArrayMap records = (SimpleArrayMap) this.primary;
        ItemRecord record = (ItemRecord) records.get(holder);
        if (record == null) {
            record = ItemRecord.obtain();
            records.put(holder, record);
        }
        record.postInfo = info;
        record.flags |= 8;
    }

    @Override
    public Scope b(n_2 node) {
        Scope scope = ((Scope) this.primary).copy();
        String str = (String) this.secondary;
        scope.assign(str, node);
        scope.declared.put(str, Boolean.TRUE);
        return scope;
    }

    /**
     * Uses double-checked lazy initialisation: the unsynchronised check skips locking once the
     * file is known, and the second check inside the lock stops two threads from both building it.
     * The name embeds getPersistenceKey(), so each AppInstance gets its own PersistedInstallation
     * JSON file in the app's files directory.
     */
    public File getPersistedFile() {
        if (((File) this.primary) == null) {
            synchronized (this) {
                if (((File) this.primary) == null) {
                    AppInstance appInstance = (AppInstance) this.secondary;
                    appInstance.checkNotDeleted();
                    File filesDir = appInstance.context.getFilesDir();
                    String format = String.format(
                            "PersistedInstallation.%s.json",
                            ((AppInstance) this.secondary).getPersistenceKey()
                    );
                    this.primary = new File(filesDir, format);
                }
            }
        }
        return (File) this.primary;
    }

    /**
     * Returns null both when no Preference row has the key and when its long_value is SQL NULL.
     * The cursor and statement are released in finally even if reading throws.
     */
    public Long getLongValue(String str) {
        Long value;
        RoomStatement statement = RoomStatement.acquire(1, "SELECT long_value FROM Preference where `key`=?");
        statement.bindString(1, str);
        SqlDatabase workDatabase_Impl = (WorkDatabase_Impl) this.primary;
        workDatabase_Impl.assertNotMainThread();
        Cursor cursor = workDatabase_Impl.query(statement, null);

        try {
            if (!cursor.moveToFirst() || cursor.isNull(0)) {
                value = null;
            } else {
                value = cursor.getLong(0);
            }
            return value;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Ignores params and returns the result stored by the ComputedResult constructor, so on a
     * holder built with the kind-9 int constructor it returns null.
     */
    public Object extractResult(Params params) {
        return (ComputedResult) this.secondary;
    }

    /**
     * Overwrites the single Params object in primary on every call instead of allocating a new
     * one, so a Params seen by one call holds the next call's values afterwards.
     */
    public Object computeWith(float a, float b, Object c, Object d, float e, float f, float g) {
        Params params = (Params) this.primary;
        params.a = a;
        params.b = b;
        params.c = c;
        params.d = d;
        params.e = e;
        params.f = f;
        params.g = g;
        return extractResult(params);
    }

    /**
     * Serialises the entry to JSON, writes it into a temporary file in the same files directory,
     * and then renames that file onto getPersistedFile(), so the persisted file is replaced whole
     * rather than written in place. A JSON or I/O failure, including a failed rename, ends the
     * method without throwing and leaves the previous persisted file as it was; the temporary file
     * is not deleted in that case.
     */
    public void writeInstallation(InstallationEntry entry) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("Fid", entry.fid);
            // Status is stored as an ordinal, which readInstallation maps back through
            // EnumUtil.values(5).
            jSONObject.put("Status", EnumUtil.ordinal(entry.status));
            jSONObject.put("AuthToken", entry.authToken);
            jSONObject.put("RefreshToken", entry.refreshToken);
            jSONObject.put("TokenCreationEpochInSecs", entry.tokenCreationEpochInSecs);
            jSONObject.put("ExpiresInSecs", entry.expiresInSecs);
            jSONObject.put("FisError", entry.fisError);
            AppInstance appInstance = (AppInstance) this.secondary;
            appInstance.checkNotDeleted();
            File createTempFile = File.createTempFile("PersistedInstallation", "tmp", appInstance.context.getFilesDir());
            try (FileOutputStream fileOutputStream = new FileOutputStream(createTempFile)) {
                fileOutputStream.write(jSONObject.toString().getBytes("UTF-8"));
            }
            if (!createTempFile.renameTo(getPersistedFile())) {
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        } catch (JSONException | IOException unused) {
        }
    }

    /**
     * endTransaction in finally rolls the insert back whenever setTransactionSuccessful was not
     * reached, for instance when insert throws.
     */
    public void runInTransaction(MonthViewHolder monthViewHolder) {
        SqlDatabase workDatabase_Impl = (WorkDatabase_Impl) this.primary;
        workDatabase_Impl.assertNotMainThread();
        workDatabase_Impl.beginTransaction();
        try {
            ((InsertionAdapter) this.secondary).insert(monthViewHolder);
            workDatabase_Impl.setTransactionSuccessful();
        } finally {
            workDatabase_Impl.endTransaction();
        }
    }

    /**
     * Every state is posted to the live data. Only a success completes the settable result with
     * the state, and only a failure completes it exceptionally with the failure's throwable, so
     * other states leave it pending.
     */
    public void dispatchEvent(WorkState state) {
        MediatorLiveData liveState = (MediatorLiveData) this.primary;
        liveState.postValue(state);
        if (state instanceof WorkSuccess) {
            ((SettableResult) this.secondary).set((WorkSuccess) state);
        } else if (state instanceof WorkFailure) {
            ((SettableResult) this.secondary).setException(((WorkFailure) state).throwable);
        }
    }

    /**
     * Reads and clears one phase bit (4 for pre-layout, 8 for post-layout) from the holder's
     * record and returns that phase's info, or null when the holder has no record or the bit is
     * not set. When neither 4 nor 8 remains, the record leaves the map and returns to the pool,
     * even if bit 1 is still set. For example, flags 9 consumed with 8 leaves 1, and 1 & 12 is 0,
     * so the record is released; flags 12 consumed with 4 leaves 8, so the record stays.
     */
    public HolderInfo consumeCallback(ListItemHolder holder, int flag) {
        SimpleArrayMap records = (SimpleArrayMap) this.primary;
        int index = records.indexOfKey(holder);
        if (index < 0) {
            return null;
        }
        ItemRecord record = (ItemRecord) records.valueAt(index);
        if (record != null) {
            int flags = record.flags;
            if ((flags & flag) != 0) {
                int remaining = flags & ~flag;
                record.flags = remaining;
                // flag 4 selects the pre-layout info, flag 8 the post-layout info
                HolderInfo info;
                if (flag == 4) {
                    info = record.preInfo;
                } else if (flag == 8) {
                    info = record.postInfo;
                } else {
                    throw new IllegalArgumentException("Must provide flag PRE or POST");
                }
                if ((remaining & 12) == 0) {
                    records.removeAt(index);
                    record.flags = 0;
                    record.preInfo = null;
                    record.postInfo = null;
                    ItemRecord.pool.release(record);
                }
                return info;
            }
        }
        return null;
    }

    /**
     * A missing or unreadable file, or content that is not JSON, is treated as an empty object, so
     * every field falls back to its default: null strings, 0 for times and status index 0. The
     * file is read in 16 KB chunks until read returns -1.
     */
    public InstallationEntry readInstallation() {
        JSONObject jSONObject;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try (FileInputStream baseInputStream = new FileInputStream(getPersistedFile())) {
            int read;
            byte[] buffer = new byte[16384];

            while ((read = baseInputStream.read(buffer, 0, buffer.length)) >= 0) {
                byteArrayOutputStream.write(buffer, 0, read);
            }
            jSONObject = new JSONObject(byteArrayOutputStream.toString());
        } catch (IOException | JSONException unused) {
            jSONObject = new JSONObject();
        }
        String optString = jSONObject.optString("Fid", null);
        int optInt = jSONObject.optInt("Status", 0);
        String optString2 = jSONObject.optString("AuthToken", null);
        String optString3 = jSONObject.optString("RefreshToken", null);
        long optLong = jSONObject.optLong("TokenCreationEpochInSecs", 0L);
        long optLong2 = jSONObject.optLong("ExpiresInSecs", 0L);
        String optString4 = jSONObject.optString("FisError", null);
        // The stored ordinal indexes the array from EnumUtil.values(5). A value outside that array
        // throws ArrayIndexOutOfBoundsException, and a resulting status of 0 is rejected with
        // NullPointerException.
        int status = EnumUtil.values(5)[optInt];
        if (status == 0) {
            throw new NullPointerException("Null registrationStatus");
        }
        String str = status == 0 ? " registrationStatus" : "";
        if (str.isEmpty()) {
            // ExpiresInSecs is passed before TokenCreationEpochInSecs; keep this order in step
            // with the InstallationEntry constructor when editing.
            return new InstallationEntry(
                    optString,
                    status,
                    optString2,
                    optString3,
                    optLong2,
                    optLong,
                    optString4
            );
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    /**
     * Clears only bit 1 and keeps the record, so any pending pre- or post-layout info stays
     * available to consumeCallback.
     */
    public void clearActiveFlag(ListItemHolder holder) {
        ItemRecord record = (ItemRecord) ((SimpleArrayMap) this.primary).get(holder);
        if (record != null) {
            record.flags &= ~1;
        }
    }

    /**
     * Drops the holder from the long-keyed array in secondary and its record from the map in
     * primary.
     */
    public void removeEntry(ListItemHolder holder) {
        SimpleArrayMap records = (SimpleArrayMap) this.primary;
        LongSparseArray oldHolders = (LongSparseArray) this.secondary;
        // Scans from the end and stops at the first identical holder; removeAt marks the slot deleted
        // so that compaction happens later instead of shifting entries now.
        for (int index = oldHolders.size() - 1; index >= 0; index--) {
            if (holder == oldHolders.valueAt(index)) {
                oldHolders.removeAt(index);
                break;
            }
        }
        // The record is reset before release so that a pooled record carries no flags or layout
        // info into its next obtain().
        ItemRecord record = (ItemRecord) records.remove(holder);
        if (record != null) {
            record.flags = 0;
            record.preInfo = null;
            record.postInfo = null;
            ItemRecord.pool.release(record);
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 10:
                String str = "[ ";
                if ((GoalVariable) this.primary != null) {
                    for (int i = 0; i < 9; i++) {
                        str = str + ((GoalVariable) this.primary).strengths[i] + " ";
                    }
                }

                str = str + "] " + (GoalVariable) this.primary;
                return str;
        }
        return super.toString();
    }
}
