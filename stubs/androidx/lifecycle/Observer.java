// Stand-in for androidx.lifecycle.Observer (lifecycle-livedata is not served).
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T value);
}
