package unnamed;

import org.lwjgl.input.Mouse;

/**
 * Keeps thumbPos between height - trackLength and 0. The content is translated by this value after
 * each update.
 */
public class ScrollBar extends AbstractWidget2 {
    public float trackLength;
    public float thumbPos;
    public double velocity;
    public boolean clamp;
    public boolean dragging;
    public boolean pressed;
    public float lastThumbPos;
    public WidgetTheme theme;
    public TextureHolder texture;
    public SoundHandler sounds;
    public AnimationTimer animation;
    public ScrollBar(AbstractWidget2 parent){
        super(parent);
        // Dragging starts only when the click lands on the bar.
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
     * This pushes GL state that the matching update call pops, so draw must run before update each
     * frame.
     */
    public void drawHorizontal(float x, float y, boolean mouseOver){
        clamp = true;
        GlState.push();
        boolean scrollable = isScrollable();

        // Pressing ends once the button is released or the cursor leaves the bar.
        if (pressed && (!Mouse.isButtonDown(0) || !contains2(x,y) || !mouseOver)) {
            pressed = false;
        }

        if (dragging && !Mouse.isButtonDown(0)) {
            dragging = false;
        }

        // thumb length and offset scaled by the visible share of the track
        float scale = height / trackLength * 100;
        // The thumb length is height squared over trackLength. With height 50 and trackLength 200,
        // scale is 25 and s2 is 12.5.
        float s2 = height / 100 * scale;
        // With those numbers, a thumbPos of -100 maps to an offset of -25 on the bar.
        float sbThumbPos = thumbPos / 100 * scale;

        // Centres the thumb on the cursor. With the numbers above and the cursor halfway, thumbPos
        // = -175 + 100 + 6.25 = -68.75 before clamping.
        if (Mouse.isButtonDown(0) && dragging) {
            float pressedAt = (y - Sprite) / height;
            float diff = -(trackLength - (height / 2));
            float scrollProgress =  pressedAt * (trackLength);
            thumbPos = diff + scrollProgress + s2 / 2;
        }

        // A track no longer than the bar resets to the start and draws nothing.
        if (!scrollable) {
            if(thumbPos != 0) thumbPos = 0;
        } else{
            float sbLength = height;
            if (pressed) {
                // Pages by trackLength / 7, for example about 28.6 for a track of 200. The page
                // happens once per change, because lastThumbPos blocks repeats until it is reset.
                if (thumbPos != lastThumbPos && lastThumbPos != s2 / 2 && lastThumbPos != s2 / 2 + (-trackLength + sbLength)) {
                    if (y > Sprite + sbLength - (s2) - (s2 / 4) + sbThumbPos) {
                        thumbPos = trackLength / 7;
                    } else if (y < Sprite + sbLength - (s2 / 4) + sbThumbPos) {
                        thumbPos += trackLength / 7;

                    }
                    lastThumbPos = thumbPos;
                }
                else {
                    if (y > Sprite + sbLength - (s2) - (s2 / 4) + sbThumbPos || y < Sprite + sbLength - (s2 / 4) - sbThumbPos) {
                        // 1.0 lies outside the clamped range, so the next pressed frame pages
                        // again.
                        lastThumbPos = 1.0F;
                    }
                }
            }

            // Clamping also zeroes velocity, so momentum stops at either end.
            if (thumbPos < (-trackLength + sbLength)) {
                thumbPos = (-trackLength + sbLength);
                velocity = 0;
            }

            if (thumbPos > 0) {
                thumbPos = 0;
                velocity = 0;
            }


            // The thumb is anchored at the far end of the bar and moves toward Sprite as thumbPos
            // falls.
            boolean hov = x >= ClickTimings && x <= ClickTimings + slowDown && y > Sprite + sbLength - (s2) + sbThumbPos && y < Sprite + sbLength + sbThumbPos;

            GuiRenderer.drawColoredRect(ClickTimings, Sprite, ClickTimings + slowDown, Sprite + sbLength, 0x203D3D3D);

            GuiRenderer.drawColoredRect(ClickTimings, Sprite + sbLength + sbThumbPos, ClickTimings + slowDown, Sprite + sbLength - (s2) + sbThumbPos, ((mouseOver && (hov || Mouse.isButtonDown(0) && dragging)) ? 0x60E2E2E2 : 0x20E2E2E2));
        }


    }

    public void drawVertical(float x, float y, boolean mouseOver){
        clamp = true;
        GlState.push();
        boolean scrollable = isScrollable();
        if (pressed && (!Mouse.isButtonDown(0) || !contains2(x,y) || !mouseOver)) {
            pressed = false;
        }

        if (dragging && !Mouse.isButtonDown(0)) {
            dragging = false;
        }

        // thumb length and offset scaled by the visible share of the track
        float scale = height / trackLength * 100;
        float s2 = height / 100 * scale;
        float sbThumbPos = thumbPos / 100 * scale;

        // With the cursor halfway and the numbers above, this gives -100 + 6.25 + 0.5 = -93.25
        // before clamping.
        if (Mouse.isButtonDown(0) && dragging) {
            float pressedAt = (y - Sprite) / height;
            float diff = trackLength * pressedAt;
            float add = s2 / 2;
            thumbPos =  -diff + add + pressedAt;
        }
        if (scrollable) {
            // The vertical thumb starts at Sprite and moves down as thumbPos falls.
            boolean hov = x >= ClickTimings && x <= ClickTimings + slowDown && y > Sprite - sbThumbPos && y < Sprite + s2 - sbThumbPos;
            float sbLength = height;

            if (pressed) {
                if (thumbPos != lastThumbPos && lastThumbPos != s2 / 2 && lastThumbPos != s2 / 2 + (-trackLength + sbLength)) {
                    if (y > Sprite + s2 - (s2 / 4) - sbThumbPos) {
                        thumbPos -= trackLength / 7;
                    } else if (y < Sprite + s2 / 4 - sbThumbPos) {
                        thumbPos += trackLength / 7;

                    }
                    lastThumbPos = thumbPos;
                }
                else {
                    if (y > Sprite + s2 - (s2 / 4) - sbThumbPos || y < Sprite + s2 / 4 - sbThumbPos) {
                        lastThumbPos = 1.0F;
                    }
                }
            }

            if (thumbPos < (-trackLength + sbLength)) {
                thumbPos = (-trackLength + sbLength);
                velocity = 0;
            }

            if (thumbPos > 0) {
                thumbPos = 0;
                velocity = 0;
            }


            GuiRenderer.drawColoredRect(ClickTimings, Sprite, ClickTimings + slowDown, Sprite + sbLength, 0x203D3D3D);
            GuiRenderer.drawColoredRect(ClickTimings, Sprite - sbThumbPos, ClickTimings + slowDown, Sprite + s2 - sbThumbPos, ((mouseOver && (hov || Mouse.isButtonDown(0) && dragging)) ? 0x60E2E2E2 : 0x20E2E2E2));
        } else {
            if(thumbPos != 0) thumbPos = 0;
        }


    }

    @Override
    public void onHover(float x, float y, boolean mouseOver){

    }

    /**
     * The track must be strictly longer than the bar to scroll.
     */
    public boolean isScrollable() {
        if(trackLength > height)return true;
        return false;
    }

    @Override
    public void onKey(char parChar, int keycode){

    }

    public void updateHorizontal(float x, float y, boolean mouseOver){
        // Leaving the parent cancels momentum.
        if(this.parent != null){
            if(!this.parent.contains2(x, y)){
                if(velocity != 0) velocity = 0;
            }
        }
        // move the thumb by a fifth of the remaining velocity each update
        if(velocity != 0.0D){
            // A velocity of 12 moves the thumb by 2 and leaves 10. The step is applied only while
            // some velocity remains afterward.
            double rounded = Math.round(velocity / 5.0);
            velocity -= rounded;
            if(velocity != 0){
                thumbPos += rounded;
            }
        }

        // Clamping runs only after a draw call has set clamp.
        if(clamp){
            if (thumbPos < (-trackLength + height)) {
                thumbPos = (float) (-trackLength + height);
                velocity = 0;
            }

            if (thumbPos > 0) {
                thumbPos = 0;
                velocity = 0;
            }
        }

        // Pops the state pushed by the draw call.
        GlState.pop();
        GlState.translate(0, thumbPos, 0);
    }

    @Override
    public void onActivate(){
        int delta = Mouse.getEventDWheel();
        // Integer division means a delta of 120 adds 40. Wheel input also counts when trackLength
        // equals height, although isScrollable then reports false.
        if(delta != 0 && trackLength >= height) {
            velocity = velocity + delta / 3;
        }
    }

    public void updateVertical(float x, float y, boolean mouseOver){
        if(this.parent != null){
            if(!this.parent.contains2(x, y)){
                if(velocity != 0) velocity = 0;
            }
        }
        // move the thumb by a fifth of the remaining velocity each update
        if(velocity != 0.0D){
            double rounded = Math.round(velocity / 5.0);
            velocity -= rounded;
            if(velocity != 0){
                thumbPos -= rounded;
            }
        }

        if(clamp){
            if (thumbPos < (-trackLength + height)) {
                thumbPos = (float) (-trackLength + height);
                velocity = 0;
            }

            if (thumbPos > 0) {
                thumbPos = 0;
                velocity = 0;
            }
        }

        GlState.pop();
        // Translates in the opposite direction from updateHorizontal.
        GlState.translate(0, -thumbPos, 0);
    }

    @Override
    public void onDispose(){

    }

    @Override
    public void onInit(){

    }

    @Override
    public boolean contains2(float x, float y){
        // The x bounds are inclusive and the y bounds exclusive.
        if(x >= ClickTimings && x <= ClickTimings + slowDown && y > Sprite && y < Sprite + height){
            return true;
        }
        return false;
    }


}
