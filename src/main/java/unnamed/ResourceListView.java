/*
 * Lists the entries of the owner's primary widget and applies a click to that widget, the owner's
 * delegate and the owner's labels. The constructor copies the widget's sorted entries into a
 * name-keyed map and a name list, so a slot index leads to a name and then to its entry. A slot
 * counts as selected when its name matches the widget's current entry.
 */
package unnamed;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ResourceListView extends AbstractSlotList
{
    public ListEntry selectedEntry;
    public Map entriesByName;
    public List entryNames = Lists.newArrayList();
    public ProxyPacketHandler owner;
    public Drifter scrollState;

    public ResourceListView(ProxyPacketHandler owningPacketHandler, ParticleApi particleApi)
    {
        // Top is 32. Bottom is the owner's height minus 61 (65 taken off, 4 added back). Each slot
        // is 18 high.
        super(particleApi, owningPacketHandler.layoutWidth, owningPacketHandler.layoutHeight, 0x1961 & ~0x7fd9, owningPacketHandler.layoutHeight - (~0x75b6 & 0x1463) + (0x4006 & 0x124), 0x97 & 0x65a);
        owner = owningPacketHandler;
        entriesByName = Maps.newHashMap();
        Iterator iterator = ProxyPacketHandler.getPrimaryWidget(owningPacketHandler).getSortedEntries().iterator();

        while (iterator.hasNext())
        {
            NamedEntry6 entry = (NamedEntry6)iterator.next();
            entriesByName.put(entry.getKey(), entry);
            entryNames.add(entry.getKey());
        }
    }

    @Override
    public int getSlotCount()
    {
        return entryNames.size();
    }

    // The slot list's input, button, drawing and scroll-button steps under the names the language screen calls.

    public void refresh()
    {
        this.handleMouseInput();
    }

    public void handleMessage(GuiButton button)
    {
        this.handleScrollEvent(button);
    }

    public void onUpdate(int mouseX, int mouseY, float partialTicks)
    {
        this.drawScreen(mouseX, mouseY, partialTicks);
    }

    public void setupWidgets(int scrollUpId, int scrollDownId)
    {
        this.setLastMouse(scrollUpId, scrollDownId);
    }

    @Override
    public boolean isSlotSelected(int selectedSlot)
    {
        // Compares the slot's name with the name of the widget's current entry. An index outside
        // entryNames throws.
        return ((String)entryNames.get(selectedSlot)).equals(ProxyPacketHandler.getPrimaryWidget(owner).initDataWatcher().getName());
    }

    @Override
    public void drawBackground()
    {
        owner.computeSlotHeight();
    }

    @Override
    public void onSlotClicked(int entryIndex, boolean doubleClick, int x, int c)
    {
        NamedEntry6 entry = (NamedEntry6)entriesByName.get(entryNames.get(entryIndex));
        ProxyPacketHandler.getPrimaryWidget(owner).selectEntry(entry);
        ProxyPacketHandler.getDelegate(owner).TextMessage = entry.getKey();
        BooleanPacket.PacketCodec();
        // Disabled only when the widget reports not enabled and the delegate's module flag is
        // false. In effect, enabled equals widget enabled or module.
        owner.components.setEnabled(!ProxyPacketHandler.getPrimaryWidget(owner).isEnabled() && !ProxyPacketHandler.getDelegate(owner).module ? (0x2089 & 0x4c14) != 0 : (0x91 & ~0x6ffe) != 0);
        owner.components.setTitle(ProxyPacketHandler.getPrimaryWidget(owner).getTitle());
        // Formats the string with an empty argument array.
        ProxyPacketHandler.getLabel(owner).text = LocalizationHolder.format(ClientStrings.STRINGS[~0x7f0a & 0x5af5], new Object[0x5903 & 0x660]);
        ProxyPacketHandler.getParent(owner).text = ProxyPacketHandler.getDelegate(owner).getValue(GameHost.LABEL_OPTION);
        ProxyPacketHandler.getDelegate(owner).getContentHeight();
    }

    @Override
    public int getContentHeight()
    {
        // Eighteen per entry, matching the slot height given to the superclass, so ten entries
        // give 180.
        return this.getSlotCount() * (~0x794c & 0x1816);
    }

    @Override
    public void drawSlot(int entryIndex, int x, int y, int height, int mouseX, int mouseY)
    {
        // Turns the title flag on only while this entry's text is drawn, then restores it from the
        // widget's current entry.
        owner.components.setTitle((0x411f & 0x6c1) != 0);
        // Draws at x equal to half the list width and one below the slot's y, with colour value
        // 0xffffff.
        owner.drawString(owner.components, ((NamedEntry6)entriesByName.get(entryNames.get(entryIndex))).toString(), this.width / (0x4086 & 0x3812), y + (0x4349 & 0xc07), 0x5ffffff & 0x40ffffff);
        owner.components.setTitle(ProxyPacketHandler.getPrimaryWidget(owner).initDataWatcher().getTitleValue());
    }
}
