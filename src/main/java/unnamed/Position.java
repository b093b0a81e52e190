/*
 * Holds x and y coordinates and a boolean flag, all set by the constructor and read through
 * getters; z and the other public fields start at their default values.
 */
package unnamed;

public class Position {
   public ListIteratorWrapper wrapper;
   public boolean flag;
   public EnumSwitchMap3 mapper;
   public double x;
   public ToggleWidget toggle;
   public double y;
   public double z;
   public IntGridLayer layer;
   public LimitedTickList tickList;

   public double getX() {
      return this.x;
   }

   public boolean getFlag() {
      return this.flag;
   }

   public Position(double x, double y, boolean flag) {
      this.x = x;
      this.y = y;
      this.flag = flag;
   }

   public double getY() {
      return this.y;
   }
}
