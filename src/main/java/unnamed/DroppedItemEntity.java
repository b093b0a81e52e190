package unnamed;

public class DroppedItemEntity extends ActionBase {
	
    public BlockRegistry spawnPoint;
    public Vector33 velocityController;
    public StateDefinition pathFinder;
    public HandlerRegistry motion;
    
    public DroppedItemEntity() {
        this.maxCount = 1;
        this.setFullCube(DropTypes.ITEM_PLACEHOLDER);
    }
    
    @Override
    public boolean canAttackTarget(EffectInstance instance, AnimatedEntity target, AnimatedEntity attacker) {
        // Returns true even when useOnEntity changes nothing or the target is no AnimatedEntity.
        this.useOnEntity(instance, (Player2) null, target);
        return true;
    }
    
    @Override
    public boolean useOnEntity(EffectInstance instance, Player2 player, AnimatedEntity target) {
        // Any AnimatedEntity returns true. Only one that is neither enabled nor active gets powered,
        // and that costs one tick.
        if (target instanceof AnimatedEntity) {
            final AnimatedEntity creature = target;
            if (!creature.isEnabled() && !creature.isActive()) {
                creature.setSaddled(true);
                // The product is 0.5.
                creature.motion.sendPacket(creature, SaddleStrings.strings[705], 1.6428572F * 0.3043478F, 1.0F);
                instance.count -= 1;
            }
            return true;
        }
        return false;
    }

    /** Files the saddle under its creative tab. */
    public ActionBase setFullCube(DropTypes tab) {
        return this.setCreativeTab(tab);
    }
}
