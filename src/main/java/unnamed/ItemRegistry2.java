package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.List;

// Widget exposing five float options and one boolean option.
public class ItemRegistry2 extends AbstractWidget {
  // Created third.
  public FloatOption headerItem;
  // Created first.
  public FloatOption filterItem;
  // Created second.
  public FloatOption markItem;
  // Created fourth.
  public FloatOption closeItem;
  // Created fifth.
  public FloatOption sortItem;
  // Created last.
  public BooleanConfigOption toggleItem;

  public TimedTask task;
  public PositionUpdate positionUpdate;

  @Override
  public ItemCategory2 createFontRenderer() {
    return new ItemCategory2(StringTable.strings[950], StringTable.strings[949], ImmutableList.of(ModuleCategory.MAIN));
  }

  @Override
  public List getChildren() {
    // Every call builds new options and replaces all six fields, so earlier references go stale.
    // The fields stay null until the first call.
    return ImmutableList.of(
        filterItem = new FloatOption(StringTable.strings[937], StringTable.strings[938], 70, 30, 110),
        markItem = new FloatOption(StringTable.strings[939], StringTable.strings[940], 70, 30, 110),
        headerItem = new FloatOption(StringTable.strings[941], StringTable.strings[942], 70, 30, 110),
        closeItem = new FloatOption(StringTable.strings[943], StringTable.strings[944], 70, 30, 110),
        sortItem = new FloatOption(StringTable.strings[945], StringTable.strings[946], 70, 30, 110),
        toggleItem = new BooleanConfigOption(StringTable.strings[947], StringTable.strings[948], false)
    );
  }

  public ItemRegistry2() {
    super(false);
  }

  @Override
  public void render(float cursorX, float cursorY, float screenWidth, float screenHeight, float state, float elapsed, boolean done) {
    // Uses the same string index as the second argument in createFontRenderer, so changing one
    // should change both.
    this.drawCenteredString(StringTable.strings[949], cursorX, cursorY, screenWidth, screenHeight);
  }

  /**
   * Returns null until getChildren has run, and afterwards the instance from the latest call.
   */
  public FloatOption getHeaderItem() {
    return headerItem;
  }

  public FloatOption getFilterItem() {
    return filterItem;
  }

  public FloatOption getMarkItem() {
    return markItem;
  }

  public FloatOption getCloseItem() {
    return closeItem;
  }

  public FloatOption getSortItem() {
    return sortItem;
  }

  public BooleanConfigOption getToggleItem() {
    return toggleItem;
  }
}
