/*
 * Keeps chat text as LogEntry objects in a synchronized, insertion-ordered set, trimming the
 * oldest entries so the history stays bounded.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class ChatHistory extends AbstractSetHolder<LogEntry> {

    public TargetingGoal goal;

    public void addMessage(String text) {
        // 19444 & 13815 is 500, so once more than 500 entries exist the first one the iterator
        // returns (the oldest in a LinkedHashSet) is removed before adding.
        if (getEntries().size() > (19444 & 13815)) getEntries().remove(getEntries().iterator().next());
        getEntries().add(new LogEntry(text));
    }

    @Override
    public Set<LogEntry> createBackingSet() {
        return Collections.synchronizedSet(new LinkedHashSet<LogEntry>());
    }

    public SettingsDeserializer settings;

    public ChatFilter filter;
}
