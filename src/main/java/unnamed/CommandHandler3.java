/*
 * Command that resolves a target player and passes an optional action, two integer arguments and
 * an optional parsed tag to that player's executor. The count it returns is stored as the success
 * count. A zero count becomes an error, and any other count is reported to the sender or to admins
 * depending on the fourth argument.
 */
package unnamed;

import java.util.List;

public class CommandHandler3 extends CommandBase {

    public DisplayListBatch displayBatch;
    public ShuffledRandomSource shuffler;
    public AbstractModifierType modifierType;
    public EntityAiAttackNearest entityAttack;
    public GuiOverlay overlay;
    public SetBlockDataCommand blockDataCommand;

    @Override
    public boolean canRun(String[] strings, int i) {
        return i == 0;
    }

    @Override
    public String getName() {
        return MessageStrings.strings[0xddb & ~0x7d20];
    }

    @Override
    public List findCandidates(CommandSender commandSender, String[] strings, BlockPos blockPos) {
        // The masks evaluate to 1 and 2. One typed argument completes from player names, two
        // complete from ActionBase.helper.entries keys, and any other count gives no suggestions.
        return strings.length == (~0x3d72 & 0x71) ? completeFrom(strings, getDefaultArgs()) :
                strings.length == (0x4112 & 0x3406) ? filterCompletions(strings, ActionBase.helper.entries.keySet()) : null;
    }

    public String[] getDefaultArgs() {
        return ServerHolder.getInstance().getPlayerNames();
    }

    @Override
    public int getPermissionLevel() {
        // Evaluates to 2.
        return 0xc3 & ~0x68dd;
    }

    @Override
    public void execute(CommandSender sender, String[] arguments) throws FormattedException2 {
        // With no arguments the sender is the target; otherwise arguments[0] names the player.
        Animal player = (Animal) (arguments.length == 0x0 ? asPlayer(sender) : getPlayerByNameOrId(sender, arguments[1 & 0x1078]));
        // Both masks evaluate to 2 and 1, so with two or more arguments arguments[1] is looked up
        // as the action.
        ActionBase action = arguments.length >= (0x281e & ~0x7c9d) ? getItemByName(sender, arguments[0x2967 & ~0x7fee]) : null;
        // arguments[2] and arguments[3] are parsed with a minimum of -1 and default to -1. For
        // example, "Alex item 3 0" gives filterValue 3 and limit 0.
        int filterValue = arguments.length >= (0x1017 & 0x4083) ?
                parseIntMin(arguments[0x4ea7 & 0x204a], ~0 & ~0) : ~0 & ~0,
                limit = arguments.length >= (0x6406 & ~0x675a) ?
                        parseIntMin(arguments[0x4803 & 0x202b], ~0 & ~0) : ~0 & ~0;
        CompoundTag compound = null;
        // From five arguments on, everything from arguments[4] is joined and parsed as a tag, and
        // parser errors become a command error carrying the parser message.
        if(arguments.length >= (5 & 0x3d0f)){
            try {
                compound = ValueParser.parseRoot(joinFrom(arguments, 0x2404 & 0x144));
            } catch (ConfigException e){
                throw new FormattedException2(JsonKeys.strings[0x43a5 & 0x19ef], e.getMessage());
            }
        }
        // A null action is allowed only when fewer than two arguments were given; a supplied name
        // that resolves to null is an error.
        if(arguments.length >= (0xa2 & ~0x67fc) && action == null){
            throw new FormattedException2(JsonKeys.strings[~0x5a59 & 0x41ef]
                    , player.getLabel());
        }
        int result = player.executor.execute(action, filterValue, limit,
                compound);
        player.connection.flush();
        if(!player.connected.ready) {
            player.sendUpdate();
        }
        // The count is recorded before the zero check, so a failing run still stores 0.
        sender.setGameRule(GameRuleKeys.successCount, result);
        if(result == 0){
            throw new FormattedException2(JsonKeys.strings[~0x5e58 & 0x9b6],
                    player.getLabel());
        }
        // A limit of 0 messages only the sender; any other limit, including the default -1,
        // notifies admins.
        if(limit == 0){
            sender.sendMessage(new FormattedMessage(JsonKeys.strings[0x41f7 & 0x9a7],
                    player.getLabel(), result));
        } else {
            notifyAdmins(sender, this, JsonKeys.strings[0x25a8 & ~0x6e51],
                    player.getLabel(), result);
        }
    }

    @Override
    public String describe(CommandSender commandSender) {
        return JsonKeys.strings[0xfe6 & 0x41ac];
    }
}
