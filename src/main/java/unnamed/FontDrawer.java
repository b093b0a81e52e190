/*
 * Draws a two-line centred text block and does nothing else; of the writer callbacks, only
 * placeBlock has an effect, canPlace always answers false, and fillRegion and markDirty are empty.
 * placeBlock draws a fixed message, then one of three strings chosen from the system time just
 * below it, so repeated calls animate the second line.
 */
package unnamed;

public class FontDrawer implements VoxelWriter
{
    public SpecParser specParser;
    public ModeSwitchMap4 modeSwitch;
    public SpawnedEntity entity;
    public AbstractAction settings;
    public RandomPatchFeature2 textureManager;
    public StateAdapter stateAdapter;
    public ParticleApi animationController = ParticleApi.getInstance();

    @Override
    public boolean canPlace(int minX, int minY, int minZ, int maxX, int maxY, int maxZ)
    {
        return false;
    }

    @Override
    public void fillRegion(int minX, int minY, int minZ, int maxX, int maxY, int maxZ)
    {
    }

    @Override
    public void markDirty(int x, int y, int z)
    {
    }

    @Override
    public void placeBlock(int x, int topY, int z, int width, int height, int depth, int color, boolean selected)
    {
        // The block is centred on the span from z to z + height, ignoring topY; with z 100, height
        // 40 and a font height of 9, textY is 100 + 20 - 4 = 116.
        int textY = z + height / 2;
        textY -= animationController.fontRenderer.fontHeight / 2;
        // Centring uses the screen width and the measured string width, not x or width, so every
        // call lands on the same column.
        int textX = animationController.screen.width / 2 -
                animationController.fontRenderer.getStringWidth(LocalizationHolder.format(ChatStrings.STRINGS[599], new Object[0])) / 2;
        animationController.fontRenderer.drawString(LocalizationHolder.format(ChatStrings.STRINGS[599], new Object[0]), textX, textY, 16777215);
        String sticks;
        // pick the animation frame from the current time
        switch ((int) (ParticleApi.getSystemTime() / 300 % 4))
        {
            // Time / 300 modulo 4 runs 0, 1, 2, 3 and repeats, and 1 and 3 share a string, so the
            // frames cycle 600, 601, 602, 601, each held for 300 time units.
            case 1:
            case 3:
                sticks = ChatStrings.STRINGS[601];
                break;
            case 2:
                sticks = ChatStrings.STRINGS[602];
                break;
            default:
                sticks = ChatStrings.STRINGS[600];
                break;
        }
        // The second line sits one font height below the first, centred on its own width.
        animationController.fontRenderer.drawString(
                sticks,
                animationController.screen.width / 2 -
                        animationController.fontRenderer.getStringWidth(sticks) / 2,
                textY + animationController.fontRenderer.fontHeight,
                8421504);
    }
}
