/*
 * Menu button that stores the ChoiceOption it was built with and returns it from getAction. Its
 * onClick does nothing, so any response to a press has to come from code that reads that option.
 */
package unnamed;

public class MenuButton extends GuiButton {
   public ActionHandler slowDown;
   public IntNode node;
   public MobMovementGoal movementGoal;
   public ChoiceOption action;
   public PathPoint point;
   public Label label;
   public FpsOverlay overlay;

   public ChoiceOption getAction() {
      return this.action;
   }

   public void onClick() {
   }

   public MenuButton(int id, int x, int y, int width, int height, ChoiceOption action, String text) {
      super(id, x, y, width, height, text);
      this.action = null;
      this.action = action;
   }
}
