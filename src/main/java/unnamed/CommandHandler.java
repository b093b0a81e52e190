package unnamed;

import java.util.List;

/**
 * The summon command, named in the command list (MessageRouter):
 * makes an entity of the entity list (TypeRegistry) by name at the sender's place or the
 * coordinates given (~ for relative), applies a data tag in the text form the other commands read
 * (ValueParser), and puts it in the sender's world.
 */
public class CommandHandler extends CommandBase {
    @Override
    public String getName() {
        return "summon";
    }

    @Override
    public String describe(CommandSender sender) {
        return "/summon <EntityName> [x] [y] [z] [dataTag]";
    }

    @Override
    public int getPermissionLevel() {
        return 2;
    }

    @Override
    public void execute(CommandSender sender, String[] args) throws CommandException {
        if (args.length < 1) {
            throw new CommandException(this.describe(sender));
        }
        Vector32 at = sender.getPositionVector();
        double x = at.x, y = at.y, z = at.z;
        if (args.length >= 4) {
            x = parseRelativeDouble(x, args[1], true);
            y = parseRelativeDouble(y, args[2], false);
            z = parseRelativeDouble(z, args[3], true);
        }
        World4 world = sender.getWorld();
        if (!world.isBlockLoaded(new BlockPos(x, y, z))) {
            throw new CommandException("commands.summon.outOfWorld");
        }
        CompoundTag tag = new CompoundTag();
        if (args.length >= 5) {
            try {
                tag = ValueParser.parseRoot(joinFrom(args, 4));
            } catch (ConfigException e) {
                throw new CommandException("Data tag parsing failed: " + e.getMessage());
            }
        }
        // the bolt, which the list names apart from the registered kinds, strikes as a thunderstorm's does
        Entity2 entity = StringTable2.strings[0x45f2 & 0x13f0].equals(args[0]) ? new StrikeEntity(world, x, y, z) : TypeRegistry.createByName(args[0], world);
        if (entity == null) {
            throw new CommandException("Unable to summon object " + args[0]);
        }
        if (args.length >= 5) {
            entity.setLocation(tag);
        }
        entity.setLocationAndAngles(x, y, z, entity.rotationYaw, entity.rotationPitch);
        if (args.length < 5 && entity instanceof AnimatedEntity living) {
            // without a data tag it is set up as a naturally spawned one (a skeleton gets its bow)
            living.addData(world.getSpawnData(new BlockPos(entity)), null);
        }
        world.spawnEntity(entity);
        notifyAdmins(sender, this, "commands.summon.success");
    }

    @Override
    public List getTabCompletions(CommandSender sender, String[] args, BlockPos pos) {
        return args.length == 1 ? getMatchingStrings(args, TypeRegistry.getRegisteredNames()) : args.length <= 4 ? getCoordinateSuggestions(args, 1, pos) : null;
    }
}
