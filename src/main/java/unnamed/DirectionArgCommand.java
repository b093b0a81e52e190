/*
 * Changes a player's game type from command arguments. execute turns the first argument into a
 * GameType through parseDirection. It picks the target from an optional second argument, or
 * otherwise the sender as a player. It then applies the type, zeroes the target's experience,
 * optionally messages the target, and notifies admins. findCandidates supplies tab completions for
 * the same two argument positions.
 */
package unnamed;

import java.util.List;

public class DirectionArgCommand extends CommandBase {
   public CommandAnchor anchor;
   public CommandOverlay overlay;
   public CommandMarker marker;
   public CommandLink link;
   public CommandNote note;

   /**
    * Names are tested in the order survival, creative, adventure, spectator, and the first match
    * wins. An input such as "2" fails all eight string tests and reaches the bounded integer
    * parse.
    */
   public GameType parseDirection(CommandSender sender, String name) throws LocalizedException {
      // Matches each game mode name or its alias, ignoring case. Anything else is parsed as an
      // integer between 0 and GameType.values().length - 2 and mapped by index.
      return !name.equalsIgnoreCase(GameType.SURVIVAL.getName()) && !name.equalsIgnoreCase(GameModeStrings.STRINGS[0x2fd6 & ~0x7c21]) ? (!name.equalsIgnoreCase(GameType.CREATIVE.getName()) && !name.equalsIgnoreCase(ClientStrings.STRINGS[0x27d7 & 0x43ff]) ? (!name.equalsIgnoreCase(GameType.ADVENTURE.getName()) && !name.equalsIgnoreCase(GameModeStrings.STRINGS[0x229 & 0x6139]) ? (!name.equalsIgnoreCase(GameType.SPECTATOR.getName()) && !name.equalsIgnoreCase(ClientStrings.STRINGS[~0x3c25 & 0x23d8]) ? ViewState2.fromIndex(this.parseIntBounded(name, 0x10 & 0x4182, GameType.values().length - (~0x7bdd & 0x2007))) : GameType.SPECTATOR) : GameType.ADVENTURE) : GameType.CREATIVE) : GameType.SURVIVAL;
   }

   public String[] getAliases() {
      // Feeds completion of the second argument.
      return ServerHolder.getInstance().getAliasList();
   }

   @Override
   public String describe(CommandSender sender) {
      return ClientStrings.STRINGS[0x37d0 & 0xbf0];
   }

   @Override
   public boolean canRun(String[] args, int index) {
      // This is true only for index 1, the player argument, and false for every other position.
      return index == (~0x2b7e & 0x863) ? (0x315 & 0x889) != 0 : (0x530c & ~0x7b7c) != 0;
   }

   @Override
   public void execute(CommandSender sender, String[] args) throws FormattedTextComponent, LocalizedException, CommandSyntaxException {
      // With no arguments the command has no type to apply, so it fails with a syntax error before
      // touching any player.
      if (args.length <= 0) {
         throw new CommandSyntaxException(ClientStrings.STRINGS[~0x7c27 & 0x5bd3], new Object[0x110 & ~0x3fdf]);
      } else {
         GameType direction = this.parseDirection(sender, args[0x801 & ~0x2acd]);
         // The threshold is 2, so a second argument selects the target by name or id; otherwise
         // the sender is converted to a player.
         Player2 player = args.length >= (2 & 0x8d2) ? this.getPlayerByNameOrId(sender, args[0x1031 & ~0x7dfc]) : this.asPlayer(sender);
         player.setGameType(direction);
         // Experience is cleared after every change, including when the new type equals the old
         // one.
         player.experience = 0.0F;
         // This extra message goes to the target only when the server's permissions grant that one
         // permission string.
         if (sender.getServer().getPermissions().hasPermission(ClientStrings.STRINGS[0xbf5 & ~0x5c2c])) {
            player.sendMessage(new FormattedMessage(ClientStrings.STRINGS[0x23d2 & 0x3da], new Object[0x7054 & 0x301]));
         }

         FormattedMessage message = new FormattedMessage(ClientStrings.STRINGS[0x3d3 & ~0x3424] + direction.getName(), new Object[0x4241 & ~0x72ff]);
         // This is a reference comparison: when the sender targeted itself, the notification omits
         // the target's title.
         if (player != sender) {
            this.notifyAdminsAtLevel(sender, this, 1, ClientStrings.STRINGS[~0x6023 & 0x63d4], player.getTitle(), message);
         } else {
            this.notifyAdminsAtLevel(sender, this, 1, ClientStrings.STRINGS[0x7d5 & 0x2bd5], message);
         }

      }
   }

   @Override
   public String getName() {
      return ClientStrings.STRINGS[0x63cf & ~0x7830];
   }

   @Override
   public List findCandidates(CommandSender sender, String[] args, BlockPos pos) {
      List candidates;
      // The count here is 1, so while the first argument is typed it completes against four fixed
      // game-mode names.
      if (args.length == (~0x79fe & 0xc1)) {
         String[] names = new String[0x43a6 & 0x2804];
         names[0x2a25 & ~0x3f7d] = ClientStrings.STRINGS[0x23d9 & 0x47fb];
         names[~0x335e & 0x205] = ClientStrings.STRINGS[0x4bdb & 0x37fa];
         names[~0x6a6d & 0x84a] = ClientStrings.STRINGS[~0x2004 & 0x3db];
         names[0x244f & 0x1203] = ClientStrings.STRINGS[0x3dc & 0xbfe];
         candidates = this.getMatchingStrings(args, names);
      } else if (args.length == (~0x6fb5 & 0x4806)) {
         candidates = this.getMatchingStrings(args, this.getAliases());
      } else {
         candidates = null;
      }

      return candidates;
   }

   @Override
   public int getPermissionLevel() {
      // Evaluates to permission level 2.
      return 0x482 & 0x2b0b;
   }
}
