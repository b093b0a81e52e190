package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

/**
 * The in-game HUD, drawn over the world each frame: the hotbar with its items (or a spectator's
 * menu, the Inventory with its entries, in its place), health, food,
 * experience, the chat lines, the title, the boss bar, the player list (while the list key is
 * held), the debug screen (while the debug option is on), and then the HUD mods, each handed its
 * box through its Dimensions event. Its chat view takes the lines other players' messages bring
 * (they also go to the game's log) and its notifications show as chat lines.
 */
public class InGameHud extends GuiRenderer implements Visitor4 {
    /** The chat lines, newest first: each a line holder (the HUD tick it came in, the text, id 0). */
    public List<CacheNode> chatLines = new ArrayList<>();
    public int updateCounter;
    /** The lines sent from the chat line, oldest first (Up brings them back), and how many lines the open chat is scrolled back. */
    public List<String> sentMessages = new ArrayList<>();
    public int chatScroll;
    /** The title and subtitle shown in the middle of the screen, and their fade-in, stay and fade-out ticks; titlesTimer counts down. */
    public String displayedTitle = "";
    public String displayedSubTitle = "";
    public int titleFadeIn = 10;
    public int titleDisplayTime = 70;
    public int titleFadeOut = 20;
    public int titlesTimer;
    /** The spectator menu shown in the hotbar's place while a spectator has it open (its owner is this HUD); null when closed. */
    public Inventory spectatorMenu;

    /** The debug overlay, and whether it is showing. */
    public InGameHud getDebugOverlay() {
        return this;
    }

    public boolean isShowing() {
        return Defaults.showDebug;
    }

    /** The chat view, which shows the lines other players' messages bring. */
    public InGameHud getHandler() {
        return this;
    }

    /** Adds the line to the chat view, split to the chat box's width (and the whole line to the game's log). */
    public void handle(ElementChain line) {
        // a line wider than the box goes through the splitter, which keeps of each piece its text and bold flag
        FontRenderer2 font = ParticleApi.getInstance().fontRenderer;
        for (Object part : font.getStringWidth(line.getFormattedText()) > WrapConstants.WRAP_WIDTH ? TextWrapper.wrapText(line, (int) WrapConstants.WRAP_WIDTH, font, false, false) : java.util.Collections.singletonList(line)) {
            this.chatLines.add(0, new CacheNode(this.updateCounter, (ElementChain) part, 0));
        }
        while (this.chatLines.size() > 100) {
            this.chatLines.remove(this.chatLines.size() - 1);
        }
        ClientPlayer.LOGGER.info("[CHAT] " + line.toNameString());
    }

    /** Shows a notification: its title followed by its message, as a chat line. */
    public void show(String title, String message) {
        this.handle(new TextComponent2(title + message));
    }

    /** Shows a title (null keeps the one shown) and subtitle for the given fade-in, stay and fade-out ticks. */
    public void displayTitle(String title, String subTitle, int fadeIn, int stay, int fadeOut) {
        if (title != null) {
            this.displayedTitle = title;
        }
        if (subTitle != null) {
            this.displayedSubTitle = subTitle;
        }
        if (fadeIn >= 0) {
            this.titleFadeIn = fadeIn;
        }
        if (stay >= 0) {
            this.titleDisplayTime = stay;
        }
        if (fadeOut >= 0) {
            this.titleFadeOut = fadeOut;
        }
        this.titlesTimer = this.titleFadeIn + this.titleDisplayTime + this.titleFadeOut;
    }

    /**
     * A hotbar slot (0-8) picked by a spectator (its number key or the wheel): the first opens the
     * spectator menu, the next select its entries (a selected entry picked again acts).
     */
    public void onHotbarSelected(int slot) {
        if (this.spectatorMenu == null) {
            this.spectatorMenu = new Inventory(this);
        } else {
            this.spectatorMenu.setSelectedSlot(slot);
        }
    }

