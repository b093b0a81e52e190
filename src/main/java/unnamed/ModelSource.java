package unnamed;

import org.lwjgl.opengl.GL11;

/**
 * Draws items: as a 16 by 16 icon on screens (drawIcon, raised by zLevel) and as a flat square in
 * the world (render), the item of a block as the block. An item's icon is its texture under
 * textures/items, or under textures/blocks for the item of a block, named as the item is registered.
 */
public class ModelSource {
    public float zLevel;
    public TextureManager textureManager;
    /** The block and item models, loaded from the resources with the block atlas (the graphics options read it through the client's item renderer). */
    public ScriptContext modelManager;

    /** The items whose model depends on the stack (the item model mesher's own definitions): the potion (splash or drinkable bottle) and the enchanted book. */
    public java.util.Map<ActionBase, Resolver2> meshDefinitions = new java.util.HashMap<>();

    public ModelSource(TextureManager textureManager, EntryIndex atlas) {
        this.textureManager = textureManager;
        this.modelManager = new ScriptContext(atlas);
        this.meshDefinitions.put(Items.POTION, new ValueWrapper2(null));
        this.meshDefinitions.put(Items.ENCHANTED_BOOK, new KeyFactory2(null));
    }

    /** Whether the stack is drawn by the block-entity item renderer (SkinRenderer): a banner, a skull, or a block drawn by its block entity (the chests). */
    public boolean isBuiltIn(EffectInstance stack) {
        if (stack.getItem() == Items.BANNER || stack.getItem() == Items.SKULL) {
            return true;
        }
        Block block = Block.fromKind(stack.getItem());
        return block != null && block.getRenderType() == 2;
    }

    /** The texture of the stack's item, or null for an empty stack or an unregistered item. */
    public ResourceLocation getIconLocation(EffectInstance stack) {
        if (stack == null || stack.getItem() == null) {
            return null;
        }
        Object key = ActionBase.helper.getKey(stack.getItem());
        if (!(key instanceof ResourceLocation)) {
            return null;
        }
        Resolver2 mesh = this.meshDefinitions.get(stack.getItem());
        if (mesh != null) {
            ResourceLocation2 model = mesh.resolve(stack);
            return new ResourceLocation(model.getNamespace(), "textures/items/" + model.getPath() + ".png");
        }
        ResourceLocation name = (ResourceLocation) key;
        String folder = stack.getItem() instanceof AbstractItemFormatter ? "textures/blocks/" : "textures/items/";
        return new ResourceLocation(name.getNamespace(), folder + name.getPath() + ".png");
    }

    /** Draws the stack's icon with its top left corner at x, y. */
    public void drawIcon(EffectInstance stack, int x, int y) {
        float[] uv = this.bindIcon(stack);
        if (uv == null) {
            return;
        }
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glTexCoord2f(uv[0], uv[3]);
        GL11.glVertex3f(x, y + 16, this.zLevel);
        GL11.glTexCoord2f(uv[2], uv[3]);
        GL11.glVertex3f(x + 16, y + 16, this.zLevel);
        GL11.glTexCoord2f(uv[2], uv[1]);
        GL11.glVertex3f(x + 16, y, this.zLevel);
        GL11.glTexCoord2f(uv[0], uv[1]);
        GL11.glVertex3f(x, y, this.zLevel);
        GL11.glEnd();
    }

    /**
     * Binds the stack's icon and answers the corners to draw (left, top, right, bottom): an item
     * whose sprite has several frames (the compass) is drawn from the block atlas, where the frame
     * of the moment lies; any other item by its whole icon.
     */
    public float[] bindIcon(EffectInstance stack) {
        EntryRef sprite = this.getParticleIcon(stack.getItem(), stack.getMetadata());
        if (sprite.patterns.size() > 1 && ParticleApi.getInstance().getEntryIndex().glId != 0) {
            GlStateCache.bindTexture(ParticleApi.getInstance().getEntryIndex().glId);
            return new float[] {sprite.minU, sprite.minV, sprite.maxU, sprite.maxV};
        }
        ResourceLocation icon = this.getIconLocation(stack);
        if (icon == null) {
            return null;
        }
        this.textureManager.bindTexture(icon);
        return new float[] {0.0F, 0.0F, 1.0F, 1.0F};
    }

