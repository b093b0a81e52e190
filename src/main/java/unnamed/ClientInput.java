package unnamed;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

/**
 * The keys and the mouse as they act in the world while no screen is shown: the mouse turns the
 * player's view and clicks attack, use and pick; the keys pause, open the chat, the inventory and
 * the player list, drop, pick the hotbar slot, take a screenshot and switch the debug screen, the
 * view and the cinematic camera. Every key pressed goes to the modules first (KeyTrigger).
 */
public class ClientInput {
    public ParticleApi client;
    public MouseHelper mouse = new MouseHelper();
    /** Ticks until a held use key uses again. */
    public int rightClickDelay;
    /** What the player looks at this tick: a block (its position and face) or an entity; null for nothing in reach. */
    public RenderContext objectMouseOver;

    public ClientInput(ParticleApi client) {
        this.client = client;
    }

    /** Catches the mouse for looking around. */
    public void grabMouse() {
        if (!Mouse.isGrabbed()) {
            this.mouse.grabMouse();
        }
    }

    /** The mouse's move since the last frame turns the player, while the mouse is caught. */
    public void turnPlayer() {
        if (!Mouse.isGrabbed()) {
            return;
        }
        this.mouse.readDeltas();
        float sensitivity = this.client.options.mouseSensitivity * 0.6F + 0.2F;
        float factor = sensitivity * sensitivity * sensitivity * 8.0F;
        float yaw = this.mouse.deltaX * factor;
        float pitch = this.mouse.deltaY * factor;
        if (this.client.options.smoothCamera) {
            yaw = this.smoothYaw.update(yaw, 0.05F * factor);
            pitch = this.smoothPitch.update(pitch, 0.05F * factor);
        }
        this.client.player.turn(yaw, pitch * (this.client.options.invertMouse ? -1 : 1));
    }

    /** The cinematic camera's filters of the mouse's turns. */
    public SmoothedValue smoothYaw = new SmoothedValue();
    public SmoothedValue smoothPitch = new SmoothedValue();

    /** The queued mouse and key events of a tick; once one opens a screen, the rest go to it. */
    public void processInput() {
        this.updateMouseOver();
        while (this.client.currentScreen == null && Mouse.next()) {
            // the modules hear of each press and release (the clicks-per-second counter)
            if (Mouse.getEventButton() >= 0) {
                EventManager.post(new MouseButtonEvent(Mouse.getEventButton(), Mouse.getEventButtonState() ? ButtonState.PRESSED : ButtonState.RELEASED));
            }
            if (Mouse.getEventButtonState()) {
                if (!Mouse.isGrabbed()) {
                    this.grabMouse();
                    continue;
                }
                int button = Mouse.getEventButton();
                if (button == this.client.options.attackKey.keyCode + 100) {
                    this.clickMouse();
                } else if (button == this.client.options.useKey.keyCode + 100) {
                    this.rightClickMouse();
                } else if (button == 2) {
                    this.middleClickMouse();
                }
            }
            int wheel = Mouse.getEventDWheel();
            if (wheel != 0 && this.client.player.isSpectator()) {
                this.client.ingameGui.onHotbarSelected(Math.floorMod(this.client.player.inventory.slot - Integer.signum(wheel), 9));
            } else if (wheel != 0) {
                EntityView inventory = this.client.player.inventory;
                inventory.slot = Math.floorMod(inventory.slot - Integer.signum(wheel), 9);
                this.client.networkHandler.sendPacket(new ShortValueWrapper(inventory.slot));
            }
        }
        while (this.client.currentScreen == null && Keyboard.next()) {
            if (Keyboard.getEventKeyState() && !Keyboard.isRepeatEvent()) {
                EventManager.post(new KeyTrigger(Keyboard.getEventKey(), KeyState.PRESSED));
                EventManager.post(new KeyTrigger(Keyboard.getEventKey(), KeyState.ACTIVE));
                this.keyPressed(Keyboard.getEventKey());
            }
        }
    }

