/*
 * Holds one server's name, address, ping, last-played time, status and flags, and orders entries
 * by ping and then by name.
 */
package unnamed;

public class ServerListEntry implements Comparable
{
    public String name;
    public String address;
    public long ping;
    public long lastPlayed;
    public GameType status;
    public boolean legacy;
    public boolean hidden;
    public boolean selected;
	
    public String getName() {
		return this.name;
	}

	public long getLastPlayed() {
		return this.lastPlayed;
	}

	public String getAddress() {
		return this.address;
	}

	public long getPing() {
		return this.ping;
	}

	public GameType getStatus() {
		return this.status;
	}

	public boolean isLegacy() {
		return this.legacy;
	}

	public boolean isHidden() {
		return this.hidden;
	}

	public boolean isSelected() {
		return this.selected;
	}
    
    public ServerListEntry(String name, String address, long ping, long lastPlayed, GameType status, boolean legacy, boolean hidden, boolean selected)
    {
        this.name = name;
        this.address = address;
        this.ping = ping;
        this.lastPlayed = lastPlayed;
        this.status = status;
        this.legacy = legacy;
        this.hidden = hidden;
        this.selected = selected;
    }

	@Override
	public int compareTo(Object o)
	{
		// The cast makes a comparison with anything other than a ServerListEntry throw
		// ClassCastException.
		return this.compareTo2((ServerListEntry)o);
    }

	public int compareTo2(ServerListEntry server) {
		// Higher ping sorts first: ping 120 against 40 returns -1, placing this entry earlier;
		// equal pings fall back to ascending name order, which needs a non-null name.
		if (this.ping < server.getPing()) return 1;
		if (this.ping > server.getPing()) return -1;
		return this.name.compareTo(server.getName());
	}
}
