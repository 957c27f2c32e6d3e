/*
 * Bundles four untyped slots, first to fourth, that each constructor fills for one role and each
 * method casts back, so a method works only on a holder built for its role. The kind-13 form is a
 * fragment store: first lists added fragments under its own lock, second maps who to
 * FragmentStateHolder with null marking removed slots, third maps who to saved Bundles, and
 * fourth, set from outside, tracks retained fragments. The default form supports a depth-first
 * dependency sort, and the kind-10 form collects key, IV and tag sizes for buildParameters. The
 * four-argument forms back a SystemIdInfo query and insert, a JSON request writer, a provider
 * built from four providers, and several callbacks.
 */
package app.state;

import app.room.support.RoomStatement;
import app.room.support.SqlDatabase;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.gms.internal.ads.Dx;
import com.google.android.gms.internal.ads.Ew;
import com.google.android.gms.internal.ads.Ex;
import com.google.android.gms.internal.ads.Fq;
import com.google.android.gms.internal.ads.Lq;
import com.google.android.gms.internal.ads.Mq;
import com.google.android.gms.internal.ads.Sq;
import com.google.android.gms.internal.ads.Xn;
import com.google.android.gms.internal.ads.Yr;
import com.google.android.gms.internal.ads.Yu;
import com.google.android.gms.internal.ads.av;
import com.google.android.gms.internal.ads.gg;
import com.google.android.gms.internal.ads.hg;
import com.google.android.gms.internal.ads.jn;
import com.google.android.gms.internal.ads.jo;
import com.google.android.gms.internal.ads.nn;
import com.google.android.gms.internal.ads.qv;
import com.google.android.gms.internal.ads.tq;
import com.google.android.gms.internal.ads.tr;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import app.ads.LoadCallback;
import app.db.ColumnLookup;
import app.fragment.FragmentStateHolder;
import app.fragment.ManagedFragment;
import app.fragment.RetainedState;
import app.inject.ValueProvider;
import app.json.JsonWritable;
import app.json.JsonWriters;
import app.pool.ObjectPool;
import app.store.EventStorage;
import app.sync.SyncGuard;
import app.tasks.FailureTask;
import app.transport.UploadInitializer;
import app.transport.UploadScheduler;

public final class StateHolder implements ValueProvider, JsonWritable, Ew, tr, ViewBinding {

    /**
     * Slot meanings depend on the constructor; for example, first is the added-fragment list, the
     * key size, the database or the JSON uri, depending on the role.
     */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public StateHolder() {
    }

    /**
     * A null items argument falls back to qv.C; otherwise the result of av.t(items) is stored. The
     * task and the two listeners go into the remaining slots in order.
     */
    public StateHolder(qv items, tq task, Lq firstListener, Lq secondListener) {
        av source;
        if (items != null) {
            source = av.t(items);
        } else {
            Yu empty = av.z;
            source = qv.C;
        }
        this.first = source;
        this.second = task;
        this.third = firstListener;
        this.fourth = secondListener;
    }