    /** The texture a held map is drawn with, filled from the map's colours each time. */
    public Decorator mapTexture;

    /** Binds the held map's colours (a colour's id and shade, none where nothing is drawn yet) and answers the corners to draw. */
    public float[] bindMap(EffectInstance stack) {
        Context5 map = MapDitherRenderer.getMapDataById(stack.getMetadata(), ParticleApi.getInstance().world);
        if (this.mapTexture == null) {
            this.mapTexture = new Decorator(128, 128);
        }
        for (int i = 0; i < map.tileData.length; ++i) {
            int colour = map.tileData[i] & 255;
            this.mapTexture.pixels[i] = colour < 4 ? 0 : Tile.registry[colour >> 2].computeValue(colour & 3);
        }
        this.mapTexture.updateTexture();
        GlStateCache.bindTexture(this.mapTexture.getTextureId());
        return new float[] {0.0F, 0.0F, 1.0F, 1.0F};
    }

    /** The stack's count over its icon, right-aligned on the icon's bottom edge; a single item shows none. */
    public void renderItemOverlay(FontRenderer2 font, EffectInstance stack, int x, int y) {
        if (stack != null && stack.getCount() != 1) {
            String count = String.valueOf(stack.getCount());
            font.drawStringWithShadow(count, x + 16 - font.getStringWidth(count), y + 16 - font.FONT_HEIGHT, 0xFFFFFF);
        }
    }

    /** drawIcon under the names the info panels and the trading screen call it by. */
    public void renderItemIntoGui(EffectInstance stack, int x, int y) {
        try {
            this.drawIcon(stack, x, y);
        } catch (Throwable error) {
            CrashReport2 report = CrashReport2.create(error, "Drawing an item");
            ExceptionReport section = report.makeCategory("The item");
            section.addDetail("Name", new NameCallable3(null, stack));
            section.addDetail("Damage", new ValueCallable3(this, stack));
            section.addDetail("Scale", new CallableTask(this, stack));
            throw new WrappedRuntimeException(report);
        }
    }

    public void renderItem(EffectInstance stack, int x, int y) {
        this.drawIcon(stack, x, y);
    }

    /** Draws the stack as a one-block square centred on the origin, seen from both sides as the caller turned it; the item of a block as the block (a cube), centred. */
    public void render(EffectInstance stack, ModelFlags flags) {
        if (stack != null && stack.getItem() != null && this.isBuiltIn(stack)) {
            GL11.glPushMatrix();
            GL11.glTranslatef(-0.5F, -0.5F, -0.5F);
            SkinRenderer.instance.renderEvent(stack);
            GL11.glPopMatrix();
            return;
        }
        Block block = stack == null ? null : Block.fromKind(stack.getItem());
        if (block != null) {
            GL11.glPushMatrix();
            GL11.glTranslatef(-0.5F, -0.5F, -0.5F);
            this.textureManager.bindTexture(TextureLocations.atlas);
            ParticleApi.getInstance().getBlockRenderer().render(block.getStateFromMeta(stack.getMetadata()), 1.0F);
            GL11.glPopMatrix();
            return;
        }
        // a filled map in the hand shows the land it holds
        float[] uv = stack.getItem() == Items.FILLED_MAP && ParticleApi.getInstance().world != null ? this.bindMap(stack) : this.bindIcon(stack);
        if (uv == null) {
            return;
        }
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glNormal3f(0.0F, 0.0F, 1.0F);
        GL11.glTexCoord2f(uv[0], uv[3]);
        GL11.glVertex3f(-0.5F, -0.5F, 0.0F);
        GL11.glTexCoord2f(uv[2], uv[3]);
        GL11.glVertex3f(0.5F, -0.5F, 0.0F);
        GL11.glTexCoord2f(uv[2], uv[1]);
        GL11.glVertex3f(0.5F, 0.5F, 0.0F);
        GL11.glTexCoord2f(uv[0], uv[1]);
        GL11.glVertex3f(-0.5F, 0.5F, 0.0F);
        // its back, facing -z, so the square is seen from either side, the sprite reading the right way round; a sixteenth
        // behind the front, so that where culling is off (the living renderer's held items) the face nearer the camera hides the other
        GL11.glNormal3f(0.0F, 0.0F, -1.0F);
        GL11.glTexCoord2f(uv[2], uv[1]);
        GL11.glVertex3f(-0.5F, 0.5F, -0.0625F);
        GL11.glTexCoord2f(uv[0], uv[1]);
        GL11.glVertex3f(0.5F, 0.5F, -0.0625F);
        GL11.glTexCoord2f(uv[0], uv[3]);
        GL11.glVertex3f(0.5F, -0.5F, -0.0625F);
        GL11.glTexCoord2f(uv[2], uv[3]);
        GL11.glVertex3f(-0.5F, -0.5F, -0.0625F);
        GL11.glEnd();
    }

