package unnamed;

import com.google.common.base.Predicate;

public class RangeFilter implements Predicate {
   public int maxValue;
   public RangeTag tag;
   public int minValue;
   public TreeFeature2 owner;
   public HumanoidModel2 key;

   /**
    * Pass -1 for either bound to leave it unchecked.
    */
   public RangeFilter(int minValue, int maxValue) {
      this.minValue = minValue;
      this.maxValue = maxValue;
   }

   // Accepts animals whose age lies within the bounds; a negative bound is not checked.
   public boolean matches(Entity2 entity) {
      if (!(entity instanceof Animal)) {
         return false;
      } else {
         Animal animalEntity = (Animal)entity;
         // Bounds are inclusive: (0, 5) accepts ages 0 to 5, and (-1, 5) accepts any age up to 5.
         return !(this.minValue > -1 && animalEntity.age < this.minValue || this.maxValue > -1 && animalEntity.age > this.maxValue);
      }
   }

   @Override
   public boolean apply(Object object) {
      // Anything that is not an Entity2 fails the cast with ClassCastException.
      return this.matches((Entity2)object);
   }
}
