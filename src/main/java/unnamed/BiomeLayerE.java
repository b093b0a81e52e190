/*
 * Holds a grid position set by the constructor, plus two public fields it never sets.
 */
package unnamed;

public class BiomeLayerE implements Tag2 {

	public BidirectionalMap tileFlags;
	public int x;
	public int y;
	public AiMobEntity initDataWatcher;
	
	public BiomeLayerE(int xx, int yy) {
	    x = xx;
	    y = yy;
	}

}
