package unnamed;

/** Posted with a name about to be shown; a listener may replace the name. */
public class EntitySpawnInfo extends ClientComponents {
    public String name;

    public EntitySpawnInfo(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
