package unnamed;

import java.io.File;

public class AnimationController2 {
    public FontRenderer2 fontRenderer;
    public int width;
    public int height;
    public Object settings;  // chain entryNames,flaggedNames,maxScale,showDetails
    public Object screen;  // chain width
    public InventoryProcessor listener;
    public Object renderer;  // chain getTrackPosition,getTrackValue,setTrackValue
    public File dataFolder;
    public Object profileHolder;  // chain getProfilerSource
    public Object dimensions;  // chain defaultStore,serverName
    public String sliderContext;
    public Object viewSettings;  // chain viewHeight
    public Object frame;  // chain drawText,lineHeight,measure
    public Object shaderState;  // chain setName
    public ResourcePack renderPack;
    public Object renderInfo;  // chain renderFlag
    public Object renderTarget;  // chain h_
    public Component activeScreen;
    public Container sceneContainer;
    public Object world;  // chain getPosition
    public Object target;  // chain getClass

    public int getTime() {
        return 0;
    }

    public Object getTextureManager() { // chain bind,bindTexture
        return null;
    }

    public Object getBatch() { // chain bindTexture
        return null;
    }

    public ItemRenderable getRenderer() {
        return this.renderer;
    }

    public AnimationController2 getInstance() {
        return null;
    }

    public boolean isSmooth() {
        return false;
    }

    public long currentTimeNanos() {
        return 0;
    }

    public int getSystemTime() {
        return 0;
    }

    public Object getManager() { // chain createRenderer,getRegistry
        return null;
    }

    public long now() {
        return 0;
    }

    public AnimationController2 create() {
        return null;
    }

    public BufferBuilder getBuffer() {
        return null;
    }

    public void draw() {

    }

    public Object getRootDir() {
        return null;
    }

    public Object getConfig() { // chain getFilePath
        return null;
    }

    public String getHostName() {
        return null;
    }

    public void sendPacket(CrashReport2 arg0) {

    }

    public Object getVersionInfo() { // chain getVersionName
        return null;
    }

    public Object getTracker() { // chain isTracked,matches,track,untrack
        return null;
    }

    public Snapshot getSnapshot() {
        return null;
    }

    public Object getPipeFactory() { // chain createEntity
        return null;
    }

    public Entity2 getViewEntity() {
        return null;
    }

    public AnimationController2 acquire() {
        return null;
    }

    public Entity2 getTarget() {
        return this.target;
    }

    public Object getRenderState() { // chain getTexture,setTexture
        return null;
    }

    public AnimationController2 getDefaultStyle() {
        return null;
    }

    public Object getHolder() { // chain getEntryIndex
        return null;
    }

    public Object getDimensions() { // chain children,id
        return this.dimensions;
    }

    public void render(BlockState arg0, float arg1) {

    }

    public void render(EditableTextField arg0) {

    }

    public String getContext() {
        return null;
    }

    public Object getOptions() { // chain options
        return null;
    }
}
