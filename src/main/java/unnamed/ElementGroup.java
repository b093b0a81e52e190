/*
 * Holds a list of display-list renderers together with a speed, a visibility flag and a timestamp.
 * updateAll calls render on each element, and renderAll calls delete on each.
 */
package unnamed;

import java.util.List;

public class ElementGroup {

  /**
   * The list passed in is stored directly, not copied. Every element must be a
   * DisplayListRenderer, or iteration throws ClassCastException.
   */
  public List elements;
  public float speed;
  public boolean visible;
  public long timestamp;

  public boolean isVisible()
  {
    return this.visible;
  }

  public void updateAll()
  {
    for (DisplayListRenderer renderer : (List<DisplayListRenderer>) this.elements)
    {
      renderer.render();
    }
  }

  public void renderAll()
  {
    for (DisplayListRenderer renderer : (List<DisplayListRenderer>) this.elements)
    {
      renderer.delete();
    }
  }

  public float getSpeed()
  {
    return this.speed;
  }

  public ElementGroup(List list, float speed, long timestamp, boolean isVisible) {
    this.elements = list;
    this.speed = speed;
    this.timestamp = timestamp;
    this.visible = isVisible;
  }


  public void setTimestamp(long timestamp) {
    this.timestamp = timestamp;
  }

  public long getTimestamp() {
    return timestamp;
  }
}
