/*
 * Sends one log event to a host log channel chosen from a numeric priority and two flags, then
 * passes along up to three parameters. Priority 1 goes to debug, 2 to an error channel, 4 to
 * verbose and 5 to a warn channel. The channel is read from provider.host.getLog() on every call.
 */
package unnamed;

import java.util.List;

public final class LogEventDispatcher implements Logger {
    public final LogProvider provider;

    public LogEventDispatcher(LogProvider provider) {
        this.provider = provider;
    }

    @Override
    public final void log(int priority, String event, List params, boolean primary, boolean secondary) {
        LogBackend logger;
        switch (priority) {
            case 1:
                logger = this.provider.host.getLog().debug();
                break;
            case 2:
                // For priorities 2 and 5, primary wins over secondary. Only when primary is false
                // does secondary choose between the plain channel and the secondary channel.
                if (primary) {
                    logger = this.provider.host.getLog().errorPrimary();
                    break;
                } else if (!secondary) {
                    logger = this.provider.host.getLog().error();
                    break;
                } else {
                    logger = this.provider.host.getLog().errorSecondary();
                    break;
                }
            case 4:
                logger = this.provider.host.getLog().verbose();
                break;
            case 5:
                if (primary) {
                    logger = this.provider.host.getLog().warnPrimary();
                    break;
                } else if (!secondary) {
                    logger = this.provider.host.getLog().warn();
                    break;
                } else {
                    logger = this.provider.host.getLog().warnSecondary();
                    break;
                }
            // Priority 3 and any unlisted value, including 0, go to info.
            default:
                logger = this.provider.host.getLog().info();
                break;
        }
        switch (params.size()) {
            case 1:
                logger.log(event, params.get(0));
                return;
            case 2:
                logger.log(event, params.get(0), params.get(1));
                return;
            case 3:
                logger.log(event, params.get(0), params.get(1), params.get(2));
                return;
            // Zero parameters and also four or more log the event alone, so any parameters beyond
            // three are dropped with the rest.
            default:
                logger.log(event);
                return;
        }
    }
}
