/*
 * Holds a target host and an acting host, plus an enabled flag kept apart from the inherited
 * active flag. Disabling sends a reset packet to the host and clears active, but only while the
 * task is active.
 */
package unnamed;

public class AiTask extends JumpToggle {
   public Host target;
   public AiTaskList goalSelector;
   public TaskController controller;
   public Host entity;
   public TaskNavigator navigator;
   public boolean enabled = false;
   public TaskSettings settings;

   @Override
   public void disable() {
      // Because of this guard, repeated disable calls send the reset packet once until active is
      // set again.
      if (this.active) {
         this.entity.sendPacket(TaskPackets.RESET);
         this.active = false;
      }

   }

   public boolean isActive() {
      return this.active;
   }

   public boolean isEnabled() {
      return this.enabled;
   }

   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   public AiTask(Host target, Host entity) {
      super(entity);
      this.target = target;
      this.entity = entity;
   }
}
