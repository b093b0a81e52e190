package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The gamerule command, in the slot of the server's command list between setworldspawn and clear;
 * it reads and sets the rules of the server's world, the world
 * info's rule list (AttributeMap), which level.dat saves: with no argument it lists the
 * rules, with a name it tells that rule's value, with a name and a value it sets it (a flag rule takes
 * only true or false).
 */
public class ClearCommand extends CommandBase {
    @Override
    public String getName() {
        return "gamerule";
    }

    @Override
    public int getPermissionLevel() {
        return 2;
    }

    @Override
    public String describe(CommandSender sender) {
        return "commands.gamerule.usage";
    }

    @Override
    public void execute(CommandSender sender, String[] args) throws CommandException {
        AttributeMap rules = ServerHolder.getServer().getWorld(0).getGameRules().rules;
        if (args.length == 0) {
            sender.send(new TextComponent(joinObjects(rules.getKeys())));
        } else if (args.length == 1) {
            if (!rules.contains(args[0])) {
                throw new CommandException("commands.gamerule.norule", args[0]);
            }
            sender.send(new TextComponent(args[0] + " = " + rules.getString(args[0])));
        } else {
            String value = joinFrom(args, 1);
            if (rules.hasType(args[0], ValueHolder3.STANDARD) && !"true".equals(value) && !"false".equals(value)) {
                throw new CommandException("commands.generic.boolean.invalid", value);
            }
            rules.setString(args[0], value);
            notifyAdmins(sender, this, "commands.gamerule.success");
        }
    }

    @Override
    public List findCandidates(CommandSender sender, String[] args, BlockPos pos) {
        return args.length == 1 ? filterCompletions(args, Arrays.asList(ServerHolder.getServer().getWorld(0).getGameRules().rules.getKeys())) : null;
    }
}
