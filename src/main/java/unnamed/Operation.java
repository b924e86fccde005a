/*
 * Contract for an operation that is started, carries a Status2 updated with Duration timestamps,
 * reports whether it has finished, and can create child operations; three members are marked
 * internal or experimental.
 */
package unnamed;

import org.jetbrains.annotations.ApiStatus;

public interface Operation {

    void start();

    void updateStatus(Status2 status, Duration timestamp);

    boolean isFinished();

    Result getState();

    Status2 getStatus();

    @ApiStatus.Internal
    Operation createChild(String id, String operationType, Duration received, Callback3 callback);

    void setStatus(Status2 status);

    @ApiStatus.Experimental
    PendingResult2 getResult();

    @ApiStatus.Internal
    boolean canHandle(Duration timestamp);
}
