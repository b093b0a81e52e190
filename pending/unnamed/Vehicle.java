package unnamed;

public class Vehicle extends AnimatedEntity {

    public Object getBoundsFactory() { // chain boxAround
        return null;
    }

    public void setFlashing(boolean arg0) {

    }

    public Object getNavigator() { // chain createEntity
        return null;
    }

    public void setTarget(Creature3 arg0) {

    }
}
