/*
 * Packs rectangular items into a fixed area as a space-partitioning tree. insert fills a node when
 * the sizes match exactly; otherwise it splits the node once into an item-sized corner child plus
 * leftover strips and recurses into those children in order. collectTextures later walks the tree
 * depth-first to gather the filled nodes.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;

public class AtlasNode {
   public List children;
   public static String classTag = "CL_00001056";
   public ScoredNode texture;
   public int x;
   public int y;
   public int width;
   public int height;
   public RowInfo rowInfo;
   public AtlasRegion region;

   public int getX() {
      return this.x;
   }

   public int getY() {
      return this.y;
   }

   public ScoredNode getTexture() {
      return this.texture;
   }

   /**
    * A filled node refuses everything. The item's scaled height is checked against this node's
    * width and its scaled width against this node's height, and an item too large in either gives
    * false.
    */
   public boolean insert(ScoredNode node) {
      if(this.texture != null) {
         return false;
      } else {
         int requiredWidth = node.getScaledHeight();
         int requiredHeight = node.getScaledWidth();
         if(requiredWidth <= this.width && requiredHeight <= this.height) {
            if(requiredWidth == this.width && requiredHeight == this.height) {
               this.texture = node;
               return (39536 & 23979) != 0;
            } else {
               // Children are built only on the first non-exact insert. The corner child matches
               // the item's size, so the search below places the item there, and later calls only
               // search the existing children.
               if(this.children == null) {
                  this.children = Lists.newArrayListWithCapacity(1);
                  this.children.add(new AtlasNode(this.x, this.y, requiredWidth, requiredHeight));
                  int remainingWidth = this.width - requiredWidth;
                  int remainingHeight = this.height - requiredHeight;
                  if(remainingHeight > 0 && remainingWidth > 0) {
                     // Decides which leftover strip spans the full side. A 16×16 node taking a
                     // 4-wide, 8-high item leaves 12 and 8; max(16,12)=16 is not less than
                     // max(16,8)=16, so it adds a 4×8 strip below and a 12×16 column to the right.
                     if(Math.max(this.height, remainingWidth) >= Math.max(this.width, remainingHeight)) {
                        this.children.add(new AtlasNode(this.x, this.y + requiredHeight, requiredWidth, remainingHeight));
                        this.children.add(new AtlasNode(this.x + requiredWidth, this.y, remainingWidth, this.height));
                     } else {
                        this.children.add(new AtlasNode(this.x + requiredWidth, this.y, remainingWidth, requiredHeight));
                        this.children.add(new AtlasNode(this.x, this.y + requiredHeight, this.width, remainingHeight));
                     }
                  } else if(remainingWidth == 0) {
                     this.children.add(new AtlasNode(this.x, this.y + requiredHeight, requiredWidth, remainingHeight));
                  } else if(remainingHeight == 0) {
                     this.children.add(new AtlasNode(this.x + requiredWidth, this.y, remainingWidth, requiredHeight));
                  }
               }

               Iterator iterator = this.children.iterator();

               AtlasNode child;
               do {
                  if(!iterator.hasNext()) {
                     return (18828 & 4179) != 0;
                  }

                  child = (AtlasNode)iterator.next();
               } while(!child.insert(node));

               return (27893 & 31630) != 0;
            }
         } else {
            return false;
         }
      }
   }

   public AtlasNode(int x, int y, int width, int height) {
      this.x = x;
      this.y = y;
      this.width = width;
      this.height = height;
   }

   @Override
   public String toString() {
      return StringTable.values[426] + this.x + StringTable.values[427] + this.y + LangStrings.strings[376] + this.width + CommandStrings.values[297] + this.height + StringTable.values[428] + this.texture + StringTable.values[429] + this.children + '}';
   }

   /**
    * Adds the AtlasNode holding each item, not the item itself, in depth-first child order.
    */
   public void collectTextures(List textures) {
      if(this.texture != null) {
         textures.add(this);
      } else if(this.children != null) {
         Iterator iterator = this.children.iterator();

         while(iterator.hasNext()) {
            AtlasNode child = (AtlasNode)iterator.next();
            child.collectTextures(textures);
         }
      }

   }
}
