// Stand-in for the measurement job service callback (not served here); compile-level only: just the members the app's code calls.
package analytics;

import android.app.job.JobParameters;

public interface JobCallback {
    void onJobFinished(JobParameters params);
}
