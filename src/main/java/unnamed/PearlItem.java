package unnamed;

/** The thrown pearl; it stacks to 16 and is thrown as the egg is (EggItem). */
public class PearlItem extends EggItem {

    public PearlItem() {
        this.maxCount = 16;
    }

    /** The pearl (GroupEntity), thrown by the player. */
    @Override
    public PhysicsEntity thrown(World4 world, Player2 player) {
        return new GroupEntity(world, player);
    }
}
