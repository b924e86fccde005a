/*
 * Callback receiving the bytes read so far and the expected total.
 */
package unnamed;

public interface ProgressListener {
  void onProgress(long numBytesRead, long totalBytes);
}
