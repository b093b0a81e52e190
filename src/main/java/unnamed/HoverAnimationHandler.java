/*
 * Implements a charged-shot item. filter starts using the stack for the duration given by
 * flagsFor, but only for creative players or players carrying an arrow. adjustCombatResult turns
 * the ticks held into a power value that sets projectile speed and a flag, then adds bonuses from
 * enchantment levels on the stack and spawns the projectile. resolve returns the stack unchanged
 * and getTemplate reports AIM. The static block fills lookupStrings from StringTable.
 */
package unnamed;

public  class HoverAnimationHandler extends ActionBase
{
    public RegisteredType registeredType;
    public Animator animator;
    public static String[] lookupStrings;
    public Frame frame;
    
    @Override
    public int flagsFor(final EffectInstance stack) {
        return 0x711994c & 0x108b7be1;
    }
    
    public HoverAnimationHandler() {
        this.maxCount = ~0x7aee & 0x5803;
        this.setMaxDamage(~0x5e3f & 0x388);
        this.setHandler(DropTypes.COMBAT);
    }
    
    @Override
    public EffectInstance resolve(final EffectInstance stack, final World4 world, final Player2 player) {
        return stack;
    }
    
    @Override
    public void adjustCombatResult(final EffectInstance stack, final World4 world, final Player2 player, final int timeLeft) {
        // non-zero when no ammunition has to be consumed
        final int infinite = !player.abilities.creative && ParticleHelper.getEnchantmentLevel(RegistryEntry.stringEntry.id, stack) <= 0 ? ~0x7bea & 0x880 : 0x2aa9 & 0x101;
        if (infinite != 0 || player.inventory.hasItem(Items.ARROW)) {
            // charge depends on how long the item was held
            final float charge = (this.flagsFor(stack) - timeLeft) / (31.25F * 0.64F);
            // The divisor is about 3, so power is (c² + 2c) / 3: a charge of 0.5 gives about 0.42,
            // a charge of 1 gives 1, and longer holds are clamped below.
            float power = (charge * charge + charge * 2.0F) / (1.2368422F * 2.4255319F);
            // The threshold is about 0.1, reached after roughly 3 ticks; shorter holds spawn
            // nothing and use no arrow or durability.
            if (power < 0.18292682926829268 * 0.5466666666666667) {
                return;
            }
            if (power > 1.0F) {
                power = 1.0F;
            }
            // Launch strength is twice the power, so it is at most 2.
            final Projectile3 projectile = new Projectile3(world, player, power * 2.0F);
            // Only a fully charged shot sets the flag.
            if (power == 1.0F) {
                projectile.setFlag((0x2a05 & 0x4c1) != 0);
            }
            final int powerLevel = ParticleHelper.getEnchantmentLevel(RegistryEntry.uuidEntry.id, stack);
            if (powerLevel > 0) {
                // Each level adds 0.5 damage plus a flat 0.5, so level 2 adds 1.5.
                projectile.setDamage(projectile.getDamage() + powerLevel * (0.8 * 0.625) + 0.125 * 4.0);
            }
            final int punchLevel = ParticleHelper.getEnchantmentLevel(RegistryEntry.dataEntry.id, stack);
            if (punchLevel > 0) {
                projectile.setPower(punchLevel);
            }
            if (ParticleHelper.getEnchantmentLevel(RegistryEntry.flagEntry2.id, stack) > 0) {
                projectile.setOnFire(~0x3688 & 0x206c);
            }
            stack.damageItem(0x2031 & ~0x7a7c, player);
            // Pitch is 1 / (random * 0.4 + 1.2) + power * 0.5, so a full-power shot plays between
            // about 1.125 and 1.33.
            world.playSound((Entity2)player, TextStrings.strings[0x13de & 0x1da], 1.0F, 1.0F / (HoverAnimationHandler.random.nextFloat() * (3.4222224F * 0.116883114F) + 1.74F * 0.6896552F) + power * (0.11764706F * 4.25F));
            if (infinite != 0) {
                projectile.mode = 0x5002 & 2;
            }
            else {
                player.inventory.consumeItem(Items.ARROW);
            }
            player.addStat(EntryRegistry.entriesD[ActionBase.getIdOf(this)]);
            // Damage, sound, arrow use and the stat happen on both sides, but only the non-remote
            // world adds the entity.
            if (!world.remote) {
                world.spawnEntity(projectile);
            }
        }
    }
    
    @Override
    public Kind2 getTemplate(final EffectInstance stack) {
        return Kind2.AIM;
    }
    
    @Override
    public int getWeight() {
        return ~0x7efc & 0x21;
    }
    
    @Override
    public EffectInstance filter(final EffectInstance stack, final World4 world, final Player2 player) {
        // The tick count from flagsFor set here is what adjustCombatResult later subtracts
        // timeLeft from.
        if (player.abilities.creative || player.inventory.hasItem(Items.ARROW)) {
            player.setItemInUse(stack, this.flagsFor(stack));
        }
        return stack;
    }
    
    static {
        // The array size and the three source indices are masked constants, and the filled array
        // is published through the static lookupStrings.
        final String[] strings = new String[0x27 & 0x478b];
        strings[0x2800 & ~0x3e7f] = StringTable.strings[0x4ef & 0x48ef];
        strings[0x208b & 0x15] = StringTable.strings[0xf0 & 0x53f6];
        strings[0x22c7 & ~0x7bed] = StringTable.strings[0x5f1 & 0xf1];
        HoverAnimationHandler.lookupStrings = strings;
    }
}
