/*
 * Looks up resources on the classpath through this class, yet hasEntry reports every path absent
 * and refresh does nothing. openStream returns null for a missing path.
 */
package unnamed;

import java.io.InputStream;

public class WorldAccess implements ResourceSource2 {
    public Context5 context;
    public SlotContainer container;
	
	
    @Override
	public boolean hasEntry(String path) {
        return false;
	}

    @Override
	public InputStream openStream(String path) {
        return WorldAccess.class.getResourceAsStream(path);
	}
	
    @Override
	public void refresh() {
		// no-op
	}
	
    @Override
	public String getLabel() {
        return Defaults.resourceLabel;
	}
	
}
