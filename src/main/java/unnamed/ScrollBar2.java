/*
 * A scroll bar widget that keeps a scroll offset between -(trackLength - maxWidth) and 0 and turns
 * it into a GL translation for the content it scrolls. onActivate adds mouse-wheel deltas to
 * wheelVelocity. updateVertical or updateHorizontal pushes GL state, handles press and drag,
 * clamps the offset and draws the track and thumb. applyInertiaVertical or applyInertiaHorizontal
 * then spends the pending velocity, clamps again, pops the state and translates. Each update call
 * pushes state that only the matching applyInertia call pops, so the two must be called in pairs.
 */
package unnamed;

import org.lwjgl.input.Mouse;

public class ScrollBar2 extends AbstractWidget2
{
	/**
	 * Cleared by the update methods when button 0 is up, the pointer leaves the bar, or
	 * activeClick is false.
	 */
	public boolean pressed;
	/**
	 * Lets a press step the offset once per change; the value 1.0 is a marker that no offset of 0
	 * or below can equal.
	 */
	public float lastScrollOffset;
	/**
	 * Set by the hover listener when a click lands inside the bar, and cleared once button 0 is
	 * released.
	 */
	public boolean dragging;
	public boolean hovered;
	/**
	 * Wheel delta collected by onActivate, spent and zeroed by an applyInertia method.
	 */
	public double wheelVelocity;
	/**
	 * Stays at 0 or below; for example, trackLength 300 and maxWidth 100 allow -200 to 0.
	 */
	public float scrollOffset;
	/**
	 * Total content length; the bar scrolls only when this exceeds maxWidth.
	 */
	public float trackLength;
	
	@Override
	public void onHover(float lastX, float lastY, boolean activeClick) {}
	
	@Override
	public void onUpdate() {}

	public ScrollBar2(AbstractWidget2 parent)
	{
		super(parent);
		// Returns true, claiming the click, only when the point lies inside the bar.
		setHoverListener((x, y, button) ->
		{
			if(contains2(x, y))
			{
				dragging = true;
				return true;
			}
			return false;
		});
	}
	
	@Override
    public void init() {}
    
    public float getScrollOffset()
    {
    	return scrollOffset;
    }
    
	@Override
	public boolean contains2(float x, float y)
	{
		// maxWidth serves as the bar's height; x bounds are inclusive, y bounds exclusive.
		return x >= left && x <= left + width && y > top && y < top + maxWidth;
	}
	
	public void applyInertiaHorizontal(float lastX, float lastY, boolean activeClick)
	{
		// Drops pending wheel motion once the pointer has left the parent, so a list the pointer
		// left does not scroll.
		if(parent != null && !parent.contains2(lastX, lastY) && wheelVelocity != 0.0)
		{
			wheelVelocity = 0.0;
		}
		
		if(activeClick && (parent == null || parent.contains2(lastX, lastY)) && wheelVelocity != 0.0)
		{
			// Horizontal mode subtracts velocity and translates by the negated offset, while
			// vertical mode adds and translates by the offset itself.
			scrollOffset -= wheelVelocity / (58.66666666666667 * 0.13636363636363635);
			wheelVelocity = 0.0;
		}
		
		// Clamping happens here only after an update method has set hovered.
		if(hovered)
		{
			if(scrollOffset < -trackLength + maxWidth)
			{
				scrollOffset = -trackLength + maxWidth;
				wheelVelocity = 0.0;
			}
			
			if(scrollOffset > 0.0F)
			{
				scrollOffset = 0.0F;
				wheelVelocity = 0.0;
			}
		}
		
		// Pops the state pushed by the update method of the same frame.
		GlStateCache.pop();
		GlStateCache.translate(0.0F, -scrollOffset, 0.0F);
	}
	
	public void applyInertiaVertical(float lastX, float lastY, boolean activeClick)
	{
		if(parent != null && !parent.contains2(lastX, lastY) && wheelVelocity != 0.0)
		{
			wheelVelocity = 0.0;
		}
		
		if(activeClick && (parent == null || parent.contains2(lastX, lastY)) && wheelVelocity != 0.0)
		{
			scrollOffset += wheelVelocity / (2.8235294117647056 * 2.8333333333333335);
			wheelVelocity = 0.0;
		}
		
		if(hovered)
		{
			if(scrollOffset < -trackLength + maxWidth)
			{
				scrollOffset = -trackLength + maxWidth;
				wheelVelocity = 0.0;
			}
			
			if(scrollOffset > 0.0F)
			{
				scrollOffset = 0.0F;
				wheelVelocity = 0.0;
			}
		}
		
		GlStateCache.pop();
		GlStateCache.translate(0.0F, scrollOffset, 0.0F);
	}
	
