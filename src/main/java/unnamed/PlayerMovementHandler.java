/*
 * Runs a HUD module that drives per-tick player movement: sprinting, double-tap sprinting,
 * slowdown while using an item, portal and nausea progress kept in flySpeed, flight toggling with
 * an optional speed boost, and riding-jump charging. The constructor registers handleTick for
 * PlayerState events and handleMove for ScreenHolder events. handleTick reads the option fields
 * and the inputHandler pool, and it runs the superclass living update last. getChildren builds the
 * option objects and assigns them to the fields, so it has to run before any tick, screen event or
 * render reads them. handleMove keeps the input's onGround flag in flying while a container screen
 * is open, and the render methods draw displayName in the actionSender colour.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.function.Consumer;

public class PlayerMovementHandler extends Entity {
    /**
     * This and every other option field stays null until getChildren assigns it.
     */
    public BooleanConfigOption showHudSetting;
    /**
     * The starting HUD text comes from a string table. setDisplayText replaces it, and applyEffect
     * falls back to another table entry when it is empty.
     */
    public String displayName = ClientStrings.STRINGS[0x281d & 0x1085];
    /**
     * The client handle is captured once at construction. guiScreen, the input handler and session
     * state are all read through it.
     */
    public ParticleApi playerState = GameServices.getServer();
    public BooleanConfigOption doubleTapSprintSetting;
    public EntityModelHolder currentTarget;
    public BooleanConfigOption toggleSprintSetting;
    /**
     * Holds the input's onGround flag while a container screen is open. handleMove writes and
     * restores it, and isFlying returns it.
     */
    public boolean flying;
    public BooleanConfigOption guiSneakSetting;
    public BooleanConfigOption walkingSetting;
    public BooleanConfigOption flyBoostSetting;
    public NamedIdEntry eventBus;
    /**
     * While this is set, handleTick resets the sprint state and input flags and then reassigns it.
     */
    public boolean firstTick;
    public BooleanConfigOption textShadowSetting;
    /**
     * handleTick passes the KeyboardInput to this pool each tick and reads its jumpKey, flyKey and
     * jumpKeyHeld flags.
     */
    public ObjectPool inputHandler;
    /**
     * Field initializers run in declaration order, so this read relies on playerState being
     * assigned above it. It supplies the sprintKey binding that handleTick polls.
     */
    public GameOptions dimensions = this.playerState.Dimensions;
    public ColorSetting actionSender;
    public FloatOption speedModifier;
    public BooleanConfigOption allServersSetting;

    public PlayerMovementHandler() {
        super((~0x6f76 & 0xa07) != 0, AnchorType.TOP_LEFT);
        this.inputHandler = new ObjectPool(this);
        this.firstTick = (~0x5f7f & 0x4049) != 0;
        this.flying = (0x403 & ~0x1ebf) != 0;
        // Ticks reach handleTick and screen changes reach handleMove only through these listeners.
        this.addListener(PlayerState.class, (Consumer<PlayerState>) this::handleTick);
        this.addListener(ScreenHolder.class, (Consumer<ScreenHolder>) this::handleMove);
        // This reads actionSender when the listener fires, so getChildren must have run first.
        this.updateListener = entity -> this.actionSender.add(this.prefix + this.y);
    }

    public void handleTick(PlayerState state) {
        state.tick();
        Player mover = state.getPlayer();
        // cooldown counts down by one per tick, and the sprint flag is only set on the tick it
        // reaches zero.
        if (mover.cooldown > 0) {
            mover.cooldown -= 0x1747 & 1;
            if (mover.cooldown == 0) {
                mover.setSprinting((~0x6ebe & 0xc24) != 0);
            }
        }
        if (state.getSprintToggleTimer() > 0) {
            mover.setSprintToggleTimer(state.getSprintToggleTimer() - (0x5021 & 0x2011));
        }
        // Last tick's flySpeed is saved before any of the three branches below changes it.
        mover.prevFlySpeed = mover.flySpeed;
        // flySpeed works as a progress value from 0 to 1. It rises by about 0.0125 per tick in a
        // portal, by about 0.0067 while nausea lasts long enough, and otherwise falls by 0.05,
        // clamped at both ends.
        if (state.isInPortal()) {
            // While in a portal, an open screen that is not ready is closed.
            if (this.playerState.guiScreen != null && !this.playerState.guiScreen.isReady()) {
                this.playerState.setGuiScreen((BaseScreen) null);
            }
            // A flySpeed of exactly 0 marks the first portal tick, so the overlay effect starts
            // once per entry. Its second argument is a random value from 0.8 up to 1.2.
            if (mover.flySpeed == 0.0f) {
                this.playerState.getInputHandler().add(OverlayEffect.create(new ResourceLocation(CommandStrings.STRINGS[0x3bb & 0x3bb]), mover.getRandom().nextFloat() * (0.41578946f * 0.96202534f) + 1.9076924f * 0.41935483f));
            }
            mover.flySpeed += 0.20208333f * 0.06185567f;
            if (mover.flySpeed >= 1.0f) {
                mover.flySpeed = 1.0f;
            }
            mover.setInPortal((0x14c0 & 0x6b2d) != 0);
        } else if (mover.isPotionActive(PotionType.NAUSEA) && mover.getFlag(PotionType.NAUSEA).getDuration() > (0x27c & 0x213e)) {
            mover.flySpeed += 6.142857f * 0.0010852714f;
            if (mover.flySpeed > 1.0f) {
                mover.flySpeed = 1.0f;
            }
        } else {
            if (mover.flySpeed > 0.0f) {
                mover.flySpeed -= 0.12142857f * 0.4117647f;
            }
            if (mover.flySpeed < 0.0f) {
                mover.flySpeed = 0.0f;
            }
        }
        if (mover.cooldownTicks > 0) {
            mover.cooldownTicks -= 0x4009 & 0x3c03;
        }
        // This is read before inputHandler.handle updates the input, so the flight and riding-jump
        // checks below can tell whether the input changed this tick.
        boolean wasOnGround = mover.parent.onGround;
        // The threshold is 0.8. groundFlag records which side of it speed was on before the input
        // was read, so the double-tap checks can compare it with the updated speed.
        float threshold = 1.9230769f * 0.416f;
        int groundFlag = mover.parent.speed >= threshold ? 0x4241 & ~0x7f7a : 0x360 & 0x1097;
        this.inputHandler.handle(this.playerState, (KeyboardInput) mover.parent, mover);
        if (mover.isUsingItem() && !mover.isRiding()) {
            // While an item is in use and the player is not riding, jumpHeight and speed drop to
            // 20% and the sprint toggle timer is set. The sprint checks below also exclude item
            // use directly.
            mover.parent.jumpHeight *= 0.31304348f * 0.6388889f;
            mover.parent.speed *= 3.8333333f * 0.052173916f;
            mover.setSprintToggleTimer(0x16 & 0x5d41);
        }
        // Probes the four corners of a square 0.35 times width around x and z, 0.5 above the box
        // bottom, in the order (-x,+z), (-x,-z), (+x,-z), (+x,+z).
        mover.pushOutOfBlocks(mover.x - mover.width * (0.04285714285714286 * 8.166666666666666), mover.getBoundingBox().minY + 1.68 * 0.2976190476190476, mover.z + mover.width * (5.625 * 0.06222222222222222));
        mover.pushOutOfBlocks(mover.x - mover.width * (0.2333333333333333 * 1.5), mover.getBoundingBox().minY + 1.7674418604651163 * 0.28289473684210525, mover.z - mover.width * (0.18720930232558136 * 1.8695652173913044));
        mover.pushOutOfBlocks(mover.x + mover.width * (0.5133333333333333 * 0.6818181818181818), mover.getBoundingBox().minY + 0.14646464646464646 * 3.413793103448276, mover.z - mover.width * (0.33599999999999997 * 1.0416666666666667));
        mover.pushOutOfBlocks(mover.x + mover.width * (1.1967213114754098 * 0.2924657534246575), mover.getBoundingBox().minY + 2.1842105263157894 * 0.22891566265060243, mover.z + mover.width * (1.0 * 0.35));
        // moveFlag depends on whether motion speed is above 6.0 and whether flyControl is enabled.
        // Later code only tests it against zero.
        int moveFlag = !(mover.getMotion().getSpeed() > 0.9830508f * 6.1034484f) && !mover.flyControl.enabled ? ~0x38fb & 0x30d0 : 0x663 & 0x2015;
        // flyFlag picks the sprint scheme: the first branch handles double-tap and sprint-key
        // sprinting, and the else branch drives sprinting from the pool's jumpKey.
        int flyFlag = !this.toggleSprintSetting.getPendingOrValue().booleanValue() ? 0x929 & 0x4255 : ~0x7f5d & 0x1800;
        // sneakHeld is read from doubleTapSprintSetting, not from a sneak option.
        boolean sneakHeld = this.doubleTapSprintSetting.getPendingOrValue();
        if (this.firstTick) {
            mover.setSprinting((0x172c & 0x4052) != 0);
            this.inputHandler.setFlag((0x4000 & ~0x73d6) != 0, (0x4103 & 0xe10) != 0);
            this.firstTick = (0x3080 & ~0x7dab) != 0;
        }
        if (flyFlag != 0) {
            // On a qualifying tick with the timer not positive and the sprint key up, the timer is
            // armed. A qualifying tick while the timer is positive, or with the key down, sprints
            // instead.
            if (this.doubleTapSprintSetting.getPendingOrValue().booleanValue() && mover.onGround && groundFlag == 0 && mover.parent.speed >= threshold && !mover.isSneaking() && moveFlag != 0 && !mover.isUsingItem() && !mover.isPotionActive(PotionType.BLINDNESS)) {
                if (state.getSprintToggleTimer() <= 0 && !this.dimensions.sprintKey.isPressed()) {
                    mover.setSprintToggleTimer(0x52ef & 0x507);
                } else {
                    mover.setSprinting((0x4c2b & 0xc1) != 0);
                    this.inputHandler.setFlag((~0x7ffa & 0x509) != 0, (0x500 & 0x41) != 0);
                }
            }
            // Holding the sprint key sets sprinting when speed reaches the threshold and the
            // player is not sneaking, using an item or blind.
            if (!mover.isSneaking() && mover.parent.speed >= threshold && moveFlag != 0 && !mover.isUsingItem() && !mover.isPotionActive(PotionType.BLINDNESS) && this.dimensions.sprintKey.isPressed()) {
                mover.setSprinting((~0x3df2 & 0x951) != 0);
                this.inputHandler.setFlag((0x6241 & ~0x767c) != 0, (0x3211 & 0x458a) != 0);
            }
        } else {
            boolean jumpKey = this.inputHandler.jumpKey;
            if (moveFlag != 0 && !mover.isUsingItem() && !mover.isPotionActive(PotionType.BLINDNESS)) {
                // Sprinting follows jumpKey unless flyKey is set, or sneakHeld is on while
                // sneaking.
                if (!(this.inputHandler.flyKey || sneakHeld && mover.isSneaking())) {
                    mover.setSprinting(jumpKey);
                }
            }
            // This is the same window as the first branch, but it only arms when the timer is
            // exactly zero and it sets the timer again after sprinting.
            if (sneakHeld && !jumpKey && mover.onGround && groundFlag == 0 && mover.parent.speed >= threshold && !mover.isSneaking() && moveFlag != 0 && !mover.isUsingItem() && !mover.isPotionActive(PotionType.BLINDNESS)) {
                if (state.getSprintToggleTimer() == 0) {
                    mover.setSprintToggleTimer(0x807 & 0x487);
                } else {
                    mover.setSprinting((0x45 & 0x5421) != 0);
                    this.inputHandler.setFlag((0x38a5 & 0x601) != 0, (~0x6fa6 & 1) != 0);
                    mover.setSprintToggleTimer(~0x7e7b & 0x2809);
                }
            }
        }
        // Sneaking while slow, flying or with moveFlag zero sets the sprint flag. The input flags
        // change only when one of the pool keys or flyFlag is active.
        if (mover.isSneaking() && (mover.parent.speed < threshold || mover.isFlying || moveFlag == 0)) {
            mover.setSprinting((0x110 & 0x4684) != 0);
            if (this.inputHandler.flyKey || flyFlag != 0 || this.inputHandler.jumpKeyHeld) {
                this.inputHandler.setFlag((0x1428 & 0x28d0) != 0, (0x4104 & ~0x7b6c) != 0);
            }
        }
        // With the boost on, fly speed becomes about 0.05 times speedModifier, and onGround and
        // flying move velocityY by 0.15 times it. A modifier of 3 gives a speed of 0.15 and steps
        // of 0.45.
        if (this.flyBoostSetting.getPendingOrValue().booleanValue() && mover.flyControl.enabled && (mover.flyControl.active || this.playerState.sessionState.isCreativeMode()) && this.dimensions.sprintKey.isPressed()) {
            mover.flyControl.setSpeed(0.72619045f * 0.06885246f * ((Integer) this.speedModifier.getPendingOrValue()).intValue());
            if (mover.parent.onGround) {
                mover.velocityY -= 0.6470588235294118 * 0.23181818181818178 * ((Integer) this.speedModifier.getPendingOrValue()).intValue();
            }
            if (mover.parent.flying) {
                mover.velocityY += 0.011904761904761904 * 12.6 * ((Integer) this.speedModifier.getPendingOrValue()).intValue();
            }
        } else if (mover.flyControl.getSpeed() != 0.09411765f * 0.53125f) {
            mover.flyControl.setSpeed(7.6363635f * 0.006547619f);
        }
        // On the tick parent.onGround turns on, a zero fly timer is armed. A tick inside the
        // window instead sets enabled from its current value and refreshes the fly state.
        if (mover.flyControl.allowFlying && !wasOnGround && mover.parent.onGround) {
            if (state.getFlyToggleTimer() == 0) {
                mover.setFlyToggleTimer(0x6287 & ~0x77b8);
            } else {
                mover.flyControl.enabled = !mover.flyControl.enabled ? (0x51ab & ~0x7dee) != 0 : (0x1560 & ~0x5dee) != 0;
                mover.refreshFlyState();
                mover.setFlyToggleTimer(0x2b80 & 0x44b);
            }
        }
        // While flight is enabled, the onGround and flying inputs move velocityY by 0.15 per tick,
        // on top of any boost step.
        if (mover.flyControl.enabled) {
            if (mover.parent.onGround) {
                mover.velocityY -= 0.07692307692307693 * 1.95;
            }
            if (mover.parent.flying) {
                mover.velocityY += 0.4 * 0.37499999999999994;
            }
        }
        // A negative counter counts back toward zero. Releasing the input sends a jump, pressing
        // it resets the charge, and holding it builds the charge.
        if (mover.isDead()) {
            if (state.getHorseJumpPowerCounter() < 0) {
                mover.setHorseJump(state.getHorseJumpPowerCounter() + (0x1403 & ~0x7e5e));
                if (state.getHorseJumpPowerCounter() == 0) {
                    mover.setSpeedFactor(0.0f);
                }
            }
            if (wasOnGround && !mover.parent.onGround) {
                mover.setHorseJump(state.getHorseJumpPowerCounter() - (0x324a & ~0x77c1));
                mover.setHorseJump(~9 & ~9);
                // The jump power sent is motion speed times about 100, truncated by the int cast.
                mover.eventBus.add(new SimplePacket(mover, PacketAction.RIDING_JUMP, (int) (mover.getMotionSpeed() * (1.2702702f * 78.723404f))));
            } else if (!wasOnGround && mover.parent.onGround) {
                mover.setHorseJump(0x2a00 & 0x141e);
                mover.setSpeedFactor(0.0f);
            } else if (wasOnGround) {
                mover.setHorseJump(state.getHorseJumpPowerCounter() + (~0x7fb8 & 0x2f99));
                if (state.getHorseJumpPowerCounter() < (~0x6ff1 & 0x6f0a)) {
                    // Below the limit the factor grows by 0.1 per held tick, so a counter of 5
                    // gives 0.5. Past the limit it is 0.8 plus 0.2 divided by the counter minus an
                    // offset.
                    mover.setSpeedFactor(state.getHorseJumpPowerCounter() * (1.4339622f * 0.069736846f));
                } else {
                    mover.setSpeedFactor(0.027777778f * 28.800001f + 2.0f / (state.getHorseJumpPowerCounter() - (0x221d & ~0x22f6)) * (0.12258065f * 0.81578946f));
                }
            }
        } else {
            mover.setSpeedFactor(0.0f);
        }
        // The living update runs after every input and speed change above, so it moves the player
        // with this tick's values.
        state.getSuperOnLivingUpdate().run();
        // When not connected, being on the ground with flight enabled reassigns enabled and
        // refreshes the fly state.
        if (mover.onGround && mover.flyControl.enabled && !this.playerState.sessionState.isConnected()) {
            mover.flyControl.enabled = (0x252e & 0x1841) != 0;
            mover.refreshFlyState();
        }
    }

    public BooleanConfigOption getFlyBoostSetting() {
        return this.flyBoostSetting;
    }

    public String getDisplayText() {
        return this.displayName;
    }

    public GameOptions getDimensions() {
        return this.dimensions;
    }

    public BooleanConfigOption getWalkingSetting() {
        return this.walkingSetting;
    }

    public ColorSetting getActionSenderFor() {
        return this.actionSender;
    }

    @Override
    public List getChildren() {
        // Building the list also assigns each option field, and every call creates new objects, so
        // references read earlier are no longer the ones in use. The twelve entries fill Guava's
        // fixed parameters, and the trailing array is the varargs remainder.
        return ImmutableList.of(new NamedJsonEntry(ClientStrings.STRINGS[0xea & ~0x7e25]),
                this.toggleSprintSetting = new BooleanConfigOption(ErrorMessages.STRINGS[0x2a7 & ~0x7d58], ErrorMessages.STRINGS[~0x5d53 & 0x13e9], Boolean.valueOf((~0x67f6 & 0x4045) != 0)),
                this.guiSneakSetting = new BooleanConfigOption(ErrorMessages.STRINGS[0x2eb & ~0x7d52], ErrorMessages.STRINGS[0x3eaa & 0x2ea], Boolean.valueOf((0x2047 & 0x4200) != 0)),
                this.allServersSetting = new BooleanConfigOption(ErrorMessages.STRINGS[0x2eeb & 0x3bb], ErrorMessages.STRINGS[0x2ac & ~0x7d03], Boolean.valueOf((0x1614 & ~0x363f) != 0)),
                this.showHudSetting = new BooleanConfigOption(ButtonTextures.STRINGS[0x103 & 0x500], ErrorMessages.STRINGS[0xaad & ~0x7942], Boolean.valueOf((0x3101 & 0x4003) != 0)),
                this.textShadowSetting = new BooleanConfigOption(ButtonTextures.STRINGS[0x713 & 0x1111], ClientStrings.STRINGS[~0x7630 & 0x2cf], Boolean.valueOf((0x41a3 & 0x41) != 0)),
                this.doubleTapSprintSetting = new BooleanConfigOption(ErrorMessages.STRINGS[~0x5551 & 0x3ef], ErrorMessages.STRINGS[0x6af & 0x22af], Boolean.valueOf((0x250 & 0x23) != 0)),
                this.walkingSetting = new BooleanConfigOption(ButtonTextures.STRINGS[0x3b4f & 0x12f], ButtonTextures.STRINGS[0x158 & 0x114], Boolean.valueOf((1 & ~0x793c) != 0)),
                this.actionSender = new ColorSetting(ClientStrings.STRINGS[~0x672c & 0xd3], ClientStrings.STRINGS[0x4d4 & 0x28d4], Integer.valueOf(~0 & ~0)),
                new NamedJsonEntry(ErrorMessages.STRINGS[0x53f0 & 0xab1]),
                this.flyBoostSetting = new BooleanConfigOption(ErrorMessages.STRINGS[~0x7d4a & 0x43f3], ErrorMessages.STRINGS[0x2ba & 0x6af2], Boolean.valueOf((~0x7fae & 0x3105) != 0)),
                this.speedModifier = new FloatOption(ErrorMessages.STRINGS[0x22bb & 0x43f3], ErrorMessages.STRINGS[0x12f6 & ~0x1d43], Integer.valueOf(0x4554 & 0x2806), Integer.valueOf(~0x7585 & 0x182), Integer.valueOf(0x664b & 0x1108)),
                new ConfigOption[~0x1ef3 & 0x1a40]);
    }

    /**
     * This returns inputHandler, whatever the name says. actionSender is returned by
     * getActionSenderFor.
     */
    public ObjectPool getActionSender() {
        return this.inputHandler;
    }

    public BooleanConfigOption getTextShadowSetting() {
        return this.textShadowSetting;
    }

    /**
     * Returns the saved onGround slot used by handleMove.
     */
    public boolean isFlying() {
        return this.flying;
    }

    @Override
    public void renderHud(RenderContext renderer) {
        // The element is sized to the text width and font height so its bounds follow the text.
        // Nothing is drawn or resized while the HUD option is off.
        if (this.showHudSetting.getPendingOrValue().booleanValue()) {
            float w = GameServices.getFont().getWidth(this.displayName);
            this.actionSender.drawCentered(this.displayName, 0.0f, 0.0f, this.textShadowSetting.getPendingOrValue().booleanValue());
            this.setSize(w, GameServices.getFont().height);
        }
    }

    public BooleanConfigOption getDoubleTapSprintSetting() {
        return this.doubleTapSprintSetting;
    }

    @Override
    public void applyEffect(RenderContext renderer) {
        if (this.showHudSetting.getPendingOrValue().booleanValue()) {
            // An empty displayName falls back to a fixed table string, and the text is trimmed
            // before it is measured. renderHud measures displayName as it is.
            String text = (this.getDisplayText().isEmpty() ? ErrorMessages.STRINGS[~0x7819 & 0x22ae] : this.getDisplayText()).trim();
            float w = GameServices.getFont().getWidth(text);
            this.actionSender.drawCentered(text, 0.0f, 0.0f, this.textShadowSetting.getPendingOrValue().booleanValue());
            this.setSize(w, GameServices.getFont().height);
        }
    }

    public void setDisplayText(String displayName) {
        // Both render paths use the new text on their next call, and applyEffect treats an empty
        // string as unset.
        this.displayName = displayName;
    }

    @Override
    public ItemCategory2 getCategory() {
        // A new category listed under MAIN, HUD and UTILITY is built on each call.
        return new ItemCategory2(ErrorMessages.STRINGS[0x1ab6 & ~0x5d49], ErrorMessages.STRINGS[0x63bf & ~0x7908], ImmutableList.of(ModuleCategory.MAIN, ModuleCategory.HUD, ModuleCategory.UTILITY));
    }

    public void handleMove(ScreenHolder event) {
        // Both gates must pass: the GUI sneak option is on, and either allServersSetting is on or
        // the lower-cased language override contains one of two table strings.
        if (!this.guiSneakSetting.getPendingOrValue().booleanValue()) {
            return;
        }
        if (!this.allServersSetting.getPendingOrValue() && (GameServices.getSettings().getLanguage().getOverride() == null || !GameServices.getSettings().getLanguage().getOverride().toLowerCase().contains(ErrorMessages.STRINGS[0x365 & 0xa75]) && !GameServices.getSettings().getLanguage().getOverride().toLowerCase().contains(ErrorMessages.STRINGS[0x22a5 & 0x2b5]))) {
            return;
        }
        // Remember the toggled sneak state when a screen opens and restore it once the screen closes
        if (GameServices.getServer().guiScreen == null && event.getGuiScreen() instanceof ContainerScreen) {
            // Nothing is saved when the sneak flag (onGround) is already false, so the close leaves it false.
            if (!((KeyboardInput) GameServices.getPlayer().parent).onGround) {
                return;
            }
            // flying keeps the saved value until the matching close.
            this.flying = (~0x5bfe & 0x1249) != 0;
            ((KeyboardInput) GameServices.getPlayer().parent).onGround = (0x400 & 0x5842) != 0;
        }
        // A close is an event with no screen while a container screen is current. Opening needs
        // guiScreen to be null and closing needs it set, so one event never matches both.
        if (GameServices.getServer().guiScreen instanceof ContainerScreen && event.getGuiScreen() == null) {
            ((KeyboardInput) GameServices.getPlayer().parent).onGround = this.flying;
            this.flying = (0xc18 & 0x6081) != 0;
        }
    }

    @Override
    public void renderBackground(float x, float y, float width, float height, float mouseX, float mouseY, boolean hovered) {
        // Draws one fixed table string centred in the given rectangle.
        this.drawCenteredString(ErrorMessages.STRINGS[0x32b5 & 0x4ab5], x, y, width, height);
    }

    public FloatOption getSpeedModifier() {
        return this.speedModifier;
    }

    public boolean isFirstTick() {
        return this.firstTick;
    }

    public BooleanConfigOption getShowHudSetting() {
        return this.showHudSetting;
    }

    public BooleanConfigOption getAllServersSetting() {
        return this.allServersSetting;
    }

    public BooleanConfigOption getGuiSneakSetting() {
        return this.guiSneakSetting;
    }

    @Override
    public ParticleApi getPlayerState() {
        return this.playerState;
    }

    public BooleanConfigOption getToggleSprintSetting() {
        return this.toggleSprintSetting;
    }
}
