package unnamed;

import java.util.ArrayList;
import java.util.List;

// Menu with one button per scratchVector value except NONE.
public class ButtonGroupMenu extends AbstractListWidget {
  // Gets shown or has its modal cleared after a button is clicked.
  public LabeledWidget owner;
  public float width;
  public float positionX;
  public MenuStyle style;
  public VertexArray layout;

  /**
   * getEntries reads owner, width and positionX, so they must be assigned before anything calls
   * it.
   */
  public ButtonGroupMenu(LabeledWidget owner, AbstractWidget2 base, float width, float positionX) {
    super(base);
    this.owner = owner;
    this.width = width;
    this.positionX = positionX;
  }

  @Override
  public List getEntries() {
    List list = new ArrayList();
    for (scratchVector alignment : scratchVector.values()) {
      // NONE gets no button, so it can never be chosen from this menu.
      if (alignment == scratchVector.NONE) continue;
      TextButton button = new TextButton(this, alignment.getLabel(), RealmsServerInfo.describe(alignment));
      // Copied into locals so each click handler uses the values from when the buttons were built,
      // not later field changes.
      float width = this.width;
      float x = positionX;
      button.setOnClick((pageLayout, parentPanel, pageFrame) -> {
        ProcessList.getSession().setDirection(alignment);
        ProcessList.getConnection().sendPacket(new NamedValuePacket(ClientStrings.STRINGS[5], ClientStrings.STRINGS[5], ProcessList.getSession().getCategory().ordinal(), true));
        if (owner.isInside(width, x)) {
          owner.setVisible(true);
        } else {
          owner.setModal(null);
        }
        return true;
      });
      list.add(button);
    }
    return list;
  }
}
