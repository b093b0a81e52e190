/*
 * Pathfinding node that wraps an Entity2 tile and keeps its own copies of the tile's four cost
 * values, taken at construction. The setters change only these copies and never the tile, so later
 * changes to the tile's costs are not seen here, and changes made here are not seen by the tile.
 */
package unnamed;

public class PathNode2 extends Component2 {
   public Entity2 tile;
   public float stepCost;
   public float pathCost;
   public float heuristic;
   public float totalCost;
   public NodeDirection direction;
   public HttpUtils facing;
   public Navigation grid;
   public ProcessorChain connection;


   /**
    * The entity must be non-null, because its cost fields are read directly.
    */
   public PathNode2(Entity2 entity) {
      this.tile = entity;
      this.pathCost = entity.pathCost;
      this.heuristic = entity.heuristic;
      this.totalCost = entity.totalCost;
      this.stepCost = entity.stepCost;
   }

   public Entity2 getTile() {
      return this.tile;
   }

   public void setTotalCost(float value) {
      this.totalCost = value;
   }

   public float getTotalCost() {
      return this.totalCost;
   }

   public void setHeuristic(float value) {
      this.heuristic = value;
   }

   public float getHeuristic() {
      return this.heuristic;
   }

   public void setPathCost(float value) {
      this.pathCost = value;
   }

   public float getPathCost() {
      return this.pathCost;
   }

   public void setStepCost(float value) {
      this.stepCost = value;
   }

   public float getStepCost() {
      return this.stepCost;
   }
}
