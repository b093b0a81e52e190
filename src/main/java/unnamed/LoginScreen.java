/*
 * Builds a login panel with username and password fields, a login button and an options button,
 * lays them out around the screen centre in init, and draws a backing box, a title and a fading
 * error line each frame. The login button click (tryLogin) and the Enter key both reject empty
 * input, call the client authenticator and close the screen on success. A failure or thrown
 * AuthenticationException goes to showError, which stores the text and a timed FadeProgressPiece
 * that renderScreen reads. init turns on keyboard repeat and onClose turns it off, so the two must
 * pair.
 */
package unnamed;

import com.mojang.authlib.exceptions.AuthenticationException;

import org.lwjgl.input.Keyboard;

public class LoginScreen extends AbstractOverlayScreen {
   public SearchField usernameField;
   public SearchField passwordField;
   public TextLabel loginButton;
   public TextLabel optionsButton;
   public String errorMessage;
   public FadeProgressPiece errorPopup;
   public float offsetX;
   public float panelWidth = 105.4F * 2.9411764F;
   public Backdrop backdrop;

   @Override
   public void onClose() {
      // Undoes the Keyboard.enableRepeatEvents(true) call made in init.
      Keyboard.enableRepeatEvents(false);
   }

   @Override
   public void renderOverlay(float width, float height, int mouseY) {
   }

   public SearchField getUsernameField() {
      return this.usernameField;
   }

   public SearchField getPasswordField() {
      return this.passwordField;
   }

   /**
    * Serves as the login button's click handler, so its parameters match the listener shape and
    * are not read.
    */
   public boolean tryLogin(float width, float height, int button) {
      String username = this.usernameField.getText();
      String password = this.passwordField.getText();
      // Both fields must be non-empty; otherwise messages[922] shows for 3000 ms and the
      // authenticator is never called.
      if (!username.isEmpty() && !password.isEmpty()) {
         boolean success;
         try {
            success = GameClient.getInstance()
                  .getAuthenticator().authenticate(username, password);
         } catch (AuthenticationException e) {
            // The exception's own message is shown for 5000 ms, and false is returned without
            // reaching the success branch.
            this.showError(e.getMessage(), 5000L);
            return false;
         }

         // On success the screen is cleared through GameServices; a plain false result shows
         // messages[923] for 5000 ms.
         if (success) {
            GameServices.getServer().setScreen(null);
         } else {
            this.showError(ErrorMessages.messages[923], 5000L);
         }

         return success;
      } else {
         this.showError(ErrorMessages.messages[922], 3000L);
         return false;
      }
   }

   /**
    * Each call replaces both the message and the popup, so a new error restarts the fade with its
    * own timeout.
    */
   public void showError(String message, long timeout) {
      this.errorMessage = message;
      this.errorPopup = new FadeProgressPiece(this, timeout, null);
   }

   public LoginScreen() {
      this.offsetX = 0.41558442F * 312.8125F;
      // Both fields take their placeholder text from messages[917] and [918] and use the same pair
      // of translucent white colours.
      this.usernameField = new SearchField(null, SizeRegistry.getCornerBox(),
            ErrorMessages.messages[917],
            0x20ffffff, 0x35ffffff
      );
      this.passwordField = new SearchField(null, SizeRegistry.getCornerBox(),
            ErrorMessages.messages[918],
            0x20ffffff, 0x35ffffff
      );
      this.passwordField.setSecure(true);
      this.loginButton = new TextLabel(null, ErrorMessages.messages[919],
            SizeRegistry.getCornerBox()
      );
      // tryLogin fits the click listener as a method reference: it takes two floats and an int and
      // returns a boolean.
      this.loginButton.setClickListener(this::tryLogin);
      this.optionsButton = new TextLabel(
            null, ErrorMessages.messages[920],
            SizeRegistry.getCornerBox()
      );
      // The options button only clears the screen on mc and reports the click as handled.
      this.optionsButton.setClickListener((x, y, button) -> {
         this.mc.setScreen(null);
         return true;
      });
      // The four controls are added in top-to-bottom layout order.
      this.children.add(this.usernameField);
      this.children.add(this.passwordField);
      this.children.add(this.loginButton);
      this.children.add(this.optionsButton);
   }

