/*
 * Reports an HTTP request's outcome through a shared map. The exception or response is stored
 * under its own key, and threads waiting on that map are woken.
 */
package unnamed;

import java.util.Map;

public class ResultMapListener implements ErrorCallback {

    public IslandLayer owner;

    public Map resultMap;

    public RequestQueue queue;

    public RequestHandler handler;

    public RequestContext context;

    @Override
    public void onError(HttpRequest request, Exception t) {
        // notifyAll needs the map's monitor. Waiters must wait on this same map object.
        synchronized (this.resultMap) {
            this.resultMap.put(FactorStrings.STRINGS[379], t);
            this.resultMap.notifyAll();
        }
    }

    @Override
    public void onResult(HttpRequest request, HttpResponse result) {
        synchronized (this.resultMap) {
            this.resultMap.put(FactorStrings.STRINGS[378], result);
            this.resultMap.notifyAll();
        }
    }

    public ResultMapListener(Map result) {
        this.resultMap = result;
    }
}
