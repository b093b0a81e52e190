/*
 * A Callable whose call returns the name RegisteredType's name map holds for the registry object's
 * class, then a ChatStrings table string, then that class's canonical name.
 */
package unnamed;

import java.util.concurrent.Callable;

public class ScreenState implements Callable {
    public Connector connect;
    public RegisteredType registry;
    public ContainerScreen component;
    public AbstractLevelEntity entity;
    public Dispatcher dispatcher;
    public DisplayState screenState;

    public ScreenState(RegisteredType registry) {
        this.registry = registry;
    }

    @Override
    public Object call() {
        return describe();
    }

    public String describe() {
        return (String) RegisteredType.getNameMap().get(registry.getClass()) + ChatStrings.strings[0x15f] + registry.getClass().getCanonicalName();
    }
}
