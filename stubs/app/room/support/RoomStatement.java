// Stand-in for Room's RoomSQLiteQuery (not served here); compile-level only: just the members the app's code calls.
package app.room.support;

public class RoomStatement {
    public final String sql;
    private final String[] values;

    private RoomStatement(int argCount, String sql) {
        this.sql = sql;
        this.values = new String[argCount];
    }

    public static RoomStatement acquire(int argCount, String sql) {
        return new RoomStatement(argCount, sql);
    }

    public void bindNull(int index) {
        values[index - 1] = null;
    }

    public void bindString(int index, String value) {
        values[index - 1] = value;
    }

    /**
     * Bound as text, unlike Room, which binds a long.
     */
    public void bindLong(int index, long value) {
        values[index - 1] = Long.toString(value);
    }

    String[] args() {
        return values;
    }

    public void release() {
    }
}
