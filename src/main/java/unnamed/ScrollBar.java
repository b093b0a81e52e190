/*
 * Scroll bar widget that keeps a scroll offset, thumbPos, and clamps it to the range from maxWidth
 * minus trackLength up to 0. trackLength is the content length and the inherited maxWidth is the
 * visible length. Each frame, a draw step (drawVertical or drawHorizontal) pushes GL state,
 * applies dragging and paging, clamps, and paints the track and thumb. The matching update step
 * then applies wheel inertia from velocity, clamps again and pops the state, with translations
 * that shift the scrolled content by thumbPos. onActivate feeds wheel deltas into velocity, the
 * click listener starts a drag, and the many extra methods forward to these steps or read and
 * write the same fields.
 */
package unnamed;

import org.lwjgl.input.Mouse;

public class ScrollBar extends AbstractWidget2 {
    /**
     * Length of the scrolled content; the bar scrolls only when this exceeds maxWidth.
     */
    public float trackLength;
    /**
     * Scroll offset: 0 at the start and negative as content scrolls. Clamping keeps it between
     * maxWidth - trackLength and 0.
     */
    public float thumbPos;
    /**
     * Wheel inertia still to be applied. Its value stays whole-numbered, because only integer
     * wheel steps and rounded amounts change it.
     */
    public double velocity;
    /**
     * Set by each draw step; the update steps clamp only once it has been set.
     */
    public boolean clamp;
    /**
     * Set when a click lands inside the bar, and cleared on the first draw after button 0 is
     * released.
     */
    public boolean dragging;
    /**
     * Enables paging by trackLength / 7 in the draw steps. The draw steps clear it once button 0
     * is up, the pointer leaves the bar or mouseOver is false.
     */
    public boolean pressed;
    /**
     * Offset recorded after the last page step; comparing against it holds back the next step.
     */
    public float lastThumbPos;
    public WidgetTheme theme;
    public TextureHolder texture;
    public SoundHandler sounds;
    public AnimationTimer animation;
    public ScrollBar(AbstractWidget2 parent){
        super(parent);
        // Consumes the click by returning true only when it falls within contains2's rectangle.
        setClickListener((x, y, button) -> {
            if(contains2(x, y)){
                this.dragging = true;
                return true;
            }
            return false;
        });
    }

    public void setTrackLength(float trackLength) {
        this.trackLength = trackLength;
    }

    public boolean isPressed() {
        return pressed;
    }

    public float getThumbPos() {
        return thumbPos;
    }

    public void setThumbPos(float thumbPos) {
        this.thumbPos = thumbPos;
    }

    public boolean isDragging() {
        return dragging;
    }

    /**
     * Draw step paired with updateHorizontal, which pops the state pushed here. Positions are read
     * from y and top as in the vertical bar, but the thumb is placed from the far end, top +
     * maxWidth, back toward top. No content translation happens here.
     */
    public void drawHorizontal(float x, float y, boolean mouseOver){
        clamp = true;
        GlStateCache.push();
        boolean scrollable = isScrollable();

        if (pressed && (!Mouse.isButtonDown(0) || !contains2(x,y) || !mouseOver)) {
            pressed = false;
        }

        if (dragging && !Mouse.isButtonDown(0)) {
            dragging = false;
        }

        // thumb length and offset scaled by the visible share of the track
        float scale = maxWidth / trackLength * 100;
        float s2 = maxWidth / 100 * scale;
        float sbThumbPos = thumbPos / 100 * scale;

        if (Mouse.isButtonDown(0) && dragging) {
            // With maxWidth 100 and trackLength 400, s2 is 25. A pointer halfway along gives
            // pressedAt 0.5, diff -350, scrollProgress 200 and thumbPos -137.5.
            float pressedAt = (y - top) / maxWidth;
            float diff = -(trackLength - (maxWidth / 2));
            float scrollProgress =  pressedAt * (trackLength);
            thumbPos = diff + scrollProgress + s2 / 2;
        }

        if (!scrollable) {
            if(thumbPos != 0) thumbPos = 0;
        } else{
            float sbLength = maxWidth;
            if (pressed) {
                if (thumbPos != lastThumbPos && lastThumbPos != s2 / 2 && lastThumbPos != s2 / 2 + (-trackLength + sbLength)) {
                    if (y > top + sbLength - (s2) - (s2 / 4) + sbThumbPos) {
                        thumbPos -= trackLength / 7;
                    } else if (y < top + sbLength - (s2 / 4) + sbThumbPos) {
                        thumbPos += trackLength / 7;

                    }
                    lastThumbPos = thumbPos;
                }
                else {
                    if (y > top + sbLength - (s2) - (s2 / 4) + sbThumbPos || y < top + sbLength - (s2 / 4) + sbThumbPos) {
                        lastThumbPos = 1.0F;
                    }
                }
            }

            // Zeroing velocity at either end makes wheel inertia stop at the boundary.
            if (thumbPos < (-trackLength + sbLength)) {
                thumbPos = (-trackLength + sbLength);
                velocity = 0;
            }

            if (thumbPos > 0) {
                thumbPos = 0;
                velocity = 0;
            }


            // True when the pointer is over the thumb rectangle drawn below.
            boolean hov = x >= left && x <= left + width && y > top + sbLength - (s2) + sbThumbPos && y < top + sbLength + sbThumbPos;

            GuiRenderer.drawColoredRect(left, top, left + width, top + sbLength, 0x203D3D3D);

            GuiRenderer.drawColoredRect(left, top + sbLength + sbThumbPos, left + width, top + sbLength - (s2) + sbThumbPos, ((mouseOver && (hov || Mouse.isButtonDown(0) && dragging)) ? 0x60E2E2E2 : 0x20E2E2E2));
        }


    }

