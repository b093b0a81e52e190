package unnamed;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Map;
import java.util.Set;

/**
 * The server's command set: each registered command under its name and every alias it lists.
 */
public abstract class BaseRouter {
    public Map<String, CommandEntry> commandMap = Maps.newHashMap();
    public Set<CommandEntry> commandSet = Sets.newHashSet();

    /** Adds the command; an alias never takes the place of another command's own name. */
    public CommandEntry register(CommandEntry command) {
        this.commandMap.put(command.getName(), command);
        this.commandSet.add(command);
        if (command.getEntries() != null) {
            for (Object alias : command.getEntries()) {
                CommandEntry holder = this.commandMap.get((String) alias);
                if (holder == null || !holder.getName().equals(alias)) {
                    this.commandMap.put((String) alias, command);
                }
            }
        }
        return command;
    }
}
