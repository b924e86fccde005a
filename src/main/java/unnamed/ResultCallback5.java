/*
 * Callback that receives one ImageFolder result through onResult.
 */
package unnamed;

public interface ResultCallback5 {
    void onResult(ImageFolder imageFolder);
}
