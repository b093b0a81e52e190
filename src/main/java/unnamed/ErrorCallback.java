package unnamed;

/**
 * Receives the outcome of an HttpRequest: onError on failure, onResult on completion.
 */
public interface ErrorCallback {
    /**
     * Called when the request fails.
     * @param request the failed request
     * @param error the exception describing the error
     */
    public void onError(HttpRequest request, Exception error);

    /**
     * Called when the request completes.
     *
     * @param request The request that was used
     * @param result The result of the request
     */
    public void onResult(HttpRequest request, HttpResponse result);
}
