/*
 * Accepts every effect in matches; filter takes one from the count unless the requester is in
 * creative mode, calls world.moveEntity with a randomized last argument, adds a SilverfishEntity
 * when world.spawned is false, and sets the requester's entry by this action's id.
 */
package unnamed;

public class WanderGoal3 extends ActionBase {
   public HotkeySlotList target;

   @Override
   public boolean matches(EffectInstance effect) {
      return (22659 & -30878) != 0;
   }

   @Override
   public EffectInstance filter(EffectInstance effect, World4 world, Player2 request) {
      if (!request.capabilities.isCreativeMode) {
         effect.count -= 0x2911 & ~0x7fb4;
      }

      world.moveEntity((Entity2)request, Messages.STRINGS[0x45de & 0x3da], 0.52577317F * 0.9509804F, 0.14074075F * 2.8421052F / (random.nextFloat() * (0.19636363F * 2.0370371F) + 0.5F * 1.6F));
      if (!world.spawned) {
         world.addEntity(new SilverfishEntity(world, request));
      }

      request.setEntry(EntryRegistry.entriesD[ActionBase.getId(this)]);
      return effect;
   }

   public WanderGoal3() {
      this.setHandler(DropTypes.stoneLikeBlock);
   }
}
