package unnamed;

import java.util.UUID;

/** A registered player's session: the player's id and the name it goes by. */
public class RegistrySession {
    public UUID uuid;
    public String name;

    public RegistrySession(UUID uuid) {
        this.uuid = uuid;
    }

    public UUID getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
