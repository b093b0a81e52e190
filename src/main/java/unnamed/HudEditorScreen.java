/*
 * Shows a centred panel for naming and positioning a WorldEntry kept in the client's waypoint
 * store. The constructor builds four text fields, an avatar widget taken from the entry and a
 * clickable label. The label's listener parses the fields, updates the entry and records it in the
 * store before closing the screen. getChildren3 creates the InsetPanel that initLayout sizes, and
 * the static getters expose fields to other classes. The readOnly flag chooses between re-saving
 * an existing entry and adding a new one.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.lunarclient.bukkitapi.nethandler.client.obj.ServerRule;

import java.util.List;

public  class HudEditorScreen extends AbstractOverlayScreen
{
    /**
     * About 350, the same as the panel width set in initLayout.
     */
    public float fieldGap = 329.41177F * 1.0625F;
    public ScreenHost parentScreen;
    public NamedWidget editorFrame;
    public TextLabel hudElement;
    public SearchField fieldX;
    public ValueField heightField;
    public SearchField depthField;
    public SearchField fieldY;
    public HudRule hudRule;
    public SpriteParticle rootField;
    public LabeledWidget drawerField;
    /**
     * About 185, the same as the panel height set in initLayout.
     */
    public float gap = 763.125F * 0.24242425F;
    public Listener listener;
    public MotionState screenField;
    public SearchField widthField;
    public WorldEntry worldEntry;
    public boolean readOnly;
    
    public static NamedWidget getEditorFrame(final HudEditorScreen screen) {
        return screen.editorFrame;
    }
    
    public static SearchField getFieldX(final HudEditorScreen screen) {
        return screen.fieldX;
    }
    
    public static WorldEntry getWorldEntry(final HudEditorScreen screen) {
        return screen.worldEntry;
    }
    
    public static SearchField getDepthField(final HudEditorScreen screen) {
        return screen.depthField;
    }
    
    public static SearchField getFieldY(final HudEditorScreen screen) {
        return screen.fieldY;
    }
    
    public static SearchField getWidthField(final HudEditorScreen screen) {
        return screen.widthField;
    }
    
    public static TextLabel getHudElement(final HudEditorScreen screen) {
        return screen.hudElement;
    }
    
    @Override
    public void onCharTyped(final char character, final int keyCode) {
    }
    
    @Override
    public List getChildren3() {
        // Assigns drawerField as a side effect, so initLayout depends on this having run; each
        // call creates a new panel.
        return ImmutableList.of(this.drawerField = new InsetPanel(this, null, LabelStrings.strings[0x1716 & 0x6b5e]));
    }
    
    @Override
    public void renderContent(final float mouseX, final float mouseY, final int partialTicks) {
    }
    
    @Override
    public void onMouseDrag(final float mouseX, final float mouseY) {
    }
    
    @Override
    public void initComponents() {
    }
    
    @Override
    public void initLayout() {
        // centres the panel on the screen
        final float x = this.getWidth() / 2.0F - 0.2580645F * 678.125F;
        final float y = this.getHeight() / 2.0F - 0.8817204F * 104.90854F;
        this.drawerField.setBounds(x, y, 0.29411766F * 1190.0F, 1.0675676F * 173.29114F);
    }
    
    @Override
    public void onLayoutComplete() {
    }
    
    @Override
    public void onMouseClick(final float mouseX, final float mouseY, final int button) {
    }
    
    @Override
    public void onUpdate() {
    }
    
    public HudEditorScreen(final WorldEntry entry, final boolean readOnly) {
        this.worldEntry = entry;
        this.readOnly = readOnly;
        // The widgets take drawerField as their parent, and only getChildren3 assigns it, so they
        // get whatever drawerField holds when this constructor runs. fieldX holds the name input,
        // while fieldY, widthField and depthField hold x, y and z, as the listener's parsing
        // shows.
        final SearchField nameInput = new SearchField(this.drawerField, Widget.getTextures(), LabelStrings.strings[0x1334 & ~0x7c22], 0x20ffffff & 0x38ffffff, 0x35ffffff & 0x35ffffff);
        this.fieldX = nameInput;
        final SearchField xInput = new SearchField(this.drawerField, Widget.getTextures(), TextStrings.strings[0x1a5 & 0x2cab], 0x63ffffff & 0x24ffffff, 0xb5ffffff & 0x35ffffff);
        this.fieldY = xInput;
        final SearchField yInput = new SearchField(this.drawerField, Widget.getTextures(), TextStrings.strings[0x10e2 & 0x6b3], 0x20ffffff & 0x7affffff, 0x3dffffff & 0x35ffffff);
        this.widthField = yInput;
        final SearchField zInput = new SearchField(this.drawerField, Widget.getTextures(), TextStrings.strings[0x4ceb & 0x20a7], 0x70ffffff & 0x25ffffff, 0x3fffffff & 0x35ffffff);
        this.depthField = zInput;
        // The avatar widget comes from the entry itself and is parented to the same panel as the
        // fields.
        this.editorFrame = entry.getAvatar().getAvatar(this.drawerField);
        this.hudElement = new TextLabel(this.drawerField, LabelStrings.strings[0x315 & 0x239d]);
        this.drawerField.setChildren(ImmutableList.of(this.fieldX, this.fieldY, this.widthField, this.depthField, this.editorFrame, this.hudElement));
        this.fieldX.setFocused((0x21 & 0x305) != 0);
        // stores the entered name and coordinates once every field has a value
        this.hudElement.setListener((mouseX, mouseY, button) -> {
            try {
                // If any field is empty, nothing changes, the screen stays open and the final
                // return value is used.
                if (!this.fieldX.getText().isEmpty() && !this.fieldY.getText().isEmpty() && !this.widthField.getText().isEmpty() && !this.depthField.getText().isEmpty()) {
                    // All three numbers are parsed before any setter runs. A NumberFormatException
                    // goes to the catch block and leaves the entry's name, position and place in
                    // the store unchanged.
                    final String name = this.fieldX.getText();
                    final float posX = Float.parseFloat(this.fieldY.getText());
                    final float posY = Float.parseFloat(this.widthField.getText());
                    final float posZ = Float.parseFloat(this.depthField.getText());
                    // For a readOnly entry, the stored record is removed while the entry still has
                    // its previous name and position, and it is saved again after the setters run.
                    if (readOnly) {
                        Client.getInstance().getWaypointStore().removeWaypoint(this.worldEntry);
                    }
                    this.worldEntry.setName(name);
                    this.worldEntry.setPosition(new Vector32(posX, posY, posZ));
                    if (readOnly) {
                        Client.getInstance().getWaypointStore().saveWaypoint(this.worldEntry);
                    }
                    else {
                        // A new entry is added to the store instead of being re-saved.
                        Client.getInstance().getWaypointStore().addWaypoint(this.worldEntry);
                    }
                    // Displaying null closes this screen, and this happens only after the store
                    // has been updated.
                    Game.getInstance().displayScreen((BaseScreen)null);
                    return (0x52d & 0x4a03) != 0;
                }
            }
            catch (Exception e) {
                // Any exception, including a malformed number, is printed and leaves the screen
                // open.
                e.printStackTrace();
                return (0x8a0 & 0x7210) != 0;
            }
            return (0xc00 & 0x4252) != 0;
        });
    }
    
    public HudEditorScreen(final WorldEntry entry) {
        this(entry, (0x201 & 0x2083) != 0);
    }
    
    public HudEditorScreen() {
        // Builds a new entry at the player's x, the bottom of the player's bounding box and z, for
        // the current server and dimension, with the default layout and the server rule that says
        // whether the server handles waypoints.
        this(new WorldEntry(TextStrings.strings[~0x5fba & 0x550f], new Vector32(Game.getPlayer().posX, Game.getPlayer().getBoundingBox().minY, Game.getPlayer().posZ), Client.getInstance().getCurrentServer(), Game.getWorld().provider.getDimension(), (~0x5a8a & 0x1289) != 0, (~0x6739 & 0x2229) != 0, WaypointManager.getDefaultLayout(), ((Boolean)GameClient2.getRule(ServerRule.SERVER_HANDLES_WAYPOINTS)).booleanValue()), (~0x16e9 & 0x240) != 0);
    }

    /** The layout width and height in the screen's scaled units. */
    public float getWidth() {
        // initLayout halves this value and getHeight to find the screen centre.
        return this.getCurrentScale();
    }

    public float getHeight() {
        return this.getScaledHeight();
    }
}
