/*
 * Fills an axis-aligned box of blocks with one block type, with optional metadata, an optional
 * mode and an optional tag for tile entities. execute parses two corners, a block name and extras
 * from the argument array. It rejects regions that are too large, outside the height range or not
 * loaded, then walks every position and, by mode, skips, clears, destroys or filters it before
 * placing. Neighbors are notified only after the whole box is written, and the affected count goes
 * to the sender's stat and an admin notice. findCandidates offers tab completions that follow the
 * same argument layout.
 */
package unnamed;

import com.google.common.collect.Lists;
import lombok.SneakyThrows;

import java.util.List;

public class AreaCloneCommand extends CommandBase
{
    public CommandExtension extension;
    public CommandHook hook;
    public CommandMonitor monitor;
    public CommandObserver observer;
    public CommandAdapter adapter;

    @Override
    public String getName()
    {
        return MessageStrings.STRINGS[0x3e5 & 0xbbd];
    }

    @Override
    public int getPermissionLevel()
    {
        return 0x246 & ~0x3be5;
    }

    @Override
    public String describe(final CommandSender sender)
    {
        return MessageStrings.STRINGS[0x3a6 & 0x13a6];
    }

    /**
     * Arguments are two corners of three coordinates each, then a block name at index 6, metadata
     * at 7, a mode at 8, and from 9 either a tag or a replace filter.
     */
    @Override
    @SneakyThrows
    public void execute(final CommandSender sender, final String[] args) throws FormattedException2
    {
        if (args.length < 7)
        {
            throw new CommandSyntaxException(MessageStrings.STRINGS[0x3a6], new Object[0x1231 & 0x90e]);
        }
        // Sets the affected-blocks stat before any check can throw; the real count replaces it
        // only after a successful fill.
        sender.setStat(GameRuleKeys.AFFECTED_BLOCKS, 0x3048 & 0x4d20);
        final BlockPos first = parseCoordinates(sender, args, 0x520 & 0x1090, false);
        final BlockPos second = parseCoordinates(sender, args, 3, false);
        final Block block = getBlockByName(sender, args[6]);
        int meta = 0x2 & 0x4200;
        if (args.length >= 8)
        {
            // Metadata must lie in 0-15; parseIntBounded rejects anything outside that range.
            meta = parseIntBounded(args[7], 0, 15);
        }
        // Corners may come in any order: (5,70,2) and (1,64,8) give min (1,64,2) and max (5,70,8).
        final Vector3 min = new Vector3(Math.min(first.getX(), second.getX()), Math.min(first.getY(), second.getY()), Math.min(first.getZ(), second.getZ()));
        final Vector3 max = new Vector3(Math.max(first.getX(), second.getX()), Math.max(first.getY(), second.getY()), Math.max(first.getZ(), second.getZ()));
        final int volume = (max.getX() - min.getX() + 1) * (max.getY() - min.getY() + 1) * (max.getZ() - min.getZ() + (0x805 & 0x40a9));
        // Regions above 32768 positions are refused before any block is touched, and the message
        // reports both the size and the limit.
        if (volume > 32768)
        {
            throw new FormattedException2(MessageStrings.STRINGS[0x3a7], new Object[] { volume, 32768 });
        }
        // The y range must lie within 0-255 inclusive.
        if (min.getY() < 0 || max.getY() >= 256)
        {
            throw new FormattedException2(MessageStrings.STRINGS[0x3a8], new Object[0]);
        }
        final World4 world = sender.getWorld();
        for (int z = min.getZ(); z < max.getZ() + (0x2612 & 0x1091); z += 16)
        {
            // x is sampled every 16 blocks while x < max + 16, so the last sample can fall past
            // max: min 10 and max 20 sample 10 and 26.
            for (int x = min.getX(); x < max.getX() + 16; x += 16)
            {
                if (!world.isBlockLoaded(new Vector3(x, max.getY() - min.getY(), z)))
                {
                    throw new FormattedException2(MessageStrings.STRINGS[0x3a8], new Object[0]);
                }
            }
        }
        CompoundTag tag = new CompoundTag();
        int mergeTag = 0;
        // A tag is parsed only when the block has a tile entity; otherwise args[9] is left for the
        // replace filter. mergeTag marks that the tag must be applied after placement.
        if (args.length >= 10 && block.hasTileEntity())
        {
            final String json = asChatComponentsFrom(sender, args, 9).getUnformattedText();
            try
            {
                tag = ValueParser.parseRoot(json);
                mergeTag = 1;
            }
            catch (ConfigException e)
            {
                throw new FormattedException2(MessageStrings.STRINGS[0x3a9], new Object[] { e.getMessage() });
            }
        }
        int affected = 0;
        // Collects positions as Vector3 in a raw list, cast back for the notify pass.
        final List changed = Lists.newArrayList();
        for (int z = min.getZ(); z <= max.getZ(); z++)
        {
            for (int y = min.getY(); y <= max.getY(); y++)
            {
                for (int x = min.getX(); x <= max.getX(); x++)
                {
                    final Vector3 pos = new Vector3(x, y, z);
                    // Without a mode argument, every position in the box is overwritten.
                    if (args.length >= 9)
                    {
                        if (args[8].equals(MessageStrings.STRINGS[0x3aa]) || args[8].equals(MessageStrings.STRINGS[0x3ab]))
                        {
                            // interior positions are skipped; the second mode also clears them
                            if (x != min.getX() && x != max.getX() && y != min.getY() && y != max.getY() && z != min.getZ() && z != max.getZ())
                            {
                                // Only the second hollow mode writes interior positions. They go
                                // into changed but are not counted in affected.
                                if (args[8].equals(MessageStrings.STRINGS[0x3ab]))
                                {
                                    world.setBlockState(pos, StringTable3.SecondaryBlocks.getDefaultState(), 2);
                                    changed.add((Object)pos);
                                }
                                continue;
                            }
                        }
                        else if (args[8].equals(MessageStrings.STRINGS[0x3ac]))
                        {
                            // Destroys the existing block with drops before the new block is
                            // placed over it.
                            world.destroyBlock(pos, true);
                        }
                        else if (args[8].equals(MessageStrings.STRINGS[0x3ad]))
                        {
                            // This mode fills only positions that are currently air.
                            if (!world.isAirBlock(pos))
                            {
                                continue;
                            }
                        }
                        else if (args[8].equals(ClientStrings.STRINGS[0x307]) && !block.hasTileEntity())
                        {
                            // Reached for the replace mode only when the block has no tile entity.
                            // args[9] filters by block and args[10] by metadata. For a tile-entity
                            // block the same mode applies no filter.
                            if (args.length > 9)
                            {
                                final Block replaced = getBlockByName(sender, args[9]);
                                if (world.getBlockState(pos).getBlock() != replaced)
                                {
                                    continue;
                                }
                            }
                            if (args.length > 10)
                            {
                                final int replacedMeta = parseInt(args[10]);
                                final BlockState state = world.getBlockState(pos);
                                if (state.getBlock().getMetaFromState(state) != replacedMeta)
                                {
                                    continue;
                                }
                            }
                        }
                    }
                    final RegisteredType tileEntity = world.getTileEntity(pos);
                    // An existing tile entity is cleared if it is ChunkData, and the position is
                    // set to PLACEHOLDER's default state before the real placement.
                    if (tileEntity != null)
                    {
                        if (tileEntity instanceof ChunkData)
                        {
                            ((ChunkData)tileEntity).clear();
                        }
                        world.setBlockState(pos, StringTable3.PLACEHOLDER.getDefaultState(), (block == StringTable3.PLACEHOLDER) ? (0xA07 & 0x5462) : (0x218C & 0x835));
                    }
                    // A position counts only when setBlockState reports a change, so positions
                    // already in the target state add nothing.
                    if (world.setBlockState(pos, block.getStateFromMeta(meta), 2))
                    {
                        changed.add((Object)pos);
                        ++affected;
                        if (mergeTag != 0)
                        {
                            final RegisteredType placed = world.getTileEntity(pos);
                            if (placed != null)
                            {
                                // The single tag object is reused, and its x, y and z are
                                // overwritten for each placed tile entity before readFromTag.
                                tag.setInteger(ClientStrings.STRINGS[0x4b], pos.getX());
                                tag.setInteger(ClientStrings.STRINGS[0xfb], pos.getY());
                                tag.setInteger(ClientStrings.STRINGS[0xfc], pos.getZ());
                                placed.readFromTag(tag);
                            }
                        }
                    }
                }
            }
        }
        // Neighbor updates run after all placements, using whatever block now sits at each changed
        // position.
        for (final Vector3 pos : (List<Vector3>) changed)
        {
            world.notifyNeighbors(pos, world.getBlockState(pos).getBlock());
        }
        // Zero counted placements is reported as an error, so the success stat and admin notice
        // are never sent with zero.
        if (affected <= 0)
        {
            throw new FormattedException2(MessageStrings.STRINGS[0x3ae], new Object[0]);
        }
        sender.setStat(GameRuleKeys.AFFECTED_BLOCKS, affected);
        notifyAdmins(sender, this, MessageStrings.STRINGS[0x3af], new Object[] { affected });
    }

    @Override
    public List findCandidates(final CommandSender sender, final String[] args, final Vector3 pos)
    {
        // Arguments 1-3 and 4-6 complete as the two corners, argument 7 as a block name, and
        // argument 9 as a mode.
        if (args.length > 0 && args.length <= 3)
        {
            return getCoordinateSuggestions(args, 0, pos);
        }
        if (args.length > 3 && args.length <= 6)
        {
            return getCoordinateSuggestions(args, 3, pos);
        }
        if (args.length == 7)
        {
            return getMatchingStrings(args, Block.REGISTRY.getKeys());
        }
        if (args.length == 9)
        {
            return getMatchingStrings(args, ClientStrings.STRINGS[0x307], MessageStrings.STRINGS[0x3ac], MessageStrings.STRINGS[0x3ad], MessageStrings.STRINGS[0x3ab], MessageStrings.STRINGS[0x3aa]);
        }
        // A tenth argument completes as a block name only after the replace mode. Any other length
        // returns null.
        if (args.length == 10 && ClientStrings.STRINGS[0x307].equals(args[8]))
        {
            return getMatchingStrings(args, Block.REGISTRY.getKeys());
        }
        return null;
    }
}
