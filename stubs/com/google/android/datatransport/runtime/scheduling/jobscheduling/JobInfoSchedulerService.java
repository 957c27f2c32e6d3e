// Stand-in for Firebase datatransport's JobInfoSchedulerService (not served here); compile-level only: just the members the app's code calls.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class JobInfoSchedulerService extends JobService {
    public static final Object y = new Object();

    @Override
    public boolean onStartJob(JobParameters params) {
        // No upload runs here; the library starts one and returns true.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
