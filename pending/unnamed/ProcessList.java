package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The client's features as the settings list and the friends screens reach them: the modules
 * (getProcessSet). The friends screens' own status, their backend connection and request list
 * (getSession, getConnection, getSender, getRegistry) have no class in this program yet.
 */
public class ProcessList {
    public static ProcessList instance = new ProcessList();

    /** The modules, which the settings list shows. */
    public static ProcessList getProcessSet() {
        return instance;
    }

    public List<AbstractModule> getEntries() {
        return new ArrayList<AbstractModule>(ClientModules.getInstance().getModules().getEntries());
    }
}
