/*
 * Displays a target inventory's slots above the player's inventory in a container screen. While
 * the chat state reports chat enabled and visible, and the target's label matches one of two
 * strings case-insensitively, it hands key input, clicks, open, close, slot drawing and preview
 * drawing to ChatTextRenderer. Each handler reads the chat state afresh from the client registry
 * rather than caching it. Screen height follows the target's row count computed in the
 * constructor. The background can be tinted with a colour read from the server's network chat
 * configuration.
 */
package unnamed;

public class ChatPanel extends ContainerScreen {

    public static ResourceLocation textureLocation = 
            new ResourceLocation(BiomeConstants.strings[864]);

    public ChunkData owner;
    public ChunkData target;

    public ThemeKind renderer;
    public IncrementCommand handler;

    /**
     * Number of nine-slot rows in the target, fixed in the constructor and reused by render to
     * size the upper background part.
     */
    public int rowHeight;

    public ChatPanel(ChunkData owner, ChunkData target) {
        super(new InventoryContainer(owner, target, ParticleApi.getInstance().player));
        this.owner = owner;
        this.target = target;
        this.allowUserInput = false;

        final int config = 114;
        // Integer division truncates, so both a 27-slot and a 30-slot target give 3 rows, and
        // ySize becomes 114 + 3 * 18 = 168.
        rowHeight = target.getSize() / 9;
        this.ySize = config + rowHeight * 18;
    }

    @Override
    public void keyTyped(char typedChar, int keyCode) {
        ChatState chatState = GameClient2.getRegistry().getSettings().getChatState();
        
        // A key the chat renderer declines is not passed on to the screen
        if(chatState.isChatEnabled() && chatState.isChatVisible()
                && (target.getLabel().equalsIgnoreCase(ClientStrings.strings[9])
                        || target.getLabel().equalsIgnoreCase(ClientStrings.strings[10]))
                && !ChatTextRenderer.handleKeyTyped(typedChar, keyCode)) {
            return;
        }
        
        // When chat is off or hidden, or the label matches neither string, the renderer is never
        // consulted and the key always reaches the base screen.
        super.keyTyped(typedChar, keyCode);
    }//keyTyped

    @Override
    public void onOpen() {
        // The base screen opens first, and the chat text fields are cleared only for the two
        // matching labels.
        super.onOpen();
        ChatState chatState = GameClient2.getRegistry().getSettings().getChatState();
        
        if(chatState.isChatEnabled() && chatState.isChatVisible()) {
            if(target.getLabel().equalsIgnoreCase(ClientStrings.strings[9])
                    || target.getLabel().equalsIgnoreCase(ClientStrings.strings[10]))
                ChatTextRenderer.clearFields();
        }
    }//onOpen
    
    @Override
    public void onClose() {
        // Runs after the base close and passes the screen's left and top offsets to the chat
        // renderer.
        super.onClose();
        ChatState chatState = GameClient2.getRegistry().getSettings().getChatState();
        
        if(chatState.isChatEnabled() && chatState.isChatVisible()) {
            if(target.getLabel().equalsIgnoreCase(ClientStrings.strings[9])
                    || target.getLabel().equalsIgnoreCase(ClientStrings.strings[10])) {
                ChatTextRenderer.mouseReleased(left, top);
            }
        }
    }//onClose

    @Override
    public void getAge() {
        // After the base update, key repeat is reset only for matching chat inventories.
        super.getAge();
        ChatState chatState = GameClient2.getRegistry().getSettings().getChatState();
        
        if(chatState.isChatEnabled() && chatState.isChatVisible()) {
            if(target.getLabel().equalsIgnoreCase(ClientStrings.strings[9])
                    || target.getLabel().equalsIgnoreCase(ClientStrings.strings[10])) {
                ChatTextRenderer.resetKeyRepeat();
            }
        }
    }//getAge

    @Override
    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        // The base screen handles the click first, so the chat renderer sees it only afterwards
        // and cannot stop it.
        super.mouseClicked(mouseX, mouseY, mouseButton);
        ChatState chatState = GameClient2.getRegistry().getSettings().getChatState();
        
