/*
 * Callback that receives a failure's message, its related bytes and the cause.
 */
package unnamed;

public interface ErrorListener {
    void onFailure(String message, byte[] data, Throwable cause);
}
