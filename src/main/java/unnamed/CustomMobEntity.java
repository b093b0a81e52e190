/*
 * Block with three boolean state properties, a SignalEntity as its block entity, and a two-part
 * collision shape. The signal strength, the screen opened on use, the update step and the name
 * copied on placement all go through the SignalEntity at the position. initDataWatcher and
 * packFlags convert between the three properties and the low three bits of an int, and the
 * constructor makes all three false the default state.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class CustomMobEntity extends AbstractPathRule {
   /**
    * Position in this array is the bit position used by initDataWatcher and packFlags, so
    * reordering it changes how stored ints decode.
    */
   public static BooleanProperty[] properties = new BooleanProperty[]{BooleanProperty.create(FieldStrings.names[852]), BooleanProperty.create(FieldStrings.names[853]), BooleanProperty.create(FieldStrings.names[854])};
   public BoardScreen boardScreen;
   public TrailRenderer bodyModel;
   public EntityState2 entityState;

   @Override
public int getSignal(World4 world, BlockPos pos) {
      RegisteredType tileentity = world.getBlockEntity(pos);
      return SlotManager.computeSignalFrom(tileentity);
   }

   @Override
   public StateDefinition createDataSource() {
      return new StateDefinition(this, new Describable[]{properties[0], properties[1], properties[2]});
   }

   @Override
   public boolean onUse(World4 world, BlockPos pos, BlockState state, Player2 player, Direction side, float hitX, float hitY, float hitZ) {
      // On the client the use is reported as handled without opening anything; the screen is
      // opened only on the other side.
      if(world.isClient) {
         return true;
      } else {
         RegisteredType tileentity = world.getBlockEntity(pos);
         if(tileentity instanceof SignalEntity) {
            player.openScreen((ChunkData)((SignalEntity)tileentity));
            player.setCurrentEntry(EntryRegistry.cactusEntry);
         }

         return true;
      }
   }

   @Override
   public boolean isInvulnerable() {
      return true;
   }

   @Override
   public void update(World4 world, BlockPos pos, BlockState state) {
      RegisteredType tileentity = world.getBlockEntity(pos);
      if(tileentity instanceof SignalEntity) {
         ItemDropper.updateSignal(world, pos, (SignalEntity)tileentity);
      }

      super.update(world, pos, state);
   }

   @Override
   public void addCollisionBoxes(World4 world, BlockPos pos, BlockState state, AxisAlignedBB mask, List list, Entity2 collider) {
      // Adds two boxes to the list: first a thin stem 0.125 wide and 0.875 high centred on the
      // block, then the base plate from setupBox; ending on setupBox leaves the block's bounds as
      // the base plate.
      this.setBox(0.4375F, 0.0F, 0.4375F, 0.5625F, 0.875F, 0.5625F);
      super.addCollisionBoxes(world, pos, state, mask, list, collider);
      this.setupBox();
      super.addCollisionBoxes(world, pos, state, mask, list, collider);
   }

   @Override
   public String getDisplayName() {
      return TextUtil.translate(FieldStrings.names[851]);
   }

   @Override
   public boolean isPersistent() {
      return false;
   }

   @Override
public void spawnAtRandom(World4 world, BlockPos pos, BlockState state, Random random) {
      // Particle position is random within the block: x and z from 0.4 to 0.6 past the corner, y
      // from 0.7 to 1.0, with zero speed.
      double d0 = (double)((float)pos.getX() + 0.4F + random.nextFloat() * 0.2F);
      double d1 = (double)((float)pos.getY() + 0.7F + random.nextFloat() * 0.3F);
      double d2 = (double)((float)pos.getZ() + 0.4F + random.nextFloat() * 0.2F);
      world.spawnParticle(ParticleType.PARTICLE, d0, d1, d2, 0.0D, 0.0D, 0.0D, new int[0]);
   }

   @Override
   public ActionBase getDefaultState(World4 world, BlockPos pos) {
      return Items.BREWING_STAND;
   }

   @Override
   public void setupBox() {
      this.setBox(0.0F, 0.0F, 0.0F, 1.0F, 0.125F, 1.0F);
   }

   @Override
   public RegisteredType createEntity(World4 world, int meta) {
      return new SignalEntity();
   }

   @Override
   public void onPlaced(World4 world, BlockPos pos, BlockState state, AnimatedEntity placer, EffectInstance stack) {
      // Only stacks with a custom name pass their display name to the entity; other stacks leave
      // it unchanged.
      if(stack.hasCustomName()) {
         RegisteredType tileentity = world.getBlockEntity(pos);
         if(tileentity instanceof SignalEntity) {
            ((SignalEntity)tileentity).setCustomName(stack.getDisplayName());
         }
      }
   }

   @Override
   public FeatureType getRenderLayer() {
      return FeatureType.CUTOUT;
   }

   @Override
   public boolean isSaveable() {
      return false;
   }

   @Override
public BlockState initDataWatcher(int meta) {
      BlockState iblockstate = this.setLocation();

      // Bit i of meta sets properties[i]; for example meta 5 (binary 101) gives true, false, true,
      // and bits above the third are ignored.
      for(int i = 0; i < 3; ++i) {
         boolean flag = (meta & 1 << i) > 0;
         iblockstate = iblockstate.with(properties[i], Boolean.valueOf(flag));
      }

      return iblockstate;
   }

   @Override
public int packFlags(BlockState state) {
      int k = 0;

      // Reverse of initDataWatcher: each true property sets its bit, so results range from 0 to 7
      // and all false gives 0.
      for(int j = 0; j < 3; ++j) {
         boolean flag = ((Boolean)state.get(properties[j])).booleanValue();
         if(flag) {
            k |= 1 << j;
         }
      }

      return k;
   }

   @Override
   public int getPriority() {
      return 3;
   }

   @Override
   public ActionBase pickEntry(BlockState state, Random random, int fortune) {
      return Items.BREWING_STAND;
   }

   public CustomMobEntity() {
      super(BaseRegion.TYPE);
      // All three properties false, which packFlags encodes as 0.
      this.cullState(this.getBaseState().put(properties[0], Boolean.valueOf(false)).put(properties[1], Boolean.valueOf(false)).put(properties[2], Boolean.valueOf(false)));
   }

   /** Makes the state the block's default. */
   public void cullState(BlockState state) {
      this.setDefaultState(state);
   }
}
