package unnamed;

/**
 * What handles a player's request while it runs (StateWrapper): the ticks it is given, its stop,
 * the record kept for the requesting player and the status it shows.
 */
public interface RequestHandler {

    /** Each handler's pending result, which a RequestCallback completes with its label when the request ends. */
    java.util.Map<RequestHandler, java.util.concurrent.CompletableFuture<NamedElement>> PENDING =
            java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

    static java.util.concurrent.CompletableFuture<NamedElement> getPending(RequestHandler handler) {
        return PENDING.computeIfAbsent(handler, key -> new java.util.concurrent.CompletableFuture<>());
    }

    void onTick(TickTask task);

    void onStop(EffectInstance stack);

    void onRequestStop(Player2 request);

    RecordEntry lookupRecord(Player2 request);

    void setPending(RecordEntry handler);

    Player2 getRecords();

    ElementChain getStatus();
}
