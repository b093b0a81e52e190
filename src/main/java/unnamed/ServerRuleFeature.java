/*
 * Rule-driven feature that asks the user to confirm before certain actions go through. The
 * constructor registers listeners that route three event types to handlers. Matching outgoing
 * messages are held and handed on only after confirmation, and screen changes reset the flag that
 * marks a confirmed resend. The third event clears its effects and offers a confirm screen that
 * sends a quit packet, unloads the world and opens a new screen. The enabled field is the state
 * shared by the message and screen handlers.
 */
package unnamed;

import com.lunarclient.bukkitapi.nethandler.client.obj.ServerRule;

import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;

public class ServerRuleFeature extends RuleWidget
{
    public boolean enabled;
    public String displayName;
    public String description;
    public String category;
    public ValueParser settings;
    public FeatureModule module;
    
    @Override
    public List getChildren() {
        return Collections.emptyList();
    }
    
    public ServerRuleFeature(final ServerRule rule) {
        // Enablement comes from the rule itself through RuleChecks, the same check createPredicate
        // returns.
        super(rule, (Boolean)RuleChecks.isRuleEnabled(rule));
        this.displayName = SplitPatterns.STRINGS[~0x7559 & 0x5675];
        this.description = SplitPatterns.STRINGS[0xA66 & 0x423F];
        this.category = SplitPatterns.STRINGS[0x27A5 & 0x225];
        this.addListener(ScreenHolder.class, (Consumer<ScreenHolder>)this::onPacketReceived);
        this.addListener(TextMessage.class, (Consumer<TextMessage>)this::onPacketSent);
        this.addListener(EffectHolder.class, (Consumer<EffectHolder>)this::onTick);
    }
    
    public void onPacketSent(final TextMessage message) {
        // Only messages whose sender matches one of three table entries are intercepted; all
        // others pass untouched.
        if (message.isFromSender(SplitPatterns.STRINGS[~0x3DCA & 0x1366]) || message.isFromSender(SplitPatterns.STRINGS[0x625 & 0x43EF]) || message.isFromSender(SplitPatterns.STRINGS[~0x79D1 & 0x5226])) {
            // A message re-sent after confirmation passes once; otherwise it is held until the user confirms
            if (this.enabled) {
                this.enabled = ((0x3C89 & ~0x7E9B) != 0x0);
            }
            else {
                // The message is cleared before the prompt opens, so nothing goes out unless the
                // user confirms; the callback hands message.getMessage() to the network config and
                // closes the screen.
                message.clearMessage();
                this.enabled = ((0x1CC3 & ~0x5DFA) != 0x0);
                GameServices.getServer().openScreen(new ConfirmScreen(GameServices.getServer().currentScreen, () -> {
                    GameServices.getNetworkConfig().handleMessage(message.getMessage());
                    GameServices.getServer().openScreen(null);
                }));
            }
        }
    }
    
    public void onPacketReceived(final ScreenHolder holder) {
        // Showing any screen other than a ConfirmScreen resets the flag that onPacketSent relies
        // on.
        if (this.enabled && !(holder.getGuiScreen() instanceof ConfirmScreen)) {
            this.enabled = ((~0x17EE & 0x8C) != 0x0);
        }
    }
    
    @Override
    public void render(final float x, final float y, final float width, final float height, final float mouseX, final float mouseY, final boolean hovered) {
    }
    
    @Override
    public Predicate createPredicate() {
        return RuleChecks::isRuleEnabled;
    }
    
    public void onTick(final EffectHolder event) {
        // Effects are cleared before the prompt appears; the quit steps run only if the user
        // confirms.
        event.clearEffects();
        GameServices.getServer().openScreen(new ConfirmScreen(GameServices.getServer().currentScreen, () -> {
            GameServices.getServer().world.sendQuitPacket();
            GameServices.getServer().loadWorld((Container) null);
            GameServices.getServer().setScreen(new ScreenOpenRequest());
        }));
    }
    
    @Override
    public ItemCategory2 createFontRenderer() {
        return new ItemCategory2(SplitPatterns.STRINGS[0x12A7 & 0x4227], SplitPatterns.STRINGS[0x5228 & ~0x5140], Collections.singletonList(ModuleCategory.MAIN));
    }
}
