/*
 * Keeps a set of RealmsServerInfo entries matched by owner UUID, plus per-entry lists of
 * TimestampedLog notes in a concurrent map. Changes to the set, and addNote, call flush to refresh
 * the overlay; addLog does not. Lookups scan the set linearly. Every draw method ends in
 * drawLabel, which takes its texture from a static per-name cache.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class UuidKeyedRegistry extends AbstractSetHolder {

    /**
     * Keys are entries from the set and values are CopyOnWriteArrayLists of TimestampedLog,
     * created on the first note; removeEntries and clearEntries do not touch this map.
     */
    public Map entriesByHolder;
    public EffectCloud listener;
    public ThemeKind secondaryListener;
    public ModelPart tickTimer;
    public CustomBlock2 renderer;

    public UuidKeyedRegistry() {
        super();
        this.entriesByHolder = new ConcurrentHashMap();
    }

    @Override
    public Set createEntrySet() {
        // A plain HashSet does not keep insertion order, and duplicates are decided by
        // RealmsServerInfo's equals.
        return new HashSet<>();
    }

    public void addEntry(final RealmsServerInfo entry) {
        this.getEntries().add(entry);
        this.flush();
    }

    /** Takes the player of the id as a friend (a new entry for it), as the friend request panel adds one. */
    public void add(final UUID uuid) {
        this.addEntry(new RealmsServerInfo(uuid));
    }

    public void drawLabel(final float x, final float y, final String name, final int version, final float alpha) {
        GlStateCache.color(1.0f, 1.0f, 1.0f, alpha);
        // The label texture and a rounded rectangle coloured by version are both drawn one unit
        // right of and below x, y.
        AbstractOverlayScreen.drawTexture(getOrCreateLabel(name), 19.0F * 0.31578946F, x + 1.0f, y + 1.0f);
        AbstractOverlayScreen.drawRoundedRect(x + 1.0f, y + 1.0f, 0.6666667F * 18.0F, 4.0F * 3.0F, 13.333333F * 0.3F, version);
    }

    /** The slot marker's name for drawLabel. */
    public void drawIcon(final float x, final float y, final String name, final int version, final float alpha) {
        this.drawLabel(x, y, name, version, alpha);
    }

    /** The entries keyed by owner UUID, built from the current set. */
    public Map<UUID, RealmsServerInfo> getServerMap() {
        final Map<UUID, RealmsServerInfo> map = new HashMap<>();
        // If two entries share an owner UUID, the later one in iteration order wins.
        for (final Object entry : this.getEntries()) {
            map.put(((RealmsServerInfo) entry).getOwnerUuid(), (RealmsServerInfo) entry);
        }
        return map;
    }

    // Cached per name; the texture is registered the first time a name is requested.
    public static ResourceLocation getOrCreateLabel(final String name) {
        // getOrDefault builds a new ResourceLocation on every call, but returns the cached one
        // when the name is present.
        final ResourceLocation resource = (ResourceLocation) labelCache.getOrDefault(name, new ResourceLocation(StringTable.values[0xbeb & ~0x6e04] + name + SecondaryStringTable.values[0x3bcf & ~0x3d51]));
        // On a miss the texture is loaded under the new location and stored, so later calls return
        // that same instance.
        if (!labelCache.containsKey(name)) {
            final LocalSkin image = new LocalSkin(null, StringTable.values[~0x7e11 & 0x9ed] + name + StringTable.values[0x17ef & 0x61fd], new ResourceLocation(StringTable.values[0x3ee & ~0x2611]), null);
            ParticleApi.getInstance().getTextureManager().loadTexture(resource, image);
            labelCache.put(name, resource);
        }
        return resource;
    }

    public static Map labelCache = new HashMap();

    public void flush() {
        OverlayManager.getInstance().refresh();
    }

    public List getNotes(final RealmsServerInfo name) {
        return (List) this.entriesByHolder.get(name);
    }

    public boolean hasEntry(final UUID uuid) {
        // Same scan as findEntry, but it reports only whether any entry matches.
        final Iterator snapshot = this.getEntries().iterator();
        while (snapshot.hasNext()) {
            final RealmsServerInfo item = (RealmsServerInfo) snapshot.next();
            if (item.getOwnerUuid().equals(uuid)) {
                return true;
            }
        }
        return false;
    }

    public RealmsServerInfo findEntry(final UUID uuid) {
        // Returns the first entry in set iteration order whose owner UUID matches, or null.
        final Iterator snapshot = this.getEntries().iterator();
        while (snapshot.hasNext()) {
            final RealmsServerInfo item = (RealmsServerInfo) snapshot.next();
            if (item.getOwnerUuid().equals(uuid)) {
                return item;
            }
        }
        return null;
    }

    public void addNote(final RealmsServerInfo entry, final UUID target, final String message) {
        // The note is filed under the entry found for target, while entry goes into the
        // TimestampedLog; an unknown target adds nothing but still flushes.
        RealmsServerInfo item = findEntry(target);
        if (item != null) {
            // putIfAbsent creates the list only once per entry, so concurrent callers share one
            // list.
            entriesByHolder.putIfAbsent(item, new CopyOnWriteArrayList());
            final TimestampedLog ledger = new TimestampedLog(entry, message);
            ((List) entriesByHolder.get(item)).add(0x1300 & 0x81, ledger);
            ledger.reset();
        }
        flush();
    }

    public void clearEntries() {
        this.getEntries().clear();
        this.flush();
    }

    public void removeEntries(final UUID servers) {
        // Removes every entry with that owner, then sends the UUID as a StringDataPacket whether
        // or not anything matched.
        this.getEntries().removeIf(entry -> ((RealmsServerInfo) entry).getOwnerUuid().equals(servers));
        ProcessList.getConnection().sendPacket(new StringDataPacket(servers.toString()));
        this.flush();
    }

    public void drawEntry(final float x, final float y, final RealmsServerInfo entries) {
        this.drawLabel(x, y, entries.getNameHash(), entries.getCompatibilityColor(), 1.0f);
    }

    /** drawEntry under the name the friend panel draws a friend's head by. */
    public void draw(final float x, final float y, final RealmsServerInfo friend) {
        this.drawEntry(x, y, friend);
    }

    /** drawLabel under the name the hover overlay draws a friend's head by. */
    public void drawTexture(final float x, final float y, final String name, final int color, final float alpha) {
        this.drawLabel(x, y, name, color, alpha);
    }

    public int countPending(final UUID uuid) {
        // The AtomicInteger only carries the total out; it stays 0 when the UUID has no entry or
        // the entry has no list.
        final AtomicInteger timers = new AtomicInteger(0);
        final RealmsServerInfo item = this.findEntry(uuid);
        if (item != null && this.entriesByHolder.containsKey(item)) {
            int note = 0;
            final Iterator notes = ((List) this.entriesByHolder.get(item)).iterator();
            while (notes.hasNext()) {
                final TimestampedLog ledger = ((TimestampedLog) notes.next());
                // Only notes whose isReady is false are counted.
                if (!ledger.isReady()) {
                    ++note;
                }
            }
            timers.addAndGet(note);
        }
        return timers.get();
    }

    public void addLog(final UUID uuid, final String rawMessage) {
        // Unlike addNote, the log stores the found entry itself, and no flush follows.
        RealmsServerInfo item = findEntry(uuid);
        if (item != null) {
            this.entriesByHolder.putIfAbsent(item, new CopyOnWriteArrayList());
            // Above a fixed size, the last element is dropped before a new one is inserted, so the
            // list stays bounded.
            if (((List) this.entriesByHolder.get(item)).size() > (0x40fc & 0x32c8)) {
                ((List) this.entriesByHolder.get(item)).remove(((List) this.entriesByHolder.get(item)).size() - 1);
            }
            // The notification is skipped only when the mode is OFF; the log below is added either
            // way.
            if (GameServices.getRegistry().getSettings().getNotificationMode() != ToggleState.OFF) {
                // Shows the entry's name highlighted, followed by a fixed string, with rawMessage
                // as the second argument.
                GameClient.getInstance().getNotifications().show(ChatColors.HIGHLIGHT + item.getName() + ChatColors.NORMAL + StringTable.values[~0x7a10 & 0x1ea], rawMessage);
            }
            ((List) this.entriesByHolder.get(item)).add(0x990 & 0x4029, new TimestampedLog(item, rawMessage));
        }
    }
}
