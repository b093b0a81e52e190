/*
 * A level-2 command that gives an item to a player. It resolves the player and item from the first
 * two arguments, optionally reads an amount, a metadata value and a tag parsed from the remaining
 * text, then adds the resulting stack to the player's inventory. Depending on how much was added,
 * it plays a pickup sound, updates the player's icon state and reports the outcome to the sender
 * and admins.
 */
package unnamed;

import java.util.List;

public class CommandHandler5 extends CommandBase {
   public PlayerListPacket commandSet;
   public VoxelBuffer argumentParser;

   @Override
   public String getName() {
      return GiveStrings.strings[119];
   }

   @Override
   public boolean canRun(String[] args, int depth) {
      // Runs only at depth zero, whatever the arguments are.
      return depth == 0;
   }

   @Override
   public List findCandidates(CommandSender sender, String[] args, BlockPos pos) {
      // The first argument completes against the server's names and the second against the names
      // known to ActionBase.helper; any later argument gets no suggestions.
      return args.length == 1?this.getMatchingStrings(args, this.getAutoCompleteNames()):(args.length == 2?this.filterCompletions(args, ActionBase.helper.getNames()):null);
   }

   @Override
   public String describe(CommandSender sender) {
      return ShaderStringTable.strings[318];
   }

   @Override
   public int getPermissionLevel() {
      return 2;
   }

   public String[] getAutoCompleteNames() {
      return ServerHolder.getInstance().getNames();
   }

   @Override
   public void execute(CommandSender sender, String[] args) throws CommandException {
      if(args.length >= 2) {
         Player2 player = getPlayerByNameOrId(sender, args[0]);
         ActionBase smithy = getItemByName(sender, args[1]);
         // The amount is clamped by parseIntBounded to 1–64 and defaults to 1; the metadata
         // defaults to 0.
         int amount = args.length >= 3?parseIntBounded(args[2], 1, 64):1;
         int meta = args.length >= 4?parseInt(args[3]):0;
         EffectInstance stack = new EffectInstance(smithy, amount, meta);
         if(args.length >= 5) {
            // Every argument from index 4 on is joined into one component, and its string is
            // parsed as the stack's tag; a parse failure becomes a CommandException carrying the
            // parser's message.
            String json = asChatComponentsFrom(sender, args, 4).getString();

            try {
               stack.setTag(ValueParser.parseRoot(json));
            } catch (ConfigException e) {
               throw new CommandException(ShaderStringTable.strings[319], new Object[]{e.getMessage()});
            }
         }

         boolean added = player.inventory.addStack(stack);
         if(added) {
            // Volume is about 0.2 and pitch is ((r1 - r2) * ~0.7 + 1) * 2, so the pitch varies
            // roughly between 0.6 and 3.4.
            player.soundPlayer.playSound((Entity2)player, ClientStrings.STRINGS[294], 0.42F * 0.4761905F, ((player.getRandom().nextFloat() - player.getRandom().nextFloat()) * (1.47F * 0.47619048F) + 1.0F) * 2.0F);
            player.handlerFactory.refresh();
         }

         // When the stack's count has dropped to zero or below, the count is reset to 1 before
         // getIcon uses it, and the full amount is reported.
         if(added && stack.count <= 0) {
            stack.count = 1;
            sender.sendNotice(GameRuleKeys.NOTICE, amount);
            IconState iconState = player.getIcon(stack, false);
            if(iconState != null) {
               iconState.activate();
            }
         } else {
            // Otherwise the sender is told amount minus whatever is left in stack.count, and the
            // icon state is deactivated and relabelled with the player's label.
            sender.sendNotice(GameRuleKeys.NOTICE, amount - stack.count);
            IconState iconState = player.getIcon(stack, false);
            if(iconState != null) {
               iconState.deactivate();
               iconState.setLabel(player.getLabel());
            }
         }

         notifyAdmins(sender, this, ShaderStringTable.strings[320], new Object[]{stack.getCount(), amount, player.getLabel()});
      } else {
         throw new CommandSyntaxException(ShaderStringTable.strings[318], new Object[0]);
      }
   }
}
