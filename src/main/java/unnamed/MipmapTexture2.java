/*
 * The layer turns each cell of its parent's grid into an output id. The constructor fills four
 * per-category lists, swaps the main list in FIXED mode, and reads a settings overlay from the
 * layers string in PARSED mode. selectIndices asks the chained parent for the same rectangle and
 * splits each value into a flag and a category. It then copies, forces or draws the output id,
 * depending on the overlay, the category and the flag.
 */
package unnamed;

/**
 * Layer that replaces each category value of the parent layer with an id
 * picked from the list that belongs to that category.
 */

public class MipmapTexture2 extends ChainedSeedTask
{
    public Biome[] mainLayers;
    public Biome[] sideLayers;
    public Biome[] bottomLayers;
    public Biome[] topLayers;
    public TintSource tint;
    public LayerRenderer renderer;
	public EntityRenderDispatcher region;
	public EffectOverlay effect;
	public SettingsSnapshot overlay;
		    
	public MipmapTexture2(long seed, ChainedSeedTask chain, LayerMode mode, String layers)
	{
		// The seed goes to the superclass. The chain is kept in next, which selectIndices reads
		// first, so chain must not be null.
		super(seed);
		
		// Default lists: three of the six main entries are DESERT, and ICE_PLAINS fills three of
		// the four top entries.
		mainLayers = new Biome[]				
		{   
		/*          */ Biome.DESERT, /*         */   Biome.DESERT,           
		/*          */ Biome.DESERT, /*         */   Biome.SAVANNA,           
		/*          */ Biome.SAVANNA, /*         */   Biome.PLAINS				
		};
		
		sideLayers = new Biome[ ]
		{
		/*          */ Biome.FOREST, /*  */ Biome.ROOFED_FOREST,
	    /*          */ Biome.EXTREME_HILLS, /*          */ Biome.PLAINS,
		/*          */ Biome.BIRCH_FOREST, /*          */ Biome.SWAMPLAND		
        };
    
		bottomLayers = new Biome[ ]
		{
	   /*          */  Biome.FOREST, /*  */ Biome.EXTREME_HILLS,
	   /*          */  Biome.TAIGA, /*        */  Biome.PLAINS 
	   };	

	   topLayers = new Biome[]
	   {
		/*          */ Biome.ICE_PLAINS, /*         */   Biome.ICE_PLAINS,           
		/*          */ Biome.ICE_PLAINS, /*         */   Biome.COLD_TAIGA	   
	   };
	   
	   next = chain;
	   	   
	   // FIXED replaces the main list with six distinct entries. Only PARSED reads the layers
	   // string, and any other mode, null included, leaves overlay null.
	   if(mode == LayerMode.FIXED)
	   {
		mainLayers = new Biome[ ]
	   	{
		/*          */  Biome.DESERT, /*         */  Biome.FOREST,
		/*          */  Biome.EXTREME_HILLS, /*         */  Biome.SWAMPLAND,
		/*          */  Biome.PLAINS, /*         */  Biome.TAIGA
		};
		
		   
	   overlay = null;
	   }
	   else if(mode == LayerMode.PARSED)
	   {
		overlay = SettingsFactory.fromString(layers).getValue();
	    }
		else
		{
			overlay = null;
		}
	}

	@Override
	public int[] selectIndices(int x, int y, int width, int height)
	{
		int[] iLayer = next.selectIndices(x, y, width, height);
		// The output holds width * height entries in row-major order, so cell (xi, yi) is at xi +
		// yi * width, the same as in the parent array.
		int[] oLayer = IntArrayCache.allocate(width * height);
	    
		for(int yi = 0; yi < height; yi++)
		{
			for(int xi = 0; xi < width; xi++)
			{
				// The cell's world coordinates are passed to mixPair before any nextIndex draw for
				// that cell.
				this.mixPair((long)(xi + x), (long)(yi + y));
			
			int index = iLayer[xi + yi * width];
			// bits 8-11 carry the variant flag, the rest is the category
			int sIndex = (index & 0xf00) >> 8;
			// mIndex keeps every bit except 8-11. So 0x102 gives flag 1 and category 2 (JUNGLE),
			// and 0x301 gives flag 3 and category 1 (a mesa plateau).
			int mIndex = index & (~0xf00);
			
			
			
			// An overlay with colorOverride of 0 or more writes that value to every cell, ahead of
			// all category rules.
			if(overlay != null && overlay.colorOverride >= 0)
			{ 
			    oLayer[xi + yi * width] = overlay.colorOverride; 
			}			
			else if(isTerminal(mIndex)) 
			{
				// Values that isTerminal accepts, like the mushroom island id below, are copied
				// unchanged without a draw.
				oLayer[xi + yi * width] = mIndex;	
			}
			
			else if(mIndex == Biome.MUSHROOM_ISLAND.id)
			{
				oLayer[xi + yi * width] = mIndex;
			}
			else if(mIndex == 1)
				{
					if(sIndex > 0)
					    {
						// A flagged category 1 cell becomes the wooded mesa plateau 1 time in 3 and the
						// mesa plateau otherwise.
						boolean land = (nextIndex(3) == 0);
						if(land)
						{
							oLayer[xi + yi * width] = Biome.MESA_PLATEAU_F.id;
						}
					
						else
						{  
							oLayer[xi + yi * width] = Biome.MESA_PLATEAU.id;
						}
						
					}
					else
				{
					oLayer[xi + yi * width] = mainLayers[nextIndex(mainLayers.length)].id;
				}
			}
			else if(mIndex == 2)
			{	
				if(sIndex > 0)
				{
					oLayer[xi + yi * width] = Biome.JUNGLE.id;
				}
				
				else
				{
					oLayer[xi + yi * width] = sideLayers[nextIndex(sideLayers.length)].id;
				}
			
		    }
		    else if(mIndex == 3)
			{
			if(sIndex > 0)
			    {
				oLayer[xi + yi * width] = Biome.MEGA_TAIGA.id;
			    }
			    else
			    {
				oLayer[xi + yi * width] = bottomLayers[nextIndex(bottomLayers.length)].id;
			    }
		}
		else if(mIndex == 4)
		{
			// Category 4 ignores the flag bits and always draws from the top list.
			oLayer[xi + yi * width] = topLayers[nextIndex(topLayers.length)].id;
		}
		else
			{
			// Any category not handled above falls back to the mushroom island.
			oLayer[xi + yi * width] = Biome.MUSHROOM_ISLAND.id;
			}
	    }
   }
        return oLayer;
	} 
}
