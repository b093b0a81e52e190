/*
 * Keeps one session per UUID in a concurrent map, plus a plain list of UUID entries. A UUID can
 * join the list only after createSession has made its session. removeSession takes a UUID out of
 * both, and getServers copies the sessions into new listing objects.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

public class UuidRegistry {
	public Map<UUID, RegistrySession> sessions = new ConcurrentHashMap<>();
	public List<UUID> entries;
	public RegistryManager manager;
	public IndexedSlot2 lifecycle;
	public IntTag2 hooks;
	public OrdinalSwitchMapAlt clock;
	public UUID ownerId;
	public String label;

	public UuidRegistry(UUID ownerId, String label) {
		this.entries = new ArrayList<UUID>();
		this.ownerId = ownerId;
		this.label = label;
	}

	public boolean removeEntry(UUID entry) {
		// Removes every occurrence, so a UUID that was added twice is cleared fully.
		return this.entries.removeIf(new Predicate<UUID>() {
			@Override
			public boolean test(UUID o) {
				return o.equals(entry);
			}
		});
	}

	public boolean hasSession(UUID uuid) {
		return sessions.containsKey(uuid);
	}

	public UUID getOwnerId() {
		return ownerId;
	}

	/**
	 * Does nothing when entry has no session. When it has one, the UUID is appended even if it is
	 * already listed. A null entry throws from ConcurrentHashMap.containsKey.
	 */
	public void addEntry(UUID entry, String label_) {
		if(this.hasSession(entry)) {
			this.entries.add(entry);
		}
	}

	public String getLabel() {
		return label;
	}

	public boolean removeSession(UUID entry_) {
		if(containsEntry(entry_)) {
			removeEntry(entry_);
		}
		// Returns true only if a session existed; the list entries are dropped first either way.
		return this.sessions.remove(entry_) != null;
	}

	public RegistrySession createSession(UUID uuid, String name) {
		RegistrySession val = null;
		// A UUID that already has a session gets null back, and its session keeps its old name.
		if(!hasSession(uuid)) {
			this.sessions.put(uuid, val = new RegistrySession(uuid));
			val.setName(name);
		}
		return val;
	}

	public boolean containsEntry(UUID uuid) {
		for(UUID entry : entries) {
			if(entry.equals(uuid)) {
				return true;
			}
		}
		return false;
	}

	public Map<UUID, RegistrySession> getSessions() {
		return sessions;
	}

	public String getName() {
		return label;
	}

	public List<UUID> getEntries() {
		return entries;
	}

	/** The group's members as listing entries, keyed by their ids, each with the name its session goes by. */
	public Map<UUID, RealmsServerInfo> getServers() {
		Map<UUID, RealmsServerInfo> servers = new LinkedHashMap<>();
		for (RegistrySession session : sessions.values()) {
			RealmsServerInfo info = new RealmsServerInfo(session.getUuid());
			info.setName(session.getName());
			servers.put(session.getUuid(), info);
		}
		return servers;
	}
}
