/*
 * Immutable retry counter: next returns a copy with attempt plus one, reset returns one at attempt
 * 0, and the delay comes from the policy for the current attempt.
 */
package unnamed;

public class RetryState {
    public final int attempt;
    public final RetryConfig config;
    public final DelayPolicy policy;

    public RetryState(DelayPolicy delayPolicy, RetryConfig retryConfig) {
        this(0, delayPolicy, retryConfig);
    }

    public long getDelayMillis() {
        // E.g. after two next calls from a fresh state, the policy is asked for attempt 2.
        return this.policy.getDelayMillis(this.attempt);
    }

    public RetryState reset() {
        return new RetryState(this.policy, this.config);
    }

    public RetryState next() {
        return new RetryState(this.attempt + 1, this.policy, this.config);
    }

    public RetryState(int i2, DelayPolicy delayPolicy, RetryConfig retryConfig) {
        this.attempt = i2;
        this.policy = delayPolicy;
        this.config = retryConfig;
    }
}