    /**
     * Draw step paired with updateVertical, which must follow it in the same frame to pop the
     * state pushed here.
     */
    public void drawVertical(float x, float y, boolean mouseOver){
        clamp = true;
        GlStateCache.push();
        boolean scrollable = isScrollable();
        if (pressed && (!Mouse.isButtonDown(0) || !contains2(x,y) || !mouseOver)) {
            pressed = false;
        }

        if (dragging && !Mouse.isButtonDown(0)) {
            dragging = false;
        }

        // thumb length and offset scaled by the visible share of the track
        float scale = maxWidth / trackLength * 100;
        // For example, maxWidth 100 and trackLength 400 give scale 25 and a thumb length s2 of 25.
        // A thumbPos of -300 then gives sbThumbPos -75, so the thumb spans top + 75 to top + 100.
        float s2 = maxWidth / 100 * scale;
        float sbThumbPos = thumbPos / 100 * scale;

        if (Mouse.isButtonDown(0) && dragging) {
            // With the same sizes, a pointer halfway down gives pressedAt 0.5 and thumbPos -200 +
            // 12.5 + 0.5 = -187, which the clamp below leaves in range.
            float pressedAt = (y - top) / maxWidth;
            float diff = trackLength * pressedAt;
            float add = s2 / 2;
            thumbPos =  -diff + add + pressedAt;
        }
        if (scrollable) {
            boolean hov = x >= left && x <= left + width && y > top - sbThumbPos && y < top + s2 - sbThumbPos;
            float sbLength = maxWidth;

            if (pressed) {
                // A step runs only when the thumb has moved since lastThumbPos was recorded and
                // lastThumbPos is at neither marked end. Each step is trackLength / 7, about 57
                // for a track of 400. It moves down when the pointer is below the thumb's lower
                // quarter and up when it is above the upper quarter.
                if (thumbPos != lastThumbPos && lastThumbPos != s2 / 2 && lastThumbPos != s2 / 2 + (-trackLength + sbLength)) {
                    if (y > top + s2 - (s2 / 4) - sbThumbPos) {
                        thumbPos -= trackLength / 7;
                    } else if (y < top + s2 / 4 - sbThumbPos) {
                        thumbPos += trackLength / 7;

                    }
                    // Recording the new offset sends the next frame to the else branch unless
                    // something else moved the thumb, so a held press steps at most every other
                    // frame.
                    lastThumbPos = thumbPos;
                }
                else {
                    if (y > top + s2 - (s2 / 4) - sbThumbPos || y < top + s2 / 4 - sbThumbPos) {
                        // 1.0 lies above the clamped range, so on the next frame the comparison
                        // sees a moved thumb and the step is armed again.
                        lastThumbPos = 1.0F;
                    }
                }
            }

            // Clamping after dragging and paging keeps the drawn thumb inside the track.
            if (thumbPos < (-trackLength + sbLength)) {
                thumbPos = (-trackLength + sbLength);
                velocity = 0;
            }

            if (thumbPos > 0) {
                thumbPos = 0;
                velocity = 0;
            }


            GuiRenderer.drawColoredRect(left, top, left + width, top + sbLength, 0x203D3D3D);
            GuiRenderer.drawColoredRect(left, top - sbThumbPos, left + width, top + s2 - sbThumbPos, ((mouseOver && (hov || Mouse.isButtonDown(0) && dragging)) ? 0x60E2E2E2 : 0x20E2E2E2));
        } else {
            // Content that fits is reset to offset 0, so it is drawn unscrolled.
            if(thumbPos != 0) thumbPos = 0;
        }
        // what is drawn until updateVertical (the scrolled contents) moves with the thumb
        GlStateCache.translate(0, thumbPos, 0);

    }

