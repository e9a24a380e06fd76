/*
 * Immutable pair of a g1.t1_2 priority and a coroutine Job, both checked non-null when built.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

public final class PriorityJob {
    public final g1.t1_2 priority;
    public final Job job;

    public PriorityJob(final g1.t1_2 priority, final Job job) {
        Intrinsics.checkNotNullParameter(priority, "priority");
        Intrinsics.checkNotNullParameter(job, "job");
        this.priority = priority;
        this.job = job;
    }
}
