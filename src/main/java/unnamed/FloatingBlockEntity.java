/*
 * Draws a short-lived particle as a small textured box. The box lives in a static model part that
 * the first particle builds and every later particle reuses. The constructor picks a random
 * lifetime, spin and drift and stores the given height. Each frame, renderParticle interpolates
 * the position against the camera and binds the texture. It then applies lightmap coordinates,
 * scales the box down near the end of its life and draws it between a reset and a popState.
 */
package unnamed;

public class FloatingBlockEntity extends Particle4{
	
	/**
	 * Shared by all instances; only created while still null, so the 64x64 texture size set below
	 * applies to every particle.
	 */
	public static ModelPart2 sharedRenderer;
	
    public static ResourceLocation rotationVector = new ResourceLocation(ClientStrings.STRINGS[617], JsonKeys.keys[595]);
    public InteractionBehavior body;
    
    public PositionPacket2 layer;
    public AbstractPathRule model;
    public TypedPayload texture;
    public CollisionShape shape;
    /** The particle's random spin and drift, and the height it was given. */
    public float particleSpin;
    public float particleDrift;
    public double particleHeight;
	
    public FloatingBlockEntity(World4 worldIn, double posXIn, double posYIn, double posZIn, double height)
    {
        super(worldIn, posXIn, posYIn, posZIn);

        particleGravity = 0.5f;
        // Lifetime is 20 to 29 ticks; spin and drift each fall in [0, 0.05).
        particleMaxAge = 20 + this.rand.nextInt(10);
        particleSpin = this.rand.nextFloat() * 0.05f;
        particleDrift = this.rand.nextFloat() * 0.05f;
        
        particleHeight = height;
        
        if(sharedRenderer == null){

        	
        	AbstractBiome modelRenderer = new ChildHolder(this);
        	 
        	modelRenderer.textureWidth = 64;
        	modelRenderer.textureHeight = 64; 
        	
        	sharedRenderer = new ModelPart2(modelRenderer, 0, 0);
        	sharedRenderer.addBox(-0.25f, -0.25f, 0.25f, 1, 1, 1);
        }
    }

    @Override
	public void renderParticle(BufferBuilder worldRendererIn, Entity2 entityIn, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ)
    {
        // Blends the previous and current position by partialTicks and subtracts the camera
        // position to get a camera-relative offset.
        float f6 = (float)(prevPosX + (posX - prevPosX) * (double)partialTicks - staticCameraX);
        float f7 = (float)(prevPosY + (posY - prevPosY) * (double)partialTicks - staticCameraY);
        float f8 = (float)(prevPosZ + (posZ - prevPosZ) * (double)partialTicks - staticCameraZ);
        int i = particleMaxAge - particleAge;
        
        // With i ticks left, the scale is 0.5 until i drops below 5, then 0.5 * i/5; for example,
        // i = 2 gives 0.2.
        float modelScale = 0.5f;
        
        // shrink during the last few ticks of life
        float scale = modelScale * ((float)i < 5 ? (float)i / 5f : 1f);	

        ParticleApi.getInstance().getTextureManager().getTextureState().bindTexture(rotationVector);

        int j = entityIn.getBrightnessForRender(partialTicks);

        if (entityIn.isGlowing())
        {
            j = 15728880;
        }

        // Splits the packed brightness into its low and high 16 bits; j = 131075 gives k = 3 and l
        // = 2.
        int k = j % 65536;
        int l = j / 65536;

        GlStateCache.enable(GlCompatibility.texCoordUnitId);
        GlCompatibility.multiTexCoord2i(GlCompatibility.texCoordUnitId, k, l);
        GlStateCache.enable(GlCompatibility.fbStatusSlot);
        GlStateCache.setColor(1.0f, 1.0f, 1.0f, 1f);

        // Paired with popState at the end, so the translate and scale applied between them are
        // undone after drawing.
        GlStateCache.reset();
        GlStateCache.translate(f6, f7, f8);
        
        GlStateCache.scale(scale, scale, scale);
        
        LightingSetup.setupLightModel();

        sharedRenderer.render(0.0625F);
        
        LightingSetup.initLights();

        GlStateCache.popState();
    }
    
    @Override
	public int w_()
    {
        return 3;
    }
	
	
}
