/*
 * Holds a mutable reference to one BaseScreen.
 */
package unnamed;

import java.beans.ConstructorProperties;

public class ScreenHolder extends ToggleState2 {
   public ScreenLayout layout;
   public ScreenTheme theme;
   public ScreenTransition transition;
   public ScreenState state;
   public BaseScreen guiScreen;

   public void setGuiScreen(BaseScreen guiScreen) {
      this.guiScreen = guiScreen;
   }

   public BaseScreen getGuiScreen() {
      return this.guiScreen;
   }

   /**
    * Names the constructor's argument as the guiScreen property, so java.beans tools can match it
    * to the getter and setter.
    */
   @ConstructorProperties({"guiScreen"})
   public ScreenHolder(BaseScreen guiScreen) {
      this.guiScreen = guiScreen;
   }
}
