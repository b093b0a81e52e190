package unnamed;

import io.netty.buffer.Unpooled;

import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class MapItemScreen extends ContainerScreen {
	public ChunkData owner;
    public static ResourceLocation instance = new ResourceLocation(LangStrings.strings[15]);
    public static Logger LOGGER = LogManager.getLogger();
    public boolean initialized;
    public ToStringCallable5 scrollButton;
    public DragHandle dragHandle;
    public TooltipIconButton closeButton;

    public ChunkData getOwner()
    {
        return this.owner;
    }

    @Override
    public void actionPerformed(GuiButton button) {
    	
    	// The -2 button closes without sending anything, and the -1
    	// button sends the selection and then closes.
    	if (button.id == -2) EventManager.setScreen((BaseScreen)null);
        else if (button.id == -1) {
        	
            String channel = ErrorMessages.messages[37];
            DataStream data = new DataStream(Unpooled.buffer());
            // The two values are written in a fixed order, value 1 then value 2, so the receiving
            // side has to read them in that same order.
            data.writeInt(this.owner.getValue(1));
            data.writeInt(this.owner.getValue(2));
            EventManager.getConnection().sendPacket(new TextPacket(channel, data));
            
            EventManager.setScreen((BaseScreen)null);
            
        } else if (button instanceof LabelWidget) {

            // Hidden labels belong to rows that are not unlocked yet, so clicks on them are
            // ignored.
            if(((LabelWidget)button).isHidden()) return;
            
            // Ids are built as row << 8 | slotId, so a slot id must fit in 0..255. A larger one
            // would spill into the row bits.
            int slotId = button.id & 255;
            
            // the row is kept in the upper bits of the button id
            if(button.id >> 8 < 3) this.owner.setMapPixel(1, slotId);
            else this.owner.setMapPixel(2, slotId);

            // initWidgets sets initialized again, so this clear-and-rebuild recreates every label
            // with the new selection highlighted.
            this.buttonList.clear();
            this.initWidgets();
            this.updateScreen();
        }
    }

    /**
     * Adds the buttons (and other controls) to the screen in question.
     */
    @Override
    public void initWidgets() {

        super.initWidgets();
        // This is the -1 button that sends the selection. It stays hidden until updateScreen
        // decides it is usable.
        this.buttonList.add(closeButton = new TooltipIconButton(this, -1, this.left + 164, this.top + 107));
        this.buttonList.add(new Sprite(this, -2, this.left + 190, this.top + 107));
        // This tells the next updateScreen to add the row labels, which happens exactly once per
        // init.
        this.initialized = true;    
        this.closeButton.visible = false;
    }
    
    public static void drawLabel(MapItemScreen inst, String string, int x, int y) {
        inst.drawTooltipText(string, x, y);
    }
    
    public static void drawText(MapItemScreen inst, String string, int x, int y) {
        inst.drawTooltipText(string, x, y);
    }

    /**
     * Draws the labels and passes the mouse position to the hovered button.
     */
    @Override
    public void drawLabels(int mouseX, int mouseY) {

        LightingSetup.initLights();
        this.drawCenteredText(this.ClientComponents, LocalizationHolder.format(LangStrings.strings[13], new Object[0]), 62, 10, 0xE0E0E0);

        this.drawCenteredText(this.ClientComponents, LocalizationHolder.format(LangStrings.strings[14], new Object[0]), 169, 10, 0xE0E0E0);

        for (GuiButton button : (List<GuiButton>) this.buttonList) {

            if (button.isHovered()) {

                // Only the first hovered button is given the position.
                button.setPosition(mouseX - this.left, mouseY - this.top);
                break;
            }
        }

        LightingSetup.applyLights();
    }

    /**
     * Draws the background layer of this container (behind the items).
     */
    @Override
    public void render(float partialTicks, int mouseX, int mouseY) {

        GlStateCache.setColor(1.0F, 1.0F, 1.0F, 1.0F);

        EventManager.getTextureManager().bindTexture(instance);
        // Centres the background, for example width 480 and xSize 230 give x = 125.
        int x = (this.width - this.xSize) / 2;
        int y = (this.height - this.ySize) / 2;
        this.drawTexturedQuad(x, y, 0, 0, this.xSize, this.ySize);
        // This is 40 * 2.5 = 100, which lifts the icons above the background. It is reset to 0
        // afterwards so later drawing is not raised too.
        this.mc.getItemRenderer().zLevel = 40.0F * 2.5f;
        EffectInstance grass = new EffectInstance(Items.EMERALD);
        // The icons start at x + 42 and are spaced 22 pixels apart.
        this.mc.getItemRenderer().renderItemIntoGui(grass, x + 42, y + 109);
        EffectInstance stone = new EffectInstance(Items.DIAMOND);
        this.mc.getItemRenderer().renderItemIntoGui(stone, x + 42 + 22, y + 109);
        EffectInstance sand = new EffectInstance(Items.GOLD_INGOT);
        this.mc.getItemRenderer().renderItemIntoGui(sand, x + 42 + 44, y + 109);
        EffectInstance dirt = new EffectInstance(Items.IRON_INGOT);
        this.mc.getItemRenderer().renderItemIntoGui(dirt, x + 42 + 66, y + 109);

        this.mc.getItemRenderer().zLevel = 0.0F;
    }

    /**
     * Adds the row buttons once and updates the close button's visibility.
     */
    @Override
    public void updateScreen() {

        super.updateScreen();
        int levels = this.owner.getValue(0);
        int primary = this.owner.getValue(1);
        int secondary = this.owner.getValue(2);

        // Requiring initialized and then clearing it keeps repeated refreshes from adding
        // duplicate labels.
        if (this.initialized && levels >= 0) {
            
            this.initialized = false;

            for (int row = 0; row <= 2; ++row)
            {
                int length = RopeData.rows[row].length;
                // Labels are 22 wide with a gap of 2. For example 3 labels give 3*22 + 2*2 = 70,
                // and subtracting half of that centres the row on left + 76.
                int rowWidth = length * 22 + (length - 1) * 2;

                for (int column = 0; column < length; column++)
                {
                    int slotId = RopeData.rows[row][column].slotId;
                    LabelWidget widget = new LabelWidget(this, row << 8 | slotId, this.left + 76 + column * 24 - rowWidth / 2, this.top + 22 + row * 25, slotId, row);
                    this.buttonList.add(widget);

                    // A row is shown only when its index is below levels, so row 3 needs levels of
                    // at least 4.
                    if (row >= levels) {

                        widget.visible = false;
                    }
                    else if (slotId == primary) {

                        widget.setSelected(true);
                    }
                }
            }

            int row = 3;
            // One extra place is counted for the primary label appended below, so the centring
            // includes it.
            int count = RopeData.rows[row].length + 1;
            int rowWidth = count * 22 + (count - 1) * 2;

            for (int column = 0; column < count - 1; ++column)
            {
                int slotId = RopeData.rows[row][column].slotId;
                LabelWidget widget = new LabelWidget(this, row << 8 | slotId, this.left + 167 + column * 24 - rowWidth / 2, this.top + 47, slotId, row);
                this.buttonList.add(widget);
                
                if (row >= levels) {
                    
                    widget.visible = false;
                }
                else if (slotId == secondary) {
                    
                    widget.setSelected(true);
                }
            }
            
            // The primary choice is offered again in row 3, and clicking it stores the same id as
            // value 2.
            if (primary > 0) {
                
                LabelWidget widget = new LabelWidget(this, row << 8 | primary, this.left + 167 + (count - 1) * 24 - rowWidth / 2, this.top + 47, primary, row);
                this.buttonList.add(widget);
                
                if (row >= levels) {
                    
                    widget.visible = false;
                }
                else if (primary == secondary) {
                    
                    widget.setSelected(true);
                }
            }
        }

        // This is rechecked on every refresh, because map entry 0 and primary can change after the
        // labels were built.
        this.closeButton.visible = this.owner.getMapEntry(0) != null && primary > 0;
    }

    public MapItemScreen(EntityView view, ChunkData owner) {
    	
        super(new BoardView(view, owner));
        this.owner = owner;
        
        // The panel is 230 by 219, which render uses for centring and for the quad.
        this.xSize = 230;
        this.ySize = 219;
    }
    
    public static ResourceLocation getInstance() {
        return instance;
    }

    public static void drawTextLine(MapItemScreen inst, String data, int posX, int posY) {
        inst.drawTooltipText(data, posX, posY);
    }
}
