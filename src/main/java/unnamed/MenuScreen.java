/*
 * Builds an options menu and reacts to its buttons. initWidgets lays out one widget per entry of
 * the static options array in a two-column grid, then adds either a session button pair or a
 * fallback option widget, then a fixed block of buttons. onButtonClicked dispatches on the clicked
 * button's id: it cycles option values through iconSource, steps the session's Difficulty, or
 * stops sounds and opens a sub-screen with this screen as its parent. Button 109 opens a
 * confirmation screen tagged with flag 109, whose answer comes back through onUpdate.
 */
package unnamed;

public class MenuScreen extends BaseScreen implements FlagCallback  {
	/**
	 * Replaced with a formatted string each time initWidgets runs; render draws whatever value is
	 * current.
	 */
	public String caption = JsonKeys.JSON[763];
	
	public ByteArrayTag manager;
	
	public GameOptions iconSource;

	public BaseScreen parent;
	
	/**
	 * Static, so it is shared by every instance; each entry takes one grid slot in initWidgets.
	 */
	public static GameHost[] options = new GameHost[] {GameHost.OPTIONS};
	
	public Start startScreen;
	
	public GuiButton primaryButton;
	
	public ButtonWidget2 extraButton;
	
	@Override
	public void render(int b, int n, float g) {
		// Background goes first so that the caption and the inherited widgets are drawn over it.
		this.prepareRender();
		this.drawCenteredText(this.font, this.caption, this.screenWidth / 2, 15, 0xffffff);
		super.render(b, n, g);
	}
	
	/** Draws the dark background behind the options. */
	public void prepareRender() {
		this.drawDefaultBackground();
	}

    public MenuScreen(final BaseScreen parent, final GameOptions iconSource) {
        this.parent = parent;
		this.iconSource = iconSource;
    }
	
	/**
	 * Appends two formatted messages to a text chain, setting a key between them, so the built
	 * string ends with the given difficulty's text.
	 */
	public String buildLabel(Difficulty label) {
		ElementChain chain = new TextComponent2(ClientStrings.STRINGS[5]);
		chain.addChild(new FormattedMessage(JsonKeys.JSON[775], new Object[0]));
		chain.setKey(ClientStrings.STRINGS[77]);
		chain.addChild(new FormattedMessage(label.getText(), new Object[0]));
		return chain.build();
	}
	
	@Override
	public void initWidgets() {
		// slot % 2 picks the column (x offset 0 or 160 from screenWidth / 2 - 155) and slot >> 1
		// picks the row, 24 px apart; with screenWidth 320 and screenHeight 240, slot 3 lands at x
		// 165, y 52.
		int slot = 0;
		this.caption = LocalizationHolder.format(JsonKeys.JSON[764], new Object[0]);
		// option widgets are laid out in two columns, one row per two slots
		for(GameHost option : options) {
			// Enabled options get a slider; the others get a widget whose text is read from
			// iconSource.
			if(option.isEnabled()) {
				this.widgets.add(new SliderWidget(option.getLabel(), this.screenWidth / 2 - 155 + slot % 2 * 160, 
					this.screenHeight / 6 - 12 + 24 * (slot >> 1), option));
			} else {
				this.widgets.add(new ModelPart(option.getLabel(), this.screenWidth / 2 - 155 + slot % 2 * 160, 
					this.screenHeight / 6 - 12 + 24 * (slot >> 1), option, this.iconSource.get(option)));
			}
			slot++;
		}
		// The session button, or the fallback widget, takes the next free slot after the options,
		// using the same grid formula.
		if(this.client.session != null) {
			Difficulty label = this.client.session.getMenu();
			this.primaryButton = new GuiButton(108, this.screenWidth / 2 - 155 + slot % 2 * 160, 
				this.screenHeight / 6 - 12 + 24 * (slot >> 1), 150, 20, buildLabel(label));
			this.widgets.add(this.primaryButton);
			// The extra button is created only when the client is ready and the world info is not
			// locked; otherwise the primary button is hidden and extraButton keeps its earlier
			// value.
			if(this.client.isReady() && !this.client.session.getWorldInfo().isLocked()) {
				this.primaryButton.setValue(this.primaryButton.getValue() - 20);
				this.extraButton = new ButtonWidget2(109, this.primaryButton.y + this.primaryButton.getValue(), this.primaryButton.x);
				this.widgets.add(this.extraButton);
				this.extraButton.setHovered(this.client.session.getWorldInfo().getStatus());
				// Both buttons are shown only while the extra button's hovered state, copied from
				// the world status, is false.
				this.extraButton.visible = !this.extraButton.isHovered() ? true : false;
				this.primaryButton.visible = !this.extraButton.isHovered() ? true : false;
			} else {
				this.primaryButton.visible = false;
			}
		} else {
			this.widgets.add(new ModelPart(GameHost.DEFAULT_ICON.getLabel(), this.screenWidth / 2 - 155 + slot % 2 * 160, 
				this.screenHeight / 6 - 12 + 24 * (slot >> 1), GameHost.DEFAULT_ICON, this.iconSource.get(GameHost.DEFAULT_ICON)));
		}
		// Fixed buttons sit in two 150x20 columns at center - 155 and center + 5, in rows 24 px
		// apart starting at screenHeight / 6 + 42.
		this.widgets.add(new GuiButton(110, this.screenWidth / 2 - 155, this.screenHeight / 6 + 48 - 6, 150, 20, 
				LocalizationHolder.format(JsonKeys.JSON[765], new Object[0])));
		this.widgets.add(new GuiButton(8675309, this.screenWidth / 2 + 5, 
			this.screenHeight / 6 + 48 - 6, 150, 20, JsonKeys.JSON[766]));
		this.widgets.add(new GuiButton(106, this.screenWidth / 2 - 155, this.screenHeight / 6 + 72 - 6, 150, 20, 
					LocalizationHolder.format(JsonKeys.JSON[767], new Object[0])));
		this.widgets.add(new GuiButton(107, this.screenWidth / 2 + 5, this.screenHeight / 6 + 72 - 6, 150, 20, 
					LocalizationHolder.format(JsonKeys.JSON[768], new Object[0])));
		this.widgets.add(new GuiButton(101, this.screenWidth / 2 - 155, this.screenHeight / 6 + 96 - 6, 150, 20, 
					LocalizationHolder.format(JsonKeys.JSON[769], new Object[0])));
		this.widgets.add(new GuiButton(100, this.screenWidth / 2 + 5, this.screenHeight / 6 + 96 - 6, 150, 20, 
			LocalizationHolder.format(JsonKeys.JSON[770], new Object[0])));
		this.widgets.add(new GuiButton(102, this.screenWidth / 2 - 155, this.screenHeight / 6 + 120 - 6, 150, 20, 
			LocalizationHolder.format(JsonKeys.JSON[771], new Object[0])));
		this.widgets.add(new GuiButton(103, this.screenWidth / 2 + 5, this.screenHeight / 6 + 120 - 6, 150, 20, 
				LocalizationHolder.format(JsonKeys.JSON[772], new Object[0])));
		this.widgets.add(new GuiButton(105, this.screenWidth / 2 - 155, this.screenHeight / 6 + 144 - 6, 150, 20, 
			LocalizationHolder.format(JsonKeys.JSON[773], new Object[0])));
		this.widgets.add(new GuiButton(104, this.screenWidth / 2 + 5, this.screenHeight / 6 + 144 - 6, 150, 20, 
			LocalizationHolder.format(JsonKeys.JSON[774], new Object[0])));
		// The id 200 button is centered and placed below the grid; clicking it returns to the
		// parent.
		this.widgets.add(new GuiButton(200, this.screenWidth / 2 - 100, this.screenHeight / 6 + 168, 
						LocalizationHolder.format(ClientStrings.STRINGS[245], new Object[0])));
	}
	
