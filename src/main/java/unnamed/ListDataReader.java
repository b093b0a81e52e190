/*
 * Builds tooltip lines from a compound tag nested in an effect's tag data, and works out a
 * per-pass value that, for one pass, blends the colour integers stored in that tag data.
 * collectParts fetches the nested compound and hands it to readTooltipLines. readTooltipLines
 * appends a level line, then two joined name lists and then up to two presence-only lines. Names
 * are found by matching stored ids against ParticleEmitter3.lookupTable. getCost defers to the
 * superclass for every pass but one.
 */
package unnamed;

import java.util.List;

public class ListDataReader extends ActionBase {
    public Particle2 valueList;
    public AbstractEntity entity;
    public ShapeFactory4 dataReader;
    public RenderState5 dataWriter;
    public AbstractListIterator entryList;

    /**
     * Appends to lines in a fixed order: the level line, the first id list, the second id list,
     * then two flag lines. Each block after the level line is skipped when its data is absent, so
     * callers get a variable number of entries.
     */
    public static void readTooltipLines(CompoundTag tag, List lines) {
        byte level = tag.getByte(ClientStrings.STRINGS[0x4957 & 0x573]);
        // The upper bound is non-negative, so a level of 0 always takes this branch and appends
        // the digit 0 to the key prefix. Every in-range level gets its own key, and a negative or
        // too-large byte falls back to one generic key.
        if (level >= 0 && level <= (0x4314 & 0x24)) {
            lines.add(TextHelper.translate(
                    StringTable.STRINGS[~0x777c & 0x4283] + level).trim());
        } else {
            lines.add(TextHelper.translate(StringTable.STRINGS[0x4c7 & 0x218c]).trim());
        }

        int[] firstIds = tag.getIntArray(MessageStrings.STRINGS[~0x7b00 & 0x30d7]);
        // An empty array adds no line at all, not even an empty one.
        if (firstIds.length > 0) {
            // The first flag puts the separator between entries only, never before the first one.
            boolean first = true;
            String text = ClientStrings.STRINGS[0x42f & 0x105];

            for (int id : firstIds) {
                if (!first) {
                    text = text + ClientStrings.STRINGS[0x247b & 0x1833];
                }

                first = false;
                boolean found = false;

                // Linear search over the whole table. The matching index, not the id itself, picks
                // the descriptor whose name completes the translation key.
                for (int index = 0x210 & 0x4189;
                     index < ParticleEmitter3.lookupTable.length; index++) {
                    if (id == ParticleEmitter3.lookupTable[index]) {
                        found = true;
                        text = text
                                + TextHelper.translate(StringTable.STRINGS[0x24c7 & 0x5285]
                                        + Descriptors.lookup(index).getName());
                        break;
                    }
                }

                // An id missing from the table still adds a placeholder text, so the line shows
                // one part per stored id.
                if (!found) {
                    text = text
                            + TextHelper.translate(StringTable.STRINGS[0x1086 & 0x238f]);
                }
            }

            lines.add(text);
        }

        int[] secondIds = tag.getIntArray(MessageStrings.STRINGS[0x1fa & 0x26d8]);
        if (secondIds.length > 0) {
            boolean first = true;
            // Unlike the first list, this line starts with a translated prefix plus a fixed piece
            // before any entry.
            String text = TextHelper.translate(
                    StringTable.STRINGS[0x62d7 & 0x88f]) + ClientStrings.STRINGS[0x851 & 0x1f3];

            for (int id : secondIds) {
                if (!first) {
                    text = text + ClientStrings.STRINGS[0x237 & 0x13b];
                }

                first = false;
                boolean found = false;

                // only the first 16 lookup entries are searched here
                for (int index = 0x1781 & 0x4800;
                     index < (0x230 & 0x518); index++) {
                    if (id == ParticleEmitter3.lookupTable[index]) {
                        found = true;
                        text = text
                                + TextHelper.translate(StringTable.STRINGS[0x2597 & ~0x7f7a]
                                        + Descriptors.lookup(index).getName());
                        break;
                    }
                }

                if (!found) {
                    text = text
                            + TextHelper.translate(StringTable.STRINGS[0x38e6 & ~0x3d79]);
                }
            }

            lines.add(text);
        }

        // Only the presence of the key matters here; its value is never read.
        if (tag.contains(MessageStrings.STRINGS[0x5de & 0xd6])) {
            lines.add(TextHelper.translate(StringTable.STRINGS[~0x1f57 & 0x889]));
        }

        if (tag.contains(MessageStrings.STRINGS[~0x6f0a & 0x68d5])) {
            lines.add(TextHelper.translate(StringTable.STRINGS[0x5089 & 0x5db]));
        }
    }

    /**
     * Returns null when the effect has no tag data or the nested compound is null; otherwise it
     * returns whatever get gives for the key. Callers must handle a null result.
     */
    public static Tag findTagCompound(EffectInstance effect, String key) {
        if (effect.hasTagData()) {
            CompoundTag tag = effect.getTag().getCompound(
                    MessageStrings.STRINGS[~0x3f2c & 0x22d1]);
            if (tag != null) {
                return tag.get(key);
            }
        }

        return null;
    }

    @Override
    public int getCost(EffectInstance effect, int pass) {
        // Every pass except one is left to the superclass.
        if (pass != (0x41 & ~0x5cd6)) {
            return super.getCost(effect, pass);
        } else {
            Tag tag = findTagCompound(effect, MessageStrings.STRINGS[0x5d7 & ~0x7528]);
            // instanceof is false for null, so missing data also gives the fixed fallback value.
            if (!(tag instanceof IntArrayTag)) {
                return 0x928bba9f & 0x48a8b8a;
            } else {
                int[] colors = ((IntArrayTag) tag).getData();
                // One particular array length returns a single stored element directly, without
                // averaging.
                if (colors.length == (0x421 & ~0x37ec)) {
                    return colors[~0x1cd5 & 0x401];
                } else {
                    // averages the red, green and blue channels of all stored colours
                    int red = ~0x77bf & 0x2233;
                    int green = 0x887 & 0x3620;
                    int blue = ~0x77f9 & 0x180;

                    for (int color : colors) {
                        // Each channel is masked and shifted down to its own range before summing,
                        // so the sums hold plain channel values.
                        red += (color & (0x58ff0928 & 0x20ff4483))
                                >> (0x2038 & ~0x7b2b);
                        green += (color & (0x28ff2d & 0x90c6ff00)) >> (0x3928 & 0x401a);
                        blue += (color & (0x30ff & ~0x7600)) >> (0x870 & 0x28d);
                    }

                    // Integer division truncates each mean before the channels are shifted back
                    // into place and ORed together. For example, red values 255 and 0 average to
                    // 127.
                    return red / colors.length << (0x214 & ~0x3ec6)
                            | green / colors.length << (0x108 & ~0x6bc7)
                            | blue / colors.length;
                }
            }
        }
    }

    @Override
    public void collectParts(EffectInstance effect, Player2 player, List lines,
                             boolean advanced) {
        // The player and advanced arguments are not used. Nothing is added when the effect lacks
        // tag data or the nested compound is null.
        if (effect.hasTagData()) {
            CompoundTag tag = effect.getTag().getCompound(
                    MessageStrings.STRINGS[0x10d1 & 0x5fb]);
            if (tag != null) {
                readTooltipLines(tag, lines);
            }
        }
    }
}