    public StateHolder(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Kind 10 leaves the three sizes unset, so buildParameters fails until each setter has run.
     * Kind 13 prepares the fragment list and maps and leaves fourth null until a RetainedState is
     * assigned. Any other kind prepares the graph-sort structures with a pool of size 10.
     */
    public StateHolder(int kind) {
        switch (kind) {
            case 10:
                first = null;
                second = null;
                third = null;
                fourth = Dx.C;
                break;
            case 13:
                first = new ArrayList();
                second = new HashMap();
                third = new HashMap();
                break;
            default:
                first = new ObjectPool(10);
                second = new androidx.collection.SimpleArrayMap(0);
                third = new ArrayList();
                fourth = new HashSet();
                break;
        }
    }

    /**
     * Rejects a fragment that is already in the list with IllegalStateException. The add itself
     * happens under the list's lock, the same lock getFragmentsCopy takes, and the fragment is
     * marked added only after it is in the list.
     */
    public void addFragment(ManagedFragment fragment) {
        if (((ArrayList) this.first).contains(fragment)) {
            throw new IllegalStateException("Fragment already added: " + fragment);
        } else {
            synchronized(((ArrayList) this.first)) {
                ((ArrayList) this.first).add(fragment);
            }

            fragment.added = true;
        }
    }

    /**
     * Performs a depth-first topological sort. visited holds only the nodes on the current
     * recursion path, so meeting one of them again means a cycle, while nodes already in sorted
     * are skipped. Each node is appended after all its dependencies from the map in second. For A
     * depending on B and B on C, visiting A yields sorted [C, B, A]; if C also depended on A, the
     * path A, B, C would reach A again and throw. Nodes with no map entry count as having no
     * dependencies.
     */
    public void visitNode(Object node, ArrayList sorted, HashSet visited) {
        if (!sorted.contains(node)) {
            if (visited.contains(node)) {
                throw new RuntimeException("This graph contains cyclic dependencies");
            } else {
                visited.add(node);
                ArrayList dependencies = (ArrayList) ((androidx.collection.SimpleArrayMap) this.second).get(node);
                if (dependencies != null) {
                    int index = 0;

                    for (int size = dependencies.size(); index < size; ++index) {
                        Object object = dependencies.get(index);
                        this.visitNode(object, sorted, visited);
                    }
                }

                visited.remove(node);
                sorted.add(node);
            }
        }

    }

    /**
     * Returns null both for an unknown who and for a slot that removeActiveFragment set to null.
     */
    public ManagedFragment getFragmentByWho(String who) {
        FragmentStateHolder state;
        state = (FragmentStateHolder) ((HashMap)this.second).get(who);
        return state != null ? state.fragment : null;
    }

    /**
     * Checks each active fragment's who and, if it differs, searches that fragment's child manager
     * store recursively. The first hit in HashMap iteration order is returned, and null slots are
     * skipped.
     */
    public ManagedFragment findFragmentInHierarchy(String who) {
        for (Object value : ((HashMap)this.second).values()) {
            FragmentStateHolder state = (FragmentStateHolder) value;
            if (state != null) {
                ManagedFragment fragment = state.fragment;
                if (!who.equals(fragment.who)) {
                    fragment = fragment.childManager.store.findFragmentInHierarchy(who);
                }

                if (fragment != null) {
                    return fragment;
                }
            }
        }
        return null;
    }

    /**
     * Collects only live states, leaving out the null placeholders of removed fragments.
     */
    public ArrayList getActiveFragments() {
        ArrayList arrayList = new ArrayList();
        Iterator iterator = ((HashMap)this.second).values().iterator();

        while(iterator.hasNext()) {
            FragmentStateHolder state = (FragmentStateHolder)iterator.next();
            if (state != null) {
                arrayList.add(state);
            }
        }

        return arrayList;
    }

    /**
     * Writes a "params" member, so the caller must already have an object open. That object holds
     * firstline with uri and verb, the headers from third, and body only when fourth is non-null.
     * The body is Base64 with flag 0 (DEFAULT), which adds line breaks to longer output.
     */
    @Override
    public void writeTo(JsonWriter jsonWriter) throws IOException {
        jsonWriter.name("params");
        jsonWriter.beginObject();
        jsonWriter.name("firstline").beginObject();
        jsonWriter.name("uri").value((String) this.first);
        jsonWriter.name("verb").value((String) this.second);
        jsonWriter.endObject();
        JsonWriters.writeHeaders(jsonWriter, (Map) this.third);
        byte[] bArr = (byte[]) this.fourth;
        if (bArr != null) {
            jsonWriter.name("body").value(Base64.encodeToString(bArr, 0));
        }

        jsonWriter.endObject();
    }

    /**
     * Unlike getActiveFragments, keeps a null entry for each removed slot, so the list has one
     * element per map entry.
     */
    public ArrayList getFragmentStates() {
        ArrayList arrayList = new ArrayList();
        Iterator iterator = ((HashMap)this.second).values().iterator();

        while(iterator.hasNext()) {
            FragmentStateHolder state = (FragmentStateHolder)iterator.next();
            if (state != null) {
                arrayList.add(state.fragment);
            } else {
                arrayList.add((Object)null);
            }
        }

        return arrayList;
    }

    /**
     * Asks each of the four providers for its value on every call, so each call builds a new
     * UploadInitializer from whatever those providers return.
     */
    @Override
    public Object get() {
        return new UploadInitializer((Executor)((ValueProvider)this.first).get(), (EventStorage)((ValueProvider)this.second).get(), (UploadScheduler)((ValueProvider)this.third).get(), (SyncGuard)((ValueProvider)this.fourth).get());
    }

    /**
     * An empty list is answered with the shared immutable empty list without locking. Otherwise a
     * snapshot is copied under the same lock addFragment uses, so callers may iterate the copy
     * while fragments are being added.
     */
    public List getFragmentsCopy() {
        if (((ArrayList) this.first).isEmpty()) {
            return Collections.emptyList();
        } else {
            synchronized(((ArrayList) this.first)) {
                return new ArrayList((ArrayList) this.first);
            }
        }
    }

    /**
     * Binds work_spec_id as NULL when the id has none and resolves columns by name. It returns a
     * record built from the first row only, or null when no row matches; the cursor and statement
     * are released in finally.
     */
    public SystemIdRecord getSystemIdInfo(GenerationalId id) {
        RoomStatement statement = RoomStatement.acquire(2, "SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?");
        String workSpecId = id.workSpecId;
        if (workSpecId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, workSpecId);
        }

        statement.bindLong(2, id.generation);
        SqlDatabase workDatabaseImpl = (WorkDatabase_Impl)this.first;
        workDatabaseImpl.assertNotMainThread();
        SystemIdRecord systemIdInfo = null;
        Cursor cursor = workDatabaseImpl.query(statement, null);

        try {
            int workSpecIdColumn = ColumnLookup.indexOrThrow(cursor, "work_spec_id");
            int generationColumn = ColumnLookup.indexOrThrow(cursor, "generation");
            int systemIdColumn = ColumnLookup.indexOrThrow(cursor, "system_id");
            if (cursor.moveToFirst()) {
                String workSpecIdValue = !cursor.isNull(workSpecIdColumn) ? cursor.getString(workSpecIdColumn) : null;
                systemIdInfo = new SystemIdRecord(workSpecIdValue, cursor.getInt(generationColumn), cursor.getInt(systemIdColumn));
            }
        } finally {
            cursor.close();
            statement.release();
        }

        return systemIdInfo;
    }

