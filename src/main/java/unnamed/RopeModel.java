/*
 * Builds a model of seven stacked boxes and three wider overlay boxes, and animates them as a
 * wave. The constructor lays body segments end to end along z and places each overlay at the z of
 * the body segment it follows; setBox writes per-segment sine and cosine rotations and copies some
 * onto the overlays; render runs setBox first.
 */
package unnamed;

public class RopeModel extends ModelBase
{
    public static int[][] rotationParams;
    public static int[][] positionParams;
    /**
     * Despite its name, holds each body segment's z rotation point, later read to place the
     * overlays.
     */
    public float[] segmentAngles;
    /**
     * The length evaluates to 7, one part per row of both parameter tables.
     */
    public ModelPart2[] bodySegments = new ModelPart2[~0x7f58 & 0x7347];
    public ModelPart2[] tailSegments;
    public TypeSwitchMap3 parentModel2;
    public LookupCache animator;
    
    static
    {
        // box dimensions of each body segment, passed to addBox
        rotationParams = new int[][] { { 3, 2, 2 }, { 4, 3, 2 }, { 6, 4, 3 }, { 3, 3, 3 }, { 2, 2, 3 }, { 2, 1, 2 }, { 1, 1, 2 } };
        // per-segment values passed to the ModelPart2 constructor
        positionParams = new int[][] { { 0, 0 }, { 0, 4 }, { 0, 9 }, { 0, 16 }, { 0, 22 }, { 11, 0 }, { 13, 4 } };
    }
    
    @Override
    public void setBox(final float theta, final float n, final float n2, final float n3, final float n4, final float n5, final Entity2 entity) {
        for (int i = 0; i < this.bodySegments.length; ++i) {
            // Frequency ≈0.9, phase step ≈0.15π per segment, amplitude ≈0.05π times (1 + |i − 2|),
            // so segment 0 peaks near 0.47 radians and segment 2 near 0.16.
            this.bodySegments[i].rotationX = MathUtils.fastSin((1.5263158f * 0.58965516f) * n2 + 1.5f * 0.1f * i * (0.22765164f * 13.8f)) * (0.3272727f * 9.599312f) * (41.0f * 0.0012195122f) * ((0xc9 & 0x3801) + Math.abs(i - (~0x2df5 & 0x46)));
            // Amplitude ≈0.2π times |i − 2|, so segment 2 gets no z rotation while segment 6
            // reaches about 2.5 radians.
            this.bodySegments[i].rotationZ = MathUtils.fastCos((1.773585f * 0.50744677f) * n2 + 4.3076925f * 0.03482143f * i * (1.7419355f * 1.803507f)) * (4.3541374f * 0.721519f) * (1.6607143f * 0.12043011f) * Math.abs(i - (~0x66b8 & 0x4aa));
        }
        // The indices resolve so overlay 0 copies x from body 2, overlay 1 copies x and z from
        // body 4 and overlay 2 copies x and z from body 1, matching the z positions they were
        // placed at.
        this.tailSegments[0].rotationX = this.bodySegments[~0x1b3d & 0xa12].rotationX;
        this.tailSegments[0x2081 & 0x5061].rotationX = this.bodySegments[~0x7fb9 & 0x2904].rotationX;
        this.tailSegments[0xb05 & 0x6401].rotationZ = this.bodySegments[0x15a4 & 0x2204].rotationZ;
        this.tailSegments[0x4803 & 0x68e].rotationX = this.bodySegments[~0x7f7a & 0x3401].rotationX;
        this.tailSegments[0x200b & 0x5826].rotationZ = this.bodySegments[~0x7bee & 0x2121].rotationZ;
    }
    
    public RopeModel() {
        this.segmentAngles = new float[0x1417 & 0x47];
        // Starts at z −3.5; the x and z box offsets below are −0.5 times the size, centring each
        // box on its rotation point.
        float n = -0.49411765f * 7.0833335f;
        for (int i = 0; i < this.bodySegments.length; ++i) {
            this.bodySegments[i] = new ModelPart2(this, RopeModel.positionParams[i][0x2000 & 0x1009], RopeModel.positionParams[i][1]);
            this.bodySegments[i].addBox(RopeModel.rotationParams[i][0] * (0.05263158f * -9.5f), 0.0f, RopeModel.rotationParams[i][2] * (-1.2741935f * 0.39240506f), RopeModel.rotationParams[i][0], RopeModel.rotationParams[i][1], RopeModel.rotationParams[i][2]);
            // A y of 24 minus the height puts every segment's bottom on one line.
            this.bodySegments[i].setRotationPoint(0.0f, 24 - RopeModel.rotationParams[i][1], n);
            this.segmentAngles[i] = n;
            if (i < this.bodySegments.length - 1) {
                // Steps by half of each neighbour's depth so boxes touch: z runs −3.5, −1.5, 1.0,
                // 4.0, 7.0, 9.5, 11.5.
                n += (RopeModel.rotationParams[i][2] + RopeModel.rotationParams[i + 1][2]) * (1.65f * 0.3030303f);
            }
        }
        (this.tailSegments = new ModelPart2[3])[0] = new ModelPart2(this, 20, 0);
        this.tailSegments[0x801 & 0x77be].addBox(1.4f * -3.5714285f, 0.0f, RopeModel.rotationParams[2][2] * (-0.4090909f * 1.2222222f), 10, 8, RopeModel.rotationParams[2][2]);
        this.tailSegments[0].setRotationPoint(0.0f, 7.5555553f * 2.1176472f, this.segmentAngles[2]);
        this.tailSegments[1] = new ModelPart2(this, 20, 11);
        this.tailSegments[1].addBox(-6.225f * 0.48192772f, 0.0f, RopeModel.rotationParams[4][2] * (2.5588236f * -0.1954023f), 6, 4, RopeModel.rotationParams[4][2]);
        this.tailSegments[1].setRotationPoint(0.0f, 0.4893617f * 40.869564f, this.segmentAngles[4]);
        this.tailSegments[2] = new ModelPart2(this, 20, 18);
        this.tailSegments[2].addBox(-0.54545456f * 5.5f, 0.0f, RopeModel.rotationParams[4][2] * (0.7254902f * -0.6891892f), 6, 5, RopeModel.rotationParams[1][2]);
        this.tailSegments[2].setRotationPoint(0.0f, 1.1875f * 16.0f, this.segmentAngles[1]);
    }
    
    @Override
    public void render(final Entity2 entity2, final float n, final float n2, final float n3, final float n4, final float n5, final float n6) {
        // Arguments shift by one, so render's third argument becomes the wave input that setBox
        // reads.
        this.setBox(n, n2, n3, n4, n5, n6, entity2);
        for (int i = 0; i < this.bodySegments.length; ++i) {
            this.bodySegments[i].setScale(n6);
        }
        for (int j = 0; j < this.tailSegments.length; ++j) {
            this.tailSegments[j].setScale(n6);
        }
    }
}
