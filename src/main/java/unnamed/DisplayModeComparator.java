/*
 * Orders display modes ascending by width, then height, then bits per pixel, then frequency,
 * returning 0 only when all four match.
 */
package unnamed;

import java.util.Comparator;

import org.lwjgl.opengl.DisplayMode;

public class DisplayModeComparator implements Comparator {
   public EntityUuidRef context;

   @Override
   public int compare(Object first, Object second) {
      DisplayMode firstMode = (DisplayMode)first;
      DisplayMode secondMode = (DisplayMode)second;
      // Keys are compared by subtraction, so 800x600 against 1024x768 gives 800 - 1024 = -224,
      // sorting it first, before height is read.
      return firstMode.getWidth() != secondMode.getWidth() ? firstMode.getWidth() - secondMode.getWidth() : (firstMode.getHeight() != secondMode.getHeight() ? firstMode.getHeight() - secondMode.getHeight() : (firstMode.getBitsPerPixel() != secondMode.getBitsPerPixel() ? firstMode.getBitsPerPixel() - secondMode.getBitsPerPixel() : (firstMode.getFrequency() != secondMode.getFrequency() ? firstMode.getFrequency() - secondMode.getFrequency() : 0x404 & 8352)));
   }
}