    @Override
    public View getRoot() {
        return (ConstraintLayout) this.first;
    }

    @Override
    public Object k_4(Object obj) throws Sq, Xn {
        Void ignored = (Void) obj;
        return ((nn) ((jo)this.first).e).a((Mq) this.second, (Fq) this.third, (jn) this.fourth);
    }

    /**
     * Inserts through the adapter in second inside a transaction; if insert throws,
     * setTransactionSuccessful is skipped and endTransaction rolls the insert back.
     */
    public void insertSystemIdInfo(SystemIdRecord systemIdInfo) {
        SqlDatabase workDatabaseImpl = (WorkDatabase_Impl)this.first;
        workDatabaseImpl.assertNotMainThread();
        workDatabaseImpl.beginTransaction();

        try {
            ((InsertionAdapter)this.second).insert(systemIdInfo);
            workDatabaseImpl.setTransactionSuccessful();
        } finally {
            workDatabaseImpl.endTransaction();
        }
    }

    /**
     * Registers the state under its fragment's who only when that key is absent or holds null, so
     * an existing different state for the same who is kept. Log level 2 is Log.VERBOSE.
     */
    public void addActiveFragment(FragmentStateHolder fragmentState) {
        ManagedFragment fragment = fragmentState.fragment;
        String tag = fragment.who;

        if (((HashMap) this.second).get(tag) == null) {
            ((HashMap)this.second).put(fragment.who, fragmentState);
            if (Log.isLoggable("FragmentManager", 2)) {
                Log.v("FragmentManager", "Added fragment to active set " + fragment);
            }

        }
    }

