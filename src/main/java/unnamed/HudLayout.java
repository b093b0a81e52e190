package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

/**
 * The HUD editor behind the mod menu (ConfigScreen): the switched-on HUD mods drawn at their places,
 * each framed. A press on one grabs it (HudModState); a drag moves it, or scales it when it was
 * grabbed by its lower right corner, and tells the listeners (DragEvent); the release saves the
 * places and scales with the modules.
 */
public class HudLayout {
    /** How close to a box's lower right corner a press scales instead of moving. */
    public static final float CORNER = 5.0F;

    public HudModState grabbed;

    /** The switched-on HUD mods, in the module manager's order. */
    public static List<Entity> getMods() {
        List<Entity> mods = new ArrayList<>();
        if (ClientModules.getInstance() != null) {
            for (Object entry : ClientModules.getInstance().getModules().getCachedEntries()) {
                if (entry instanceof Entity && ((Entity) entry).isEnabled()) {
                    mods.add((Entity) entry);
                }
            }
        }
        return mods;
    }

    /** The mod's box on the screen: left, top, width and height. */
    public static float[] getBox(Entity mod) {
        float[] position = mod.getPosition();
        float scale = mod.getScale();
        return new float[] {position[0] * scale, position[1] * scale, mod.getScaledBaseWidth(), mod.getScaledBaseHeight()};
    }

    public void draw(float mouseX, float mouseY) {
        for (Entity mod : getMods()) {
            float[] box = getBox(mod);
            GL11.glPushMatrix();
            GL11.glTranslatef(box[0], box[1], 0.0F);
            GL11.glScalef(mod.getScale(), mod.getScale(), 1.0F);
            try {
                mod.applyEffect(new Anchor(ParticleApi.getInstance().scaledWidth, ParticleApi.getInstance().scaledHeight));
            } catch (Exception e) {
                // a mod that shows the world draws nothing on the menus; its frame still shows
            } finally {
                GL11.glPopMatrix();
            }
            // as the HUD lays the mods out: a box is at least the default size
            mod.setBaseSize(Math.max(mod.getBaseWidth(), Entity.defaultBaseSize), Math.max(mod.getBaseHeight(), Entity.defaultBaseSize));
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            box = getBox(mod);
            int color = this.grabbed != null && this.grabbed.getMod().entity == mod ? 0xFFFFFFFF : 0x80FFFFFF;
            AbstractOverlayScreen.drawInsetBox(box[0], box[1], box[2], 1.0F, color);
            AbstractOverlayScreen.drawInsetBox(box[0], box[1] + box[3] - 1.0F, box[2], 1.0F, color);
            AbstractOverlayScreen.drawInsetBox(box[0], box[1], 1.0F, box[3], color);
            AbstractOverlayScreen.drawInsetBox(box[0] + box[2] - 1.0F, box[1], 1.0F, box[3], color);
            AbstractOverlayScreen.drawInsetBox(box[0] + box[2] - CORNER, box[1] + box[3] - CORNER, CORNER, CORNER, color);
        }
    }

    /** Grabs the topmost mod under the mouse; whether there was one. */
    public boolean press(float mouseX, float mouseY) {
        List<Entity> mods = getMods();
        for (int i = mods.size() - 1; i >= 0; --i) {
            Entity mod = mods.get(i);
            float[] box = getBox(mod);
            if (mouseX >= box[0] && mouseX <= box[0] + box[2] && mouseY >= box[1] && mouseY <= box[1] + box[3]) {
                int region = mouseX >= box[0] + box[2] - CORNER && mouseY >= box[1] + box[3] - CORNER ? 1 : 0;
                HudModState state = new HudModState(new HudMod(mod), new HudModPosition(mod.width, mod.y), mouseX, mouseY, region, mod.getScale(), box);
                this.grabbed = state;
                return true;
            }
        }
        return false;
    }

    /** The mouse moved with the button held: the grabbed mod follows it, or grows and shrinks with it. */
    public void drag(float mouseX, float mouseY) {
        if (this.grabbed == null) {
            return;
        }
        Entity mod = this.grabbed.getMod().entity;
        float[] box = this.grabbed.getDrawing();
        if (this.grabbed.getScaleRegion() == 1) {
            float factor = Math.max((mouseX - box[0]) / box[2], (mouseY - box[1]) / box[3]);
            mod.setScale2(Math.max(0.5F, Math.min(4.0F, this.grabbed.getScale() * factor)));
            return;
        }
        DragEvent event = new DragEvent(mod, mouseX - this.grabbed.getMouseX(), mouseY - this.grabbed.getMouseY());
        mod.setSize(this.grabbed.getHudModPosition().x + event.dragX, this.grabbed.getHudModPosition().y + event.dragY);
        EventManager.post(event);
    }

    /** Lets the grabbed mod go and saves where the mods stand. */
    public void release() {
        if (this.grabbed != null) {
            this.grabbed = null;
            ClientModules.getInstance().getModules().saveConfig();
        }
    }
}