    /** The spectator menu closes (its close entry tells its owner). */
    @Override
    public void visit(Inventory menu) {
        this.spectatorMenu = null;
    }

    /** The spectator menu's nine entries in the hotbar's bar, each by its icon, the selected one framed and named above the bar. */
    public void renderSpectatorMenu(ParticleApi mc, FontRenderer2 font, int width, int height) {
        mc.getTextureManager().bindTexture(textureLocation);
        int left = width / 2 - 91;
        this.fillRect(left, height - 22, 0, 0, 182, 22);
        int selected = this.spectatorMenu.getSelectedSlot();
        if (selected >= 0) {
            this.fillRect(left - 1 + selected * 20, height - 23, 0, 22, 24, 22);
        }
        List<?> entries = this.spectatorMenu.getItems();
        for (int i = 0; i < entries.size(); ++i) {
            Renderable entry = (Renderable) entries.get(i);
            GL11.glPushMatrix();
            GL11.glTranslatef(left + 3 + i * 20, height - 19, 0.0F);
            entry.tick(entry.isVisible() ? 1.0F : 0.25F, 255);
            GL11.glPopMatrix();
            GlStateCache.color(1.0F, 1.0F, 1.0F, 1.0F);
        }
        Renderable current = this.spectatorMenu.getSelectedItem();
        if (current != Inventory.emptyEntry) {
            String name = current.getRenderState().getFormattedText();
            font.drawTextWithShadow(name, (width - font.getWidthOf(name)) / 2, height - 35, 0xFFFFFF);
        }
    }

    /** The HUD's timers (titles, chat fade) move on a tick. */
    public void updateTick() {
        ++this.updateCounter;
        ClientPlayer player = ParticleApi.getInstance().player;
        if (this.spectatorMenu != null && (player == null || !player.isSpectator())) {
            this.spectatorMenu = null;
        }
        if (this.titlesTimer > 0) {
            --this.titlesTimer;
        }
    }

