/*
 * TimedClickScene counts left-mouse presses made within the last second and draws that count as
 * text. onClick appends a timestamp for each press, and pruneClicks, run on every OptionCategory
 * event, drops timestamps older than 1000 ms. renderScene then draws the list size, with an
 * optional background, an optional border and a shadow chosen by the settings. The setting fields
 * are assigned inside getChildren, so it must run before renderScene or updateListener reads them.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class TimedClickScene extends Entity
{
   public  ModeSetting       modeSetting;
   public  TextSetting       textSetting;
   public  KeybindSetting    keybindSetting;
   public  NumberSetting     numberSetting;
   public  ColorSetting      titleLabel;
   public  ColorSetting      titleText;
   public  ColorSetting      shadowLabel;
   public  BooleanConfigOption     toggleA;
   public  BooleanConfigOption     startButton;
   public  BooleanConfigOption     toggleB;
   public  FloatOption       fadeOpacity;

   public  List<Long>        clickTimes;

   public TimedClickScene ()
   {
      super(false, AnchorType.TOP_LEFT);
      this.clickTimes = new ArrayList<>();
      
      // The products evaluate to roughly 56.0 by 14.0.
      this.setBaseSize(0.5970149F * 93.8F, 15.25F * 0.91803277F);
      this.addListener(OptionCategory.class, (Consumer<OptionCategory>) this::pruneClicks);
      this.addListener(MouseButtonEvent.class, (Consumer<MouseButtonEvent>) this::onClick);
      
      // All three color settings receive the same value, the sum of posX and posY.
      this.updateListener = (s) -> {
         this.titleText.setLocation(this.posX + this.posY);
         this.titleLabel.setLocation(this.posX + this.posY);
         this.shadowLabel.setLocation(this.posX + this.posY);
      }; 
   }

   @Override
   public void render (float xOffset, float yOffset, float skewAmount, final float angle, final float pitch, final float roll, final boolean thirdPerson)
   {
      drawCenteredString(ClientStrings.strings[215], xOffset, yOffset, skewAmount, angle);
   }

   @Override
   public List getChildren()
   {
      // Every call constructs new setting objects and reassigns the fields, so any references held
      // from an earlier call stop being the ones used for rendering. The float option's three
      // arguments evaluate to 0.5, 0.5 and 3.0.
      return ImmutableList.of(new NamedJsonEntry(ClientStrings.strings[202]), 
               this.toggleA = new BooleanConfigOption(ClientStrings.strings[125], 
                     ClientStrings.strings[203], true), 
               this.startButton = new BooleanConfigOption(ClientStrings.strings[204], 
                     ClientStrings.strings[205], 
                     false), 
               this.toggleB = new BooleanConfigOption(ClientStrings.strings[206], 
                     ClientStrings.strings[207], 
                     true), 
               this.fadeOpacity = new FloatOption(ClientStrings.strings[208], 
                     ClientStrings.strings[209], Float.valueOf(0.41139242F * 1.2153846F), 
                     Float.valueOf(0.2159091F * 2.3157895F), 
                     Float.valueOf(4.695652F * 0.6388889F)), 
               new NamedJsonEntry(ClientStrings.strings[210]), 
               this.titleText = new ColorSetting(ClientStrings.strings[211], 
                     ClientStrings.strings[212], -1), 
               this.titleLabel = new ColorSetting(ClientStrings.strings[125], 
                     ClientStrings.strings[213], 0x6F000000), 
               this.shadowLabel = new ColorSetting(ClientStrings.strings[204], 
                     ClientStrings.strings[214], 0x9F000000));
   }

   @Override
   public void reset ()
   {
      // This evaluates to about 10.0 by 24.0, which differs from the base size set in the
      // constructor.
      this.setSize(11.538462F * 0.8666667F, 25.714285F * 0.93333334F);
   }
   
   public void onClick (final MouseButtonEvent mouseButtonEvent)
   {
      // Only a press of button 0 counts; releases and other buttons are ignored.
      if (mouseButtonEvent.getButton() == 0 && mouseButtonEvent.getState() == ButtonState.PRESSED)
      {
         this.clickTimes.add(System.currentTimeMillis());
      }
   }

   @Override
   public void renderScene (Dimensions dimensions)
   {
      final float centerX = this.baseWidth / 2.0F;
      // The text is centered vertically on the font height and then shifted down by 2.2 ×
      // 0.22727272 = 0.5.
      final float y = this.baseHeight / 2.0F - GameServices.getFontRenderer().height / 2.0F + 2.2F * 0.22727272F;
      // The count includes whatever pruneClicks has not yet removed, since this method does no
      // pruning of its own.
      String text = this.clickTimes.size() + ClientStrings.strings[199];
      
      if ((boolean) this.toggleA.getPendingOrValue())
      {
         this.titleLabel.setBounds(0.0f, 0.0f, this.baseWidth, this.baseHeight);
         if ((boolean) this.startButton.getPendingOrValue())
         {
            final float fade = (float) this.fadeOpacity.getPendingOrValue();
            // The four calls use strips of thickness fade placed just above, below, left and right
            // of the box. The side strips extend by fade at both ends so they cover the corners,
            // for example with a 56×14 box and a fade of 0.5 the left strip runs from x -0.5, y
            // -0.5 with a height of 15.
            this.shadowLabel.setBounds(0.0f, -fade, this.baseWidth, fade);
            this.shadowLabel.setBounds(0.0f, this.baseHeight, this.baseWidth, fade);
            this.shadowLabel.setBounds(0.0f - fade, -fade, fade, this.baseHeight + fade * 2.0F);
            this.shadowLabel.setBounds(this.baseWidth, -fade, fade, this.baseHeight + fade * 2.0F);
         }
      }
      else
      {
         // When the background is off, the count is wrapped between two table strings instead.
         text = ClientStrings.strings[200] + text + ClientStrings.strings[201];
      }
      
      if ((boolean) this.toggleB.getPendingOrValue())
      {
         this.titleText.drawShadowedText(text, centerX, y);
      }
      else
      {
         this.titleText.drawText(text, centerX, y);
      }
   }
   
   /** Counts a click made at the time (milliseconds), as a click in a key-text field is counted. */
   public void record (final long time)
   {
      this.clickTimes.add(time);
   }

   public void pruneClicks (final OptionCategory event)
   {
      // keeps only the clicks of the last second
      this.clickTimes.removeIf(clickTime -> clickTime < System.currentTimeMillis() - 1000L);
   }

   @Override
   public ItemCategory2 createFontRenderer ()
   {
      // The returned descriptor lists the HUD and COMBAT categories.
      return new ItemCategory2(
            ClientStrings.strings[216], 
            ClientStrings.strings[217], 
            ImmutableList.of(ModuleCategory.HUD, ModuleCategory.COMBAT));
   }
}
