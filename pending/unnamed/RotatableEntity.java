package unnamed;

/**
 * A player connected to the server as the ban and message commands see it: its address, its
 * connection and the layout its display name is drawn with.
 */
public class RotatableEntity extends Player2 {
    public Object connection;
    public java.util.List<Object> layout = new java.util.ArrayList<>();
    public String address;
    public int age;

    public RotatableEntity(World4 world, com.mojang.authlib.GameProfile profile) {
        super(world, profile);
    }

    public String getAddress() {
        return this.address;
    }
}