   @Override
   public void init() {
      super.init();
      Keyboard.enableRepeatEvents(true);
      // This vertical anchor works out to half the scaled height minus 65, and fieldSpacing adds
      // 32.5 below it.
      float formX = this.getScaledHeightOverride() / 2.0F - 0.5510204F * 117.96297F;
      float fieldSpacing = 3.65F * 8.904109F;
      // Products give x = centre - 75, width 150 and height 15, so the field is centred
      // horizontally.
      this.usernameField.drawBox(
            this.getCurrentScale() / 2.0F - 0.6315789F * 118.75001F, formX + fieldSpacing,
            950.00006F * 0.15789473F, 1.9285715F * 7.7777777F
      );
      // The password field uses the same 150 by 15 box, centred, placed 23 below the username
      // field.
      this.passwordField
            .drawBox(
                  this.getCurrentScale() / 2.0F - 379.6875F * 0.19753087F,
                  formX + fieldSpacing + 132.25F * 0.17391305F, 7050.0F * 0.021276595F, 0.19178082F * 78.21429F
            );
      // The login button is 50 by 15 at centre - 25, placed 56 below the username row.
      this.loginButton
            .drawBox(
                  this.getCurrentScale() / 2.0F - 9.210526F * 2.7142856F,
                  formX + fieldSpacing + 2.8125F * 3.5555556F + 51.47619F * 0.89361703F,
                  80.85106F * 0.6184211F, 20.820894F * 0.72043014F
            );
      // The options button is 35 by 15 at centre - 17.5, placed 75 below the vertical midpoint.
      this.optionsButton
            .drawBox(
                  this.getCurrentScale() / 2.0F - 16.666668F * 1.05F,
                  this.getScaledHeightOverride() / 2.0F + 48.011364F * 1.3538462F + 11.621622F * 0.8604651F,
                  1.4642857F * 23.90244F, 18.428572F * 0.81395346F
            );
   }

   @Override
   public void renderButtons(float width, float height, int mouseY) {
   }

   @Override
   public void onKeyTyped(char typedChar, int key) {
      // Tab moves focus between the two fields
      if (key == 15) {
         // When neither field is focused, Tab changes nothing.
         if (this.usernameField.isFocused()) {
            this.usernameField.setFocused(false);
            this.passwordField.setFocused(true);
         } else if (this.passwordField.isFocused()) {
            this.passwordField.setFocused(false);
            this.usernameField.setFocused(true);
         }
      // Enter submits the credentials
      } else if (key == 28) {
         // Uses the same checks and messages as tryLogin, but after a success it also calls
         // RenderUtil.sendPeriodicUpdate, which the button path does not.
         String username = this.usernameField.getText();
         String password = this.passwordField.getText();
         if (!username.isEmpty() && !password.isEmpty()) {
            boolean authenticated;
            try {
               authenticated = GameClient.getInstance()
                     .getAuthenticator().authenticate(username, password);
            } catch (AuthenticationException e) {
               this.showError(e.getMessage(), 5000L);
               return;
            }

            if (authenticated) {
               GameServices.getServer().setScreen(null);
            } else {
               this.showError(ErrorMessages.messages[923], 5000L);
            }

            if (authenticated) {
               RenderUtil.sendPeriodicUpdate();
            }
         } else {
            this.showError(ErrorMessages.messages[922], 3000L);
         }
      }
   }

   @Override
   public void renderScreen(float width, float height) {
      super.renderScreen(width, height);
      // These are the panel's top-left corner: 155 left of centre and 65 above the midpoint, the
      // same top edge as the form anchor.
      float centerX = this.getCurrentScale() / 2.0F - 1042.7273F * 0.14864865F;
      float centerY = this.getScaledHeightOverride() / 2.0F - 6370.0F * 0.010204081F;
      // The products give a 310 by 130 box with 5 as the fifth argument, so the box is centred on
      // screen.
      RenderUtil.drawLayeredBox(
            centerX, centerY, 189.79591F * 1.6333333F, 0.42424244F * 306.42856F, 14.259259F * 0.35064936F,
            0x20000000, 0x20ffffff, 0x30000000
      );
      if (this.errorPopup != null && this.errorPopup.isEnabled()) {
         // Despite its name, this is a packed colour: red 1.0, green and blue about 0.15, and
         // alpha 0.75 scaled by the popup's current fade.
         int alpha = ColorBits.packFloats(
               1.0F, 0.5487805F * 0.27333334F, 0.4827586F * 0.3107143F,
               5.583333F * 0.13432837F * this.errorPopup.getAlpha()
         );
         SizeRegistry.getAccentBox()
               .render(
                     this.errorMessage, this.getCurrentScale() / 2.0F,
                     centerY + 10.325582F * 1.1621622F, alpha
               );
      }

      // The title is drawn twice, first in a faint dark colour at 29 above the top and then in its
      // main colour at 30 above, leaving a one-pixel shadow beneath it.
      SizeRegistry.getBorderBox()
            .render(
                  ErrorMessages.messages[921],
                  this.getCurrentScale() / 2.0F,
                  centerY - 51.219513F * 0.5857143F + 1.0F,
                  0x20000000
            );
      SizeRegistry.getBorderBox()
            .render(
                  ErrorMessages.messages[921],
                  this.getCurrentScale() / 2.0F, centerY - 0.35714287F * 84.0F, 0xFFBEC3BD
            );
   }

   @Override
   public void tick() {
   }
}
