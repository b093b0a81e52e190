/*
 * Lays out and renders the folder browser's list panel, working entirely on the
 * FolderBrowserScreen passed in as helper and reaching its widgets through that screen's static
 * getters. drawBox may swap the screen's active view for a new Hub, then places the button, scroll
 * bar and open-folder button relative to the screen's window. onHover renders the scrolled entry
 * list inside a scissor clip, then draws the frame, the heading and a title, and passes hover last
 * to the four controls.
 */
package unnamed;

import java.util.List;

import org.lwjgl.opengl.GL11;

public class PanelRenderer extends LabeledWidget {
	  public PanelContext context;
	  public PanelLayout layout;
	  public FolderBrowserScreen helper;
	  public PanelTheme theme;
	  public PanelCallback callback;
	  /** The parent the reopened hub view is made under: none, as the folder screen makes its views. */
	  public Widget2 scaledHeight;
	  
	  /**
	   * The label goes to the superclass, and buildBoxes reads it back through getText as the
	   * heading.
	   */
	  public PanelRenderer(FolderBrowserScreen helper, AbstractWidget2 parent, String label) {
	    super(parent, label);
	    this.helper = helper;
	  }

	  /** The panel's heading, drawn at its top: its label. */
	  public String buildBoxes() {
	    return this.getText();
	  }

	  @Override
	  public void drawBox(float centerx, float centery, float widthIn, float heightIn) {
	    // The view switch needs a loaded config, a visible large box and button text matching a
	    // title-table entry ignoring case; the Hub takes the config's speed, and the button text
	    // that this test reads is then replaced.
	    if (ModCatalog.config != null && 
	      GameServices.getRegistry().getSizeHelper().getLargeBox().isVisible() && 
	      FolderBrowserScreen.getButton(this.helper)
	      .getText()
	      .equalsIgnoreCase(FactorStrings.titleBar[0x1bb & ~0x7675])) {
	      FolderBrowserScreen.setActiveView(this.helper, new Hub(
	          scaledHeight, ModCatalog.config
	          .getSpeed()));
	      FolderBrowserScreen.getButton(this.helper).setText(
	        FactorStrings.titleBar[0x258b & 0x19f]);
	    }

	    // The products reduce to fixed offsets, giving bounds (width + 3.75, height + depth − 19,
	    // 45, 11); with a window width of 100 the button sits at x 103.75.
	    FolderBrowserScreen.getButton(this.helper).setBounds(
	      FolderBrowserScreen.getWindow(this.helper).getWidth() + 12.5F * 1.5F - 0.77586204F * 19.333334F, 
	      FolderBrowserScreen.getWindow(this.helper)
	      .getHeight() + FolderBrowserScreen.getWindow(this.helper)
	      .getDepth() - 0.6233766F * 30.479168F, 30.999998F * 1.451613F, 
	      1.5376344F * 7.1538463F);

	    // The same arithmetic gives (width + 56.25, height + depth − 19, 45, 11), so the scroll
	    // bar sits 52.5 to the right of the button at the same height and size.
	    FolderBrowserScreen.getScrollBar(this.helper).setBounds(
	      FolderBrowserScreen.getWindow(this.helper).getWidth() + 2.8181818F * 25.282259F - 8.4375F * 1.7777778F, 
	      FolderBrowserScreen.getWindow(this.helper)
	      .getHeight() + FolderBrowserScreen.getWindow(this.helper)
	      .getDepth() - 30.565218F * 0.6216216F, 19.285715F * 2.3333333F, 
	      0.14583333F * 75.42857F);

	    // This is the only control sized from the drawBox arguments: (width + 107, height + 26,
	    // widthIn − 109, heightIn − 29).
	    FolderBrowserScreen.getOpenFolderButton(this.helper).setBounds(
	      FolderBrowserScreen.getWindow(this.helper).getWidth() + 2.2F * 48.636364F, 
	      FolderBrowserScreen.getWindow(this.helper).getHeight() + 100.28571F * 0.25925925F, 
	      widthIn - 3.4444444F * 31.64516F, heightIn - 30.58904F * 0.9480519F);
	  }