    @Override
    public void onHover(float x, float y, boolean mouseOver){

    }

    /** setBounds under the name the profile screen lays its scroll bars out by. */
    public void drawBox(float x, float y, float width, float height) {
        this.setBounds(x, y, width, height);
    }

    /**
     * The test is strictly greater, so equal lengths count as not scrollable. onActivate still
     * takes wheel input at equal lengths, where the clamp range shrinks to 0.
     */
    public boolean isScrollable() {
        if(trackLength > maxWidth)return true;
        return false;
    }

    @Override
    public void onKey(char parChar, int keycode){

    }

    /**
     * Update step paired with drawHorizontal. It pops first, then translates by thumbPos in the
     * restored state.
     */
    public void updateHorizontal(float x, float y, boolean mouseOver){
        // Leaving the parent's area cancels the remaining inertia; with no parent it is never
        // cancelled here.
        if(this.parent != null){
            if(!this.parent.contains2(x, y)){
                if(velocity != 0) velocity = 0;
            }
        }
        // move the thumb by a fifth of the remaining velocity each update
        if(velocity != 0.0D){
            // Each update moves the thumb by velocity / 5 rounded, and takes that amount off
            // velocity.
            double rounded = Math.round(velocity / 5.0);
            velocity -= rounded;
            if(velocity != 0){
                thumbPos += rounded;
            }
        }

        // clamp stays false until the first draw step, so an offset set earlier, for example by
        // setOffset, goes unclamped until then.
        if(clamp){
            if (thumbPos < (-trackLength + maxWidth)) {
                thumbPos = -trackLength + maxWidth;
                velocity = 0;
            }

            if (thumbPos > 0) {
                thumbPos = 0;
                velocity = 0;
            }
        }

        GlStateCache.pop();
        GlStateCache.translate(0, thumbPos, 0);
    }

    @Override
    public void onActivate(){
        // Mouse.getEventDWheel gives the wheel movement of the current input event. Integer
        // division by 3 turns a delta of 120 into 40 added to velocity, while deltas from -2 to 2
        // add nothing.
        int delta = Mouse.getEventDWheel();
        if(delta != 0 && trackLength >= maxWidth) {
            velocity = velocity + delta / 3;
        }
    }

    /**
     * Update step paired with drawVertical. It translates by -thumbPos, cancelling the shift
     * drawVertical applied, then pops the state drawVertical pushed.
     */
    public void updateVertical(float x, float y, boolean mouseOver){
        if(this.parent != null){
            if(!this.parent.contains2(x, y)){
                if(velocity != 0) velocity = 0;
            }
        }
        // move the thumb by a fifth of the remaining velocity each update
        if(velocity != 0.0D){
            // A velocity of 40 moves the thumb 8, then 6, 5, 4, 3, 3, 2, 2, and then 1 five times,
            // 38 in all. It stops with 2 left over, because a velocity of 1 or 2 rounds to a zero
            // step.
            double rounded = Math.round(velocity / 5.0);
            velocity -= rounded;
            if(velocity != 0){
                // the wheel turned down (a negative delta) shows what lies further down
                thumbPos += rounded;
            }
        }

        if(clamp){
            if (thumbPos < (-trackLength + maxWidth)) {
                thumbPos = -trackLength + maxWidth;
                velocity = 0;
            }

            if (thumbPos > 0) {
                thumbPos = 0;
                velocity = 0;
            }
        }

        // The reverse translation happens before the pop, so it acts inside the state drawVertical
        // pushed.
        GlStateCache.translate(0, -thumbPos, 0);
        GlStateCache.pop();
    }

