/*
 * Command that reports the entries of one of two registries held by ClientCore's registry manager.
 * execute picks the first registry when the first argument matches a pooled keyword and the second
 * otherwise, then sends the entry count followed by the joined entry names. canUse allows the
 * command only while either registry is loaded, and tab completion offers the two pooled keywords.
 * Each method fetches ClientCore.getInstance() afresh, so no state is kept between calls.
 */
package unnamed;

import java.util.List;

public class CommandHandler4 extends CommandBase {
   public CommandLink link;
   public CommandScope scope;

   @Override
   public List getTabCompletions(
      CommandSender user, String[] args, BlockPos position
   ) {
      // Offers the two pooled keywords only when the argument count equals the constant; every
      // other count returns null, so no suggestions are shown.
      return args.length == (~0x2bfe & 0x2881)
         ? getMatchingOptions(
            args,
            new String[]{
               SharedStringPool.values[0x5797 & 0x3bf],
               BanListStrings.values[0x46be & ~0x7501]
            }
         )
         : null;
   }

   @Override
   public boolean canUse(CommandSender user) {
      boolean allowed;
      // usable once either registry is loaded and the base check passes
      if (ClientCore
                  .getInstance()
                  .getRegistryManager()
                  .getFirstRegistry()
                  .isLoaded()
               || ClientCore.getInstance().getRegistryManager().getSecondRegistry().isLoaded()
            ? super.canUse(user)
            : false) {
         // The constant in this branch evaluates to true and the one below to false, so the result
         // equals the ternary condition; super.canUse is consulted only when at least one registry
         // is loaded.
         allowed = (0x2141 & 0x5811) != 0;
      } else {
         allowed = (0x520 & ~0x757c) != 0;
      }

      return allowed;
   }

   @Override
   public void execute(CommandSender user, String[] args) {
      // The length test runs first, so args[0] is read only after it passes; a first argument
      // matching the pooled keyword, ignoring case, selects the first registry, and anything else
      // selects the second.
      if (args.length >= (0xa59 & 0x3101) && args[0 & 0].equalsIgnoreCase(BanListStrings.values[0x22be & ~0x2800])) {
         // Sends the entry count first (masking with -1 leaves the length unchanged), then the
         // names built by joinNames as a single text line.
         user.sendMessage(
            new FormattedMessage(
               StringPool.values[0x52bf & 0x6bf],
               new Object[]{
                  ClientCore.getInstance()
                     .getRegistryManager()
                     .getFirstRegistry()
                     .getEntries().length & -1
               }
            )
         );
         user.sendMessage(
            new TextComponent2(
               this.joinNames(
                  ClientCore
                     .getInstance()
                     .getRegistryManager()
                     .getFirstRegistry()
                     .getEntries()
               )
            )
         );
      } else {
         // Same two messages as above, but built from the second registry and with a different
         // pooled format string.
         user.sendMessage(
            new FormattedMessage(
               StringPool.values[~0xd2f & 0xbc9],
               new Object[]{
                  ClientCore
                     .getInstance()
                     .getRegistryManager()
                     .getSecondRegistry()
                     .getEntries()
                     .length & -1
               }
            )
         );
         user.sendMessage(
            new TextComponent2(
               this.joinNames(
                  ClientCore
                     .getInstance()
                     .getRegistryManager()
                     .getSecondRegistry()
                     .getEntries()
               )
            )
         );
      }
   }

   @Override
   public String getName() {
      return BanListStrings.values[0x12bd & ~0x3043];
   }

   @Override
   public int getRequiredLevel() {
      return 0x2013 & 0x42a3;
   }

   @Override
   public String getUsage(CommandSender user) {
      return BanListStrings.values[~0x7d42 & 0x3abf];
   }
}