    /** One key pressed in the world. */
    public void keyPressed(int key) {
        GameOptions options = this.client.options;
        ClientPlayer player = this.client.player;
        if (key == Keyboard.KEY_ESCAPE) {
            this.client.displayGuiScreen(new MainMenuScreen2());
        } else if (key == Keyboard.KEY_F1) {
            options.hideGUI = !options.hideGUI;
        } else if (key == Keyboard.KEY_F2) {
            this.client.screenshotPending = true;
        } else if (key == Keyboard.KEY_F3) {
            Defaults.showDebug = !Defaults.showDebug;
        } else if (key == Keyboard.KEY_F11) {
            this.client.toggleFullscreen();
        } else if (key == Keyboard.KEY_F5) {
            options.thirdPersonView = (options.thirdPersonView + 1) % 3;
        } else if (key == options.smoothCameraKey.keyCode) {
            options.smoothCamera = !options.smoothCamera;
            this.smoothYaw.reset();
            this.smoothPitch.reset();
        } else if (key == options.chatKey.keyCode) {
            this.client.displayGuiScreen(new ChatInputScreen(""));
        } else if (key == options.commandKey.keyCode) {
            this.client.displayGuiScreen(new ChatInputScreen("/"));
        } else if (key == options.inventoryKey.keyCode && player.ridingEntity instanceof ChunkSource2) {
            // on a horse the server opens the horse's inventory
            this.client.networkHandler.sendPacket(new SimplePacket(player, PacketAction.OPEN_INVENTORY));
        } else if (key == options.inventoryKey.keyCode) {
            this.client.displayGuiScreen(this.client.controller.isCreativeMode() ? new ReadyScreen(player) : new PlayerModelWidget(player));
        } else if (key == options.dropKey.keyCode) {
            // The modules hear of the drop first; one that cancels it (sets it active) keeps the item.
            boolean all = Keyboard.isKeyDown(Keyboard.KEY_LCONTROL);
            PlayerDropEvent event = new PlayerDropEvent(all, player);
            EventManager.post(event);
            if (!event.isActive()) {
                this.client.networkHandler.sendPacket(new ContainerPacket(all ? Window.DROP_ALL_ITEMS : Window.DROP_ITEM, BlockPos.ZERO, BiomeFilter.DOWN));
            }
        } else if (key >= Keyboard.KEY_1 && key <= Keyboard.KEY_9 && player.isSpectator()) {
            // A spectator's number keys work the spectator menu, which the HUD draws in the hotbar's place.
            this.client.ingameGui.onHotbarSelected(key - Keyboard.KEY_1);
        } else if (key >= Keyboard.KEY_1 && key <= Keyboard.KEY_9) {
            player.inventory.slot = key - Keyboard.KEY_1;
            this.client.networkHandler.sendPacket(new ShortValueWrapper(player.inventory.slot));
        }
    }

    /** Each tick in the world: a held attack key goes on breaking, a held use key uses again every fourth tick. */
    public void tickHeldKeys() {
        if (this.rightClickDelay > 0) {
            --this.rightClickDelay;
        }
        if (this.client.currentScreen != null || !Mouse.isGrabbed()) {
            this.client.controller.resetBlockRemoving();
            return;
        }
        this.updateMouseOver();
        ClientPlayer player = this.client.player;
        if (player.isUsingItem() && !this.client.options.useKey.isPressed()) {
            // the use key let go while an item is in use (a bow drawn, food half eaten): the server is told
            player.heldStack = null;
            this.client.networkHandler.sendPacket(new ContainerPacket(Window.RELEASE_USE_ITEM, BlockPos.ZERO, BiomeFilter.DOWN));
        }
        if (this.client.options.useKey.isPressed() && this.rightClickDelay == 0 && !player.isUsingItem()) {
            this.rightClickMouse();
        }
        if (this.client.options.attackKey.isPressed() && this.objectMouseOver != null && this.objectMouseOver.source == null && this.objectMouseOver.owner != null) {
            this.client.controller.checkPos(new Vector3(this.objectMouseOver.owner), this.objectMouseOver.offset);
        } else {
            this.client.controller.resetBlockRemoving();
        }
    }

