package unnamed;

public class RotatableEntity extends Player2 {
    public Object connection;  // chain disconnect
    public Object layout;  // chain add

    public String getAddress() {
        return null;
    }

}
