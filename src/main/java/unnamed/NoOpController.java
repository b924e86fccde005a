/*
 * Operation that does nothing, shared through one INSTANCE. Its start and status setters ignore
 * their input, isFinished and canHandle always return false, getStatus returns null, and getState
 * builds a fresh default Result labelled op on every call.
 */
package unnamed;

public final class NoOpController implements Operation {
    public static final NoOpController INSTANCE = new NoOpController();

    public static NoOpController getInstance() {
        return INSTANCE;
    }

    @Override
    public Result getState() {
        return new Result(ResultKind.DEFAULT, ResultCode.DEFAULT, "op", null, null);
    }

    @Override
    public void start() {
    }

    @Override
    public boolean isFinished() {
        return false;
    }

    @Override
    public void setStatus(Status status) {
    }

    @Override
    public void updateStatus(final Status status, Duration duration) {
    }

    @Override
    public boolean canHandle(Duration duration) {
        return false;
    }

    @Override
    public Status getStatus() {
        return null;
    }
}