        if(chatState.isChatEnabled() && chatState.isChatVisible()) {
            if(target.getLabel().equalsIgnoreCase(ClientStrings.strings[9])
                    || target.getLabel().equalsIgnoreCase(ClientStrings.strings[10])) {
                ChatTextRenderer.mouseClicked(mouseX, mouseY, mouseButton);
            }
        }
    }//mouseClicked

    @Override
    public void mouseReleased(int mouseX, int mouseY) {
        ChatState chatState = GameClient2.getRegistry().getSettings().getChatState();
        // Default text colour, replaced below only when every chat and configuration condition
        // holds.
        int uiColour = 4210752;
        
        if(chatState.isChatEnabled() && chatState.isChatVisible() 
                && chatState.getEnabledFlag().getValue() 
                && target.getLabel().endsWith(BiomeConstants.strings[863])) {
            // hasEntry is checked at both levels before getEntry and getNode are called, so the
            // parse only runs on a node that is present.
            if(GameClient2.getServer().config.getNetworkConfig().getChatConfig().hasEntry(ClientStrings.strings[7])
                    && GameClient2.getServer().config.getNetworkConfig().getChatConfig().getEntry(ClientStrings.strings[7]).hasEntry(ClientStrings.strings[8])) {
                ChatValue configValue = ChatValue.parse(GameClient2.getServer().config.getNetworkConfig().getChatConfig().getEntry(ClientStrings.strings[7]).getNode(ClientStrings.strings[8]));
                uiColour = configValue.getValue();
            }//if
        }//if

        // The position products come to about 8 and 6. Only this target label can use the
        // configured colour, while the owner label below always uses the default.
        ClientComponents.drawText(target.getItemName().getLabelColor(), 5.4925375F * 1.4565217F, 9.551021F * 0.6282051F, uiColour);
        // The owner label is placed at ySize - 94, inside the 96-high lower part; with 3
        // rows that is 168 - 94 = 74.
        ClientComponents.drawText(owner.getItemName().getLabelColor(), 0.80851066F * 9.894736F, ySize - 96 + 2, 4210752);
    }//mouseReleased

    @Override
    public void drawSlot(PathStep slot, int x, int y, int color) {
        ChatState chatState = GameClient2.getRegistry().getSettings().getChatState();
        
        if(chatState.isChatEnabled() && chatState.isChatVisible() 
                && (target.getLabel().equalsIgnoreCase(ClientStrings.strings[9])
                        || target.getLabel().equalsIgnoreCase(ClientStrings.strings[10]))) {
            // A true result means the chat renderer took over this slot, so the base drawing is
            // skipped.
            if(ChatTextRenderer.handleAction(slot, this.container))
                return;//if do not render
        }//if
        
        super.drawSlot(slot, x, y, color);
    }//drawSlot

    @Override
    public void render(float partialTicks, int mouseX, int mouseY) {
        ChatState chatState =GameClient2.getRegistry().getSettings().getChatState();
        
        if(chatState.isChatEnabled() && chatState.isChatVisible()) {
            // The boolean passed to drawPreviewText tells it which of the two labels matched.
            if(target.getLabel().equalsIgnoreCase(ClientStrings.strings[9])
                    || target.getLabel().equalsIgnoreCase(ClientStrings.strings[10]))
                ChatTextRenderer.drawPreviewText(
                        target.getLabel().equalsIgnoreCase(ClientStrings.strings[9]), 
                        left, top);
            
            // The tint is set before the texture is bound and drawn, so it colours the background.
            // When this condition fails, the colour is reset to white, but with chat off or hidden
            // no colour is set here at all.
            if(chatState.getEnabledFlag().getValue() && target.getLabel().endsWith(BiomeConstants.strings[863])
                    && GameClient2.getServer().config.getNetworkConfig().getChatConfig().hasEntry(ClientStrings.strings[7])
                    && GameClient2.getServer().config.getNetworkConfig().getChatConfig().getEntry(ClientStrings.strings[7]).hasEntry(ClientStrings.strings[8])) {
                ChatValue configValue = ChatValue.parse(GameClient2.getServer().config.getNetworkConfig().getChatConfig().getEntry(ClientStrings.strings[7]).getNode(ClientStrings.strings[8]));
                GlStateCache.setColor(
                        configValue.getRed(), 
                        configValue.getGreen(), 
                        configValue.getBlue(), 
                        1.0F);
            }//if
            else
                GlStateCache.setColor(1.0F, 1.0F, 1.0F, 1.0F);
        }//if
        
        EventManager.getTextureManager()
                .bindTexture(textureLocation);

        // Upper part sized to the rows of the target inventory,
        // then the player inventory part below it
        int mouseScaledX = (width - xSize) / 2;
        // Centres the panel: with a height of 400 and a ySize of 168, the top edge is at (400 -
        // 168) / 2 = 116.
        int mouseScaledY = (height - ySize) / 2;
        drawTexturedRect(mouseScaledX, mouseScaledY, 0,
                0, xSize,
                rowHeight * 18 + 17);
        // The lower part comes from texture row 126 and is drawn directly under the upper part;
        // with 3 rows it starts 3 * 18 + 17 = 71 pixels down.
        drawTexturedRect(mouseScaledX, mouseScaledY + rowHeight
                * 18 + 17, 0, 126,
                xSize,
                96);
    }//render

    /**
     * Returns the target inventory held by this screen.
     */
    public ChunkData getOwner() {
        return target;
    }

}//ChatPanel
