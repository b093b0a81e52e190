/*
 * Holds structure-start state: a pending-component list that both constructors create empty, plus
 * start piece, bounds and other fields that the constructors leave unset.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Random;

public class VillageComponent extends StructureGenerator
{
    public ItemStackPacket startPiece;
    public List pendingComponents;
    public AbstractGenerator world;
    public ClassFilter2 random;
    public StructurePiece3 bounds;
    public EnumValueProvider structureType;


    @Override
    public Vector3 createPos() {
        // The position comes from bounds when it is set, and falls back to the parent's position
        // otherwise.
        return (this.bounds != null) ? this.bounds.createPos() : super.createPos();
    }


    public VillageComponent(final int none, final Random random, final int x, final int z) {
        // The first super argument is always 0, whatever value is passed as none.
        super(0x4302 & 0x80, random, x, z);
        this.pendingComponents = Lists.newArrayList();
    }


    public VillageComponent() {
        this.pendingComponents = Lists.newArrayList();
    }
}
