/*
 * Declares the storage operations callers use for WorkSpec records: fetching them by eligibility,
 * limit, id or tag, inserting and deleting them, and updating state, run attempt counts, enqueue
 * and period start times. It also stores inputs and output, and getWorkInfoLiveDataForIds returns
 * a LiveData for observation.
 */
package unnamed;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * The Data Access Object for the {@link WorkSpec} objects.
 */
@SuppressLint("UnknownNullness")
public interface WorkSpecDao {

    List<WorkSpec> getEligibleWork(int size);

    List<WorkSpec> getSchedulableWork(int limit);

    List<WorkSpec> getAllWorkSpecs();

    List<WorkSpec> getAllEligibleWorkSpecs();

    WorkInfoResult.WorkStatus getState(String workSpecId);

    WorkSpec getWorkSpec(String workSpecId);

    void insertWorkSpec(WorkSpec workSpec);

    List<WorkSpec.IdAndState> getWorkIdsAndStates(String tag);

    int getWorkCount();

    /**
     * Takes the new status first, then any number of ids as varargs.
     */
    int updateStateForIds(WorkInfoResult.WorkStatus status, String... ids);

    int incrementWorkSpecRunAttemptCount(String id);

    int getWorkSpecRunAttemptCount(String id);

    void setLastEnqueueTime(String id, long time);

    void delete(String id);

    List<String> getWorkSpecIdsForGroup(String tag);

    List<androidx.work.b_2> getInputs(String id);

    void setOutput(String id, androidx.work.b_2 output);

    boolean hasUnfinishedWork();

    List<WorkSpec> getRecentlyCompletedWork(long startingAt);

    LiveData<List<WorkSpec.WorkInfoPojo>> getWorkInfoLiveDataForIds(List<String> id);

    int updatePeriodStartTime(String id, long calculatedPeriodStartTimeUTCM);
}
