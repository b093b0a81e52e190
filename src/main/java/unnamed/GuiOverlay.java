/*
 * Container screen that draws a centered background texture and two localized labels; its handler
 * is an ArenaLevel built from the view, the world and the block position turned into a vector.
 */
package unnamed;

public class GuiOverlay extends ContainerScreen
{
  public static ResourceLocation pageTexture = new ResourceLocation(StringTable.STRINGS[442]);
  public ToggleWidget renderer;
  public Overlay textureSource;

  @Override
  public void drawOverlay(float mouseX, int mouseY, int y)
  {
    GlStateCache.fillRect(1.0F, 1.0F, 1.0F, 1.0F);
    EventManager.getRenderer().drawText(GuiOverlay.pageTexture);
    // The panel's top-left corner centers it on screen: a width of 320 and an xSize of 176 give x
    // = 72.
    fillRect((width - xSize) / 2, (height - ySize) / 2, 0, 0, xSize, ySize);
  }

  public GuiOverlay(EntityView converterInputSign, World4 world, BlockPos blockPos)
  {
    super(new ArenaLevel( converterInputSign, world, new Vector3(blockPos.getX(), blockPos.getY(), blockPos.getZ()) ));
  }

  public GuiOverlay( EntityView tileSignIn, World4 world )
  {
    this( tileSignIn, world, BlockPos.ZERO );
  }

  @Override
  public void drawLabels(int x, int y)
  {
    // The two constant products evaluate to about x 28 and y 6.
    TextHelper.drawText(LocalizationHolder.format(SplitPatterns.STRINGS[546], new Object[0]), 2.0222223F * 13.846153F, 1.1343284F * 5.2894735F, 4210752);
    // The product comes to about x 8. The y value is ySize - 94.
    TextHelper.drawText(LocalizationHolder.format(ClientStrings.STRINGS[240], new Object[0]), 13.777779F * 0.58064514F, ySize - 96 + 2, 4210752);
  }
}
