/*
 * Carries a user id, a username and a list of server name strings over a DataStream. sendPacket
 * writes the fields and readFields reads them back in the same order, and visit passes the packet
 * to a PacketVisitor.
 */
package unnamed;

import java.beans.ConstructorProperties;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class UserServersPacket extends PacketCodec {
    public ServerList serverList;
    public ServerSession session;
    public ServerConnection connection;
    public UserProfile profile;
    public UserStatus status;
    public UserSettings settings;
    public int userId;
    public String username;
    public List servers;
    
    /**
     * Starts with an empty list, since readFields appends to servers rather than replacing it.
     */
    public UserServersPacket() {
        this.servers = new ArrayList();
    }
    
    public List getServers() {
        return this.servers;
    }
    
    public int getUserId() {
        return this.userId;
    }
    
    @ConstructorProperties({ "id", "username", "servers" })
    public UserServersPacket(int userId, String username, List servers) {
        this.servers = new ArrayList();
        this.userId = userId;
        this.username = username;
        // The list given here replaces the empty one built just above, so the packet keeps a
        // reference to the caller's list.
        this.servers = servers;
    }
    
    public String getUsername() {
        return this.username;
    }
    
    @Override
    public void sendPacket(DataStream output) {
        // The layout is id, username, server count, then each server string; for servers a and b
        // the count written is 2, followed by both strings.
        output.writeInt(this.userId);
        output.writeString(this.username);
        output.writeInt(this.servers.size());
        final Iterator<String> iterator = (Iterator<String>)this.servers.iterator();
        while (iterator.hasNext()) {
            final String s = iterator.next();
            output.writeString(s);
        }
    }
    
    @Override
    public void readFields(DataStream input) {
        this.userId = input.readInt();
        // Both the username and each server string are read with 128 passed as the limit to
        // readString.
        this.username = input.readString(128);
        final int count = input.readInt();
        // A count of zero or below adds nothing to the list.
        for (int i = 0; i < count; ++i) {
            this.servers.add(input.readString(128));
        }
    }
    
    @Override
    public void visit(final PacketVisitor visitor) {
        visitor.visit(this);
    }
}
