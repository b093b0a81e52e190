/*
 * Abstract entity base that answers every descriptor query with a fixed value: one string-table
 * entry for the display name, description and unlocalized name, flags of 120, and never a boss.
 */
package unnamed;

public abstract class DescribedCreature extends AbstractEntityBase implements EntityDescriptor {

   @Override
   public String getDisplayName() {
      return FactorStrings.strings[480];
   }

   public DescribedCreature(World4 world) {
      super(world);
   }

   @Override
   public String getDescription() {
      return FactorStrings.strings[480];
   }

   @Override
   public int getFlags() {
      return 120;
   }

   @Override
   public boolean isBoss() {
      return false;
   }

   @Override
   public void updatePosition(float x, float y) {}

   @Override
   public String getUnlocalizedName() {
      return FactorStrings.strings[480];
   }
}
