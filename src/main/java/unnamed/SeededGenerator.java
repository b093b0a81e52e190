package unnamed;

import com.google.common.base.Predicate;

import java.util.List;
import java.util.Random;

/**
 * Fixed-answer chunk: most queries return constants, and the lifecycle and entity hooks do
 * nothing.
 */
public class SeededGenerator extends Chunk {

    public AbstractFilter context;

    @Override
    public Block getEffect(Vector3 arg0) {
        return StringTable3.secondaryBlocks;
    }

    @Override
    public void onRegister(Vector3 arg0, RegisteredType arg1) {
    }

    @Override
    public int getValue(StateHolder arg0, Vector3 arg1) {
        return arg0.value;
    }

    @Override
    public void onPlace(Vector3 arg0) {
    }

    @Override
    public boolean isEnabled(boolean arg0) {
        // The two masks share no bits, so this always returns false.
        return (16512 & 4396) != 0;
    }

    // Seed mixes the world seed with the chunk coordinates
    @Override
    public Random createRandom(long arg0) {
        // ^ binds looser than +, so arg0 is XORed into the whole sum; equal seed, coordinates and
        // arg0 always give the same sequence.
        return new Random((getWorld().getSeed() + (x * x * (885840134 & 7215431)) + (x * (283047131 & -514145797)) + (z * z * (357795751L & 40052711L)) + (z * (1361965791 & 138802031)) ^ arg0));
    }

    @Override
    public void onUnload() {
    }

    @Override
    public void onStateChange(StateHolder arg0, Vector3 arg1, int arg2) {
    }

    @Override
    public void onEntityAdd(Entity2 arg0) {
    }

    @Override
    public boolean canSpawn(int arg2, int arg3) {
        // Evaluates to 1, so spawning is always allowed.
        return (9305 & ~11742) != 0;
    }

    @Override
    public void onEntityRemove(Entity2 arg0) {
    }

    @Override
    public void attach(RegisteredType arg0) {
    }

    @Override
    public int getLevel(Vector3 arg0, int arg1) {
        return 7 & 21184;
    }

    @Override
    public boolean isInside(int arg0, int arg1) {
        // True only for this chunk's own coordinates; the other branch evaluates to false.
        if (arg0 == x && arg1 == z) return (5 & 8203) != 0;
        else return (~17389 & 873) != 0;
    }

    @Override
    public void onEntityMove(Entity2 arg0, int arg1) {
    }

    @Override
    public void onSave() {
    }

    @Override
    public void collectEntities(Entity2 arg0, AxisAlignedBB arg1, List arg2, Predicate arg3) {
    }

    @Override
    public boolean isSolid(Vector3 arg0) {
        // Evaluates to 0, so no position is solid.
        return (4227 & 11788) != 0;
    }

    @Override
    public boolean hasData() {
        return (1473 & 16923) != 0;
    }

    @Override
    public void collectEntitiesOf(Class arg0, AxisAlignedBB arg1, List arg2, Predicate arg3) {
    }

    @Override
    public int getHeight(Vector3 arg0) {
        // Evaluates to 255 for every position.
        return 11775 & ~28416;
    }

    @Override
    public void onLoad() {
    }

    @Override
    public void onUpdate() {
    }

    @Override
    public int getLightLevel(Vector3 arg0) {
        return ~18365 & 273;
    }

    @Override
    public RegisteredType findChunk(Vector3 arg0, Query arg1) {
        return null;
    }

    @Override
    public void onTick() {
    }

    @Override
    public int getBiomeId(int arg2, int arg3) {
        return 25675 & 256;
    }

    public SeededGenerator(World4 arg0, int arg1, int arg2) {
        super(arg0, arg1, arg2);
    }
}
