package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * The scoreboard command, named in the command list (MessageRouter),
 * in its plainest form over the server's scoreboard (the overworld's WatchedItemList): objectives
 * list, add (name, criterion from EntryKind's registry, display name), remove and setdisplay (slot
 * by EntryRegistry2.parseIndex), and players list, set, add, remove and reset.
 */
public class PlacementRule extends CommandBase {
    @Override
    public String getName() {
        return "scoreboard";
    }

    @Override
    public int getPermissionLevel() {
        return 2;
    }

    @Override
    public String describe(CommandSender sender) {
        return "commands.scoreboard.usage";
    }

    @Override
    public void execute(CommandSender sender, String[] args) throws CommandException {
        if (args.length < 2) {
            throw new CommandSyntaxException(this.describe(sender), new Object[0]);
        }
        EntryRegistry2 scoreboard = sender.getServer().getWorld(0).getEntryRegistry();
        if (args[0].equalsIgnoreCase("objectives")) {
            if (args[1].equalsIgnoreCase("list")) {
                Collection objectives = scoreboard.getBindings();
                if (objectives.isEmpty()) {
                    throw new CommandException("commands.scoreboard.objectives.list.empty");
                }
                sender.sendMessage(new ErrorDetail("commands.scoreboard.objectives.list.count", new Object[] { objectives.size() }));
                for (Object o : objectives) {
                    SettingEntry objective = (SettingEntry) o;
                    sender.sendMessage(new ErrorDetail("commands.scoreboard.objectives.list.entry", new Object[] { objective.getName(), objective.getText(), objective.getModel().getName() }));
                }
            } else if (args[1].equalsIgnoreCase("add") && args.length >= 4) {
                String name = args[2];
                EntryKind criterion = (EntryKind) EntryKind.registry.get(args[3]);
                if (criterion == null) {
                    throw new CommandException("commands.scoreboard.objectives.add.wrongType", args[3]);
                }
                if (scoreboard.findEntry(name) != null) {
                    throw new CommandException("commands.scoreboard.objectives.add.alreadyExists", name);
                }
                if (name.length() > 16) {
                    throw new CommandException("commands.scoreboard.objectives.add.tooLong", name, 16);
                }
                SettingEntry objective = scoreboard.createEntry(name, criterion);
                if (args.length > 4) {
                    objective.setText(joinFrom(args, 4));
                    scoreboard.onEntryChanged(objective);
                }
                notifyAdmins(sender, this, "commands.scoreboard.objectives.add.success", name);
            } else if (args[1].equalsIgnoreCase("remove") && args.length >= 3) {
                scoreboard.removeAll(this.objective(scoreboard, args[2]));
                notifyAdmins(sender, this, "commands.scoreboard.objectives.remove.success", args[2]);
            } else if (args[1].equalsIgnoreCase("setdisplay") && args.length >= 3) {
                int slot = EntryRegistry2.parseIndex(args[2]);
                if (slot < 0) {
                    throw new CommandException("commands.scoreboard.objectives.setdisplay.invalidSlot", args[2]);
                }
                SettingEntry objective = args.length >= 4 ? this.objective(scoreboard, args[3]) : null;
                scoreboard.setSlot(slot, objective);
                if (objective == null) {
                    notifyAdmins(sender, this, "commands.scoreboard.objectives.setdisplay.successCleared", args[2]);
                } else {
                    notifyAdmins(sender, this, "commands.scoreboard.objectives.setdisplay.successSet", args[2], objective.getName());
                }
            } else {
                throw new CommandSyntaxException("commands.scoreboard.objectives.usage", new Object[0]);
            }
        } else if (args[0].equalsIgnoreCase("players")) {
            if (args[1].equalsIgnoreCase("list")) {
                if (args.length >= 3) {
                    String player = getEntityNameOrString(sender, args[2]);
                    Map scores = scoreboard.getNamedMap(player);
                    if (scores.isEmpty()) {
                        throw new CommandException("commands.scoreboard.players.list.player.empty", player);
                    }
                    sender.sendMessage(new ErrorDetail("commands.scoreboard.players.list.player.count", new Object[] { scores.size(), player }));
                    for (Object o : scores.values()) {
                        TrackedValue score = (TrackedValue) o;
                        sender.sendMessage(new ErrorDetail("commands.scoreboard.players.list.player.entry", new Object[] { score.getValue(), score.getType().getText(), score.getType().getName() }));
                    }
                } else {
                    Collection players = scoreboard.getNames();
                    if (players.isEmpty()) {
                        throw new CommandException("commands.scoreboard.players.list.empty");
                    }
                    sender.sendMessage(new ErrorDetail("commands.scoreboard.players.list.count", new Object[] { players.size() }));
                    sender.sendMessage(new ErrorDetail(joinCollection(players), new Object[0]));
                }
            } else if ((args[1].equalsIgnoreCase("set") || args[1].equalsIgnoreCase("add") || args[1].equalsIgnoreCase("remove")) && args.length >= 5) {
                String player = getEntityNameOrString(sender, args[2]);
                SettingEntry objective = this.objective(scoreboard, args[3]);
                if (objective.getModel().isReadOnly()) {
                    throw new CommandException("commands.scoreboard.objectiveReadOnly", objective.getName());
                }
                int amount = args[1].equalsIgnoreCase("set") ? parseInt(args[4]) : parseIntMin(args[4], 0);
                TrackedValue score = scoreboard.getOrCreateEntry(player, objective);
                if (args[1].equalsIgnoreCase("set")) {
                    score.setValue(amount);
                } else if (args[1].equalsIgnoreCase("add")) {
                    score.add(amount);
                } else {
                    score.subtract(amount);
                }
                notifyAdmins(sender, this, "commands.scoreboard.players.set.success", objective.getName(), player, score.getValue());
            } else if (args[1].equalsIgnoreCase("reset") && args.length >= 3) {
                String player = getEntityNameOrString(sender, args[2]);
                scoreboard.rebind(player, args.length >= 4 ? this.objective(scoreboard, args[3]) : null);
                notifyAdmins(sender, this, "commands.scoreboard.players.reset.success", player);
            } else {
                throw new CommandSyntaxException("commands.scoreboard.players.usage", new Object[0]);
            }
        } else {
            throw new CommandSyntaxException(this.describe(sender), new Object[0]);
        }
    }

    /** The objective of the name, or the command fails. */
    public SettingEntry objective(EntryRegistry2 scoreboard, String name) throws CommandException {
        SettingEntry objective = scoreboard.findEntry(name);
        if (objective == null) {
            throw new CommandException("commands.scoreboard.objectiveNotFound", name);
        }
        return objective;
    }

    @Override
    public List findCandidates(CommandSender sender, String[] args, BlockPos pos) {
        if (args.length == 1) {
            return getMatchingStrings(args, "objectives", "players");
        }
        if (args.length == 2) {
            return args[0].equalsIgnoreCase("objectives") ? getMatchingStrings(args, "list", "add", "remove", "setdisplay") : getMatchingStrings(args, "list", "set", "add", "remove", "reset");
        }
        if (args.length == 4 && args[1].equalsIgnoreCase("add") && args[0].equalsIgnoreCase("objectives")) {
            return getMatchingStrings(args, EntryKind.registry.keySet());
        }
        return null;
    }
}
