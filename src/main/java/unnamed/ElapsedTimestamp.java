/*
 * Pairs a wall-clock Date with a System.nanoTime reading taken at the same moment. It orders
 * instances by wall time, using the monotonic nanos to break ties. It computes a later timestamp
 * from the older instance's timestamp plus the nano gap.
 */
package unnamed;

import java.util.Date;

public final class ElapsedTimestamp extends Duration {

    public final Date wallTime;
    public final long nanoTime;

    /**
     * Creates a new {@link ElapsedTimestamp} representing the current time.
     */
    public ElapsedTimestamp() {
        this(TimeUtils.now(), System.nanoTime());
    }

    @Override
    public long getTimestamp() {
        return TimeUtils.toTimestamp(wallTime);
    }

    @Override
    public int compareTo(Duration other) {
        // Equal milliseconds are ordered by nanoTime, so two instances at 1000 ms with nanos 5 and
        // 9 compare as -1.
        if (other instanceof ElapsedTimestamp) {
            long thisMillis = wallTime.getTime();
            long otherMillis = ((ElapsedTimestamp) other).wallTime.getTime();
            return thisMillis == otherMillis
                    ? Long.valueOf(nanoTime).compareTo(((ElapsedTimestamp) other).nanoTime)
                    : Long.valueOf(thisMillis).compareTo(otherMillis);
        }
        return super.compareTo(other);
    }

    public ElapsedTimestamp(Date wallTime, long nanoTime) {
        this.wallTime = wallTime;
        this.nanoTime = nanoTime;
    }

    @Override
    public long laterTimestamp(Duration other) {
        if(null != other && other instanceof  ElapsedTimestamp) {
            ElapsedTimestamp elapsedTimestamp = (ElapsedTimestamp)other;
            // Whichever instance compares lower is used as the base. An equal pair goes to the
            // else branch and gets a zero nano gap.
            if(compareTo(other) < 0) {
                return elapsedBetween(this, elapsedTimestamp);
            } else {
                return elapsedBetween(elapsedTimestamp, this);
            }
        }

        return super.laterTimestamp(other);
    }

    // Timestamp of the oldest plus the monotonic nanos elapsed until the newest.
    public final long elapsedBetween(ElapsedTimestamp oldest, ElapsedTimestamp newest) {
        // Example: an oldest nanoTime of 100 and a newest of 350 give the oldest timestamp plus
        // 250.
        long nanoDiff = newest.nanoTime - oldest.nanoTime;
        return oldest.getTimestamp() + nanoDiff;
    }
}
