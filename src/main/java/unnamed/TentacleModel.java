package unnamed;

public class TentacleModel extends ModelBase {
    public ModelPart3 mantle;
    public ModelPart2[] tentacles;
    public RandomSpacingFeature jaw;
    public StringArrayTag eye;
    public ModelPart2 body;
    public TypeIndexTable fin;
    public TileGrid head;

    public TentacleModel() {
        // setBox addresses indices 0 to 11 directly, so this length must stay 12.
        this.tentacles = new ModelPart2[12];
        for (int var4 = 0; var4 < this.tentacles.length; ++var4) {
            (this.tentacles[var4] = new ModelPart2(this, 0, 16)).addBox(0.0f, 0.0f, 0.0f, 2, 8, 2);
        }
        this.body = new ModelPart2(this, 0, 0);
        this.body.addBox(-4.0f, -4.0f, -4.0f, 8, 8, 8);
    }

    @Override
    public void addBox(final Entity2 par1ModelTextureBox, final float par2, final float par3, final float par4, final float par5, final float par6, final float par7) {
        this.setBox(par2, par3, par4, par5, par6, par7, par1ModelTextureBox);
        this.body.initDataWatcher(par7);
        for (int var8 = 0; var8 < this.tentacles.length; ++var8) {
            this.tentacles[var8].initDataWatcher(par7);
        }
    }

    @Override
    public void setBox(final float par1, final float par2, final float par3, final float par4, final float par5, final float par6, final Entity2 par7ModelTextureBox) {
        // three rings of four tentacles, each ring with its own radius and sway
        float var8 = par3 * 3.1415927f * -0.1f;
        for (int var11 = 0; var11 < 4; ++var11) {
            // The base pitches are -2, 2 and 11 per ring, and each sine term adds up to ±1.
            this.tentacles[var11].rotationPitch = -2.0f + MathUtils.fastSin((var11 * 2 + par3) * 0.25f);
            this.tentacles[var11].rotationPointX = MathUtils.fastSin(var8) * 9.0f;
            this.tentacles[var11].rotationPointZ = MathUtils.fastCos(var8) * 9.0f;
            var8 += 1.0f;
        }
        float var9 = 0.7853982f + par3 * 3.1415927f * 0.03f;
        for (int var11 = 4; var11 < 8; ++var11) {
            this.tentacles[var11].rotationPitch = 2.0f + MathUtils.fastSin((var11 * 2 + par3) * 0.25f);
            this.tentacles[var11].rotationPointX = MathUtils.fastSin(var9) * 7.0f;
            this.tentacles[var11].rotationPointZ = MathUtils.fastCos(var9) * 7.0f;
            var9 += 1.0f;
        }
        float var10 = 0.4712389f + par3 * 3.1415927f * -0.05f;
        for (int var11 = 8; var11 < 12; ++var11) {
            this.tentacles[var11].rotationPitch = 11.0f + MathUtils.fastSin((var11 * 1.5f + par3) * 0.5f);
            this.tentacles[var11].rotationPointX = MathUtils.fastSin(var10) * 5.0f;
            this.tentacles[var11].rotationPointZ = MathUtils.fastCos(var10) * 5.0f;
            var10 += 1.0f;
        }
        // 57.29578 is degrees per radian, so par4 and par5 arrive in degrees.
        this.body.rotationY = par4 / 57.29578f;
        this.body.rotationX = par5 / 57.29578f;
    }
}
