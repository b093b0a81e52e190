package unnamed;

public class StateWrapper implements RequestHandler {
    public RequestListener listener;
    public AxisAlignedBB spec;
    public StateReference stateRef;
    public Player2 pending;
    public RecordEntry handler;
    public ElementChain ctx;

    @Override
    public void onTick(TickTask task) {
        task.execute();
    }

    @Override
    public void onStop(EffectInstance stack) {
    }

    @Override
    public void onRequestStop(Player2 request) {
    }

    @Override
    public RecordEntry lookupRecord(Player2 request) {
        return this.handler;
    }

    @Override
    public void setPending(RecordEntry handler) {
        this.handler = handler;
    }

    @Override
    public Player2 getRecords() {
        return this.pending;
    }

    /**
     * The listener is created last, so pending and ctx are already set when it receives this.
     */
    public StateWrapper(Player2 request, ElementChain ctx) {
        this.pending = request;
        this.ctx = ctx;
        this.listener = new RequestListener(request, this);
    }

    /**
     * With no context given, a fresh translated message is built on every call.
     */
    @Override
    public ElementChain getStatus() {
        if (this.ctx != null) {
            return this.ctx;
        }
        int keyIndex = 689;
        return new ErrorDetail(MessageStrings.strings[keyIndex], new Object[0]);
    }
}
