/*
 * Turns a text field into an integer spinner. The value is shown through a text supplier, typed
 * text is parsed back into it, and two small buttons at the field's right edge step it by one. A
 * single flag, set through the focus listener, drives the enabled check directly and the
 * visibility check inverted.
 */
package unnamed;

import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

public class NumberSpinnerWidget extends TextField {
   public TexturedPanel decButton;
   public TexturedPanel incButton;
   public boolean enabled5;
   public Segment hoverHelper;
   public int value;

   public NumberSpinnerWidget(AbstractWidget2 parent, String name, int value) {
      super(parent, name);
      this.value = value;
      this.incButton = new TexturedPanel(this, new ResourceLocation(ClientStrings.keys[965]), 2.5F);
      this.decButton = new TexturedPanel(this, new ResourceLocation(ClientStrings.keys[966]), 1.0526316F * 2.375F);
      // A value of 0 shows a fixed label from the string table; any other value shows the number
      // followed by a suffix from the same table.
      this.setTextSupplier(() -> {
         return this.getValue() == 0 ? LabelStrings.STRINGS[6] : this.getValue() + LabelStrings.STRINGS[5];
      });
      // Empty text or the table word sets 0, and the parse below then fails silently, so 0 stays.
      // Text "12" gives 12, while any other non-numeric text leaves the value as it was.
      this.setValueParser((text) -> {
         if (text.isEmpty() || text.equalsIgnoreCase(StringTable5.strings[109])) {
            this.setValue(0);
         }

         try {
            this.setValue(Integer.parseInt(text));
         } catch (Exception e) {
         }

      });
      // The field reports itself enabled while the flag is set and visible only while the flag is
      // clear.
      this.setEnabledSupplier(() -> {
         return this.enabled5;
      });
      this.setToggleListener(this::setEnabled3);
      this.setVisibleSupplier(() -> {
         return !this.enabled5;
      });
   }

   @Override
   public void setBounds(float x, float y, float width, float height) {
      super.setBounds(x, y, width, height);
      // Both buttons are 5 by 5 and sit just right of the field; the upper one starts 3.5 above
      // quarter height, so height 20 gives y + 1.5.
      this.incButton.setBounds(x + width, y + height / 2.0F / 2.0F - 0.19090909F * 18.333334F, 1.1666666F * 4.2857146F, 4.848485F * 1.03125F);
      // The divisor is 4.0 and the multiplier 3.0, so the lower button starts 3.5 above
      // three-quarter height: height 20 gives y + 11.5.
      this.decButton.setBounds(x + width, y + height / (0.67741936F * 5.904762F) * (1.1621622F * 2.5813954F) - 3.5F, 15.937499F * 0.3137255F, 1.1428572F * 4.375F);
   }

   /**
    * There is no range check, so decrementing from 0 gives -1.
    */
   public void setValue(int value) {
      this.value = value;
   }

   /** setValue under the spelling the schematic browser fills its spinners with. */
   public void setSelected(int value) {
      this.setValue(value);
   }

   @Override
   public void onHover(float mouseX, float mouseY, boolean hovered) {
      // Forwards the hover to both buttons, whose bounds lie outside the field's own.
      super.onHover(mouseX, mouseY, hovered);
      this.incButton.onHover(mouseX, mouseY, hovered);
      this.decButton.onHover(mouseX, mouseY, hovered);
   }

   @Override
   public boolean handleClick(float mouseX, float mouseY, int button) {
      // The upper button is tested first, and a click on either button is consumed and never
      // reaches the text field.
      if (this.incButton.contains2(mouseX, mouseY)) {
         this.setValue(this.getValue() + 1);
         return true;
      } else if (this.decButton.contains2(mouseX, mouseY)) {
         this.setValue(this.getValue() - 1);
         return true;
      } else {
         return super.handleClick(mouseX, mouseY, button);
      }
   }

   public void setEnabled3(boolean enabled) {
      this.enabled5 = enabled;
   }

   /** The text field's hooks under the spinner's spellings: its text, on change; its edit toggle. */
   public void setValueParser(Consumer<String> parser) {
      this.setOnTextChanged(parser);
   }

   public void setEnabledSupplier(BooleanSupplier supplier) {
      this.setEnabledCheck(supplier);
   }

   public void setToggleListener(Consumer<Boolean> listener) {
      this.setFocusListener(listener);
   }

   public void setVisibleSupplier(BooleanSupplier supplier) {
      this.setVisibleCheck(supplier);
   }

   public int getValue() {
      return this.value;
   }
}
