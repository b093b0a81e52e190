/*
 * Removes one IP address from the server's banned-IP list. The single argument must be longer than
 * one character and match BanCommand.bannedIps, or an exception is thrown and nothing is removed.
 * Tab completion offers the list's current keys.
 */
package unnamed;

import java.util.List;

public class CommandExecutor extends CommandBase {
  public ItemSlotContainer commandSource;
  public StructurePiece5 commandResult;
  public Vector34 commandPermission;
  
  @Override
  public void execute(CommandSender player, String[] args) throws LocalizedException2 {
    if (args.length != 1 || args[0].length() <= 1)
      throw new CommandSyntaxException(Messages.STRINGS[0x1C6], new Object[0]); 
    if (BanCommand.bannedIps.matcher(args[0]).matches()) {
      ServerHolder.getInstance().getPlayerList().getBannedIps().remove(args[0]);
      notifyOperators(player, this, Messages.STRINGS[0x1C7], new Object[] { args[0] });
    } else {
      throw new LocalizedException2(Messages.STRINGS[0x1C8], new Object[0]);
    } 
  }
  
  @Override
  public List findCandidates(CommandSender player, String[] args, BlockPos pos) {
    return (args.length == 1) ? getMatchingStrings(args, ServerHolder.getInstance().getPlayerList().getBannedIps().getKeys()) : null;
  }
  
  // only usable while the IP ban list is enabled
  @Override
  public boolean canTarget(CommandSender sender) {
    // The constant AND is nonzero, so this is true exactly when both checks pass, and
    // super.canTarget is skipped while the list is disabled.
    return (ServerHolder.getInstance().getPlayerList().getBannedIps().isEnabled() && super.canTarget(sender)) ? ((0x3FFE & 0x454D) != 0) : false;
  }
  
  @Override
  public String getName() {
    return Messages.STRINGS[0x1C5];
  }
  
  @Override
  public int getPermissionLevel() {
    // Evaluates to 3.
    return 0x3 & 0x3F;
  }
  
  @Override
  public String describe(CommandSender sender) {
    return Messages.STRINGS[0x1C6];
  }
}