    /** What is in reach along the player's look: the nearest entity that can be hit before the first block hit, else that block. */
    public void updateMouseOver() {
        ClientPlayer player = this.client.player;
        double reach = this.client.controller.isCreativeMode() ? 5.0D : 4.5D;
        Vector32 eyes = player.getEyePosition(1.0F);
        Vector32 look = player.getLookVec();
        Vector32 end = new Vector32(eyes.x + look.x * reach, eyes.y + look.y * reach, eyes.z + look.z * reach);
        RenderContext hit = this.client.world.rayTraceBlocks(eyes, end, false, false, false);
        double nearest = hit != null ? eyes.distanceTo(hit.hitVec) : reach;
        for (Entity2 entity : this.client.world.getEntitiesInBox(player, player.getEntityBoundingBox().expand(reach, reach, reach))) {
            RenderContext entityHit = entity.getEntityBoundingBox().expand(0.1D, 0.1D, 0.1D).calculateIntercept(eyes, end);
            if (entity.canBeCollidedWith() && entityHit != null && eyes.distanceTo(entityHit.hitVec) < nearest) {
                nearest = eyes.distanceTo(entityHit.hitVec);
                hit = new RenderContext(entity, entityHit.hitVec);
            }
        }
        this.objectMouseOver = hit;
    }

    /** Attack: hits the entity looked at, or starts breaking the block. */
    public void clickMouse() {
        this.client.player.swingItem();
        this.client.networkHandler.sendPacket(new NodeVisitor());
        RenderContext hit = this.objectMouseOver;
        if (hit == null) {
            return;
        }
        if (hit.source != null) {
            this.client.controller.onEntityHit(this.client.player, hit.source);
        } else if (hit.owner != null && hit.offset != null) {
            this.client.controller.checkHit(new Vector3(hit.owner), hit.offset);
        }
    }

    /** Use: on the entity looked at, on the block's face, else (or where they do nothing) the held item in the air. */
    public void rightClickMouse() {
        this.rightClickDelay = 4;
        RenderContext hit = this.objectMouseOver;
        EffectInstance held = this.client.player.inventory.getCurrent();
        if (hit != null && hit.source != null && this.client.controller.onEntityHit(this.client.player, hit.source, hit)) {
            // the entity took the use; else the held item is used as in the air
        } else if (hit != null && hit.owner != null && hit.offset != null && this.client.controller.trace(this.client.player, this.client.world, held, new Vector3(hit.owner), hit.offset, hit.hitVec)) {
            this.client.player.swingItem();
        } else if (held != null) {
            // in the air; at a block that did nothing with it the server uses it as in the air itself
            if (hit == null || hit.owner == null) {
                this.client.controller.onEntityEffect(this.client.player, this.client.world, held);
            }
            // an item with a use time (food, a potion, the bow) is in use on this side too, so the held key does not use it again
            int duration = Math.max(held.getItem().getItemMeta(held), held.getItem().flagsFor(held));
            if (duration > 0) {
                this.client.player.setItemInUse(held, duration);
            }
        }
    }

    /** Pick: in creative, the block looked at goes into the held slot. */
    public void middleClickMouse() {
        RenderContext hit = this.objectMouseOver;
        if (hit == null || hit.owner == null || !this.client.controller.isCreativeMode()) {
            return;
        }
        BlockState state = this.client.world.getBlockState(hit.owner);
        ActionBase item = ActionBase.forBlock(state.getBlock());
        if (item != null) {
            EffectInstance stack = new EffectInstance(item, 1, state.getBlock().damageDropped(state));
            EntityView inventory = this.client.player.inventory;
            inventory.setSlotStack(inventory.slot, stack);
            this.client.networkHandler.sendPacket(new BlockSnapshot(36 + inventory.slot, stack));
        }
    }
}
