/*
 * Contract with one no-argument release method that implementing classes provide.
 */
package unnamed;

public interface Clearable
{
    public void release();
}
