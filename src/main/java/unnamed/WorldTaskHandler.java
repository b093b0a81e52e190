/*
 * A command that notifies admins with a fixed message when the server age has a pending task, then
 * always calls flush.
 */
package unnamed;

public class WorldTaskHandler extends CommandBase {
   public TaskCounter counter;
   public TaskFilter filter;
   public TaskMarker marker;
   public TaskProgress progress;

   @Override
   public void execute(CommandSender i, String[] string) {
      if (ServerHolder.getAge().pendingTask != null) {
         // The size evaluates to 0, so the message gets no format arguments.
         Object[] objects = new Object[0x490A & 0x10A0];
         notifyAdmins(i, this, SaveCommandStrings.strings[~0x6DB3 & 0x270A], objects);
      }
      ServerHolder.getAge().flush();
   }

   @Override
   public String describe(CommandSender i) {
      return SaveCommandStrings.strings[0x6AF & 0x3207];
   }

   @Override
   public String getName() {
      return FactorStrings.strings[0x5B47 & ~0x7D9C];
   }
}
