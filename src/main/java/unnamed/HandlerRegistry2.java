package unnamed;

import com.google.common.collect.Lists;

import java.util.List;

/** The spectator menu's first page: teleporting to a player (SortedItemList) or to a team's member (TrackedEntityGroup). */
public class HandlerRegistry2 implements ResultSource {
    public List items = Lists.newArrayList(new SortedItemList(), new TrackedEntityGroup());

    @Override
    public List getItems() {
        return this.items;
    }

    @Override
    public ElementChain getElement() {
        return new TextComponent2(LocalizationHolder.format("spectatorMenu.root.prompt"));
    }
}
