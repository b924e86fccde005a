/*
 * Receives a Query when its work starts and again when it finishes.
 */
package unnamed;

public interface ResultCallback2
{
	public void onFinished(Query paramQuery);

	public void onStarted(Query paramQuery);
}
