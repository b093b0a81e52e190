/*
 * Acts on the block at a position looked up from a data point's source by the id of its code. An
 * air block gets a fixed block placed, and if the effect's flag check passes, the effect's count
 * is set to a constant. A block of one particular type is handed to that type's onDestroyed and
 * then cleared. Anything else sets active to a fixed value, and active decides which of two
 * getLayer calls playDispenseSound makes.
 */
package unnamed;

public class IslandLayerHandler extends BaseHandler {


    public IslandLayer layer;

    public boolean active = ((~0x3b3e & 0x3b07)) != 0;

    public NamedFlagMessage flagMessage;

    public ValueProvider2 valueProvider;

    public ItemGrouper grouper;

    @Override
    public EffectInstance process(DataPoint p, EffectInstance layer) {
        World4 world = p.getWorld();
        Vector3 pos = p.getSource().lookup(Registry.idOf(p.getCode()));
        if(world.isAirBlock(pos)) {

            world.setBlockState(pos, StringTable3.placedBlock.getDefaultState());

            if(layer.hasFlag(0x4011 & 0x183, world.random))
                layer.count = (0x1a1 & 0x200);

        } else if(world.getBlockState(pos).getType() == StringTable3.getType) {
            StringTable3.getType.onDestroyed(world, pos, StringTable3.getType.getDefaultState()
                    .getValue(AnimalEntity.flagKey, ((0x291 & 0x1825) != 0)));
            // onDestroyed runs first, while the block is still in the world.
            world.setBlockToAir(pos);
        } else
            active = ((~0x77ef & 0x142)) != 0;
        return layer;
    }

    @Override
    public void playDispenseSound(DataPoint source) {

        if(active) {
            source.getWorld().getLayer(0x3f8 & ~0x3813, source.getSource(), 0x1c8 & ~0x5fdc);
        } else {
            source.getWorld().getLayer(0xff9 & 0x3e9, source.getSource(), 0x408 & ~0x7ebf);
        }

    }
}
