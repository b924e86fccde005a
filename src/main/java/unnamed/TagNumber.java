/*
 * Value object wrapping a long tag number; equality requires the exact TagNumber class and the
 * same number.
 */
package unnamed;

public final class TagNumber {
    public final long tagNumber;

    public TagNumber(long tagNumber) {
        this.tagNumber = tagNumber;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TagNumber.class != obj.getClass()) {
            return false;
        }
        return this.tagNumber == ((TagNumber) obj).tagNumber;
    }

    public long getTagNumber() {
        return this.tagNumber;
    }

    public int hashCode() {
        long j = this.tagNumber;
        // Folds the high 32 bits into the low ones, as Long.hashCode does. Example: 1L << 32
        // hashes to 1.
        return (int) (j ^ (j >>> 32));
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Tag{tagNumber=");
        sb.append(this.tagNumber);
        sb.append('}');
        return sb.toString();
    }
}
