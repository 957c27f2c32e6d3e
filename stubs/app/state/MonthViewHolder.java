// Stand-in for WorkManager's Preference entity (not served here); compile-level only: just the members the app's code calls.
package app.state;

public class MonthViewHolder {
    public final String key;
    public final Long value;

    public MonthViewHolder(String key, Long value) {
        this.key = key;
        this.value = value;
    }
}
