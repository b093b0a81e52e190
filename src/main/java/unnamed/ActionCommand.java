/*
 * Server command that turns its first argument into a GameType, dispatches it through the server
 * holder and, while the server is open, applies it to every tracked entity before notifying
 * admins.
 */
package unnamed;

import java.util.List;

public class ActionCommand extends DirectionArgCommand {
   public EmptySlotPredicate predicate;
   public RenderRegistry tracker;

   @Override
   public String getName() {
      return FactorStrings.STRINGS[189];
   }

   public void execute(GameType owner) {
      ServerHolder registry = ServerHolder.getInstance();
      registry.dispatch(owner);
      if(registry.isOpen()) {

         // Each tracked entity gets the same GameType and has its fall distance reset to zero.
         for (RotatableEntity target : (List<RotatableEntity>) ServerHolder.getInstance().getManager().getTrackers()) {
            target.process(owner);
            target.fallDistance = 0.0F;
         }

      }
   }

   @Override
   public String describe(CommandSender sender) {
      return FactorStrings.STRINGS[190];
   }

   @Override
   public void execute(CommandSender sender, String[] args) throws LocalizedException, CommandSyntaxException {
      // With no arguments the usage string is thrown as a syntax error, and arguments after the
      // first are ignored.
      if(args.length <= 0) {
         throw new CommandSyntaxException(FactorStrings.STRINGS[190], new Object[0]);
      } else {
         GameType owner = this.parseDirection(sender, args[0]);
         this.execute(owner);
         String message = FactorStrings.STRINGS[191];
         Object[] params = new Object[1];
         // The single notification parameter is a detail built from a prefix string joined with
         // the game type's name.
         params[0] = new ErrorDetail(Messages.STRINGS[979] + owner.getName(), new Object[0]);
         this.notifyAdmins(sender, this, message, params);
      }
   }
}
