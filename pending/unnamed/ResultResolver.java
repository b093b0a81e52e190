package unnamed;

public class ResultResolver implements Evaluator {

    public ChunkData owner;

    public TaskRunnable2 context;

    /**
     * Always false.
     */
    @Override
    public boolean isReady() {
        return ( (0x44c8 & 0)) != 0;
    }

    /**
     * The fallback is used only when it exists and the lookup returned the resolved sentinel.
     */
    @Override
    public int evaluate(BlockAccess identifier, Vector3 vector) {
        SlotInventory2 result = MathUtils2.lookup(identifier, vector);
        return (MathUtils2.getFallback() != null && result == SlotInventory2.resolved) ?
                MathUtils2.getFallback().lookup(result, vector) : result.evaluate(vector);
    }
}
