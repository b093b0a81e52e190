/*
 * A configurable widget that spawns particles on entities when Behaviour or RayTraceHit events
 * arrive. The constructor registers the two handlers. getChildren() builds the options the
 * handlers read, so it must run before either event is handled, or those fields are still null.
 * Each option is read through getPendingOrValue(), and the count option sets how many particles
 * are spawned per event.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.function.Consumer;

public class ParticleConfig extends AbstractWidget {
    public ParticleRange lifetimeRange;
    public ParticleColor colorRange;
    public BooleanConfigOption enabledOption;
    public BooleanConfigOption visibleOption;
    public EmitterBounds emitterBounds;
    public BooleanConfigOption fadeOption;
    public BooleanConfigOption colorOption;
    public FloatOption countOption;

    /**
     * Despite its name, this returns colorOption, the last option built in getChildren.
     */
    public BooleanConfigOption getEmitterBounds() {
        return this.colorOption;
    }

    public void renderTo(Behaviour event) {
        // When enabledOption is off, the event is told renderTo with a constant flag and no
        // particles are spawned. fadeOption is then checked only if enabledOption is on.
        if (!this.enabledOption.getPendingOrValue()) {
            event.renderTo((0x4101 & ~0x5fd6) != 0);
            return;
        }
        if (!this.fadeOption.getPendingOrValue()) {
            return;
        }
        // The count option is read as a Number and truncated with intValue. It is read again on
        // every iteration, and a count of zero or less spawns nothing.
        for (int i = 0x5002 & ~0x7b0f; i < ((Number) this.countOption.getPendingOrValue()).intValue(); i++) {
            ParticleApi.getInstance().particleManager.renderTo(event.getEntityHit(), ParticleType.HIT_EFFECT);
        }
    }

    /**
     * Returns the same count option that both handlers use for the number of particles.
     */
    public FloatOption getSpawnTimer() {
        return this.countOption;
    }

    @Override
    public void render(float f, float f1, float f2, float f3, float f4, float f5, boolean z) {
        drawCenteredString(StringTable2.table[~0x4c50 & 0x9d9], f, f1, f2, f3);
    }

    @Override
    public List getChildren() {
        // The options are created and stored in their fields here. Calling this again replaces
        // them, so references obtained earlier point at options the handlers no longer read.
        return ImmutableList.of(this.countOption = new FloatOption(StringTable2.table[~0x7c77 & 0x41b8], StringTable2.table[0x579f & 0x989], Integer.valueOf(0x6186 & ~0x7fcd), Integer.valueOf(~0x1fce & 0x1e45), Integer.valueOf(0xa & ~0x3fe4)), this.enabledOption = new BooleanConfigOption(StringTable2.table[~0x7e00 & 0xb8a], StringTable2.table[0x318b & ~0x7434], Boolean.valueOf((0x85 & 0x3011) != 0)), this.fadeOption = new BooleanConfigOption(StringTable2.table[0xb9c & 0x75cc], StringTable2.table[0x1ad & 0x38d], Boolean.valueOf((0x2211 & 0x429) != 0)), this.visibleOption = new BooleanConfigOption(StringTable2.table[0x18e & ~0x5831], StringTable2.table[~0x7e30 & 0x1d8f], Boolean.valueOf((~0x7db6 & 7) != 0)), this.colorOption = new BooleanConfigOption(StringTable2.table[0x195 & ~0x744f], StringTable2.table[~0x6e6e & 0x499d], Boolean.valueOf((0x3b0 & 0x240e) != 0)));
    }

    /**
     * Returns fadeOption, the second gate in the Behaviour handler.
     */
    public BooleanConfigOption getColor() {
        return this.fadeOption;
    }

    public ParticleConfig() {
        super((~0x6fbf & 0xa06) != 0);
        addListener(Behaviour.class, (Consumer<Behaviour>) this::renderTo);
        addListener(RayTraceHit.class, (Consumer<RayTraceHit>) this::updateParticles);
    }

    @Override
    public ItemCategory2 createFontRenderer() {
        return new ItemCategory2(StringTable2.table[0xbb7 & 0x4592], StringTable2.table[0x13fd & 0x4d89], ImmutableList.of(ModuleCategory.MAIN));
    }

    /**
     * Returns visibleOption, which gates updateParticles.
     */
    public BooleanConfigOption getFadeOut() {
        return this.visibleOption;
    }

    /**
     * Returns enabledOption, the first gate in the Behaviour handler.
     */
    public BooleanConfigOption getLifetime2() {
        return this.enabledOption;
    }

    /**
     * Runs on every RayTraceHit and spawns the count of DEFAULT_COUNT particles on the hit entity,
     * but only while visibleOption is on.
     */
    public void updateParticles(RayTraceHit hit) {
        if (!this.visibleOption.getPendingOrValue()) {
            return;
        }
        for (int i1 = ~0x7f7f & 0x3d6e; i1 < ((Number) this.countOption.getPendingOrValue()).intValue(); i1++) {
            ParticleApi.getInstance().particleManager.renderTo(hit.getEntity(), ParticleType.DEFAULT_COUNT);
        }
    }
}