	@Override
	public void onButtonClicked(GuiButton i) {
		// Hidden buttons are ignored, so a click on the hidden session buttons has no effect.
		if(i.visible) {
			// Option widgets advance their value by 1 in iconSource, then refresh their text from
			// the stored value.
			if(i.id < 100 && i instanceof ModelPart) {
				GameHost option = ((ModelPart) i).getTexture();
				iconSource.load(option, 1);
				i.text = iconSource.get(GameHost.fromId(i.id));
			}
			if(i.id == 108) {
				// Sets the next difficulty by id + 1, then rebuilds the label from the updated
				// menu.
				this.client.session.getWorldInfo().setLabel(Difficulty.byId(this.client.session.getMenu().getId() + 1));
				this.primaryButton.text = buildLabel(this.client.session.getMenu());
			}
			if(i.id == 109) {
				String header = new FormattedMessage(JsonKeys.JSON[776], new Object[0]).build();
				String messageKey = JsonKeys.JSON[777];
				Object[] args = new Object[1];
				args[0] = new FormattedMessage(this.client.session.getWorldInfo().getLabelSource().getText(), new Object[0]);
				// The confirmation screen reports back through onUpdate with flag 109.
				this.client.add(new Base(this, header, new FormattedMessage(messageKey, args).build(), 109));
			}
			if(i.id == 110) {
				this.client.sounds.stop();
				this.client.add(new ScrollList2(this, this.iconSource));
			}
			if(i.id == 8675309) {
				// Reloads shaders only; no screen opens and sounds keep playing.
				this.client.shaders.reload();
			}
			if(i.id == 101) {
				// Each sub-screen branch stops sounds first and passes this screen as the parent
				// to return to.
				this.client.sounds.stop();
				this.client.add(new ServerListScreen(this, this.iconSource));
			}
			if(i.id == 100) {
				this.client.sounds.stop();
				this.client.add(new LayerRenderer2(this, this.iconSource));
			}
			if(i.id == 102) {
				this.client.sounds.stop();
				this.client.add(new ProxyPacketHandler(this, this.iconSource, this.client.getConfig()));
			}
			if(i.id == 103) {
				this.client.sounds.stop();
				this.client.add(new ResourceScreen(this, this.iconSource));
			}
			if(i.id == 104) {
				this.client.sounds.stop();
				this.client.add(new OptionsSubScreen(this, this.iconSource));
			}
			if(i.id == 200) {
				this.client.sounds.stop();
				this.client.add(this.parent);
			}
			if(i.id == 105) {
				this.client.sounds.stop();
				this.client.add(new FileListScreen(this));
			}
			if(i.id == 106) {
				this.client.sounds.stop();
				this.client.add(new SoundSettingsScreen(this, this.iconSource));
			}
		}
	}
	
	@Override
	public void onUpdate(boolean value, int flag) {
		// Re-shows this screen for any answer and any flag.
		this.client.add(this);
		// Only a positive answer to the 109 confirmation locks the world info; both session
		// buttons are then hidden.
		if(flag == 109 && value) {
			if(this.client.session != null) {
				this.client.session.getWorldInfo().setLocked(true);
				this.extraButton.setHovered(true);
				this.extraButton.visible = false;
				this.primaryButton.visible = false;
			}
		}
	}
}
