/*
 * A callback that receives a failure message, its related bytes and the cause.
 */
package unnamed;

public interface ErrorHandler
{
    void onFailure(String message, byte[] data, Throwable error);
}
