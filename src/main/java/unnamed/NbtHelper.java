package unnamed;

/**
 * Saved-data copies of a schematic's block entities and entities: their data as a tag, an entity
 * made again from its tag, and copies moved so that the schematic's lowest corner is the origin.
 */
public class NbtHelper {

    /** The block entity's saved data (its kind and place with it). */
    public static CompoundTag readCompound(RegisteredType blockEntity) {
        CompoundTag tag = new CompoundTag();
        blockEntity.writeData(tag);
        return tag;
    }

    /** The entity's saved data, under its registered name so that readEntity can make it again. */
    public static CompoundTag toCompound(Entity2 entity) {
        CompoundTag tag = new CompoundTag();
        tag.putString(ClientStrings.STRINGS[0x1246 & ~0x59bd], TypeRegistry.getNameOf(entity));
        entity.writeNbt(tag);
        return tag;
    }

    /** The entity the tag describes, made in the client's world; null for an unknown name. */
    public static Entity2 readEntity(CompoundTag tag) {
        return TypeRegistry.readInstance(tag, GameServices.getWorld());
    }

    /** A copy of the block entity, moved back by the corner. */
    public static RegisteredType copyTagOffset(RegisteredType blockEntity, int minX, int minY, int minZ) {
        RegisteredType copy = RegisteredType.createFromData(readCompound(blockEntity));
        copy.location = blockEntity.location.add(-minX, -minY, -minZ);
        return copy;
    }

    /** A copy of the entity in its world, moved back by the corner. */
    public static Entity2 offsetPosition(Entity2 entity, int minX, int minY, int minZ) {
        Entity2 copy = TypeRegistry.readInstance(toCompound(entity), entity.world);
        copy.setPosition(entity.posX - minX, entity.posY - minY, entity.posZ - minZ);
        return copy;
    }
}
