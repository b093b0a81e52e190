/*
 * Draws a stationary particle textured with an item's particle icon. It is tinted white, has no
 * gravity and lasts 80 ticks. Each frame it emits one camera-relative quad whose position is
 * interpolated between the last two ticks.
 */
package unnamed;

public class ColoredParticle extends Particle4 {
    public VertexData model;
    public MotionUpdater texture;
    public ColorValue red;

    @Override
    public int getRenderType() {
        // Render type 1, which the renderer uses to pick this particle's texture sheet.
        return 1;
    }

    @Override
    public void renderParticle(BufferBuilder buffer, Entity2 entity, float partialTicks, float offsetX, float offsetY, float offsetZ, float spreadX, float spreadZ) {
        // These four values are the U and V bounds of the texture, not rotations: rotX and rotY
        // are min and max U, rotZ and rotW are min and max V.
        float rotX= this.particleTexture.getMinU();
        float rotY=this.particleTexture.getMaxU();
        float rotZ=this.particleTexture.getMinV();
        float rotW=this.particleTexture.getMaxV();
        float scale=0.7176471f*0.6967213f;
        // Interpolates between ticks and subtracts the camera position; prev 10, current 11 and
        // partialTicks 0.25 give 10.25 minus the camera X.
        float posX=(float)(this.prevParticleX+(this.particleX-this.prevParticleX)*(double)partialTicks-staticCameraX);
        float posY=(float)(this.prevParticleY+(this.particleY-this.prevParticleY)*(double)partialTicks-staticCameraY);
        float posZ=(float)(this.prevParticleZ+(this.particleZ-this.prevParticleZ)*(double)partialTicks-staticCameraZ);
        int light=this.getLight(partialTicks);
        // Splits the packed light value: the high 16 bits go first to lightmap and the low 16 bits
        // go second.
        int blockLight=light>>16&65535;
        int skyLight=light&65535;
        // The four corners are the centre moved by half of the offset and spread vectors, given in
        // the same winding as their UV corners, with full alpha.
        buffer.pos((double)(posX-offsetX*0.5f-spreadX*0.5f),(double)(posY-offsetY*0.5f),(double)(posZ-offsetZ*0.5f-spreadZ*0.5f)).tex(rotY,rotW).color(this.particleRed,this.particleGreen,this.particleBlue,1f).lightmap(blockLight,skyLight).endVertex();
        buffer.pos((double)(posX-offsetX*0.5f+spreadX*0.5f),(double)(posY+offsetY*0.5f),(double)(posZ-offsetZ*0.5f+spreadZ*0.5f)).tex(rotY,rotZ).color(this.particleRed,this.particleGreen,this.particleBlue,1f).lightmap(blockLight,skyLight).endVertex();
        buffer.pos((double)(posX+offsetX*0.5f+spreadX*0.5f),(double)(posY+offsetY*0.5f),(double)(posZ+offsetZ*0.5f+spreadZ*0.5f)).tex(rotX,rotZ).color(this.particleRed,this.particleGreen,this.particleBlue,1f).lightmap(blockLight,skyLight).endVertex();
        buffer.pos((double)(posX+offsetX*0.5f-spreadX*0.5f),(double)(posY-offsetY*0.5f),(double)(posZ+offsetZ*0.5f-spreadZ*0.5f)).tex(rotX,rotW).color(this.particleRed,this.particleGreen,this.particleBlue,1f).lightmap(blockLight,skyLight).endVertex();
    }

    public ColoredParticle(World4 level, double locX, double locY, double zPath, ActionBase registry) {
        // Starts with zero velocity, and the motion fields are set to zero again below.
        super(level, locX, locY, zPath,0.0,0.0,0.0);
    	// The icon comes from the item models for registry with variant 0.
    	setParticleTexture(ParticleApi.getInstance().getItemRenderer()
    				.getItemModels()
    				.getParticleIcon(registry, 0));
        particleBlue=1;
        particleGreen=1;
        particleRed=1;
        motionX = 0;
        motionY = 0;
        motionZ = 0;
        particleGravity = 0.0F;
        particleMaxAge=80;
    }


}
