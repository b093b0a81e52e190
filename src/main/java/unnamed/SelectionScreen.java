package unnamed;

/** The screen the selection wheel's hold action opens (ItemSelectionList); no line gives it more than a plain screen. */
public class SelectionScreen extends BaseScreen {
}
