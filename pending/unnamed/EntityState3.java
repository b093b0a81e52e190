package unnamed;

public class EntityState3 {

    public int getAge() {
        return 0;
    }

    public boolean isSolidBlock(Block arg0) {
        return false;
    }

    public float getLimbAngle(int arg0) {
        return 0.0F;
    }

    public float getLimbSpeed(int arg0) {
        return 0.0F;
    }
}
