/*
 * Abstract draggable widget that owns a synchronized list of child widgets plus an optional
 * overlay. Tick, dispose, activate and key events go to every child. Hover and click go to a child
 * only when isOccluded finds nothing later in the list covering the point. Dragging moves the
 * container, clamped to the screen, and shifts each child by the same delta.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.lwjgl.input.Mouse;

public abstract class WidgetContainer extends DraggableWidget {
   /**
    * createChildList runs during this class's field initialization, before any subclass field
    * initializers, so an implementation cannot rely on the subclass's own fields being set.
    */
   public List children = Collections.synchronizedList(this.createChildList());
   public AbstractWidget2 overlay;
   public Background background;
   public Point2 dragHandle;

   public abstract List createChildList();

   @Override
   public void tick() {
      Iterator<AbstractWidget2> iter = this.children.iterator();

      while(iter.hasNext()) {
         iter.next().tick();
      }
   }

   // Returns false when the overlay or a child above the given widget covers the point.
   public boolean isOccluded(AbstractWidget2 widget, float mouseX, float mouseY, AbstractWidget2... ignoreList) {
      List<AbstractWidget2> ignored = Arrays.asList(ignoreList);
      boolean result = true;
      if(widget == this.overlay) {
         return true;
      } else {
         // Walks from the end of the list down to the widget, so only children after it are
         // tested: with [A, B, C] and widget B, only C is checked, and a widget not in the list is
         // tested against every child. The overlay blocks only when at least one such later child
         // is not ignored.
         for (int i = this.children.size() - 1; i >= 0; --i) {
            AbstractWidget2 other = (AbstractWidget2)this.children.get(i);
            if(other == widget) {
               break;
            }

            if(!ignored.contains(other)) {
               if(this.overlay != null && this.overlay.contains2(mouseX, mouseY)) {
                  return false;
               }

               if(other.contains2(mouseX, mouseY)) {
                  return false;
               }
            }
         }

         return result;
      }
   }

   public List getChildren() {
      return this.children;
   }

   @Override
   public void onDispose() {
      Iterator<AbstractWidget2> iter = this.children.iterator();

      while(iter.hasNext()) {
         iter.next().onDispose();
      }
   }

   @Override
   public void onActivate() {
      Iterator<AbstractWidget2> iter = this.children.iterator();

      while(iter.hasNext()) {
         iter.next().onActivate();
      }
   }

   @Override
   public void onDrag(float mouseX, float mouseY) {
      if(this.dragging.get()) {
         // Releasing the left button ends the drag without moving anything.
         if(!Mouse.isButtonDown(0)) {
            this.dragging.set(false);
            return;
         }

         // The new position keeps at least half the widget on screen: with width 100 and a scaled
         // width of 400, x is clamped to the range -50 to 350.
         float x = mouseX - this.dragOffset.x;
         float y = mouseY - this.dragOffset.y;
         ScaleCalculator resolution = AbstractScreen.getAnimationProgress();
         if(x >= resolution.getScaledWidth() - this.width / 2.0f) {
            x = (float)resolution.getScaledWidth() - this.width / 2.0f;
         } else if(x <= -this.width / 2.0f) {
            x = -this.width / 2.0f;
         }

         if(y >= resolution.getScaledHeight() - this.height / 2.0f) {
            y = (float)resolution.getScaledHeight() - this.height / 2.0f;
         } else if(y <= -this.height / 2.0f) {
            y = -this.height / 2.0f;
         }

         // The delta is taken from the anchor before setBounds runs, and the same delta is applied
         // to every child so they move with the container.
         float dx = this.anchorX - x;
         float dy = this.anchorY - y;
         this.setBounds(x, y, this.width, this.height);
         Iterator<AbstractWidget2> iter = this.children.iterator();

         while(iter.hasNext()) {
            AbstractWidget2 child = iter.next();
            child.setBounds(child.getLeft() - dx, child.getHeight() - dy, child.getWidth(), child.getMaxWidth());
         }
      }

   }

   @Override
   public void onHover(float mouseX, float mouseY, boolean hovering) {
      Iterator<AbstractWidget2> iter = this.children.iterator();
      AbstractWidget2 child;
      while(iter.hasNext()) {
         child = iter.next();
         // A child is told it is hovered only when the container is and nothing after it in the
         // list covers the point.
         boolean unblocked = hovering && this.isOccluded(child, mouseX, mouseY, new AbstractWidget2[0]);
         child.onHover(mouseX, mouseY, unblocked);
      }

      if(this.overlay != null) {
         boolean hoverFlag = hovering && this.isOccluded(this.overlay, mouseX, mouseY, new AbstractWidget2[0]);
         this.overlay.onHover(mouseX, mouseY, hoverFlag);
      }

   }

   @Override
   public void onKey(char character, int keyCode) {
      Iterator<AbstractWidget2> iter = this.children.iterator();

      while(iter.hasNext()) {
         AbstractWidget2 child = iter.next();
         child.onKey(character, keyCode);
      }

   }

   public void setOverlay(AbstractWidget2 overlay) {
      this.overlay = overlay;
   }

   public WidgetContainer(AbstractWidget2 parent) {
      super(parent);
      // Children get the click first, in list order, and the first one that contains the point, is
      // uncovered and handles it ends the search; the overlay is tried only after every child
      // declines.
      this.setClickListener((mouseX, mouseY, button) -> {
         Iterator<AbstractWidget2> iter = this.children.iterator();

         while(iter.hasNext()) {
            AbstractWidget2 child = iter.next();
            if(child.contains2(mouseX, mouseY) && this.isOccluded(child, mouseX, mouseY, new AbstractWidget2[0]) && child.handleClick(mouseX, mouseY, button)) {
               AbstractScreen.sendPeriodicUpdate();
               return true;
            }
         }

         if(this.overlay != null && this.overlay.contains2(mouseX, mouseY) && this.isOccluded(this.overlay, mouseX, mouseY, new AbstractWidget2[0]) && this.overlay.handleClick(mouseX, mouseY, button)) {
            AbstractScreen.sendPeriodicUpdate();
            return true;
         } else {
            return true;
         }
      });
      this.setHoverListener((mouseX, mouseY, button) -> {
         // The overlay is dropped as soon as the pointer moves outside it.
         if(this.overlay != null && !this.overlay.contains2(mouseX, mouseY)) {
            this.overlay = null;
         }

         Iterator iter = this.children.iterator();

         while(iter.hasNext()) {
            AbstractWidget2 child = (AbstractWidget2)iter.next();
            if(child.contains2(mouseX, mouseY) && this.isOccluded(child, mouseX, mouseY, new AbstractWidget2[0]) || !child.acceptsHit(mouseX, mouseY, button)) {
               continue;
            }

            return true;
         }

         return false;
      });
   }

   public AbstractWidget2 getOverlay() {
      return this.overlay;
   }
}
