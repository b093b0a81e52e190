/*
 * A dispense behaviour that places the StringTable3.spawner block at a position derived from the
 * source's Registry entry. When the placed entry is a SkullEntry, it also sets that entry's owner
 * and rotation from the dispensed stack. playDispenseSound then picks one of two world events from
 * fallbackActive, which reports whatever outcome the latest dispenseStack left.
 */
package unnamed;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

/**
 * fallbackActive starts true, is set again at each dispense and is cleared by a failed placement.
 */
public class SkinProfileHandler extends BaseHandler {

    public boolean fallbackActive;
    public ConfigException2 textureLoader;
    public LivingEntityRenderer profileLoader;
    public RendererRegistry fallbackSkin;
    public EmptySlotPredicate skinResolver;

    public SkinProfileHandler() {
        this.fallbackActive = (~0x7d7a & 0x413) != 0;
    }

    @Override
    public void playDispenseSound(DataPoint point) {
        if (this.fallbackActive) {
            point.getWorld().sendChange(0x73ec & 0x3fb, point.getPosition(), 0x882 & 0x7741);
        } else {
            point.getWorld().sendChange(0x7e9 & 0x7bff, point.getPosition(), 0x14 & 0x4923);
        }
    }

    @Override
    public EffectInstance dispenseStack(DataPoint pl, EffectInstance effect) {
        this.fallbackActive = true;
        World4 world = pl.getWorld();
        BiomeFilter msi = Registry.lookup(pl.getId());
        BlockPos pos = pl.getPosition().locate(msi);
        ParticleEffectSpawner ground = StringTable3.spawner;

        // An invalid position or a refused placement returns the stack untouched, with no count
        // change.
        if (!world.isValidPosition(pos) || !ground.canPlaceAt(world, pos, effect)) {
            this.fallbackActive = (~0x6fdb & 0xa09) != 0;
            return effect;
        }
        // The block change and the count decrement run only on the server side; a remote world
        // just returns the stack.
        if (!world.isRemote) {
            world.setBlock(pos, ground.getDefaultState().with(ParticleEffectSpawner.blockTypeProperty, BiomeFilter.y.toDirection()), 0x153 & 3);
            RegisteredType sc = world.getEntry(pos);
            if (sc instanceof SkullEntry) {
                // One amplifier value takes the owner from the stack's NBT; any other value is
                // passed to setOwner as is.
                if (effect.getAmplifier() == (0x4897 & 0x240b)) {
                    GameProfile profile = null;
                    if (effect.hasNbt()) {
                        CompoundTag tag = effect.getTag();
                        String key = StringTable5.strings[~0x775e & 0x12b9];
                        // A compound entry is tried first. Otherwise a plain name builds a profile
                        // with no id, and a blank or absent name leaves profile null, so setOwner
                        // can receive null.
                        if (tag.hasKey(key, 0x24e & ~0x77f4)) {
                            profile = ProfileNbt.readProfile(tag.getCompound(StringTable5.strings[~0xc1c & 0xb5]));
                        } else if (tag.hasKey(StringTable5.strings[0x1a9 & ~0x7f58], ~0x7ff7 & 0x4519)) {
                            String name = tag.getString(StringTable5.strings[0x29a1 & ~0x6f52]);
                            if (!TextUtils.isBlank(name)) {
                                profile = new GameProfile((UUID) null, name);
                            }
                        }
                    }
                    ((SkullEntry) sc).setOwner(profile);
                } else {
                    ((SkullEntry) sc).setOwner(effect.getAmplifier());
                }
                ((SkullEntry) sc).setRotation(msi.getScale().getValue() * (0x282c & ~0x7dfb));
                StringTable3.spawner.update(world, pos, (SkullEntry) sc);
            }
            // The stack shrinks on every server-side placement, even when the entry is not a
            // SkullEntry.
            effect.count -= 0x607 & ~0x3ec6;
        }
        return effect;
    }
}