    @Override
    public void onDispose(){

    }

    @Override
    public void onInit(){

    }

    @Override
    public boolean contains2(float x, float y){
        // The x bounds are inclusive and the y bounds exclusive, with the visible length maxWidth
        // as the height.
        if(x >= left && x <= left + width && y > top && y < top + maxWidth){
            return true;
        }
        return false;
    }

    // The names the lists and panels call the scroll bar's steps and values by.

    /** Draws the bar and pushes the state the matching foreground step pops. */
    public void drawBackground(float x, float y, boolean mouseOver) {
        this.drawVertical(x, y, mouseOver);
    }

    /**
     * Same as drawBackground, so a later update-step alias must pop the state it pushes.
     */
    public void renderBackground(float x, float y, boolean mouseOver) {
        this.drawVertical(x, y, mouseOver);
    }

    public void prepareHover(float x, float y, boolean mouseOver) {
        this.drawVertical(x, y, mouseOver);
    }

    /**
     * Same as drawBackground.
     */
    public void beginScroll(float x, float y, boolean mouseOver) {
        this.drawVertical(x, y, mouseOver);
    }

    /** Moves the thumb, pops the state and translates the content by the scroll. */
    public void drawScrollBar(float x, float y, boolean mouseOver) {
        this.updateVertical(x, y, mouseOver);
    }

    /**
     * Same as drawScrollBar; it must follow a draw-step alias in the same frame.
     */
    public void drawForeground(float x, float y, boolean mouseOver) {
        this.updateVertical(x, y, mouseOver);
    }

    public void drawContents(float x, float y, boolean mouseOver) {
        this.updateVertical(x, y, mouseOver);
    }

    public void finishHover(float x, float y, boolean mouseOver) {
        this.updateVertical(x, y, mouseOver);
    }

    public void drawOutline(float x, float y, boolean mouseOver) {
        this.updateVertical(x, y, mouseOver);
    }

    public void renderContent(float x, float y, boolean mouseOver) {
        this.updateVertical(x, y, mouseOver);
    }

    /** The step under the name the Status tab's panel ends its scrolled children by. */
    @Override
    public void render(float x, float y, boolean mouseOver) {
        this.updateVertical(x, y, mouseOver);
    }

    /** How far the content is scrolled (0 or below). */
    public float getOffset() {
        return this.thumbPos;
    }

    /**
     * Same value as getOffset.
     */
    public float getScrollOffset() {
        return this.thumbPos;
    }

    public float getSpan() {
        return this.thumbPos;
    }

    /** The upper edge of the visible area. */
    public float getY() {
        return this.top;
    }

    /**
     * Same value as getY.
     */
    public float getLimit() {
        return this.top;
    }

    /** The height of the visible area. */
    public float getViewHeight() {
        return this.maxWidth;
    }

    /**
     * True while a drag started by a click inside the bar lasts.
     */
    public boolean isActive() {
        return this.dragging;
    }

    /** The length of the scrolled content. */
    public void setContentHeight(float contentHeight) {
        this.setTrackLength(contentHeight);
    }

    /**
     * Forwards to contains2's bounds test.
     */
    public boolean contains(float x, float y) {
        return this.contains2(x, y);
    }

    public boolean isHit(float x, float y) {
        return this.contains2(x, y);
    }

    /**
     * Returns the result of the inherited handleClick, which drawContent discards.
     */
    public boolean clickAt(float x, float y, int button) {
        return this.handleClick(x, y, button);
    }

    /** The click under the name the profile screen hands it to its scroll bar by. */
    public void drawContent(float x, float y, int button) {
        this.handleClick(x, y, button);
    }

    /** Scrolls to the given offset; the next update keeps it within the track. */
    public void setOffset(float offset) {
        this.thumbPos = offset;
    }

    /**
     * Same as setOffset.
     */
    public void setScrollOffset(float offset) {
        this.thumbPos = offset;
    }
}
