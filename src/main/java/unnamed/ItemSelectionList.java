/*
 * Builds a HotkeySlotList of ImageLabels, one per available selection id found in the client
 * resource repository, and starts it hidden. Pushing a label selects its resource in the registry;
 * holding opens a SelectionScreen.
 */
package unnamed;

import java.util.function.Consumer;
import java.util.stream.Collectors;

public class ItemSelectionList extends HotkeySlotList {

    public DependencyNode model;

    public ItemSelectionList(final int id) {
        // The ids are read once here, when the list is built.
        super(id, GameServices.getRegistry().getSelection().getAvailableIds().stream()
                .map(GameClient.getInstance().getResourceRepository()::find)
                .map(resource -> new ImageLabel(resource, resource.getName(), resource.getIcon()))
                .collect(Collectors.toList()));
        this.visible = (0xa77 & 0x2001) != 0;

        this.canBePushed = (Consumer<ImageLabel>) label -> {
            // A null label is ignored, so a push with nothing under it leaves the selection
            // unchanged.
            if (label != null) {
                final BaseResource selected = (BaseResource) (label.getValue());
                GameServices.getRegistry().getSelection().select(selected);
            }
        };

        this.onHoldAction = () -> GameServices.getServer().display(new SelectionScreen());
    }

}
