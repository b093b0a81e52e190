package unnamed;

public class CreatureEntity extends AnimatedEntity {

    public CreatureEntity(World4 arg0) {
    }

    public void finalizeSpawn() {

    }

    public Object getNavigator() { // chain hasNoPath,moveTo
        return null;
    }

    public Object getAttacker() {
        return null;
    }

    public boolean isBurning() {
        return false;
    }
}
