/*
 * Mutable holder for a task's current item, its pending items and an active flag, with no checks
 * or links between them.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;

public class TaskState {
   public NavigateTask owner;
   public List pendingItems = Lists.newArrayList();
   public SoundCategory currentItem;
   public boolean active;

   public SoundCategory getCurrentItem() {
      return this.currentItem;
   }

   public boolean isActive() {
      return this.active;
   }

   public void setCurrentItem(SoundCategory current) {
      this.currentItem = current;
   }

   public List getPendingItems() {
      // Returns the live list, not a copy, so edits by callers change this state.
      return this.pendingItems;
   }

   public void setActive(boolean bl) {
      this.active = bl;
   }
}
