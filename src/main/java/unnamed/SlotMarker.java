/*
 * A list-row widget for one server entry, keyed by its owner UUID. It draws a checked or unchecked
 * frame according to whether the screen's registry holds that owner, then an icon and the
 * uppercase name, both coloured by the owner's slot value. A 12-by-12 toggle at the right end
 * removes the owner's session and swaps its texture, but only for owners other than the local
 * user.
 */
package unnamed;

public class SlotMarker extends AbstractWidget2 {

	/*FIELDS*/

	public static ResourceLocation checkedIcon = new ResourceLocation(ButtonTextures.strings[0x39F & 0x3F39]);
	public static ResourceLocation uncheckedIcon = new ResourceLocation(FieldStrings.strings[~0x1033 & 0x3C4]);
	public static ResourceLocation offTexture = new ResourceLocation(FieldStrings.strings[0x3C5 & 0x3C5]);
	public static ResourceLocation onTexture = new ResourceLocation(FieldStrings.strings[~0x7439 & 0x43C6]);
	public TintedIconWidget toggle;
	public UuidRegistry screen;
	public RealmsServerInfo tabInfo;
	public TabCategory category;
	public IconState stateHolder;

	/*INITIALIZATION*/

	public SlotMarker(AbstractWidget2 parent, UuidRegistry screen, RealmsServerInfo tabInfo) {
		super(parent);
		this.screen = screen;
		this.tabInfo = tabInfo;
		// The toggle's first texture reflects whether the realms entries already contain the
		// owner.
		this.toggle = new TintedIconWidget(this, GameClient.getServices().getRealms().getEntries().contains(tabInfo.getOwnerUuid()) ? onTexture : offTexture);
		// The mask evaluates to zero, so the toggle starts hidden.
		toggle.setVisible((~0x5D7F & 0x463) != 0);
		toggle.setClickListener((x, y, b) -> {
			GameClient.getServices().getRealms().removeSession(tabInfo.getOwnerUuid());
			// The texture is re-read after removal, so it shows the entries' actual state rather
			// than assuming removal worked.
			toggle.setTinted(GameClient.getServices().getRealms().getEntries().contains(tabInfo.getOwnerUuid()) ? onTexture : offTexture);
			// Evaluates to true, so the click counts as handled.
			return (0x909 & 0x6213) != 0;
		});
		// forward clicks to the toggle unless this entry belongs to the local user
		this.setClickListener((x, y, b) -> {
			if (toggle.contains2(x, y) && !tabInfo.getOwnerUuid().equals(GameClient2.getNetworkConfig().getLocalUserId()))
				return toggle.onClick(x, y, b);
			// Evaluates to false, so clicks elsewhere or on the local user's row pass on.
			return (0x6807 & 0x20) != 0;
		});
	}

	@Override
	public void onActivate() {
	}

	@Override
	public void onHide() {
	}

	@Override
	public void setBounds(float x1, float y1, float x2, float y2) {
		super.setBounds(x1, y1, x2, y2);
		// The products come to 20, 4, 12 and 12: the toggle sits 20 left of x1 + x2 and 4 below
		// y1.
		toggle.setBounds(x1 + x2 - 0.8888889f * (45 / 2.0F), y1 + 2.8235295F * 1.4166666F,
				3.6923077f * (13 / 4F), 0.7407407F * 16.2F);
	}

	@Override
	public void onDispose() {
	}

	/*FUNCTIONALITY*/

	@Override
	public void onHover(float x1, float y1, boolean status) {
		// All bits set (-1) is the colour used when the server map has no entry for this owner.
		int hash = ~0 & ~0;
		RealmsServerInfo m = GameClient.getServices().getWorlds().getServerMap().get(tabInfo.getOwnerUuid());

		if (m != null) {
			hash = m.getSlots();
		}

		// Alpha works out to 0.5.
		GlStateCache.setColor(1.0f, 1.0f, 1.0f, 0.78125f * 0.64f);
		if (screen.containsEntry(tabInfo.getOwnerUuid())) {
			AbstractScreen.drawTextureFrame(checkedIcon, left, top + 5.769231F * 0.8666667F,
					5.733333F * 1.5697675F, 1.5652174F * 5.111111F);
		} else {
			AbstractScreen.drawTextureFrame(uncheckedIcon, left, top + 0.9368421F * 5.3370786F,
					4.8659797F * 1.6440678F, 3.1515152F * 2.5384614F);
		}

		GameClient.getServices().getRenderer().drawIcon(left + 13.0101F * 1.076087F,
				top + 2, tabInfo.getNameHash(), hash, 1.0f);

		SizeRegistry.getTallBox().drawText(tabInfo.getNameHash().toUpperCase(), left + 87.833336F * 0.38709676F,
				top + 10.555555F * 0.47368422F, hash);

		// The local user's row never draws the toggle.
		if (!tabInfo.getOwnerUuid().equals(GameClient2.getNetworkConfig().getLocalUserId())) {
			toggle.onHover(x1, y1, status);
		}
	}

	@Override
	public void onKey(char key, int code) {
	}
}