    /**
     * Draws the stack an entity holds or wears, where the caller placed and turned it. In the hand
     * (HELD) a block is turned and sized as the held-item layer poses the blocks it poses itself, and
     * an item's square stands out of the hand at half size, turned from the body's plane to the arm's.
     */
    public void renderItem(Entity2 entity, EffectInstance stack, ItemTransform transform) {
        GL11.glPushMatrix();
        if (transform == ItemTransform.HELD && Block.fromKind(stack.getItem()) != null && !this.isBuiltIn(stack)) {
            GL11.glTranslatef(0.0F, 0.1875F, -0.3125F);
            GL11.glRotatef(20.0F, 1.0F, 0.0F, 0.0F);
            GL11.glRotatef(45.0F, 0.0F, 1.0F, 0.0F);
            GL11.glScalef(-0.375F, -0.375F, 0.375F);
        } else if (transform == ItemTransform.HELD) {
            // its lower left corner (a sword's grip) in the hand, its diagonal pointing ahead
            GL11.glTranslatef(0.0F, 0.125F, -0.3125F);
            GL11.glRotatef(45.0F, 1.0F, 0.0F, 0.0F);
            GL11.glRotatef(90.0F, 0.0F, 1.0F, 0.0F);
            GL11.glScalef(0.5F, -0.5F, 0.5F);
        }
        this.render(stack, ModelFlags.DEFAULT);
        GL11.glPopMatrix();
    }

    /** renderItem under the name the head layer calls it by. */
    public void dispatch(Entity2 entity, EffectInstance stack, ItemTransform transform) {
        this.renderItem(entity, stack, transform);
    }

    /** The item models: this renderer, which knows each item's icon. */
    public ModelSource getItemModels() {
        return this;
    }

    /** The item's icon sprite on the block atlas (items/NAME, or blocks/NAME for the item of a block); the meta picks no variant. */
    public EntryRef getParticleIcon(ActionBase item, int meta) {
        Object key = item == null ? null : ActionBase.helper.getKey(item);
        if (!(key instanceof ResourceLocation)) {
            return ParticleApi.getInstance().getEntryIndex().missingSprite;
        }
        ResourceLocation name = (ResourceLocation) key;
        String folder = item instanceof AbstractItemFormatter ? "blocks/" : "items/";
        return ParticleApi.getInstance().getEntryIndex().getEntry(new ResourceLocation(name.getNamespace(), folder + name.getPath()));
    }

    /** A block's sprite, blocks/NAME under the block's registered name: its own item's icon, and that of a block whose item is registered apart (a door, a bed). */
    public EntryRef getBlockIcon(Block block) {
        ResourceLocation name = (ResourceLocation) Block.REGISTRY.getKey(block);
        return ParticleApi.getInstance().getEntryIndex().getEntry(new ResourceLocation(name.getNamespace(), "blocks/" + name.getPath()));
    }
}
