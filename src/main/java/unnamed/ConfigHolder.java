package unnamed;

/**
 * The model manager's (ScriptContext's) table of block-state models. The manager builds it with
 * itself and calls finish once its models have loaded again; the state mappers (TooltipBuilder,
 * ResourceCollector, RequestFilter, LinkedMapEventTransformer) keep it as their owner. Nothing
 * reads models from the table, so it holds none of its own.
 */
public class ConfigHolder {
    public ScriptContext modelManager;

    public ConfigHolder(ScriptContext modelManager) {
        this.modelManager = modelManager;
    }

    /** Called after every model reload; with no models of its own there is nothing to refresh. */
    public void finish() {
    }
}
