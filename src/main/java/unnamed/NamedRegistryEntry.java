/*
 * Registers itself by name in the shared EntryKind registry as soon as it is built and reports the
 * default kind; isHidden is always false and rank returns 0 whatever list it gets.
 */
package unnamed;

import java.util.List;

public class NamedRegistryEntry implements EntryKind {
    public MathUtils mathUtils;
    public LocalEventLoopProvider loopProvider;
    public String name;
    public AbstractPlayer player;
    public NamedRegistryEntry(String name) {
        this.name = name;
        EntryKind.registry.put(name, this);
    }

    @Override
    public String getName(){
        return name;
    }
    @Override
    public NamedKind getKind(){
        return NamedKind.DEFAULT;
    }
    @Override
    public boolean isHidden() {
        return (0xe2 & 0x1100) != 0;
    }
    @Override
    public int rank(List instances){
    	return 0x4019 & 0x2002;
    }
}
