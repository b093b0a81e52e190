package unnamed;

import java.util.Optional;

/**
 * The rectangle is stored as left, top, width and maxWidth; setBounds and contains2 use maxWidth
 * as the vertical span.
 */
public abstract class AbstractWidget2 {
	public AbstractWidget2 parent;
	public PathStep pathStep;
	public float left;
	public float top;
	public float width;
	public float maxWidth;
	public ParticleApi tooltip;
	public FilteredEntry filter;
	public ParticleApi cursorStyle = GameServices.getInstance();
	public FloatFloatIntAcceptor clickListener;
	public FloatFloatIntAcceptor releaseListener;
	public FloatFloatIntAcceptor hoverListener;
	public PluginMessage hoverInfo;
	/*
	 * The same rectangle under the names some widgets read it by, kept in step by the setters:
	 * x, posX, originX, baseX and anchorX are left; y, posY, originY, baseY, offsetY and anchorY are top;
	 * panelWidth and slowDown are width (a label sets slowDown to its text's width before it places itself);
	 * height, panelHeight, boxHeight and flagWidth are maxWidth, the vertical span.
	 */
	public float x;
	public float anchorX;
	public float anchorY;
	public float flagWidth;
	public float posX;
	public float originX;
	public float baseX;
	public float y;
	public float posY;
	public float originY;
	public float baseY;
	public float offsetY;
	public float panelWidth;
	public float slowDown;
	public float height;
	public float panelHeight;
	public float boxHeight;
	/** Lifts the label text of widgets that draw one. */
	public float textOffset;

	public void setClickListener(final FloatFloatIntAcceptor floatFloatIntAcceptor) {
		this.clickListener = floatFloatIntAcceptor;
	}

	public void onActivate() {
		this.init();
		this.onInit();
		this.onLayoutComplete();
		this.onOpen();
	}

	public void setHeight(final float value) {
		this.top = value;
		this.keepInStep();
	}

	public float getWidth() {
		return width;
	}

	/**
	 * Each event handler gives one fixed result when its listener is set and accepts the event,
	 * and the other when the listener is null or rejects it.
	 */
	public boolean acceptsHit(final float x, final float y, final int button) {
		return hoverListener != null && hoverListener.accept(x, y, button) ? (0x4813 & 0x1621) != 0: (0x4c80 & 0x2240) != 0;
	}

	public void setBounds(final float x, final float y, final float xSpan, final float ySpan) {
		this.left = x;
		this.top = y;
		this.width = xSpan;
		this.maxWidth = ySpan;
		this.keepInStep();
	}

	/** Copies the rectangle into the names some widgets read it by (see the fields above). */
	private void keepInStep() {
		this.x = this.posX = this.originX = this.baseX = this.anchorX = this.left;
		this.y = this.posY = this.originY = this.baseY = this.offsetY = this.anchorY = this.top;
		this.panelWidth = this.slowDown = this.width;
		this.height = this.panelHeight = this.boxHeight = this.flagWidth = this.maxWidth;
	}

	public void setLeft(final float value) {
		this.left = value;
		this.keepInStep();
	}

	public float getHeight() {
		return top;
	}

	/**
	 * Same pattern as acceptsHit, driven by the click listener; handleRelease does the same with
	 * the release listener.
	 */
	public boolean handleClick(final float x, final float y, final int button) {
		return clickListener != null && clickListener.accept(x, y, button) ? (0x1081 & 0x4045) != 0: (~0x7b99 & 0x3810) != 0;
	}

	public float getMaxWidth() {
		return maxWidth;
	}

	public float getLeft() {
		return left;
	}

	public boolean handleRelease(final float x, final float y, final int button) {
		return releaseListener != null && releaseListener.accept(x, y, button) ? (~0x33fe & 0xc9) != 0: (~0x72e5 & 0x84) != 0;
	}

	/**
	 * parent may be null for a top-level widget; getParent then returns an empty Optional.
	 */
	public AbstractWidget2(final AbstractWidget2 parent) {
		this.tooltip = GameClient.getInstance();
		this.parent = parent;
	}

	public void onUpdate() {
		this.onTick();
	}

	public void setWidth(final float value) {
		this.width = value;
		this.keepInStep();
	}

	public void onDeactivate() {
		this.onRelease();
	}

	/* Opening and releasing under the names some widgets override; dragging and resetting are hooks. */
	public void onOpen() {
	}

	public void onRelease() {
	}

	public void onDragStart() {
	}

	public void reset() {
	}

	/** Places the widget in the given box; widgets that draw there override it. */
	public void renderAt(final float x, final float y, final float width, final float height) {
		this.setBounds(x, y, width, height);
	}

	public void setMaxWidth(final float value) {
		this.maxWidth = value;
		this.keepInStep();
	}

	public void onHover(final float x, final float y, final boolean over) {
		this.render(x, y, over);
	}

	public void onDispose() {
		this.onClosed();
		this.onDismiss();
		this.onHide();
	}