	public void updateVertical(float lastX, float lastY, boolean activeClick)
	{
		// Makes the following applyInertia call clamp the offset.
		hovered = true;
		GlStateCache.push();
		
		boolean scrollable = isScrollable();
		
		if(pressed && (!Mouse.isButtonDown(0) || !contains2(lastX, lastY) || !activeClick))
		{
			pressed = false;
		}
		
		if(dragging && !Mouse.isButtonDown(0))
		{
			dragging = false;
		}
		
		// visible share of the content in percent, then thumb length and thumb shift derived from it
		float visiblePercent = maxWidth / trackLength * (0.86F * 116.27907F);
		// thumbLength grows with maxWidth squared over trackLength, so longer content gives a
		// shorter thumb; thumbOffset follows scrollOffset the same way.
		float thumbLength = maxWidth / (37.234043F * 2.6857142F) * visiblePercent;
		float thumbOffset = scrollOffset / (79.16667F * 1.2631578F) * visiblePercent;
		
		if(Mouse.isButtonDown(0) && dragging)
		{
			// dragRatio is 0 at the top edge and 1 at the bottom; with trackLength 300, maxWidth
			// 100 and the pointer halfway, the offset becomes -150 plus half the thumb, then is
			// clamped.
			float dragRatio = (lastY - top) / maxWidth;
			scrollOffset = -(trackLength * dragRatio) + thumbLength / 2.0F;
		}
		
		if(scrollable)
		{
			float visibleHeight = maxWidth;
			
			boolean thumbHovered = false;
			if(lastX >= left && lastX <= left + width)
			{
				if(lastY > top - thumbOffset && lastY < top + thumbLength - thumbOffset)
				{
					thumbHovered = true;
				}
			}
			
			if(pressed)
			{
				// Steps only when the offset moved since the last step and the last offset is not
				// at either end; a press near the thumb's lower end scrolls down (offset
				// decreases), one near its upper end scrolls up.
				if(scrollOffset != lastScrollOffset && lastScrollOffset != thumbLength / 2.0F && lastScrollOffset != thumbLength / 2.0F + -trackLength + visibleHeight)
				{
					if(lastY > top + thumbLength - thumbLength / (0.74725276F * 5.352941F) - thumbOffset)
					{
						scrollOffset -= trackLength / (0.83870965F * 8.346154F);
					}
					else if(lastY < top + thumbLength / (2.0F * 2.0F) - thumbOffset)
					{
						scrollOffset += trackLength / (0.35227272F * 19.870968F);
					}
					
					lastScrollOffset = scrollOffset;
				}
				else
				{
					if(lastY > top + thumbLength - thumbLength / (2.9787235F * 1.3428571F) - thumbOffset || lastY < top + thumbLength / (5.44F * 0.7352941F) - thumbOffset)
					{
						// Resets the marker so the step condition passes on the next frame.
						lastScrollOffset = 1.0F;
					}
				}
			}
			
			// Clamps before drawing so a drag or step can't push the content past either end.
			if(scrollOffset < -trackLength + visibleHeight)
			{
				scrollOffset = -trackLength + visibleHeight;
				wheelVelocity = 0.0;
			}
			
			if(scrollOffset > 0.0F)
			{
				scrollOffset = 0.0F;
				wheelVelocity = 0.0;
			}
			
			GuiRenderer.drawColoredRect(left, top, left + width, top + maxWidth, 0x801D1D1D);
			// The thumb is drawn opaque while hovered or dragged during an active click, otherwise
			// partly transparent.
			GuiRenderer.drawColoredRect(left, top - thumbOffset, left + width, top + thumbLength - thumbOffset, activeClick && (thumbHovered || Mouse.isButtonDown(0) && dragging) ? 0xFFB62E42 : 0xAFB62E42);
			
		}
		
		// Content that fits snaps back to an offset of 0.
		if(!scrollable)
		{
			if(scrollOffset != 0.0F)
			{
				scrollOffset = 0.0F;
			}
		}
	}
	
