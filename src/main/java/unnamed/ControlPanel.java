/*
 * Draws a HUD label with text from the world config registry, sized to that text and optionally
 * boxed and framed. getChildren builds the option list and assigns the flag, slider and color
 * fields as it does so, so it must run before render or the update listener use them.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.function.Consumer;

public class ControlPanel extends Entity {
	public BooleanConfigOption enabledFlag;
	public BooleanConfigOption visibleFlag;
	public Position3D position;
	public BooleanConfigOption hoverFlag;
	public EntryMode palette;
	
	@Override
	public void render(float x , float y , float width , float height , float mouseX , float mouseY , boolean selected) {
		this.drawCenteredString(ObjectiveModuleStrings.strings[0x34F6 & ~0x3701] , x , y , width , height);
	}
	
	public FloatOption slider;
	public ColorSetting borderColor;
	public ModuleCategory category;
	
	public Tween tween;
	
	public FutureCanceller canceller;
	public BookModel model;
	public ColorSetting fillColor;
	public ActorEntity actor;
	public ColorSetting shadowColor;
	
	public ControlPanel() {
		super(false , AnchorType.TOP_LEFT);
		// On each entity update the three color options get their location rebuilt from the
		// current prefix plus suffix.
		this.updateListener = (Consumer<Entity>) (entity) -> {
			this.borderColor.setLocation(this.prefix + this.suffix);
			this.shadowColor.setLocation(this.prefix + this.suffix);
			this.fillColor.setLocation(this.prefix + this.suffix);
		};
	}
	
	@Override
	public void reset() {
		// These products come to about 10 by 24.
		this.setSize(0.3026316F * 33.043476F , 39.67347F * 0.60493827F);
	}
	
	
	@Override
	public ItemCategory2 createFontRenderer() {
		return new ItemCategory2(ObjectiveModuleStrings.strings[0x42FF & 0x30F7] , ObjectiveModuleStrings.strings[0x24F8 & ~0x3506] , ImmutableList.of(ModuleCategory.HUD , ModuleCategory.VISUAL));
	}
	
	@Override
	public void render(final RenderContext context) {
		String translateKey = GameServices.getWorldConfig().getRegistry().getText();
		// With no text nothing is drawn and the size from the previous frame stays in place.
		if (translateKey == null) {
			return;
		}
		// Width grows by 6.5 units per character and height is fixed at 14, so a ten-character
		// text gives a 65 by 14 box.
		this.setBaseSize((float) (translateKey.length() * (11.470588235294118 * 0.5666666666666667)), 9.625F * 1.4545455F);
		final float centerX = this.baseWidth * 0.5f;
		// Half the font height is subtracted so the text's middle sits at the box middle, plus a
		// 0.5 offset.
		final float centerY = this.baseHeight * 0.5f - Game.getFontRenderer().FONT_HEIGHT / 2.0F + 0.07065218f * 7.076923f;
		
		// Only this branch draws the shadow box and optional frame; otherwise the text gets a
		// fixed prefix and suffix instead.
		if ((boolean) this.hoverFlag.getPendingOrValue()) {
			this.shadowColor.drawRect(0.0f , 0.0f , this.baseWidth , this.baseHeight);
			if ((boolean) this.enabledFlag.getPendingOrValue()) {
				final float width = ((Float) this.slider.getPendingOrValue());
				// border strips above, below, left and right of the background
				this.fillColor.drawRect(0.0f , -width , this.baseWidth , width);
				this.fillColor.drawRect(0.0f , this.baseHeight , this.baseWidth , width);
				// The side strips span the height plus twice the width, so they also fill the
				// corners; with width 1 and height 14 the left strip runs from -1 to 15.
				this.fillColor.drawRect(0.0f - width , -width , width , this.baseHeight + width * 2.0f);
				this.fillColor.drawRect(this.baseWidth , -width , width , this.baseHeight + width * 2.0f);
			}
		}else {
			translateKey =  ModuleStrings.strings[0x2CCA & 0x2D8] + translateKey + ModuleStrings.strings[0x34E9 & 0x9DB];
		}
		
		// Both calls get the same centerX, so with this flag off the text starts at the box
		// center.
		if ((boolean) this.visibleFlag.getPendingOrValue()) {
			this.borderColor.drawCenteredString(translateKey , centerX , centerY);
		}else {
			this.borderColor.drawString(translateKey , centerX , centerY);
		}
	}
	
	
	
	@Override
	public List getChildren() {
		return ImmutableList.of(
				
				new NamedJsonEntry(ModuleStrings.strings[0x42DF & ~0x6735]) ,
				 
				this.hoverFlag = new BooleanConfigOption(ModuleStrings.strings[0x207F & ~0x2B02] , ModuleStrings.strings[0x51EB & 0xCB] , true) , 
				this.enabledFlag = new BooleanConfigOption(ModuleStrings.strings[0xBCC & 0x10CC] , ModuleStrings.strings[0xDD & ~0x4712] , false) , 
				this.visibleFlag = new BooleanConfigOption(ModuleStrings.strings[0x26CE & 0x1CE] , ModuleStrings.strings[0xCF & 0x32EF] , true ) , 
				this.slider = new FloatOption(ModuleStrings.strings[0x42F1 & 0x9D4] , ModuleStrings.strings[0x25F3 & 0x42D1] , 0.875f*0.5714286f , 1.92F * 0.2604167F , 0.6F * 5.0F) ,
				
				new NamedJsonEntry(ModuleStrings.strings[0x3D6 & 0x18D2]) ,
				
				this.borderColor = new ColorSetting(ModuleStrings.strings[0x1D3 & 0x50D7] , ModuleStrings.strings[0x42FC & 0x18D7] , -1) , 
				this.shadowColor = new ColorSetting(ModuleStrings.strings[0x87D & 0x317F] , ModuleStrings.strings[0x4D7 & 0x1F5] , 0x6F000000) , 
				this.fillColor = new ColorSetting(ModuleStrings.strings[0x20CD & 0xEFC] , ModuleStrings.strings[0xF6 & 0x4D6] , 0x9F000000));
	}
}
