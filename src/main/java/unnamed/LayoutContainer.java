package unnamed;

/**
 * Builds a six-part box model from fixed numbers. Part 0 is a 20×16×2 base, part 5 is an 18×14×1
 * inner plate, and parts 1 to 4 are 16×8×2 sides pivoted at x ±9 and z ±7, most of them turned by
 * a fixed angle. render moves part 5's pivot by f2 and passes f5 to setScale on the six parts.
 */
public class LayoutContainer extends EntityModel {
    public PartGroup parentGroup;
    /**
     * The array has seven slots, and the constructor fills indices 0 to 5.
     */
    public ModelPart2[] parts = new ModelPart2[~0x7fd8 & 0x1e47];

    public LayoutContainer() {
        parts[0x8a & 0x4a60] = new ModelPart2(this, 0x227 & ~0x5ff7, 0xb & ~0x5d81);
        parts[0x4081 & 0xc0b] = new ModelPart2(this, 0x1889 & ~0x5adf, 0x4480 & ~0x7fff);
        parts[0x5022 & 0xa02] = new ModelPart2(this, 0x610 & 0x84b, 0x196 & 0x6061);
        parts[~0x3dbc & 0x407] = new ModelPart2(this, ~0x77ff & 0x4030, 0x428 & ~0x6f7d);
        parts[~0x7ffb & 0x616] = new ModelPart2(this, 0x62a0 & 0xc0c, 0x58 & ~0x7df8);
        parts[~0x3d32 & 0x1017] = new ModelPart2(this, 0x607c & ~0x7550, 0xc0a & 0x602a);

        // Traced values: boxWidth 20, sideHeight 8, boxLength 16, offsetY 4.
        int boxWidth = 0x4874 & 0x14;
        int sideHeight = 0xad & ~0x4fb5;
        int boxLength = 0x918 & 0x4631;
        int offsetY = 4 & 0x280e;

        // Part 0 is addBox(-10, -8, -1, 20, 16, 2), centred on x and y, with setRotation(0, 4, 0).
        parts[0x5508 & 0xa05].addBox(-boxWidth / (0x8ca & 0x4122), -boxLength / (0x82 & 0x6212), 0.9777778F * -1.0227273F, boxWidth, boxLength, 0x3446 & 0x4802, 0.0F);
        parts[0x1336 & 0x2808].setRotation(0.0F, offsetY, 0.0F);

        // Part 5 is addBox(-9, -7, -1, 18, 14, 1), one unit inside part 0 on each edge.
        parts[~0x7dca & 0x405].addBox(-boxWidth / (~0x5dbd & 0x892) + (~0x6b7e & 0x4943), -boxLength / (0x2316 & 0x22) + (0x3053 & ~0x77fe), -3.090909F * 0.32352942F, boxWidth - (0x3452 & 0x106), boxLength - (~0x7bfd & 0x6206), ~0x3fde & 0x1619, 0.0F);
        parts[0x465 & 0x310f].setRotation(0.0F, offsetY, 0.0F);

        // Parts 1 and 2 share the box (-8, -9, -1, 16, 8, 2), which sits above the pivot. Part 1
        // pivots at x -9 and part 2 at x +9.
        parts[0x841 & ~0x7cf8].addBox(-boxWidth / (0x202 & ~0x7f71) + (0x2012 & ~0x397c), -sideHeight - (~0x5cfa & 0x145b), 1.32F * -0.75757575F, boxWidth - (~0x67fb & 0x50c), sideHeight, 0x203 & ~0x5f75, 0.0F);
        parts[0xab & 0x4505].setRotation(-boxWidth / (~0x5f9d & 0x500b) + (3 & 0x39a1), offsetY, 0.0F);

        parts[0x380e & ~0x7ffc].addBox(-boxWidth / (0x502a & 0x2cd7) + (0x206a & ~0x26fd), -sideHeight - (0x1083 & 0x405), -2.4761906F * 0.40384614F, boxWidth - (~0x2ff2 & 0x2884), sideHeight, 0x1a93 & 0x406, 0.0F);
        parts[0x202 & 0x5812].setRotation(boxWidth / (0x4003 & 0x185a) - (0x2509 & ~0x7ff8), offsetY, 0.0F);

        // Parts 3 and 4 use the same box, with z -7 for part 3 and z +7 for part 4.
        parts[0x12a3 & 0x4503].addBox(-boxWidth / (0x1432 & ~0x7fbd) + (0x2216 & 0x1923), -sideHeight - (0x4801 & 0x303), -0.5F * 2.0F, boxWidth - (~0x5bfb & 0x24d), sideHeight, 0x842 & ~0x6d75, 0.0F);
        parts[7 & 0x410b].setRotation(0.0F, offsetY, -boxLength / (~0x3ffd & 0x2877) + (0x6281 & 0x459));

        parts[0x604c & 0x85].addBox(-boxWidth / (0x202 & 0x44a) + (0x22c2 & 0x1102), -sideHeight - (0x185 & 0x1051), 0.1375F * -7.272727F, boxWidth - (0x4405 & ~0x7f6b), sideHeight, 0x563b & 0xc2, 0.0F);
        parts[0xd1c & 0x2086].setRotation(0.0F, offsetY, boxLength / (0x22e & ~0x7f3c) - (0x6205 & 0x91));

        // The angles in radians are about π/2 for part 0 on X, 3π/2 for part 1 on Y, π/2 for part
        // 2 on Y, π for part 3 on Y and -π/2 for part 5 on X. Part 4 gets no angle here.
        parts[0x8b8 & ~0x39bf].rotateAngleX = 0.7936655F * 1.9791666F;
        parts[0x81 & ~0x7dde].rotateAngleY = 6.6267967F * 0.7111111F;
        parts[0x180f & ~0x1ffd].rotateAngleY = 0.5319149F * 2.953097F;
        parts[0x334b & 7].rotateAngleY = 1.5581396F * 2.016246F;
        parts[0x5007 & 0x885].rotateAngleX = -3.3114085F * 0.47435898F;
    }


    @Override
    public void render(Entity2 entity, float f, float f1, float f2, float f3, float f4, float f5) {
        // Part 5's pivot Y becomes 4 - f2; for example, f2 = 1.5 gives 2.5.
        parts[0x65 & ~0x2a78].rotationPointY = 8.0F * 0.5F - f2;
        // The loop runs i from 0 to 5, covering every part the constructor created.
        for (int i = 0x11a0 & ~0x3fa7; i < (0x684e & 0x226); i++) {
            parts[i].setScale(f5);
        }
    }



}
