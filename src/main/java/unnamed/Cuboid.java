/*
 * Maps each Face to one of six Transform slots and applies the chosen slot through GlStateCache.
 * The order is a translation, then rotations about Y, X and Z, then a scale. Unset slots hold the
 * shared Transform.identity, which getFace also returns for unmapped faces, and render does
 * nothing for that instance. Static offsets, all zero at class load and shared by every instance,
 * are added to each component.
 */
package unnamed;

public class Cuboid
{
	public static float x;
	public static float y;
	public static float z;
	public Transform position;
	public Transform scale;
	public static float minX;
	
	public static float maxX;
	public static float minY;
	  
	public static Cuboid INSTANCE = new Cuboid();
	public Transform collider;
	public static float maxY;
	public static float maxZ;
	public static float origin = 0.0f;
	
	  
	public Transform rotation;
	
	public Transform identity;
	public Transform velocity;
	   
	
	  
	 static {
	     // Both statements zero every static offset.
	     Cuboid.maxY = 0.0f;
	     Cuboid.maxX = (Cuboid.maxZ = (Cuboid.x = (Cuboid.minY = (Cuboid.minX = (Cuboid.y = (Cuboid.maxX = (Cuboid.z = 0.0f)))))));
	 }
	 
	 /**
	  * Copies the slot references, so both cuboids share the same Transform objects.
	  */
	 public Cuboid(final Cuboid cuboid) {
	     this.identity = cuboid.identity;
	     this.position = cuboid.position;
	     this.velocity = cuboid.velocity;
	     this.collider = cuboid.collider;
	     this.rotation = cuboid.rotation;
	     this.scale = cuboid.scale;
	 }
	 
	 public Transform getFace(final Face shapes) {
	     // FaceSwitchMap turns the face ordinal into case 1 to 6. Any other value gets the shared
	     // identity.
	     switch (FaceSwitchMap.ordinalMap[shapes.ordinal()]) {
	         case 1: {
	             return this.identity;
	         }
	         case 2: {
	             return this.position;
	         }
	         case 3: {
	             return this.velocity;
	         }
	         case 4: {
	             return this.collider;
	         }
	         case 5: {
	             return this.rotation;
	         }
	         case 6: {
	             return this.scale;
	         }
	         default: {
	             return Transform.identity;
	         }
	     }
	 }
	    
	 public boolean hasFace(final Face shapes) {
	      // Compares with equals, so any Transform equal to identity counts as no face.
	      if (!this.getFace(shapes).equals(Transform.identity)) {
		       return true;
		 }
	      return false;
	 }
	 
	 public Cuboid(final Transform identity, final Transform position, final Transform velocity, final Transform collider, final Transform rotation, final Transform scale) {
	     this.identity = identity;
	     this.position = position;
	     this.velocity = velocity;
	     this.collider = collider;
	     this.rotation = rotation;
	     this.scale = scale;
	 }
	 
	 public Cuboid() {
	     this(Transform.identity, Transform.identity, Transform.identity, Transform.identity, Transform.identity, Transform.identity);
	 }
	    
	 public void render(final Face shapes) {
	     final Transform transform = this.getFace(shapes);
	     // Reference comparison: only the shared identity instance is skipped.
	     if (transform != Transform.identity) {
	         // Matrix calls compose, so swapping translate, rotate and scale changes the result.
	         // For example, position.x 2 plus origin 0 translates by 2.
	         GlStateCache.translate(transform.position.x + Cuboid.origin, transform.position.y + Cuboid.maxY, transform.position.z + Cuboid.maxZ);
	         GlStateCache.rotate(transform.shape.y + Cuboid.minY, 0.0f, 1.0f, 0.0f);
	         GlStateCache.rotate(transform.shape.x + Cuboid.z, 1.0f, 0.0f, 0.0f);
	         GlStateCache.rotate(transform.shape.z + Cuboid.minX, 0.0f, 0.0f, 1.0f);
	         GlStateCache.scale(transform.scale.x + Cuboid.y, transform.scale.y + Cuboid.maxX, transform.scale.z + Cuboid.x);
	     }
	 }
	    
}
