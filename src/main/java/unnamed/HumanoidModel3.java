/*
 * Builds a three-box model on 64x64 textures and draws every box at scale 0.0625, each product
 * such as 0.027423471 * 2.2790697 coming to that. resetPose copies the face's X rotation onto
 * villager, then renders face, villager and spawnBlock.
 */
package unnamed;

public class HumanoidModel3 extends ModelBase
{
    public ModelPart2 body;
    public ModelPart2 spawnBlock;
    public SwordPart sword;
    public ModelPart2 villager;
    public SecondaryPart second;
    public PrimaryPart first;
    public ModelPart2 face = new ModelPart2(this, 0, 0).setTextureSize(64, 64);
    
    public void resetPose() {
        // Copied before rendering, so villager is drawn with the face's current tilt.
        this.villager.rotateAngleX = this.face.rotateAngleX;
        this.face.render(0.027423471F * 2.2790697F);
        this.villager.render(0.06034483F * 1.0357143F);
        this.spawnBlock.render(1.5666667F * 0.039893616F);
    }
    
    public HumanoidModel3() {
        // The products give a box corner of (0, -5, -14) and, below, a pivot of (1, 7, 15).
        this.face.addBox(0.0F, 0.9F * -5.555556F, -3.4285712F * 4.0833335F, 14, 5, 14, 0.0F);
        this.face.rotationPointX = 1.0F;
        this.face.rotationPointY = 56.875F * 0.12307692F;
        this.face.rotationPointZ = 0.24468085F * 61.304348F;
        
        this.villager = new ModelPart2(this, 0, 0).setTextureSize(64, 64);
        // Corner (-1, -2, -15) and pivot (8, 7, 15) share the face's pivot Y and Z.
        this.villager.addBox(-0.10526316F * 9.5F, -1.6226416F * 1.2325581F, 0.2F * -75.0F, 2, 4, 1, 0.0F);
        this.villager.rotationPointX = 1.3061224F * 6.125F;
        this.villager.rotationPointY = 10.8F * 0.6481481F;
        this.villager.rotationPointZ = 8.731343F * 1.7179487F;
        
        this.spawnBlock = new ModelPart2(this, 0, 19).setTextureSize(64, 64);
        this.spawnBlock.addBox(0.0F, 0.0F, 0.0F, 14, 10, 14, 0.0F);
        this.spawnBlock.rotationPointX = 1.0F;
        this.spawnBlock.rotationPointY = 0.875F * 6.857143F;
        this.spawnBlock.rotationPointZ = 1.0F;
    }
}
