package unnamed;

import java.util.List;

/**
 * The testforblock command, which the command list registers: whether the block at
 * x y z is the named block, with the data value given (-1 or none: any) and a block entity holding the
 * data tag given. Written in its plainest form, in the way of setblock (SetBlockDataCommand).
 */
public class CommandArgsHandler extends CommandBase {
    @Override
    public String getName() {
        return "testforblock";
    }

    @Override
    public int getPermissionLevel() {
        return 2;
    }

    @Override
    public String describe(CommandSender sender) {
        return "commands.testforblock.usage";
    }

    @Override
    public void execute(CommandSender sender, String[] args) throws CommandException {
        if (args.length < 4) {
            throw new CommandSyntaxException(this.describe(sender), new Object[0]);
        }
        sender.setCommandStat(GameRuleKeys.AFFECTED_BLOCKS, 0);
        BlockPos pos = parseCoordinates(sender, args, 0, false);
        Block block = getBlockByName(sender, args[3]);
        int meta = args.length >= 5 ? parseIntBounded(args[4], -1, 15) : -1;
        World4 world = sender.getOrigin();
        if (!world.isLoaded(pos)) {
            throw new CommandException("commands.testforblock.outOfWorld", new Object[0]);
        }
        BlockState state = world.getBlockState(pos);
        if (state.getBlock() != block) {
            throw new CommandException("commands.testforblock.failed.tile", pos.getX(), pos.getY(), pos.getZ(), args[3]);
        }
        if (meta >= 0 && block.getMetaFromState(state) != meta) {
            throw new CommandException("commands.testforblock.failed.data", pos.getX(), pos.getY(), pos.getZ(), block.getMetaFromState(state), meta);
        }
        if (args.length >= 6) {
            CompoundTag expected;
            try {
                expected = ValueParser.parseRoot(joinFrom(args, 5));
            } catch (ConfigException e) {
                throw new CommandException("commands.testforblock.tagError", e.getMessage());
            }
            RegisteredType blockEntity = world.getBlockEntity(pos);
            if (blockEntity == null) {
                throw new CommandException("commands.testforblock.failed.tileEntity", pos.getX(), pos.getY(), pos.getZ());
            }
            CompoundTag held = new CompoundTag();
            blockEntity.saveState(held);
            if (!ProfileNbt.tagsEqual(expected, held, true)) {
                throw new CommandException("commands.testforblock.failed.nbt", pos.getX(), pos.getY(), pos.getZ());
            }
        }
        sender.setCommandStat(GameRuleKeys.AFFECTED_BLOCKS, 1);
        notifyAdmins(sender, this, "commands.testforblock.success", pos.getX(), pos.getY(), pos.getZ());
    }

    @Override
    public List findCandidates(CommandSender sender, String[] args, BlockPos pos) {
        if (args.length > 0 && args.length <= 3) {
            return getCoordinateSuggestions(args, 0, pos);
        }
        return args.length == 4 ? filterCompletions(args, Block.REGISTRY.getKeys()) : null;
    }
}
