package unnamed;

public class EntityState4 {

    public boolean isMirrored() {
        return false;
    }

    public boolean isHatHidden() {
        return false;
    }

    public Object getVelocity() { // chain getX,getY,getZ
        return null;
    }

    public Object getStart() { // chain getX,getY,getZ
        return null;
    }

    public Object getEnd() { // chain getX,getY,getZ
        return null;
    }

    public boolean isNeedsUpdate() {
        return false;
    }

    public boolean isValid() {
        return false;
    }

    public Object getTags() { // chain contains
        return null;
    }
}
