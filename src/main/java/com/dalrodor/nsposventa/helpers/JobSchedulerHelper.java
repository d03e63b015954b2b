/*
 * Schedules the periodic SalesSyncronizeJob with the platform JobScheduler, at most once per fixed
 * job id.
 */
package com.dalrodor.nsposventa.helpers;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import java.util.List;

public class JobSchedulerHelper {

    /**
     * Scheduling and the already-scheduled check both use this id, so changing it lets a second
     * copy run beside a job left under the old id.
     */
    public static final int JOB_SCHEDULER_ID = 121;

    public static JobInfo.Builder createJobBuilderUsingJobId(Context context, Class<?> jobService, int jobId) {
        ComponentName serviceComponent = new ComponentName(context, jobService);
        return new JobInfo.Builder(jobId, serviceComponent);
    }

    public static void generateJob(Context context) {

        // Skips scheduling when a job with JOB_SCHEDULER_ID is already pending, since scheduling
        // the same id again would replace it and restart its period.
        if (isJobServiceOn(context)) {
            return;
        }

        JobInfo.Builder builder = JobSchedulerHelper.createJobBuilderUsingJobId(context, SalesSyncronizeJob.class, JOB_SCHEDULER_ID);
        JobScheduler jobScheduler;
        JobInfo myJobInfo;

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){

            // From Android N the period is the platform minimum, with linear backoff from the
            // default initial delay. The second setRequiredNetworkType call replaces the first, so
            // any connected network is enough.
            myJobInfo = builder.setPeriodic(JobInfo.getMinPeriodMillis()).setRequiredNetworkType(JobInfo.NETWORK_TYPE_UNMETERED)
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY).setBackoffCriteria(JobInfo.DEFAULT_INITIAL_BACKOFF_MILLIS, JobInfo.BACKOFF_POLICY_LINEAR).build();

        } else {
            // Before N the period is 60 * 1000 ms, one minute.
            myJobInfo = builder.setPeriodic(60 * 1000).setRequiredNetworkType(JobInfo.NETWORK_TYPE_UNMETERED)
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY).build();
        }

        jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        jobScheduler.schedule(myJobInfo);
    }

    private static boolean isJobServiceOn(Context context) {

        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);

        boolean hasBeenScheduled = false;

        List<JobInfo> pendingJobs = scheduler.getAllPendingJobs();

        // A null pending list is read as not scheduled.
        if (pendingJobs == null) {
            return hasBeenScheduled;
        }

        for (JobInfo jobInfo : pendingJobs) {

            if (jobInfo.getId() == JOB_SCHEDULER_ID) {
                hasBeenScheduled = true;
                break;
            }
        }

        return hasBeenScheduled;
    }
}
