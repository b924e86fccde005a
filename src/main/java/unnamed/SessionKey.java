/*
 * Pairs a session name with a start time read from the service clock's elapsedRealtime at
 * construction; the constructor that takes no name asks the service's generator for one.
 */
package unnamed;

public final class SessionKey {
  public final String mSessionName;

  public long mStartTimeMs;

  public SessionKey(AnalyticsService2 service, String str) {
    this.mSessionName = str;
    this.mStartTimeMs = service.getClock().elapsedRealtime();
  }

  public SessionKey(AnalyticsService2 service, String str, AccessMarker marker) {
    this(service, str);
  }

  public SessionKey(AnalyticsService2 service, AccessMarker marker) {
    this(service, service.getNameGenerator().generate());
  }
}