    /** Draws the HUD over the frame in the window's scaled size. */
    public void renderGameOverlay(float partialTicks) {
        ParticleApi mc = ParticleApi.getInstance();
        ClientPlayer player = mc.player;
        int width = mc.scaledWidth;
        int height = mc.scaledHeight;
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        GL11.glOrtho(0.0D, width, height, 0.0D, 1000.0D, 3000.0D);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        GL11.glTranslatef(0.0F, 0.0F, -2000.0F);
        // the world's renderers set the colour past the state cache
        GlStateCache.resetColor();
        GlStateCache.disableLighting();
        GlStateCache.disableDepth();
        GlStateCache.disableFog();
        GlStateCache.disableCull();
        GlStateCache.enableTexture2D();
        GlStateCache.enableBlend();
        GlStateCache.blendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GlStateCache.enableAlpha();
        GlStateCache.color(1.0F, 1.0F, 1.0F, 1.0F);
        FontRenderer2 font = mc.fontRenderer;
        if (player != null && player.isSpectator() && this.spectatorMenu != null) {
            this.renderSpectatorMenu(mc, font, width, height);
        } else if (player != null) {
            this.renderHotbar(mc, player, width, height);
            this.renderPlayerStats(mc, player, width, height);
            this.renderExperience(mc, player, font, width, height);
        }
        if (mc.world != null) {
            this.renderSidebar(mc.world.getEntryRegistry(), font, width, height);
        }
        this.renderBossHealth(mc, font, width);
        this.renderTitle(font, width, height, partialTicks);
        this.renderChat(font, height);
        if (mc.currentScreen == null && mc.options.playerListKey.isPressed() && mc.networkHandler != null) {
            this.renderPlayerList(font, width, mc.networkHandler.playerInfos);
        }
        if (this.isShowing() && player != null) {
            this.renderDebugInfo(mc, player, font, width);
            if (DisplayBootstrap.isLagometer()) {
                this.renderLagometer(mc.entityRenderer.frameTimes, height);
            }
        }
        this.renderHudMods(mc, width, height);
        GlStateCache.color(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateCache.enableDepth();
    }

    /** The hotbar: its 182-wide bar, the selected slot's frame and the nine stacks with their counts. */
    public void renderHotbar(ParticleApi mc, ClientPlayer player, int width, int height) {
        mc.getTextureManager().bindTexture(textureLocation);
        int left = width / 2 - 91;
        this.fillRect(left, height - 22, 0, 0, 182, 22);
        this.fillRect(left - 1 + player.inventory.slot * 20, height - 23, 0, 22, 24, 22);
        for (int i = 0; i < 9; ++i) {
            EffectInstance stack = player.inventory.mainInventory[i];
            if (stack != null) {
                int x = left + 3 + i * 20;
                int y = height - 19;
                mc.getItemRenderer().renderItemIntoGui(stack, x, y);
                mc.getItemRenderer().renderItemOverlay(mc.fontRenderer, stack, x, y);
            }
        }
        GlStateCache.color(1.0F, 1.0F, 1.0F, 1.0F);
    }

    /** Health hearts on the left over the hotbar and food on the right, from the icon sheet; under water the air over the food. */
    public void renderPlayerStats(ParticleApi mc, ClientPlayer player, int width, int height) {
        if (player.capabilities != null && player.capabilities.isCreativeMode) {
            return;
        }
        mc.getTextureManager().bindTexture(secondaryTextureLocation);
        int health = (int) Math.ceil(player.getHealth());
        int food = player.getFoodStats().getTicks();
        int armour = player.armourValue();
        int left = width / 2 - 91;
        int right = width / 2 + 91;
        int top = height - 39;
        for (int i = 0; i < 10; ++i) {
            int x = left + i * 8;
            this.fillRect(x, top, 16, 0, 9, 9);
            if (i * 2 + 1 < health) {
                this.fillRect(x, top, 52, 0, 9, 9);
            } else if (i * 2 + 1 == health) {
                this.fillRect(x, top, 61, 0, 9, 9);
            }
            if (armour > 0) {
                // the armour row over the hearts: full, half or empty plates
                this.fillRect(x, top - 10, i * 2 + 1 < armour ? 34 : (i * 2 + 1 == armour ? 25 : 16), 9, 9, 9);
            }
            int fx = right - i * 8 - 9;
            this.fillRect(fx, top, 16, 27, 9, 9);
            if (i * 2 + 1 < food) {
                this.fillRect(fx, top, 52, 27, 9, 9);
            } else if (i * 2 + 1 == food) {
                this.fillRect(fx, top, 61, 27, 9, 9);
            }
        }
        if (mc.world.getBlockState(new BlockPos(player.posX, player.posY + player.getEyeHeight(), player.posZ)).getBlock().getMaterial() == Material.WATER) {
            // the air row over the food while the eyes are under water: a bubble for each thirty of the
            // player's air (300 full), the last one bursting as it runs out
            int air = Math.max(0, player.getAir());
            int whole = air / 30;
            int bubbles = (air + 29) / 30;
            for (int i = 0; i < bubbles; ++i) {
                this.fillRect(right - i * 8 - 9, top - 10, i < whole ? 16 : 25, 18, 9, 9);
            }
        }
    }

    /**
     * The sidebar: the objective the scoreboard shows in its sidebar slot (1), titled by its
     * display name, with its fifteen highest scores (names the filter hides left out) on the right
     * of the screen, highest first.
     */
    public void renderSidebar(EntryRegistry2 scoreboard, FontRenderer2 font, int width, int height) {
        SettingEntry objective = scoreboard == null ? null : scoreboard.getSlot(1);
        if (objective == null) {
            return;
        }
        List<TrackedValue> scores = new ArrayList<>();
        for (Object score : com.google.common.collect.Iterables.filter(scoreboard.findBindings(objective), new NonPrefixFilter(null))) {
            scores.add((TrackedValue) score);
        }
        if (scores.size() > 15) {
            scores = scores.subList(scores.size() - 15, scores.size());
        }
        String title = objective.getText() != null ? objective.getText() : objective.getName();
        int boxWidth = font.getWidthOf(title);
        for (TrackedValue score : scores) {
            boxWidth = Math.max(boxWidth, font.getWidthOf(score.getName() + ": " + score.getValue()));
        }
        int bottom = height / 2 + scores.size() * 9 / 3;
        int left = width - boxWidth - 3;
        for (int i = 0; i < scores.size(); ++i) {
            TrackedValue score = scores.get(i);
            int y = bottom - (i + 1) * 9;
            drawColoredRect((float) (left - 2), (float) y, (float) (width - 1), (float) (y + 9), 0x50000000);
            font.drawString(score.getName(), left, y, 0xFFFFFF);
            String value = String.valueOf(score.getValue());
            font.drawString(value, width - 3 - font.getWidthOf(value), y, 0xFF5555);
        }
        int titleY = bottom - scores.size() * 9 - 9;
        drawColoredRect((float) (left - 2), (float) (titleY - 1), (float) (width - 1), (float) (titleY + 9), 0x60000000);
        font.drawString(title, left + boxWidth / 2 - font.getWidthOf(title) / 2, titleY, 0xFFFFFF);
    }

    /** The experience bar over the hotbar and the level in green above it. */
    public void renderExperience(ParticleApi mc, ClientPlayer player, FontRenderer2 font, int width, int height) {
        if (player.capabilities != null && player.capabilities.isCreativeMode) {
            return;
        }
        mc.getTextureManager().bindTexture(secondaryTextureLocation);
        int left = width / 2 - 91;
        int top = height - 29;
        this.fillRect(left, top, 0, 64, 182, 5);
        int filled = (int) (player.experience * 183.0F);
        if (filled > 0) {
            this.fillRect(left, top, 0, 69, filled, 5);
        }
        if (player.experienceLevel > 0) {
            String level = String.valueOf(player.experienceLevel);
            font.drawTextWithShadow(level, (width - font.getWidthOf(level)) / 2, top - 6, 0x80FF20);
        }
    }

    /** The boss bar at the top: the name and health of the nearest boss (the dragon or the wither kind) within 64 blocks. */
    public void renderBossHealth(ParticleApi mc, FontRenderer2 font, int width) {
        AnimatedEntity boss = null;
        if (mc.world != null && mc.player != null) {
            for (Entity2 entity : mc.world.getEntities()) {
                if ((entity instanceof TrainEntity || entity instanceof EntityState3) && entity.getDistanceSq(mc.player) < 4096.0D) {
                    boss = (AnimatedEntity) entity;
                }
            }
        }
        if (boss == null) {
            return;
        }
        mc.getTextureManager().bindTexture(secondaryTextureLocation);
        int left = width / 2 - 91;
        this.fillRect(left, 12, 0, 74, 182, 5);
        int filled = (int) (boss.getHealth() / boss.getMaxHealth() * 183.0F);
        if (filled > 0) {
            this.fillRect(left, 12, 0, 79, filled, 5);
        }
        String name = boss.getDisplayName();
        font.drawTextWithShadow(name, (width - font.getWidthOf(name)) / 2, 2, 0xFFFFFF);
        GlStateCache.color(1.0F, 1.0F, 1.0F, 1.0F);
    }

    /** The title four times the text size in the middle of the screen and the subtitle under it, fading in and out. */
    public void renderTitle(FontRenderer2 font, int width, int height, float partialTicks) {
        if (this.titlesTimer <= 0) {
            return;
        }
        float left = this.titlesTimer - partialTicks;
        int alpha = 255;
        if (this.titlesTimer > this.titleFadeOut + this.titleDisplayTime) {
            alpha = (int) ((this.titleFadeIn + this.titleDisplayTime + this.titleFadeOut - left) * 255.0F / Math.max(1, this.titleFadeIn));
        } else if (this.titlesTimer <= this.titleFadeOut) {
            alpha = (int) (left * 255.0F / Math.max(1, this.titleFadeOut));
        }
        alpha = Math.max(0, Math.min(255, alpha));
        if (alpha <= 8) {
            return;
        }
        int color = alpha << 24 | 0xFFFFFF;
        GL11.glPushMatrix();
        GL11.glTranslatef(width / 2.0F, height / 2.0F, 0.0F);
        GL11.glPushMatrix();
        GL11.glScalef(4.0F, 4.0F, 4.0F);
        font.drawTextWithShadow(this.displayedTitle, -font.getWidthOf(this.displayedTitle) / 2, -10, color);
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        GL11.glScalef(2.0F, 2.0F, 2.0F);
        font.drawTextWithShadow(this.displayedSubTitle, -font.getWidthOf(this.displayedSubTitle) / 2, 5, color);
        GL11.glPopMatrix();
        GL11.glPopMatrix();
    }

    /** The last ten chat lines over the hotbar at the left, each for ten seconds, fading at the end; while the chat line is open, whatever their age. Hidden chat draws none; the chat opacity option dims the text and its background. */
    public void renderChat(FontRenderer2 font, int height) {
        GameOptions options = ParticleApi.getInstance().options;
        if (options.chatVisibility == ChatVisibility.HIDDEN.id) {
            return;
        }
        float opacity = options.chatOpacity * 0.9F + 0.1F;
        boolean open = ParticleApi.getInstance().currentScreen instanceof ChatInputScreen;
        int shown = 0;
        for (CacheNode line : this.chatLines.subList(open ? this.chatScroll : 0, this.chatLines.size())) {
            int age = this.updateCounter - line.getHash();
            if (shown >= 10 || age >= 200 && !open) {
                break;
            }
            int alpha = (int) ((open || age < 180 ? 255 : (200 - age) * 255 / 20) * opacity);
            if (alpha > 3) {
                int y = height - 48 - shown * 9;
                drawColoredRect(0.0F, (float) (y - 1), 322.0F, (float) (y + 8), alpha / 2 << 24);
                font.drawTextWithShadow(line.getOwner().getFormattedText(), 2, y, alpha << 24 | 0xFFFFFF);
            }
            ++shown;
        }
    }

    /** Scrolls the open chat back (more) or forward (less) by the lines, as far as there are lines above the ten shown. */
    public void scrollChat(int lines) {
        this.chatScroll = Math.max(0, Math.min(this.chatLines.size() - 10, this.chatScroll + lines));
    }

    /** The names of the players the server lists, in a box at the top while the list key is held. */
    public void renderPlayerList(FontRenderer2 font, int width, Map<?, PlayerInfo> players) {
        List<String> names = new ArrayList<>();
        for (PlayerInfo info : players.values()) {
            // the name as the listeners leave it (the name hider's alias)
            EntitySpawnInfo shown = new EntitySpawnInfo(info.getProfile().getName());
            EventManager.post(shown);
            names.add(shown.getName());
        }
        int columnWidth = 80;
        for (String name : names) {
            columnWidth = Math.max(columnWidth, font.getWidthOf(name) + 4);
        }
        int rows = Math.min(20, Math.max(1, names.size()));
        int columns = (names.size() + rows - 1) / rows;
        int left = (width - columns * columnWidth) / 2;
        drawColoredRect((float) (left - 1), 9.0F, (float) (left + columns * columnWidth + 1), (float) (10 + rows * 9), 0x80000000);
        for (int i = 0; i < names.size(); ++i) {
            int x = left + i / rows * columnWidth;
            int y = 10 + i % rows * 9;
            drawColoredRect((float) x, (float) y, (float) (x + columnWidth - 1), (float) (y + 8), 0x20FFFFFF);
            font.drawTextWithShadow(names.get(i), x + 1, y, 0xFFFFFF);
        }
    }

    /** The debug screen: frame rate and chunk counts, position, block and facing on the left; memory on the right. */
    public void renderDebugInfo(ParticleApi mc, ClientPlayer player, FontRenderer2 font, int width) {
        List<String> left = new ArrayList<>();
        left.add(mc.config.version.version + " (" + mc.debug + ")");
        left.add("C: " + mc.renderGlobal.renderInfos.size() + "/" + mc.renderGlobal.sections.size() + " E: " + mc.renderGlobal.getCountEntitiesRendered() + "/" + mc.world.getEntities().size()
                + " B: " + mc.renderGlobal.getCountTileEntitiesRendered() + " P: " + mc.particleManager.effects.size());
        // reduced debug info leaves out where the player is
        if (!mc.options.reducedDebugInfo) {
            left.add("");
            left.add(String.format("XYZ: %.3f / %.5f / %.3f", player.posX, player.getBoundingBox().minY, player.posZ));
            left.add("Block: " + MathUtil.floor(player.posX) + " " + MathUtil.floor(player.getBoundingBox().minY) + " " + MathUtil.floor(player.posZ));
            BlockPos feet = new BlockPos(MathUtil.floor(player.posX), MathUtil.floor(player.getBoundingBox().minY), MathUtil.floor(player.posZ));
            left.add("Light: " + mc.world.getLight(LightType.SKY, feet) + " sky, " + mc.world.getLight(LightType.BLOCK, feet) + " block");
            String[] facings = {"south", "west", "north", "east"};
            left.add("Facing: " + facings[MathUtil.floor(player.rotationYaw * 4.0F / 360.0F + 0.5D) & 3] + String.format(" (%.1f / %.1f)", MathUtil.wrapDegrees(player.rotationYaw), player.rotationPitch));
        }
        for (int i = 0; i < left.size(); ++i) {
            String line = left.get(i);
            if (!line.isEmpty()) {
                drawColoredRect(1.0F, (float) (1 + i * 9), (float) (2 + font.getWidthOf(line) + 1), (float) (1 + i * 9 + 9), 0x90505050);
                font.drawString(line, 2, 2 + i * 9, 0xE0E0E0);
            }
        }
        Runtime runtime = Runtime.getRuntime();
        long used = (runtime.totalMemory() - runtime.freeMemory()) / 1048576L;
        List<String> right = new ArrayList<>();
        right.add("Java: " + System.getProperty("java.version"));
        right.add("Mem: " + used + "/" + runtime.maxMemory() / 1048576L + "MB");
        right.add("Display: " + mc.displayWidth + "x" + mc.displayHeight);
        for (int i = 0; i < right.size(); ++i) {
            String line = right.get(i);
            int x = width - 2 - font.getWidthOf(line);
            drawColoredRect((float) (x - 1), (float) (1 + i * 9), (float) (width - 1), (float) (1 + i * 9 + 9), 0x90505050);
            font.drawString(line, x, 2 + i * 9, 0xE0E0E0);
        }
    }

    /** The lagometer: a bar a frame for the last 240 frames, oldest on the left, 30 high at 60 frames a second; red past that. */
    public void renderLagometer(LongRingBuffer frames, int height) {
        long[] times = frames.getBuffer();
        for (int i = frames.getSlot(), x = 0; x < 240; ++i, ++x) {
            int bar = frames.hashSlot(times[frames.wrapIndex(i)], 30);
            drawColoredRect((float) x, (float) (height - bar), (float) (x + 1), (float) height, bar > 30 ? 0xFFE03030 : 0xFF30E030);
        }
    }

    /**
     * The HUD mods: the Dimensions event of the scaled screen goes to the mods listening for it;
     * then the Anchor event of the screen to the layout in Entity, which draws each
     * switched-on HUD element at its place and scale.
     */
    public void renderHudMods(ParticleApi mc, int width, int height) {
        EventBus2.getInstance().post(new Dimensions(width, height));
        if (mc.modules != null && mc.modules.modules != null) {
            EventBus2.getInstance().post(new Anchor(width, height));
        }
    }
}
