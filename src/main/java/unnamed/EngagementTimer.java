/*
 * Measures how long a screen stays exposed and records it as an "_e" event carrying the
 * milliseconds in "_et" plus screen parameters. startTime marks the start of the current exposure
 * and lastTime the last reported point; start and reset move both, and each successful
 * sendEngagement moves startTime to the given time and re-arms the timer for one hour.
 */
package unnamed;

import android.os.Bundle;

public final class EngagementTimer {
    public final Speedometer engagementHost;
    public final DelayedTask timer;
    public long startTime;
    public long lastTime;

    public EngagementTimer(Speedometer speedometer) {
        this.engagementHost = speedometer;
        this.timer = new PollingTask(this, speedometer.service);
        this.startTime = this.engagementHost.service.getClock().elapsedRealtime();
        this.lastTime = this.startTime;
    }

    public final void start(long time) {
        this.engagementHost.checkState();
        this.timer.cancel();
        this.startTime = time;
        this.lastTime = time;
    }

    /**
     * force skips the 1000 ms minimum; skipEvent suppresses the event and leaves lastTime alone,
     * so the reported span is then measured from startTime. The engagement-time preference is
     * written before the minimum is checked, so even a rejected call updates it.
     */
    public final boolean sendEngagement(boolean force, boolean skipEvent, long time) {
        this.engagementHost.checkState();
        this.engagementHost.checkInitialized();
        ConfigFlags.init();
        if (this.engagementHost.service.getConfig().isEnabled(null, ConfigKeys.ENGAGEMENT_CHECK)) {
            if (this.engagementHost.service.isActive()) {
                this.engagementHost.service.getPrefs().engagementTime.set(this.engagementHost.service.getClock().now());
            }
        } else {
            this.engagementHost.service.getPrefs().engagementTime.set(this.engagementHost.service.getClock().now());
        }
        long elapsed = time - this.startTime;
        if (!force && elapsed < 1000) {
            this.engagementHost.service.getLog().verbose().log("Screen exposed for less than 1000 ms. Event not sent. time", elapsed);
            return false;
        }
        if (!skipEvent) {
            // With startTime 0, lastTime 800 and time 1500, the gate sees 1500 ms but the event
            // reports 700 ms.
            elapsed = time - this.lastTime;
            this.lastTime = time;
        }
        this.engagementHost.service.getLog().verbose().log("Recording user engagement, ms", elapsed);
        Bundle bundle = new Bundle();
        bundle.putLong("_et", elapsed);
        boolean defaultEnabled = this.engagementHost.service.getConfig().isDefaultEnabled();
        ScreenUtils.addScreenParams(this.engagementHost.service.getScreenTracker().getScreen(!defaultEnabled), bundle, true);
        if (!skipEvent) {
            this.engagementHost.service.getEventRecorder().logEvent("auto", "_e", bundle);
        }
        this.startTime = time;
        this.timer.cancel();
        // 3600000 ms is one hour.
        this.timer.scheduleAfter(3600000);
        return true;
    }

    public final void reset() {
        this.timer.cancel();
        this.startTime = 0;
        this.lastTime = 0;
    }

    public final void onTick(long time) {
        this.timer.cancel();
    }
}
