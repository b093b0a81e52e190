/*
 * Checks that a source block region matches an equally sized destination region at every compared
 * position. Nine coordinates give the two source corners and the destination's minimum corner, and
 * an optional tenth argument turns on masked mode. execute checks the argument count, volume,
 * height range and loading, then compares each source cell's block state and tile-entity data with
 * its offset destination cell. The first difference throws; otherwise the number of compared cells
 * becomes the command result and is reported.
 */
package unnamed;

import java.util.List;

public class FillCommand extends CommandBase
{
    public Key2 sourceHelper;
    public WorldManager world;

    @Override
    public int getPermissionLevel()
    {
        return 2;
    }

    @Override
    public String describe(CommandSender sender)
    {
        return StringTable5.strings[772];
    }

    @Override
    public List findCandidates(CommandSender sender, String[] args, BlockPos pos)
    {
        // Each group of three coordinate arguments gets suggestions from its own start index (0, 3
        // or 6), so typing the fifth argument suggests from index 3; the tenth argument offers two
        // fixed options, and any other count gets null.
        return (args.length > 0 && args.length <= 3 ? getCoordinateSuggestions(args, 0, pos)
                : (args.length > 3 && args.length <= 6 ? getCoordinateSuggestions(args, 3, pos)
                : (args.length > 6 && args.length <= 9 ? getCoordinateSuggestions(args, 6, pos)
                : (args.length == 10 ? getMatchingOptions(args, new String[]{Messages.STRINGS[770], StringTable5.strings[777]})
                : null))));
    }

    @Override
    public String getName()
    {
        return StringTable5.strings[771];
    }

    @Override
    public void execute(CommandSender sender, String[] args) throws CommandException
    {
        // Fewer than nine arguments cannot hold three coordinate triples, so the usage text is
        // thrown.
        if (args.length < 9) {
            throw new FormattedException3(StringTable5.strings[772], new Object[0]);
        }
        // The result is reset to zero first, so every exception below leaves a count of zero.
        sender.setCommandResult(Slot2.resultKey, 0);
        BlockPos sourceStart = parseCoordinates(sender, args, 0, false);
        BlockPos sourceEnd = parseCoordinates(sender, args, 3, false);
        BlockPos destStart = parseCoordinates(sender, args, 6, false);
        BoundingBox sourceBox = new BoundingBox(sourceStart, sourceEnd);
        BoundingBox destBox = new BoundingBox(destStart, destStart.add(sourceBox.pack()));
        // A box measuring 64, 64 and 128 gives exactly 524288 and passes, since only a strictly
        // larger volume throws.
        int volume = sourceBox.getSizeX() * sourceBox.getSizeY() * sourceBox.getSizeZ();
        if (volume > 524288)
        {
            throw new CommandException(StringTable5.strings[773], new Object[]{volume, 524288});
        }
        // Both boxes must lie within heights 0 to 255; failing this or the loaded-area check
        // throws the same message.
        if (sourceBox.minY >= 0 && sourceBox.maxY < 256 && destBox.minY >= 0 && destBox.maxY < 256)
        {
            World4 targetWorld = sender.getEntityWorld();
            if (targetWorld.isAreaLoaded(sourceBox) && targetWorld.isAreaLoaded(destBox))
            {
                // non-zero: source positions holding the skipped block are ignored
                int masked = 0;
                if (args.length > 9 && args[9].equals(Messages.STRINGS[770])) {
                    masked = 1;
                }
                int count = 0;
                // With source minimum (10, 64, 10) and destination minimum (20, 70, 10) the offset
                // is (10, 6, 0), so source (12, 65, 10) is compared with (22, 71, 10).
                BlockPos offset = new BlockPos(destBox.minX - sourceBox.minX, destBox.minY - sourceBox.minY,
                        destBox.minZ - sourceBox.minZ);
                IntVector3 sourcePos = new IntVector3();
                IntVector3 destPos = new IntVector3();
                for (int z = sourceBox.minZ; z <= sourceBox.maxZ; z++) {
                    for (int y = sourceBox.minY; y <= sourceBox.maxY; y++) {
                        for (int x = sourceBox.minX; x <= sourceBox.maxX; x++) {
                            sourcePos.set(x, y, z);
                            destPos.set(x + offset.getX(), y + offset.getY(), z + offset.getZ());
                            int mismatch = 0;
                            BlockState sourceState = targetWorld.getBlockState(sourcePos);
                            // Skipped cells add nothing to count, so in masked mode the result
                            // counts only non-air source cells.
                            if (masked == 0 || sourceState.getBlock() != Blocks.AIR) {
                                // Block states are compared by reference, so only the identical
                                // state object counts as equal.
                                if (sourceState == targetWorld.getBlockState(destPos)) {
                                    RegisteredType sourceTile = targetWorld.getTileEntity(sourcePos);
                                    RegisteredType destTile = targetWorld.getTileEntity(destPos);
                                    // Tile data is compared only when both cells have a tile
                                    // entity; a source tile with no destination tile is a
                                    // mismatch, while a destination tile with no source tile is
                                    // not.
                                    if (sourceTile != null && destTile != null) {
                                        // position keys are removed so only the contents are compared
                                        CompoundTag sourceTag = new CompoundTag();
                                        sourceTile.saveState(sourceTag);
                                        sourceTag.removeTag(Messages.STRINGS[75]);
                                        sourceTag.removeTag(Messages.STRINGS[251]);
                                        sourceTag.removeTag(Messages.STRINGS[252]);
                                        CompoundTag destTag = new CompoundTag();
                                        destTile.saveState(destTag);
                                        destTag.removeTag(Messages.STRINGS[75]);
                                        destTag.removeTag(Messages.STRINGS[251]);
                                        destTag.removeTag(Messages.STRINGS[252]);
                                        if (!sourceTag.equals(destTag)) {
                                            mismatch = 1;
                                        }
                                    } else if (sourceTile != null) {
                                        mismatch = 1;
                                    }
                                } else {
                                    mismatch = 1;
                                }
                                // The count rises before the mismatch check, but the throw
                                // discards it, so a reported count means every compared cell
                                // matched.
                                count++;
                                if (mismatch != 0) {
                                    throw new CommandException(StringTable5.strings[774], new Object[0]);
                                }
                            }
                        }
                    }
                }
                sender.setCommandResult(Slot2.resultKey, count);
                notifySender(sender, this, StringTable5.strings[775], new Object[]{count});
                return;
            }
            throw new CommandException(StringTable5.strings[776], new Object[0]);
        }
        throw new CommandException(StringTable5.strings[776], new Object[0]);
    }

    /** Tells the sender and the operators of the result. */
    public static void notifySender(CommandSender sender, FillCommand command, String message, Object[] args) {
        notifyAdmins(sender, command, message, args);
    }
}
