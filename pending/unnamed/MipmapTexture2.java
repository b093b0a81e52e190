package unnamed;

/**
 * Layer that replaces each category value of the parent layer with an id
 * picked from the list that belongs to that category.
 */

public class MipmapTexture2 extends ChainedSeedTask
{
    public ResultSet[] mainLayers;
    public ResultSet[] sideLayers;
    public ResultSet[] bottomLayers;
    public ResultSet[] topLayers;
    public TintSource tint;
    public LayerRenderer renderer;
	public EntityRenderDispatcher region;
	public EffectOverlay effect;
	public SettingsSnapshot overlay;
		    
	/**
	 * FIXED mode swaps in a different mainLayers table, and PARSED mode sets overlay; every other
	 * mode leaves overlay null. The chain becomes next, which selectIndices reads from, so it must
	 * not be null.
	 */
	public MipmapTexture2(long seed, ChainedSeedTask chain, LayerMode mode, String layers)
	{
		super(seed);
		
		mainLayers = new ResultSet[]				
		{   
		/*          */ ResultSet.biomeA, /*         */   ResultSet.biomeA,           
		/*          */ ResultSet.biomeA, /*         */   ResultSet.biomeB,           
		/*          */ ResultSet.biomeB, /*         */   ResultSet.biomeC				
		};
		
		sideLayers = new ResultSet[ ]
		{
		/*          */ ResultSet.biomeDecorator, /*  */ ResultSet.biomeE,
	    /*          */ ResultSet.biomeF, /*          */ ResultSet.biomeC,
		/*          */ ResultSet.biomeG, /*          */ ResultSet.biomeForest		
        };
    
		bottomLayers = new ResultSet[ ]
		{
	   /*          */  ResultSet.biomeDecorator, /*  */ ResultSet.biomeF,
	   /*          */  ResultSet.biomeH, /*        */  ResultSet.biomeC 
	   };	

	   topLayers = new ResultSet[]
	   {
		/*          */ ResultSet.biomeM, /*         */   ResultSet.biomeM,           
		/*          */ ResultSet.biomeM, /*         */   ResultSet.biomeN	   
	   };
	   
	   next = chain;
	   	   
	   if(mode == LayerMode.FIXED)
	   {
		mainLayers = new ResultSet[ ]
	   	{
		/*          */  ResultSet.biomeA, /*         */  ResultSet.biomeDecorator,
		/*          */  ResultSet.biomeF, /*         */  ResultSet.biomeForest,
		/*          */  ResultSet.biomeC, /*         */  ResultSet.biomeH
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
		int[] oLayer = IntArrayCache.allocate(width * height);
	    
		for(int yi = 0; yi < height; yi++)
		{
			for(int xi = 0; xi < width; xi++)
			{
				// Reseeding per cell before any nextIndex call makes each result depend only on
				// the world position and the seed, not on where the requested area starts.
				this.mixPair((long)(xi + x), (long)(yi + y));
			
			int index = iLayer[xi + yi * width];
			// bits 8-11 carry the variant flag, the rest is the category
			int sIndex = (index & 0xf00) >> 8;
			int mIndex = index & (~0xf00);
			
			
			
			// A non-negative override replaces every cell, whatever its category.
			if(overlay != null && overlay.colorOverride >= 0)
			{ 
			    oLayer[xi + yi * width] = overlay.colorOverride; 
			}			
			else if(isTerminal(mIndex)) 
			{
				oLayer[xi + yi * width] = mIndex;	
			}
			
			else if(mIndex == ResultSet.biomeI.id)
			{
				oLayer[xi + yi * width] = mIndex;
			}
			else if(mIndex == 1)
				{
					if(sIndex > 0)
					    {
						// A flagged category 1 cell becomes biomeL 1 time in 3 and biomeBeach
						// otherwise.
						boolean land = (nextIndex(3) == 0);
						if(land)
						{
							oLayer[xi + yi * width] = ResultSet.biomeL.id;
						}
					
						else
						{  
							oLayer[xi + yi * width] = ResultSet.biomeBeach.id;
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
					oLayer[xi + yi * width] = ResultSet.biomeJ.id;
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
				oLayer[xi + yi * width] = ResultSet.biomeK.id;
			    }
			    else
			    {
				oLayer[xi + yi * width] = bottomLayers[nextIndex(bottomLayers.length)].id;
			    }
		}
		else if(mIndex == 4)
		{
			oLayer[xi + yi * width] = topLayers[nextIndex(topLayers.length)].id;
		}
		else
			{
			// Any category not handled above falls back to biomeI.
			oLayer[xi + yi * width] = ResultSet.biomeI.id;
			}
	    }
   }
        return oLayer;
	} 
}
