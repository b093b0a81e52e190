package unnamed;

/** A mob that goes for the nearest player while it is alive (NearestPlayerTask). */
public abstract class HostileEntity extends AbstractEntityBase {
    public HostileEntity(World4 world) {
        super(world);
    }
}