    /**
     * Retained fragments are dropped from the RetainedState in fourth first, whether or not the
     * map matches. The map entry is cleared only when it holds this exact state, and it is set to
     * null rather than removed, so the who stays as a removed slot that addActiveFragment may fill
     * again.
     */
    public void removeActiveFragment(FragmentStateHolder fragmentState) {
        ManagedFragment fragment = fragmentState.fragment;
        if (fragment.retainInstance) {
            ((RetainedState) this.fourth).removeRetained(fragment);
        }

        if (((HashMap)this.second).get(fragment.who) == fragmentState) {
            FragmentStateHolder previous = (FragmentStateHolder)((HashMap)this.second).put(fragment.who, null);
            if (previous != null) {
                if (Log.isLoggable("FragmentManager", 2)) {
                    Log.v("FragmentManager", "Removed fragment from active set " + fragment);
                }
            }
        }
    }

    /**
     * Stores the bundle under who, or removes the entry when savedState is null; either way the
     * previous bundle, or null, is returned.
     */
    public Bundle putSavedState(String who, Bundle savedState) {
        return savedState != null ? (Bundle)((HashMap)this.third).put(who, savedState) : (Bundle)((HashMap)this.third).remove(who);
    }

    /**
     * The argument must be a String token; a value of another type fails the cast before any task
     * is posted.
     */
    @Override
    public void p(Object obj) {
        String requestToken = (String) obj;
        ((hg) this.fourth).e.a(new gg((Yr) this.first, requestToken, (LoadCallback) this.third, 0));
    }

    /**
     * Accepts only 12 or 16 bytes; any other value throws before second changes, so an earlier
     * valid size stays in place.
     */
    public void setIvSize(int ivSize) throws GeneralSecurityException {
        if (ivSize != 12 && ivSize != 16) {
            throw new GeneralSecurityException(
                    String.format("Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes", ivSize));
        }
        this.second = ivSize;
    }

    /**
     * Accepts 16, 24 or 32 bytes; a rejected size throws and leaves first unchanged.
     */
    public void setKeySize(int keySize) throws InvalidAlgorithmParameterException {
        if (keySize != 16 && keySize != 24 && keySize != 32) {
            throw new InvalidAlgorithmParameterException(
                    String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", keySize));
        }
        this.first = keySize;
    }

    /**
     * Fixes the tag size at 16 bytes; buildParameters refuses to run until this has been called or
     * third is set otherwise.
     */
    public void setDefaultTagSize() {
        this.third = 16;
    }

    /**
     * Checks key, IV and tag size in that order and reports the first missing one with
     * GeneralSecurityException. For key 32 and IV 12 after setDefaultTagSize, it returns new
     * Ex(32, 12, fourth), where fourth is Dx.C on a kind-10 holder.
     */
    public Ex buildParameters() throws GeneralSecurityException {
        Integer keySize = (Integer)this.first;
        if (keySize == null) {
            throw new GeneralSecurityException("Key size is not set");
        }
        Integer ivSize = (Integer)this.second;
        if (ivSize == null) {
            throw new GeneralSecurityException("IV size is not set");
        }
        Integer tagSize = (Integer)this.third;
        if (tagSize == null) {
            throw new GeneralSecurityException("Tag size is not set");
        }

        return new Ex(keySize, ivSize, (Dx)this.fourth);
    }

    @Override
    public void w(Throwable th) {
        ((hg) this.fourth).e.a(new FailureTask(this, th, (Yr) this.first, (String) this.second, (LoadCallback) this.third, 5));
    }
}
