package unnamed;

/**
 * The dispenser's workings: it faces one of six ways (the low three bits of its metadata) and,
 * when it dispenses, hands a random filled slot's stack to the behaviour registered for the
 * stack's item; items with none are thrown out of the front (BaseHandler). The dropper extends it
 * and drops every item instead. (Not a Block subclass: its static lookup(int) gives a face, where
 * Block's gives a block.)
 */
public class Registry {
    /** The face the dispenser looks out of. */
    public static NamedEnumMap DIRECTION_PROPERTY = NamedEnumMap.of(PropertyBlock.FACING.getName(), Direction.class);

    /**
     * The dispense behaviour of each item, under both names the items register theirs by; an item
     * with none gets the default, which throws it out.
     */
    public static DefaultingValue handlers = new DefaultingValue(new BaseHandler());
    public static DefaultingValue registry = handlers;

    /** The behaviour for the stack's item, the default one when it registered none. */
    public Processor2 getCachedResult(EffectInstance stack) {
        return (Processor2) handlers.getEntry(stack == null ? null : stack.getItem());
    }

    /** Dispenses one random filled slot; an empty dispenser only clicks (world event 1001). */
    public void processRequest(World4 world, Vector3 pos) {
        PathNode3 source = new PathNode3(world, pos);
        NbtInventory inventory = (NbtInventory) source.getLabel();
        if (inventory == null) {
            return;
        }
        int slot = inventory.findEmptySlot();
        if (slot < 0) {
            world.reportEvent(1001, pos, 0);
            return;
        }
        EffectInstance stack = inventory.getSlot(slot);
        Processor2 behaviour = this.getCachedResult(stack);
        if (behaviour != Processor2.DEFAULT) {
            EffectInstance rest = behaviour.transform(source, stack);
            inventory.setSlot(slot, rest != null && rest.count <= 0 ? null : rest);
        }
    }

    /** The block entity holding the dispenser's nine slots. */
    public RegisteredType createInstance(World4 world, int meta) {
        return new NbtInventory();
    }

    /** The face stored in the metadata's low three bits, under the names the behaviours read it by. */
    public static BiomeFilter lookup(int meta) {
        return BiomeFilter.of(byIndex(meta));
    }

    public static Direction byIndex(int meta) {
        return Direction.fromIndex(meta & 7);
    }

    public static Direction getDirection(int meta) {
        return byIndex(meta);
    }

    public static Direction fromCount(int meta) {
        return byIndex(meta);
    }

    /** The step from the dispenser to the block in front of it. */
    public static Vector3 getFacingOffset(int meta) {
        Direction facing = byIndex(meta);
        return new Vector3(facing.getOffsetX(), facing.getOffsetY(), facing.getOffsetZ());
    }

    public static Direction getGridValue(int meta) {
        return byIndex(meta);
    }

    public static Direction idOf(int meta) {
        return byIndex(meta);
    }

    /** The point just in front of the dispenser's face, where dispensed things appear. */
    public static RenderOptions getOptions(DataPoint point) {
        Direction facing = byIndex(point.getCount());
        return new Vector34(point.getPosX() + 0.7D * facing.getOffsetX(), point.getPosY() + 0.7D * facing.getOffsetY(), point.getZ() + 0.7D * facing.getOffsetZ());
    }

    public static RenderOptions toRenderOptions(DataPoint point) {
        return getOptions(point);
    }
}
