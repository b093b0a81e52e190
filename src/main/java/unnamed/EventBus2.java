package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class EventBus2 {

    public DefaultItemWatcher owner;
    public ConcurrentHashMap subscribersByType = new ConcurrentHashMap();
    public static EventBus2 instance = new EventBus2();

    /**
     * A list is created on the first subscribe for each type; copy-on-write lets post iterate
     * while listeners are added or removed. A listener already subscribed is not added again (a
     * module enabled by its loaded setting and again as the manager starts heard each event twice).
     */
    public boolean subscribe(Class eventType, Consumer listener) {
        return ((CopyOnWriteArrayList) subscribersByType.computeIfAbsent(eventType, k -> new CopyOnWriteArrayList())).addIfAbsent(listener);
    }

    public static EventBus2 getInstance() {
        return instance;
    }

    /**
     * Only listeners registered for the exact runtime class are called, not those for supertypes.
     * Returns the event after all run, or null when none are registered or one throws.
     */
    public ClientComponents post(ClientComponents event) {
        try {
            CopyOnWriteArrayList list = (CopyOnWriteArrayList) subscribersByType.get(event.getClass());
            if (list == null) {
                return null;
            }
            for (Object obj : list) {
                ((Consumer) obj).accept(event);
            }
            return event;
        }
        catch (Exception | Error e) {
            Log2.error(FieldStrings.entries[0x9b2 & 0x60e2] + event.getClass() + FieldStrings.entries[0x2a3 & ~0x7b50] + e.getMessage(), new Object[~0x55ff & 0x164]);
            e.printStackTrace();
            if ((Boolean) GameClient.getInstance().getPlayerState().getWorld().getOptions().isDebug()) {
                return null;
            }
        }
        return null;
    }

    /**
     * Returns true only when the listener was found and removed.
     */
    public boolean unsubscribe(Class eventType, Consumer listener) {
        CopyOnWriteArrayList list = (CopyOnWriteArrayList) subscribersByType.get(eventType);
        if (list == null || !list.remove(listener)) {
            return (0x486 & ~0x1ebe) != 0;
        }
        return (~0x3fee & 0x2b61) != 0;
    }
}
