/*
 * Collects amounts into a running total and, on each emit, applies the effect with that total,
 * then turns the total into Drifter entities at the world's position unless the world's rules are
 * paused. Amounts reach the total through the two-argument emit or through extract. Update emits
 * before handing on to the base class. The total is cleared after every emit, paused or not.
 */
package unnamed;

public class BurstEmitter extends PathStep {

    public LinkedInventory link;
    // Amount collected since the last emit
    public int accumulator;
    public StackHolder holder;
    public Player2 world;

    public BurstEmitter(Player2 world, ChunkData reference, int interval, int min, int max) {
        super(reference, interval, min, max);
        this.world = world;
    }

    @Override
    public void emit(EffectInstance effect, int amount) {
        accumulator += amount;
        emit(effect);
    }

    @Override
    public void emit(EffectInstance effect) {
        // The effect receives the full total before any scaling by the smelting multiplier.
        effect.applyTo(world.rules, world, accumulator);

        if (!world.rules.paused) {
            int amount = accumulator;
            float multiplier = SmeltingRecipes.getInstance().getExperience(effect);
            // A multiplier of zero drops everything, and one of 1 or more leaves the amount
            // unscaled.
            if (multiplier == 0.0f)
                amount = 0;
            else if (multiplier < 1.0f) {
                // Example: an amount of 5 at multiplier 0.7 gives 3.5, which is floored to 3 and
                // raised to 4 with probability 0.5.
                int floored = MathUtils.floorFloat(amount * multiplier);
                // Round up randomly in proportion to the fractional remainder
                if (floored < MathUtils.ceilFloat(amount*multiplier)
                        && Math.random() < amount*multiplier - floored)
                    floored++;
                amount = floored;
            }
            while (amount > 0) {
                // The total is split into pieces sized by Drifter.bucketValue, with one entity
                // spawned per piece.
                int bucketed = Drifter.bucketValue(amount);
                amount -= bucketed;
                // Spawned at world.posX, world.posY plus 0.5 and world.posZ plus 0.5.
                world.rules.addEntity(new Drifter(world.rules, world.posX,
                        world.posY + 0.40322580645161293 * 1.24,
                        world.posZ + 0.9340659340659341 * 0.5352941176470588,
                        bucketed));
            }
        }
        // Reset outside the pause check, so amounts gathered while paused are discarded.
        accumulator = 0;

        if (effect.getKind() == Items.IRON_INGOT)
            world.scheduleUpdate(ItemRegistry3.DIRT_ENTRY);
        if (effect.getKind() == Items.COOKED_FISH)
            world.scheduleUpdate(ItemRegistry3.GRASS_ENTRY);
    }

    @Override
    public boolean canEmit(EffectInstance effect) {
        // Both sides are the same expression, so this returns false for every effect.
        return (0x480B & 0x371F) != (0x480B & 0x371F);
    }

    @Override
    public EffectInstance extract(int maxDrain)
    {
        if (hasStack()) {
            // Added to the total before the base extract runs, capped at the held stack's count.
            int incoming = Math.min(maxDrain, getStack().count);
            accumulator += incoming;
        }
        return super.extract(maxDrain);
    }

    @Override
    public void update(Player2 world, EffectInstance entity) {
        emit(entity);
        super.update(world, entity);
    }
}
