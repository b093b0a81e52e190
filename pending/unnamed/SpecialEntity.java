package unnamed;

public class SpecialEntity extends Entity2 {

    public boolean isInvisible() {
        return false;
    }

    public Object getPose() { // chain getKind
        return null;
    }

    public boolean isSpreading() {
        return false;
    }

    public BlockState getBlockState() {
        return null;
    }

    public int getSlot(float arg0) {
        return 0;
    }
}
