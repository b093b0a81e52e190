package unnamed;

/** The client's copy of the trader the player trades with: the customer, the offers and the title the trading screen shows. */
public class StateWrapper implements RecordSource {
    public BoardInventory listener;
    public AxisAlignedBB spec;
    public StateReference stateRef;
    public Player2 pending;
    public EntryList handler;
    public ElementChain ctx;

    /** The offer taken counts one use. */
    @Override
    public void addState(SerializableState offer) {
        offer.position++;
    }

    @Override
    public void handleItem(EffectInstance stack) {
    }

    @Override
    public void handlePlayer(Player2 request) {
    }

    @Override
    public EntryList lookupRecord(Player2 request) {
        return this.handler;
    }

    @Override
    public void addRecord(EntryList handler) {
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
        this.listener = new BoardInventory(request, this);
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