	/**
	 * The comparisons are strict, so a point on an edge is outside: with left 10 and width 20,
	 * both x 10 and x 30 fail the horizontal test.
	 */
	public boolean contains2(final float x, final float y) {
		return x > this.left && x < this.left + this.width && y > this.top && y < this.top + this.maxWidth ? (1 & 0x5a3) != 0: (~0x2efe & 0x2e00) != 0;
	}

	public void setHoverListener(final FloatFloatIntAcceptor floatFloatIntAcceptor) {
		this.hoverListener = floatFloatIntAcceptor;
	}

	public void onKey(final char character, final int keyCode) {
	}

	public Optional getParent() {
		return Optional.ofNullable(this.parent);
	}

	public void setReleaseListener(final FloatFloatIntAcceptor floatFloatIntAcceptor) {
		this.releaseListener = floatFloatIntAcceptor;
	}

	/*
	 * The names the overlay screen and the containers call the steps above by.
	 */
	public void draw(final float x, final float y, final boolean over) {
		this.drawScreen(x, y, over);
	}

	public void drawScreen(final float x, final float y, final boolean over) {
		this.onDrag(x, y);
		this.onHover(x, y, over);
	}

	/** Each frame, before hovering, with the pointer: a widget being dragged follows it. */
	public void onDrag(final float mouseX, final float mouseY) {
	}

	public boolean contains(final float x, final float y) {
		return this.contains2(x, y);
	}

	public boolean containsPoint(final float x, final float y) {
		return this.contains(x, y);
	}

	public boolean isInside(final float x, final float y) {
		return this.contains(x, y);
	}

	public float getX() {
		return this.left;
	}

	public float getY() {
		return this.top;
	}

	public float getDepth() {
		return this.top;
	}

	/** Places the widget at a point with the given size, as the labels that lay themselves out call it. */
	public void drawScaled(final float x, final float y, final float width, final float height) {
		this.setBounds(x, y, width, height);
	}

	/** Moves the widget, keeping its size. */
	public void setPosition(final float x, final float y) {
		this.setBounds(x, y, this.width, this.maxWidth);
	}

	/* Other spellings: setLeft with a point moves the widget, handleClick with a listener sets the click listener, onHover with a point tests it. */
	public void setLeft(final float x, final float y) {
		this.setPosition(x, y);
	}

	public void handleClick(final FloatFloatIntAcceptor floatFloatIntAcceptor) {
		this.setClickListener(floatFloatIntAcceptor);
	}

	public void setClickHandler(final FloatFloatIntAcceptor floatFloatIntAcceptor) {
		this.setClickListener(floatFloatIntAcceptor);
	}

	public void setOnClick(final FloatFloatIntAcceptor floatFloatIntAcceptor) {
		this.setClickListener(floatFloatIntAcceptor);
	}

	/** The listener every click on the screen reaches (see onScreenClicked), as the key-binding widget sets it. */
	public void setKeyHandler(final FloatFloatIntAcceptor floatFloatIntAcceptor) {
		this.setHoverListener(floatFloatIntAcceptor);
	}

	public boolean onHover(final float x, final float y) {
		return this.contains(x, y);
	}

	public boolean onRelease(final float x, final float y, final int button) {
		return this.mouseReleased(x, y, button);
	}

	public float getTop() {
		return this.top;
	}

	/** Mouse-wheel input; widgets that scroll override it. */
	public void handleMouseInput() {
	}

	public boolean isMouseOver(final float x, final float y) {
		return this.contains2(x, y);
	}

	public void keyTyped(final char character, final int keyCode) {
		this.onKey(character, keyCode);
	}

	public boolean mouseClicked(final float x, final float y, final int button) {
		return this.handleClick(x, y, button);
	}

	public boolean mouseReleased(final float x, final float y, final int button) {
		return this.handleRelease(x, y, button);
	}

	/** Every click on the screen reaches every widget, under the mouse or not. */
	public boolean onScreenClicked(final float x, final float y, final int button) {
		return this.acceptsHit(x, y, button);
	}

	public void onClose() {
		this.onDispose();
	}

	public void tick() {
		this.onUpdate();
	}

	public void update() {
		this.onUpdate();
	}

	/*
	 * The steps above under the names widgets override them by: setting up (init, onInit,
	 * onLayoutComplete), ticking (onTick), drawing (render) and closing (onClosed, onDismiss,
	 * onHide). A widget overrides the one it needs; the others do nothing.
	 */
	public void init() {
	}

	public void onInit() {
	}

	public void onLayoutComplete() {
		this.relayout();
	}

	/** Lays the widget out again in its box once set up; a_ is the same step under another name. */
	public void relayout() {
		this.a_();
	}

	public void a_() {
	}

	public void onTick() {
	}

	public void render(final float x, final float y, final boolean over) {
	}

	public void onClosed() {
	}

	public void onDismiss() {
	}

	public void onHide() {
	}
}
