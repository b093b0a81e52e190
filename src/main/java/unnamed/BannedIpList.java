package unnamed;

import com.google.gson.JsonObject;

import java.io.File;

/**
 * The addresses banned from the server, kept in their file: each entry is a ban (TimedEntry)
 * whose payload is the address, saved under "ip". The pardon-ip command lifts one.
 */
public class BannedIpList extends AbstractProfileCache {
    public BannedIpList(File file) {
        super(file);
    }

    @Override
    public ServerDataHolder createEntry(JsonObject json) {
        return new TimedEntry(json.has("ip") ? json.get("ip").getAsString() : null, json) {
            @Override
            public void applyJson(JsonObject out) {
                out.addProperty("ip", (String) this.getPayload());
                super.applyJson(out);
            }
        };
    }

    /** Lifts the ban on the address and saves the list. */
    public void remove(String address) {
        this.entries.remove(address);
        this.writeFile(this.file);
    }

    /** The banned addresses, as the pardon-ip command completes them. */
    public String[] getKeys() {
        return this.getUsernames();
    }
}