	  @Override
	  public void onHover(float mouseX, float mouseY, boolean isMouseDown)
	  {
	    super.onHover(mouseX, mouseY, isMouseDown);
	    
	    FolderBrowserScreen.getPanel(this.helper).beginScroll(mouseX, mouseY, (0x2719 & ~0x3ffc) != 0);
	    
	    // Each entry counts as 27 units of height, so 10 entries give a content height of 270.
	    FolderBrowserScreen.getPanel(this.helper).setContentHeight(
	      FolderBrowserScreen.getEntries(this.helper).size() * (65.73913F * 0.4107143F));
	    
	    // The capability enabled here and disabled before endState brackets only the list drawing,
	    // so the frame and controls drawn afterwards are not clipped.
	    GlStateCache.beginState();
	    GL11.glEnable(0x2cd3 & 0xc15);
	    
	    // clip the entries to the list area
	    RenderUtil.scissor((int)originX, 
	      (int)(originY + 0.7407407F * 32.4F), 
	      (int)(originX + slowDown - 0.95789474F * 109.61539F), 
	      (int)(originY + flagWidth - 1.6F * 15.0F), 
	      (int)(RenderUtil.getResolution().getScaledHeight() * RenderUtil.getGuiScaleFactor()), 
	      (int)this.helper.getTextBox());
	    
	    for (InfoPanel entry : (List<InfoPanel>) FolderBrowserScreen.getEntries(this.helper))
	    {
	      // 1 when the entry is scrolled above the visible area
	      int xOffset = entry.getHeight() + entry.getDepth()
	        + FolderBrowserScreen.getPanel(this.helper).getOffset()
	        < FolderBrowserScreen.getPanel(this.helper).getHeight() ? 0x11 & ~0x1dfa : 0x4c & 0x50a0;
	      // 1 when the entry is scrolled below the visible area
	      int yOffset = entry.getHeight()
	        + FolderBrowserScreen.getPanel(this.helper).getOffset()
	        > FolderBrowserScreen.getPanel(this.helper).getHeight()
	        + FolderBrowserScreen.getPanel(this.helper).getDepth() ? ~0x6fde & 0x2101 : ~0x7bdf & 0x12;
	      
	      // An entry is drawn only when it is inside the visible range. It receives the mouse Y
	      // minus the scroll offset, so it sees coordinates in its own scrolled space.
	      if (xOffset == 0 && yOffset == 0) {
	        entry.onHover(mouseX, 
	          mouseY - FolderBrowserScreen.getPanel(this.helper).getOffset(), (0x1c01 & ~0x7c9a) != 0);
	      }
	    }
	    // The panel itself is hovered after its entries but still inside the clip.
	    FolderBrowserScreen.getPanel(this.helper).onHover(mouseX, 
	      mouseY, (0x4851 & 0x123) != 0);
	    
	    GL11.glDisable(0x2c59 & ~0x61ec);
	    GlStateCache.endState();
	    
	    // The outline's covered test uses the same offset-adjusted mouse Y as the entries.
	    FolderBrowserScreen.getPanel(this.helper).drawOutline(mouseX, 
	      mouseY, 
	      isCovered(FolderBrowserScreen.getPanel(this.helper), mouseX, 
	      mouseY - FolderBrowserScreen.getPanel(this.helper).getOffset(), new AbstractWidget2[~0x1ffb & 0x8f0]));
	    
	    // The frame pieces start at the panel origin: strips 105 wide and 24 tall at the top and
	    // bottom, plus a full-width top strip of the same height.
	    RenderUtil.drawTexturedRect(originX, originY, 364.0F * 0.28846154F, flagWidth, 
	      0.59375F * 13.473684F, 0xa75148a8 & 0x20040010, (~0x2dab & 0x921) != 0, (~0x79ae & 0x4127) != 0, 
	      (0x3008 & ~0x3edd) != 0, (0x1025 & 0x228b) != 0);
	    
	    RenderUtil.drawTexturedRect(originX, 
	      originY + flagWidth - 0.7647059F * 31.384615F, 
	      119.807686F * 0.8764045F, 16.90141F * 1.42F, 0.69135803F * 11.571428F, 0x44052028 & 0x6a180095, 
	      (0x802 & ~0xffa) != 0, (0 & ~0x11be) != 0, (0x550 & 0x62af) != 0, (0x213 & 0x5061) != 0);
	    
	    RenderUtil.drawTexturedRect(originX, originY, 
	      slowDown, 22.2F * 1.081081F, 
	      0.66071427F * 12.1081085F, 
	      0x52022d80 & 0x68d01004, (0x400 & 0x8c1) != 0, (0x5136 & 0x808) != 0, 
	      (0x1049 & 0x2520) != 0, 
	      (~0x7e76 & 0x2411) != 0);
	    
	    RenderUtil.drawTexturedRect(originX, originY, 
	      0.019607844F * 5355.0F, 13.2F * 1.8181819F, 3.1111112F * 2.5714285F, 
	      0x49090494 & 0x50027902, (~0x2773 & 0x2470) != 0, (0x171 & 0x1a81) != 0, (0x11 & 0x60) != 0, 
	      (~0x6b9f & 0x103) != 0);
	    
	    // The heading is drawn 52.5 right of and 6 below the origin with the large box renderer;
	    // the title below it, at y + 16, uses the registry instance.
	    SizeRegistry.getLargeBox().drawTexture(buildBoxes(), 
	      originX + 1.1413044F * 46.0F, originY + 1.5833334F * 3.7894735F, 
	      0xaff3e2ea & 0xefe2fee2);
	    
	    SizeRegistry.getInstance().drawTexture(FactorStrings.titleBar[
	      0x18d & 0x198e], 
	      originX + 0.42857143F * 122.5F, originY + 27.555557F * 0.58064514F, 0xeff2f3ea & 0xafe6e2e6);
	    
	    // The controls come last so they paint over the frame and get hover outside the list clip.
	    FolderBrowserScreen.getScrollBar(this.helper).onHover(mouseX, mouseY, isMouseDown);
	    FolderBrowserScreen.getButton(this.helper).onHover(mouseX, mouseY, isMouseDown);
	    FolderBrowserScreen.getSecondaryWidget(this.helper).onHover(mouseX, mouseY, isMouseDown);
	    FolderBrowserScreen.getOpenFolderButton(this.helper).onHover(mouseX, mouseY, isMouseDown);
	  }
	}
