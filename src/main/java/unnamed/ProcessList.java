package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The client's features as the settings list and the friends screens reach them: the modules
 * (getProcessSet), the friends list (getRegistry), the status the player shows its friends
 * (getSession) and the connection to the client's service that friend answers and status changes go
 * over (getSender, getConnection). That service cannot be reached here, so what is sent to it waits
 * in the outbox.
 */
public class ProcessList {
    public static ProcessList instance = new ProcessList();

    /** The packets for the client's service, in the order they were sent. */
    public List<Codec> outbox = new ArrayList<>();
    /** The status the player shows its friends. */
    public scratchVector status = scratchVector.ONLINE;

    /** The modules, which the settings list shows. */
    public static ProcessList getProcessSet() {
        return instance;
    }

    public List<AbstractModule> getEntries() {
        return new ArrayList<AbstractModule>(ClientModules.getInstance().getModules().getEntries());
    }

    /** The friends list. */
    public static UuidKeyedRegistry getRegistry() {
        return ClientModules.getInstance().friends;
    }

    public static ProcessList getSession() {
        return instance;
    }

    public void setDirection(scratchVector status) {
        this.status = status;
    }

    public scratchVector getCategory() {
        return this.status;
    }

    public static ProcessList getSender() {
        return instance;
    }

    public static ProcessList getConnection() {
        return instance;
    }

    public void send(Codec packet) {
        this.outbox.add(packet);
    }

    public void sendPacket(Codec packet) {
        this.send(packet);
    }
}
