/*
 * Chunk subclass whose lifecycle and entity hooks do nothing and whose queries mostly return
 * constants computed from bitwise expressions. Only createRandom and isInside read the chunk's x
 * and z. createRandom seeds a Random from the world seed, those coordinates and a salt, so each
 * chunk gets a repeatable sequence.
 */
package unnamed;

import com.google.common.base.Predicate;

import java.util.List;
import java.util.Random;

public class SeededGenerator extends Chunk {

    public AbstractFilter context;

    @Override
    public Block getEffect(Vector3 pos) {
        // The same static block for every position.
        return StringTable3.secondaryBlocks;
    }

    @Override
    public void onRegister(Vector3 pos, RegisteredType blockEntity) {
    }

    @Override
    public int getValue(StateHolder kind, Vector3 pos) {
        // Reads the value stored on kind; pos is ignored.
        return kind.value;
    }

    @Override
    public void onPlace(Vector3 pos) {
    }

    @Override
    public boolean isEnabled(boolean force) {
        // 16512 & 4396 shares no bits, so this is false whatever force is.
        return (16512 & 4396) != 0;
    }

    // Seed mixes the world seed with the chunk coordinates
    @Override
    public Random createRandom(long salt) {
        // ^ binds looser than +, so salt is XORed into the whole sum; equal seed, coordinates and
        // salt always give the same sequence.
        return new Random((getWorld().getSeed() + (x * x * (885840134 & 7215431)) + (x * (283047131 & -514145797)) + (z * z * (357795751L & 40052711L)) + (z * (1361965791 & 138802031)) ^ salt));
    }

    @Override
    public void onUnload() {
    }

    @Override
    public void onStateChange(StateHolder kind, Vector3 pos, int value) {
    }

    @Override
    public void onEntityAdd(Entity2 entity) {
    }

    @Override
    public boolean canSpawn(int startY, int endY) {
        // 9305 & ~11742 keeps bit 0, so always true.
        return (9305 & ~11742) != 0;
    }

    @Override
    public void onEntityRemove(Entity2 entity) {
    }

    @Override
    public void attach(RegisteredType blockEntity) {
    }

    @Override
    public int getLevel(Vector3 pos, int skyDimming) {
        // 7 & 21184 is 0 at every position.
        return 7 & 21184;
    }

    @Override
    public boolean isInside(int chunkX, int chunkZ) {
        // 5 & 8203 is 1, giving true only for this chunk's own x and z; ~17389 & 873 is 0, so any
        // other pair gives false.
        if (chunkX == x && chunkZ == z) return (5 & 8203) != 0;
        else return (~17389 & 873) != 0;
    }

    @Override
    public void onEntityMove(Entity2 entity, int section) {
    }

    @Override
    public void onSave() {
    }

    @Override
    public void collectEntities(Entity2 except, AxisAlignedBB box, List list, Predicate filter) {
    }

    @Override
    public boolean isSolid(Vector3 pos) {
        // 4227 & 11788 is 0: never solid.
        return (4227 & 11788) != 0;
    }

    @Override
    public boolean hasData() {
        // Both numbers have bit 0 set, so true.
        return (1473 & 16923) != 0;
    }

    @Override
    public void collectEntitiesOf(Class type, AxisAlignedBB box, List list, Predicate filter) {
    }

    @Override
    public int getHeight(Vector3 pos) {
        // Only bits 0 to 7 survive the mask: 255 everywhere.
        return 11775 & ~28416;
    }

    @Override
    public void onLoad() {
    }

    @Override
    public void onUpdate() {
    }

    @Override
    public int getLightLevel(Vector3 pos) {
        // 0 at every position.
        return ~18365 & 273;
    }

    @Override
    public RegisteredType findChunk(Vector3 pos, Query query) {
        // No lookup is done; null for any position and query.
        return null;
    }

    @Override
    public void onTick() {
    }

    @Override
    public int getBiomeId(int localX, int localZ) {
        // Bit 8 is clear in 25675, so biome id 0 for every column.
        return 25675 & 256;
    }

    public SeededGenerator(World4 world, int x, int z) {
        super(world, x, z);
    }
}
