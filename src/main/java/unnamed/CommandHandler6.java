/*
 * Kills an entity on command. With no arguments, the sender, taken as a player, is killed;
 * otherwise the single entity the first argument selects is killed. Either way the admins are
 * notified with the killed entity's name.
 */
package unnamed;

import java.util.List;

public class CommandHandler6 extends CommandBase {
  public CommandState state;
  public CommandSettings settings;
  
  @Override
  public String getName() {
    return StringTable5.strings[678];
  }
  
  @Override
  public boolean canRun(String[] arguments, int index) {
    // True only for index 0; every other index gives false.
    return index == 0;
  }
  
  @Override
  public int getPermissionLevel() {
    return 2;
  }
  
  @Override
  public String describe(CommandSender source) {
    return StringTable5.strings[679];
  }
  
  @Override
  public List findCandidates(CommandSender source, String[] arguments, BlockPos pos) {
    // Player-name completion is offered only while the first argument is typed; any other argument
    // count returns null.
    return arguments.length == 1 ? filterCompletions(arguments, ServerHolder.getInstance().getPlayerNames()) : null;
  }
  
  @Override
  public void execute(CommandSender source, String[] arguments) throws FormattedTextComponent, TranslatableError2 {
    if(arguments.length == 0) {
      Player2 player = this.asPlayer(source);
      player.killEntity();
      notifyAdmins(source, this, StringTable5.strings[680], new Object[] {player.getName()});
    } else {
      Entity2 entity = this.findSingleEntity(source, arguments[0]);
      entity.killEntity();
      notifyAdmins(source, this, StringTable5.strings[680], new Object[] {entity.getName()});
    }
  }
}
