package unnamed;

import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

/** An entry that adds itself to a static registry under a prefixed key when
 * it is created. */
public class NamedEntry7 extends ActionBase
{
    public OrientationMap defaultTemplate;
    /** Name passed at construction; used to build the translation key. */
    public String title;
    public MapDeserializer renderer;
    public EntryHandler handler10;
    public StatContext parentGroup;
    public JitteredParticle listener;
    public static Map registry2 = Maps.newHashMap();

    public NamedEntry7(String name)
    {
        this.title = name;
        this.maxCount = 0x2149 & 0x1215;
        this.setHandler(DropTypes.stoneLikeBlock);
        // Registration happens at construction; the key is a fixed prefix plus the name, and a
        // repeated name replaces the earlier entry in the shared map.
        registry2.put(ChatStrings.STRINGS[(0xe5 & 0x2bd7)] + name, this);
    }

    @Override
    public boolean shouldApply(EffectInstance instance,
                            Player2 player,
                            World4 world,
                            BlockPos targetPos,
                            Direction targetSide,
                            float targetVecX, float targetVecY, float targetVecZ)
    {
        BlockState targetState = world.getBlockState(targetPos);

        // Only standard blocks whose property is false qualify, and anything else returns false on
        // both sides.
        if (targetState.getType() == BlockSideType.STANDARD
                && !(Boolean) targetState.getProperty(SkinCache.PROPERTY)) {
            // On the remote side it reports success without touching the block; the server side
            // does the actual work.
            if (world.isRemote) {
                return (0x1983 & 0x45) != 0; // true
            } else {
                SkinCache module = (SkinCache) BlockSideType.STANDARD;

                module.apply(world, targetPos, targetState, instance);

                world.playEvent((Player2) null, 0x23ed & ~0x6400, targetPos,
                        ActionBase.getId(this));

                // Each server-side use consumes one unit of the instance's duration.
                instance.count -= (0x3601 & ~0x7e14); // 1

                player.sendPacket(EntryRegistry.fireEntry);

                return (0x23e1 & 0x1ff) != 0; // true
            }
        }

        return (0x4a11 & 0x21c0) != 0; // false
    }

    public String getTranslatedTitle()
    {
        return TextHelper.translate(StringTable.STRINGS[(0x6ef & 0x20cf)]
                + this.title + StringTable.STRINGS[0xd1 & 0x40dc]);
    }

    /** Looks up a registered entry by its full registry key. */
    public static NamedEntry7 findByName(String identifier)
    {
        // The key must include the prefix; an unknown key gives null.
        return (NamedEntry7) registry2.get(identifier);
    }

    /** Adds the translated title to the given list of lines. */
    @Override
    public void collectParts(EffectInstance instance, Player2 player, List parts,
                             boolean longForm)
    {
        parts.add(this.getTranslatedTitle());
    }

    @Override
    public Mode kindOf(EffectInstance instance)
    {
        return Mode.DEFAULT;
    }
}
