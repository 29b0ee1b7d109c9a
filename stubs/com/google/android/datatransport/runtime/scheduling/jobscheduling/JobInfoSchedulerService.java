// Stands in for datatransport's upload JobService (obfuscated static field w kept).
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobService;

public abstract class JobInfoSchedulerService extends JobService {
    public static int w;
}
