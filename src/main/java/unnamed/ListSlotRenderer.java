/*
 * Draws a centred container panel with a background, then two strips sized from the owner's
 * getCount(0) value, then two titles. The constructor passes model and owner to the superclass
 * through a Settings and also keeps them, because every draw call reads them.
 */
package unnamed;

public class ListSlotRenderer extends ContainerScreen
{
    public EntityView model;
    public AabbOverlapTest entry;
    public Direction2 button;
    public ChunkData owner;
    public static ResourceLocation background;
    
    public ChunkData getOwner() {
        return this.owner;
    }
    
    @Override
    public void drawEntry(final float partialTicks, final int mouseX, final int mouseY) {
        GlStateCache.setColor(1.0f, 1.0f, 1.0f, 1.0f);
        EventManager.getBus().bind(ListSlotRenderer.background);
        // Both divisors evaluate to 2, so the panel is centred: width 400 and xSize 176 give left
        // 112.
        final int left = (this.width - this.xSize) / (0xe6a & 0x1086);
        final int top = (this.height - this.ySize) / (0x2402 & ~0x7f6c);
        this.fillRect(left, top, 0x469c & 0x1922, 0x26c & 0x1d92, this.xSize, this.ySize);
        final int count = this.owner.getCount(0x2410 & 0x10d);
        if (count > 0) {
            // The constants multiply to about 28 and 400, so fill falls linearly from 28 toward 0
            // as count rises to 400. For example, count 200 gives 14.
            int fill = (int)(0.880597F * 31.796612F * (1.0F - count / (1942.8572F * 0.20588236F)));
            if (fill > 0) {
                this.fillRect(left + (0x22e1 & ~0x7e94), top + (0x118 & 0x3412), ~0x7f0f & 0xbe, 0x1ad & ~0x29ff, ~0x77d6 & 0x640d, fill);
            }
            // Count is halved with integer division and cycled through 0 to 6, and each result has
            // a case, so fill is always replaced. Count 200 gives 100 % 7 = 2.
            switch (count / (0x882 & 0x202) % (0x42f & 0x1887)) {
                case 0: {
                    fill = (0x221f & 0x8dd);
                    break;
                }
                case 1: {
                    fill = (~0x7ee3 & 0x99);
                    break;
                }
                case 2: {
                    fill = (0x515 & 0x94);
                    break;
                }
                case 3: {
                    fill = (0x3010 & 0x1d9);
                    break;
                }
                case 4: {
                    fill = (0xe8b & 0x704f);
                    break;
                }
                case 5: {
                    fill = (0x6016 & 0x26);
                    break;
                }
                case 6: {
                    fill = (0x204 & 0x1d00);
                    break;
                }
            }
            if (fill > 0) {
                // The y position is a fixed base minus fill, so a larger fill starts the strip
                // higher from the same lower edge.
                this.fillRect(left + (0xdd & 0x1143), top + (~0x7cb1 & 0x340e) + (0x563d & ~0x77e2) - fill, ~0x3144 & 0x30bd, (~0x61e2 & 0x61dd) - fill, 0x190c & 0x20e, fill);
            }
        }
    }
    
    @Override
    public void drawLabel(final int mouseX, final int mouseY) {
        final String path = this.owner.getTitle().getPath();
        // The title is centred by subtracting half its pixel width from half the panel width, at y
        // of about 6.
        this.fontRenderer.drawString(path, this.xSize / (0x691e & 0x4c2) - this.fontRenderer.getStringWidth(path) / (~0x3974 & 0x26), 2.0526316F * 2.9230769F, 0x65786860 & 0x184042c4);
        this.fontRenderer.drawString(this.model.getTitle().getPath(), 296.0F * 0.027027028F, this.ySize - (0xe0 & 0x1061) + (0x1112 & 0x82), 0xdf41c4ea & 0x20466044);
    }
    
    public ListSlotRenderer(final EntityView model, final ChunkData owner) {
        super(new Settings(model, owner));
        this.model = model;
        this.owner = owner;
    }
    
    static {
        ListSlotRenderer.background = new ResourceLocation(FieldStrings.table[~0x4c11 & 0x43eb]);
    }
}
