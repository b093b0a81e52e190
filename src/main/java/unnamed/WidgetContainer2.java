/*
 * Routes pointer, key, tick and lifecycle events to a list of child widgets and to an optional
 * modal list widget. Later children count as drawn above earlier ones. A click goes to the first
 * child in list order that contains the point, is not overlapped by a later child and handles the
 * click. isCovered treats the modal as never overlapped, and closeRequested lets mouseClicked
 * clear a modal that is still set.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public abstract class WidgetContainer2 extends AbstractWidget2 {
   public AbstractListWidget modal;
   public boolean closeRequested;
   public DragTarget dragTarget;
   public KeyIterator hoverTarget;
   public List children;

   public WidgetContainer2(AbstractWidget2 parent) {
      super(parent);
      // getEntries is abstract and is called while this constructor runs, before any subclass
      // field initializers have run, so it must not depend on subclass state.
      this.children = Collections.synchronizedList(this.getEntries());
      this.setClickListener(this::mouseClicked);
      // The modal gets the event first. A point outside it clears the modal and raises
      // closeRequested. A point inside goes to the modal's handleClick, and a handled event sends
      // a periodic update and returns.
      this.setHoverListener((x, y, button) -> {
         if (this.modal != null) {
            if (!this.modal.contains2(x, y)) {
               this.modal = null;
               this.closeRequested = true;
            } else if (this.modal.contains2(x, y) && this.isCovered(this.modal, x, y, new AbstractWidget2[0]) && this.modal.handleClick(x, y, button)) {
               AbstractOverlayScreen.sendPeriodicUpdate();
               return true;
            }
         }

         Iterator iterator = this.children.iterator();

         while(iterator.hasNext()) {
            AbstractWidget2 child = (AbstractWidget2)iterator.next();
            if (!child.contains2(x, y) && child.acceptsHit(x, y, button)) {
               return true;
            }
         }

         return false;
      });
   }

   public AbstractListWidget getModal() {
      return this.modal;
   }

   public abstract List getEntries();

   public boolean mouseClicked(float x, float y, int button) {
      // closeRequested is not reset here, so while it stays true every click with a modal set
      // clears that modal and is consumed before it reaches any child.
      if (this.modal != null && this.closeRequested) {
         this.modal = null;
         return true;
      } else {
         Iterator iterator = this.children.iterator();

         AbstractWidget2 child;
         do {
            if (!iterator.hasNext()) {
               return true;
            }

            child = (AbstractWidget2)iterator.next();
         } while(!child.contains2(x, y) || !this.isCovered(child, x, y, new AbstractWidget2[0]) || !child.handleClick(x, y, button));

         AbstractOverlayScreen.sendPeriodicUpdate();
         return true;
      }
   }

   public List getChildren() {
      return this.children;
   }

   // True when no child above the widget, other than the excluded ones, lies under the point.
   public boolean isCovered(AbstractWidget2 widget, float x, float y, AbstractWidget2... excluded) {
      List excludedList = Arrays.asList(excluded);
      if (widget == this.modal) {
         return true;
      } else {
         boolean visible = true;
         // Walks from the last child, the topmost, down to the widget itself. For children [a, b,
         // c] and widget a, c is checked and then b. A widget that is not in the list is checked
         // against every child.
         int index = this.children.size() - 1;

         while(index >= 0) {
            AbstractWidget2 other = (AbstractWidget2)this.children.get(index);
            if (other == widget) {
               break;
            }

            if (!excludedList.contains(other)) {
               // The modal blocks the point only once a non-excluded child above the widget is
               // reached. With no such child, this test never runs.
               if (this.modal != null && this.modal.contains2(x, y)) {
                  return false;
               }

               if (other.contains2(x, y)) {
                  return false;
               }
            }

            --index;
         }

         return visible;
      }
   }

   public void setCloseRequested(boolean closeRequested) {
      this.closeRequested = closeRequested;
   }

   public void setModal(AbstractListWidget modal) {
      this.modal = modal;
   }

   @Override
   public void onHover(float x, float y, boolean hovered) {
      Iterator iterator = this.children.iterator();

      while(iterator.hasNext()) {
         AbstractWidget2 child = (AbstractWidget2)iterator.next();
         // A child is told it is hovered only if the container is hovered and no later child
         // covers the point.
         child.onHover(x, y, hovered && this.isCovered(child, x, y, new AbstractWidget2[0]));
      }

      if (this.modal != null) {
         this.modal.onHover(x, y, hovered && this.isCovered(this.modal, x, y, new AbstractWidget2[0]));
      }

   }

   @Override
   public void onActivate() {
      Iterator iterator = this.children.iterator();

      while(iterator.hasNext()) {
         AbstractWidget2 child = (AbstractWidget2)iterator.next();
         child.onActivate();
      }

   }

   public void setChildren(List children) {
      this.children = children;
   }

   @Override
   public void tick() {
      Iterator iterator = this.children.iterator();

      while(iterator.hasNext()) {
         AbstractWidget2 child = (AbstractWidget2)iterator.next();
         child.tick();
      }

   }

   @Override
   public void onKey(char character, int keyCode) {
      Iterator iterator = this.children.iterator();

      while(iterator.hasNext()) {
         AbstractWidget2 child = (AbstractWidget2)iterator.next();
         child.onKey(character, keyCode);
      }

   }

   @Override
   public void onDispose() {
      Iterator iterator = this.children.iterator();

      while(iterator.hasNext()) {
         AbstractWidget2 child = (AbstractWidget2)iterator.next();
         child.onDispose();
      }

   }
}