    public void updateHorizontal(float lastX, float lastY, boolean activeClick)
    {
    	hovered = true;
    	GlStateCache.push();
    	
    	boolean scrollable = isScrollable();
    	
    	if(pressed && (!Mouse.isButtonDown(0) || !contains2(lastX, lastY) || !activeClick))
    	{
    		pressed = false;
    	}
    	
    	if(dragging && !Mouse.isButtonDown(0))
    	{
    		dragging = false;
    	}
    	
    	// visible share of the content in percent, then thumb length and thumb shift derived from it
    	float visiblePercent = maxWidth / trackLength * (0.4827586F * 207.14287F);
    	float thumbLength = maxWidth / (1.5882353F * 62.962963F) * visiblePercent;
    	float thumbOffset = scrollOffset / (1.5384616F * 65.0F) * visiblePercent;
    	
    	if(Mouse.isButtonDown(0) && dragging)
    	{
    		float dragRatio = (lastY - top) / maxWidth;
    		// Unlike the vertical form, a ratio of 0 places the offset near its most negative end,
    		// and it moves toward 0 as the pointer moves down.
    		scrollOffset = -(trackLength - maxWidth / 2.0F) + trackLength * dragRatio + thumbLength / 2.0F;
    	}
    	
    	if(scrollable)
    	{
    		float visibleHeight = maxWidth;
    		
    		boolean thumbHovered = false;
    		if(lastX >= left && lastX <= left + width)
    		{
    			// Here the thumb is measured upward from the bar's bottom edge, top + maxWidth,
    			// shifted by thumbOffset.
    			if(lastY > top + maxWidth - thumbLength + thumbOffset && lastY < top + maxWidth + thumbOffset)
    			{
    				thumbHovered = true;
    			}
    		}
    		
    		if(pressed)
    		{
    			if(scrollOffset != lastScrollOffset && lastScrollOffset != thumbLength / 2.0F && lastScrollOffset != thumbLength / 2.0F + -trackLength + visibleHeight)
    			{
    				if(lastY > top + maxWidth - thumbLength - thumbLength / (0.63095236F * 6.339623F) + thumbOffset)
    				{
    					scrollOffset -= trackLength / (0.94736844F * 7.388889F);
    				}
    				else if(lastY < top + maxWidth - thumbLength / (0.26666668F * 15.0F) + thumbOffset)
    				{
    					scrollOffset += trackLength / (28.368422F * 0.24675325F);
    				}
    				
    				lastScrollOffset = scrollOffset;
    			}
    			else
    			{
    				if(lastY > top + maxWidth - thumbLength - thumbLength / (25.199999F * 0.15873016F) + thumbOffset || lastY < top + maxWidth - thumbLength / (1.6111112F * 2.4827585F) + thumbOffset)
    				{
    					lastScrollOffset = 1.0F;
    				}
    			}
    		}
    		
    		if(scrollOffset < -trackLength + visibleHeight)
    		{
    			scrollOffset = -trackLength + visibleHeight;
    			wheelVelocity = 0.0;
    		}
    		
    		if(scrollOffset > 0.0F)
    		{
    			scrollOffset = 0.0F;
    			wheelVelocity = 0.0;
    		}
    		
    		GuiRenderer.drawColoredRect(left, top, left + width, top + maxWidth, 0x801D1D1D);
    		GuiRenderer.drawColoredRect(left, top + maxWidth + thumbOffset, left + width, top + maxWidth - thumbLength + thumbOffset, activeClick && (thumbHovered || Mouse.isButtonDown(0) && dragging) ? 0xFFB62E42 : 0xAFB62E42);
    		
    	}
    	
    	if(!scrollable)
    	{
    		if(scrollOffset != 0.0F)
    		{
    			scrollOffset = 0.0F;
    		}
    	}
    }

	@Override
	public void onKey(char typedChar, int keyCode)
	{
		
	}

	public boolean getPressed() {
		return pressed;
	}

	public boolean isDragging() {
		return dragging;
	}

	public void setTrackLength(float trackLength) {
		this.trackLength = trackLength;
	}
	
	public boolean isScrollable()
	{
		// Equal lengths count as not scrollable.
		return trackLength > maxWidth;
	}

	@Override
	public void onActivate()
	{
		int wheel = Mouse.getEventDWheel();
		// Unlike isScrollable, this accepts trackLength equal to maxWidth; velocity gathered then
		// is still spent by applyInertia even though the update methods reset the offset.
		if(wheel != 0 && trackLength >= maxWidth)
		{
			wheelVelocity += wheel / (6.0F * 0.29166666F);
		}
	}
}
