/*
 * Keeps a parent screen, but its init only builds two AnimatedLeg models: the main one with first
 * argument 0.5 and the armor one with 1, both with the true flag.
 */
package unnamed;

import net.minecraft.realms.RealmsEditBox;

public class TextFieldScreen extends ToggleStatePass {
	
	public ScaledWidget parentScreen;
	public SpreadTask doneButton;
	public RealmsEditBox inputBox;
	public UserServersPacket titleLabel;

	public ScreenHost owner;
	
	public TextFieldScreen(ScaledWidget parentScreen, BaseWidget parser) {
		super(parser);
		this.parentScreen = parentScreen;
	}
	
	@Override
	public void init() {
		modelMain = new AnimatedLeg(1.5F * 0.33333334F, true);
		modelArmor = new AnimatedLeg(1f, true);
	}
}
