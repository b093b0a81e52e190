/*
 * Nearest-entity task for a tameable creature; it can run only when the creature is not
 * owner-locked and the superclass check passes.
 */
package unnamed;

import com.google.common.base.Predicate;

import net.minecraft.realms.RealmsVertexFormatElement;

public class TargetSearchNode extends NearestEntityTask {

   public SearchState searchState;
   public SearchTimer searchTimer;
   public TameableCreature parentSearch;
   public RealmsVertexFormatElement vertexFormatElement;
   public TaskOwner taskOwner;
   public TaskTarget taskTarget;


   public TargetSearchNode(TameableCreature creature, Class clazz, boolean priority, Predicate predicate) {
      super(creature, clazz, 0x600a & 0xaba, priority, (0x4054 & 0x982) != 0, predicate);
      this.parentSearch = creature;
   }

   @Override
   public boolean shouldExecute() {
      // Because && short-circuits, super.shouldExecute is skipped while the creature is
      // owner-locked, and the second constant is returned.
      return !this.parentSearch.isOwnerLocked() && super.shouldExecute()?(193 & 10785) != 0:(~26712 & 24664) != 0;
   }
}
