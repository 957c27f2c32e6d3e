// Stand-in for Play services' SafeParcelWriter: writes a parcelable as one length-prefixed block of
// fields, each an id with its size followed by its payload.
package app.factory;

import android.os.Parcel;

import java.util.List;

public final class LazyFactory {
    private LazyFactory() {
    }

    /** Opens a block; returns its start, which finishObject needs to fill in the length. */
    public static int beginObject(Parcel parcel, int magic) {
        parcel.writeInt(0xFFFF0000 | magic);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishObject(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** A field header for a payload of the given size in bytes. */
    public static void writeHeader(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    /** A null string writes no field. */
    public static void writeString(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int start = beginObject(parcel, id);
        parcel.writeString(value);
        finishObject(parcel, start);
    }

    /** A null list writes no field. */
    public static void writeList(Parcel parcel, int id, List<String> values) {
        if (values == null) {
            return;
        }
        int start = beginObject(parcel, id);
        parcel.writeStringList(values);
        finishObject(parcel, start);
    }
}
