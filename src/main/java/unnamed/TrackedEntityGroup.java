/*
 * Groups one child for each source listed by the ParticleApi manager's panel, and wraps each in a
 * RandomNamePicker that is given this group. The group counts as visible when any child is
 * visible. It hands itself to an Inventory in render and shares its live child list through both
 * list getters.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;

public class TrackedEntityGroup implements ResultSource, Renderable {
   public ListItr2 renderState;
   public UniqueItemResolver model;
   public CallableTask stateMachine;
   public MobState children;
   public ItemHolder3 pose;
   public List childList = Lists.newArrayList();

   @Override
   public boolean isVisible() {
      Iterator iterator = this.childList.iterator();

      Renderable renderable;
      do {
         if(!iterator.hasNext()) {
            // The masked value is non-negative, so this returns false once no child was visible.
            return (4290 & 61487) < 0;
         }

         renderable = (Renderable)iterator.next();
      } while(!renderable.isVisible());

      // The mask is nonzero, so the first visible child makes this return true.
      return (22565 & 30297) != 0;
   }

   @Override
   public ElementChain getElement() {
      return new TextComponent2(MessageStrings.strings[364]);
   }

   public TrackedEntityGroup() {
      Iterator iterator = ParticleApi.getInstance().getManager().panelHolder.getPanel().getSources().iterator();

      while(iterator.hasNext()) {
         MenuItem item = (MenuItem)iterator.next();
         this.childList.add(new RandomNamePicker(this, item));
      }

   }

   @Override
   public void render(Inventory i) {
      i.accept(this);
   }

   @Override
   public List getChildList() {
      return this.childList;
   }

   @Override
   public List getItems() {
      return this.getChildList();
   }

   @Override
   public ElementChain getRenderState() {
      return new TextComponent2(MessageStrings.strings[365]);
   }

   @Override
   public void tick(float f, int i) {
      ParticleApi.getInstance().getManager().getRenderer().render(OverlayTextures.WIDGETS);
      // The constant products evaluate to 16 and 256, so the arguments are 0, 0, 16, 0, 16, 16,
      // 256, 256; the tick parameters are unused.
      GuiRenderer.drawScaledTexture(0, 0, 0.76829267F * 20.825397F, 0.0F, 16, 16, 256.0F * 1.0F, 625.7778F * 0.4090909F);
   }
}
