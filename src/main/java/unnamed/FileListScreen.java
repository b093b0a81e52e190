/*
 * Shows a two-column pack picker: the left column holds repository entries that are not selected,
 * and the right column holds the selected ones plus one JsonConfigReader entry appended last. init
 * starts a worker thread that reads the repository and hands wrapped entries to the client thread.
 * That handoff fills the very list objects that SlotListRenderer (left) and ClippedListView
 * (right) already hold. The indexed flag, set only by that handoff, gates search typing, while
 * searchEnabled decides whether init rebuilds the lists and whether resetButton's branch writes
 * the selection back. Other buttons toggle three client options and open the pack directory by
 * platform command, reflection or URL.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URI;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.lwjgl.Sys;

public class FileListScreen extends BaseScreen
{
	public static Logger logger = LogManager.getLogger();
	/**
	 * Starts false, so a first init rebuilds both lists and resetButton stays hidden until the
	 * worker's handoff shows it.
	 */
	public boolean searchEnabled = (0x21 & 0x49c8) != 0;
	public SearchBox searchBox;
	public BaseScreen parent;
	public GuiButton resetButton;
	public GuiButton sortButton;
	public GuiButton filterButton;
	public GuiButton cycleButton;
	public SlotListRenderer scrollArea;
	public List filteredEntries;
	public List allEntries;
	/**
	 * Set true only in the client-thread handoff in init, after both lists are filled; until then
	 * keyTyped ignores search input.
	 */
	public boolean indexed;
	/**
	 * Right column over filteredEntries; scrollArea is the left column over allEntries, and search
	 * swaps only its items.
	 */
	public ClippedListView pager;
	public Settings settings;
	public Sidebar sidebar;
	
	/**
	 * Sets searchEnabled to true, so the next init keeps the current lists and shows resetButton
	 * at once, and the apply branch writes the selection back.
	 */
	public void setSearchEnabled()
	{
		this.searchEnabled = (0x4c2d & ~0x4dbc) != 0;
	}
	
	public List getFilteredEntries()
	{
		return this.filteredEntries;
	}
	
	public boolean containsEntry(final TreeNodeWidget item)
	{
		return this.filteredEntries.contains(item);
	}
	
	public List getAllEntries()
	{
		return this.allEntries;
	}
	
	/**
	 * Answers filteredEntries when it contains item and otherwise allEntries, even when item is in
	 * neither list.
	 */
	public List getVisibleEntries(final TreeNodeWidget item)
	{
		return this.containsEntry(item) ? this.filteredEntries : this.allEntries;
	}
	
	/** The packs not chosen (the left list). */
	public List getAvailableEntries()
	{
		return this.allEntries;
	}

	/** The chosen packs (the right list), and the list an entry is in, under the names the confirm prompt uses. */
	public List getChildren()
	{
		return this.filteredEntries;
	}

	public List getChildren(final TreeNodeWidget item)
	{
		return this.getVisibleEntries(item);
	}

	public FileListScreen(final BaseScreen parent) {
		this.parent = parent;
	}
	
	@Override
	public void tick() {
		// Runs every tick; searchBox is created only in init, so this needs init to have run
		// first.
		this.searchBox.reset();
	}
	
	@Override
	public void init() {
		// Created first, with the id that the open-directory branch of onButtonClicked matches.
		this.buttons.add(new GuiButton(~0x7bbc & 0x5292, this.width / (~0x7b74 & 0x822) - (0x309a & 0x29a), this.height - (~0x3bc9 & 0x1070), ChatFormatting2.translate(ErrorMessages.STRINGS[0x4ba8 & 0x3078], new Object[0x295 & ~0x7fdd])));
		// resetButton carries the id of the apply branch in onButtonClicked, which writes the
		// right column back and returns to parent.
		this.buttons.add(this.resetButton = new GuiButton(0x2681 & 0x5913, this.width / (0x400b & 0x33b2) + (0x484 & 0x13f), this.height - (~0x3bcf & 0x870), ChatFormatting2.translate(Messages.strings[0xaf7 & 0xf5], new Object[~0x31af & 0x3009])));
		// Done waits for the worker below, unless the lists are kept from before (a pack's confirm prompt returns here)
		this.resetButton.visible = this.searchEnabled;
		if (!this.searchEnabled) {
			// Fresh list objects are made before the renderers below are built, so scrollArea and
			// pager hold the same objects the worker fills later; reassigning these fields
			// afterwards would leave the renderers on stale lists.
			this.allEntries = Lists.newArrayList();
			this.filteredEntries = Lists.newArrayList();
			final ResourcePackRepository repository = this.mc.getRepository();
			// Entries are collected off the render thread; the lists are filled back on the client thread
			new Thread(() -> {
				repository.updateEntries();
				final List available = Lists.newArrayList(repository.getAllEntries());
				// Selected entries are removed from a copy of all entries, so an entry shows in
				// only one column; removeAll depends on the entries' equals.
				available.removeAll(repository.getSelectedEntries());
				final List availableWrappers = Lists.newArrayList();
				for (ResourceFileEntry info : (List<ResourceFileEntry>) available) {
					availableWrappers.add(new LocalizedTextWrapper(this, info));
				}
				final List selectedWrappers = Lists.newArrayList();
				// The selection is reversed for display and reversed again on apply, so repository
				// order round-trips: selected A, B, C shows as C, B, A and is saved as A, B, C.
				for (ResourceFileEntry info : (List<ResourceFileEntry>) (List) Lists.reverse(repository.getSelectedEntries())) {
					selectedWrappers.add(new LocalizedTextWrapper(this, info));
				}
				// DefaultEntry is appended on the client thread after all selected entries have
				// been added, so it ends up last in the pager.
				GameClient2.getMinecraft().schedule(() -> {
					this.allEntries.addAll(availableWrappers);
					this.filteredEntries.addAll(selectedWrappers);
					// resetButton shows and search turns on only after both lists are filled, so
					// neither can act on a half-loaded list.
					this.resetButton.visible = (0x1889 & ~0x3c9c) != 0;
					this.indexed = (~0x5ff0 & 0x11f1) != 0;
					try {
						this.filteredEntries.add(new JsonConfigReader(this));
					}
					catch (Exception e) {
						// A failing JsonConfigReader constructor only prints its trace; both
						// columns stay filled and the right one just lacks that entry.
						e.printStackTrace();
					}
				});
			}).start();
		}
		this.scrollArea = new SlotListRenderer(this.mc, 0x4ee & 0x68c9, this.height - (0x1254 & 0x459f), this.allEntries);
		this.scrollArea.setLeft(this.width / (0x90a & 0x40a7) - (0x1056 & 0x2c84) - (0x5ace & 0x1d9));
		this.scrollArea.setSize(~0x7fb8 & 0x5027, ~0x7fd7 & 0x8b);
		this.pager = new ClippedListView(this.mc, ~0x7731 & 0x10c8, this.height - (0x23b & 0x6de8), this.filteredEntries);
		this.pager.setLeft(this.width / (~0x7ff9 & 0x22) + (0x6404 & 5));
		this.pager.setSize(~0x3fd8 & 0x307, 9 & 0x280a);
		this.searchBox = new SearchBox(0x10f7 & 0x2867, this.fontRenderer, this.width / (0x282 & ~0x57dd) - (0x4cd & 0x2acc), this.height - (0x44e & 0x2e6), ~0x7e37 & 0x18d8, 0x4056 & ~0x79ed);
		// Each option button's label is a prefix plus the current value, rebuilt in
		// onButtonClicked after every change; cycleButton reads the sort setting and sortButton
		// the cycle setting.
		this.buttons.add(this.cycleButton = new GuiButton(0x346c & 0x9f4, this.width / (0x5c2a & 0x52) + (0x60d & 0x5074), this.height - (~0x7518 & 0x745f), 0x10fe & ~0x788c, 0x245c & ~0x7f68, ErrorMessages.STRINGS[0x5139 & 0x2ad] + GameClient.getInstance().getGame().getOptions().getSortSetting().getValue()));
		this.buttons.add(this.filterButton = new GuiButton(0x49e7 & ~0x7b92, this.width / (0x7302 & 0x3e) + (0x6f6 & 0x4076), this.height - (0x14c7 & 0x147), 0x20d7 & 0xb7e, 0xc54 & 0x6096, ErrorMessages.STRINGS[0xc3a & ~0x5fd5] + (GameClient.getInstance().getGame().getOptions().getFilterSetting().getValue().booleanValue() ? ErrorMessages.STRINGS[0x18af & ~0x5cd4] : PackFilterStrings.strings[~0x5f10 & 0x4ac7])));
		this.buttons.add(this.sortButton = new GuiButton(0x77 & ~0x7299, this.width / (0xa7 & 0x4a12) + (0x40a4 & ~0x58f8), this.height - (0x425b & ~0x77a4), ~0x7e37 & 0x8cc, 0x814 & 0x6417, ErrorMessages.STRINGS[~0x57d2 & 0x12e] + (GameClient.getInstance().getGame().getOptions().getCycleSetting().getValue().booleanValue() ? ErrorMessages.STRINGS[0x612d & 0x2bd] : ErrorMessages.STRINGS[0x212e & 0x50ee])));
	}
	
	@Override
	public void keyTyped(final char typedChar, final int keyCode) {
		super.keyTyped(typedChar, keyCode);
		if (this.indexed) {
			this.searchBox.keyTyped(typedChar, keyCode);
			// Any text but this one fixed string runs the search; that string restores the full
			// left list.
			if (!this.searchBox.getText().equals(Messages.strings[~0x1efa & 0x48d])) {
				// Keyed by entry key, so an entry whose key has already matched is skipped and
				// duplicates are listed once; a HashMap does not keep the order of allEntries.
				final Map matches = new HashMap<>();
				for (Object o : this.allEntries) {
					final LocalizedTextWrapper entry = (LocalizedTextWrapper) o;
					if (matches.containsKey(entry.getKey())) {
						continue;
					}
					final String name = TextStyle.translate(entry.getKey());
					// The query gets the same NFD normalization and replacement as every word
					// below, and both sides are lower-cased, so case and whatever that replacement
					// removes don't block a match.
					final String query = Normalizer.normalize(this.searchBox.getText(), Normalizer.Form.NFD).replaceAll(ErrorMessages.STRINGS[0xb7 & 0x67d], Messages.strings[~0x3eaa & 0x128d]);
					final String[] words = name.split(Messages.strings[0x171 & ~0x7b2a]);
					final int length = words.length;
					for (int i = ~0x27ff & 2; i < length; i++) {
						// Only a word prefix must match: if the split gives the words Dark and
						// Mode, query mo matches through Mode, but ode matches nothing.
						if (Normalizer.normalize(words[i], Normalizer.Form.NFD).replaceAll(ErrorMessages.STRINGS[0x17d & ~0x65c8], Messages.strings[0x6505 & ~0x7f6a]).toLowerCase().startsWith(query.toLowerCase())) {
							matches.put(entry.getKey(), (TreeNodeWidget) o);
						}
					}
				}
				// allEntries itself stays whole, so going back to the fixed string can hand it
				// back unchanged.
				this.scrollArea.items = new ArrayList<>(matches.values());
			}
			else {
				this.scrollArea.items = this.allEntries;
			}
		}
	}
	
	@Override
	public void onButtonClicked(final GuiButton button) {
		// Hidden buttons are ignored, which keeps resetButton inert until the lists load.
		if (button.visible) {
			if (button == this.cycleButton) {
				final ObservableSetting setting = GameClient2.getInstance().getGame().getOptions().getSortSetting();
				final int ordinal = ((SortMode) setting.getValue()).ordinal();
				// Steps to the next SortMode and wraps the last back to the first: with three
				// values, ordinal 1 becomes 2 and ordinal 2 becomes 0.
				setting.setValue(SortMode.values()[ordinal == SortMode.values().length - (0x3101 & 0x48d9) ? ~0x47fb & 0x429 : ordinal + (0x541 & 0x6007)]);
				this.cycleButton.text = ErrorMessages.STRINGS[~0x7fd6 & 0xad] + setting.getValue();
				GameClient2.getMinecraft().textMessage.flush();
			}
			if (button == this.filterButton) {
				final BooleanConfigOption setting = GameClient2.getInstance().getGame().getOptions().getFilterSetting();
				// Stores the negation of the current value; the label is then rebuilt from the
				// stored value.
				setting.setValue(Boolean.valueOf(!setting.getValue().booleanValue() ? (~0x3f7c & 0x35) != 0 : (0x2402 & ~0x7df6) != 0));
				this.filterButton.text = ErrorMessages.STRINGS[0x12a & ~0x4f94] + (setting.getValue().booleanValue() ? ErrorMessages.STRINGS[~0x7114 & 0x703f] : PackFilterStrings.strings[~0x5d38 & 0x19ff]);
				this.mc.textMessage.flush();
			}
			if (button == this.sortButton) {
				final BooleanConfigOption setting = GameClient2.getInstance().getGame().getOptions().getCycleSetting();
				setting.setValue(Boolean.valueOf(!setting.getValue().booleanValue() ? (0x5ab & 0x4001) != 0 : (0x2040 & ~0x2756) != 0));
				this.sortButton.text = ErrorMessages.STRINGS[0x70ac & 0x2c] + (setting.getValue().booleanValue() ? ErrorMessages.STRINGS[~0x26d0 & 0x24af] : PackFilterStrings.strings[0x13c6 & 0x24ee]);
			}
			// Matches the first button made in init and opens the pack directory; a platform
			// command that succeeds returns at once.
			if (button.id == (0x7026 & 0x9c3)) {
				final File directory = this.mc.getRepository().getDirectory();
				final String absolutePath = directory.getAbsolutePath();
				if (Platform.detectPlatform() == Platform.MACOS) {
					try {
						FileListScreen.logger.info(absolutePath);
						Runtime.getRuntime().exec(new String[] { ErrorMessages.STRINGS[~0xfcb & 0x5f9], absolutePath });
						return;
					}
					catch (IOException e) {
						// Logged without returning, so a failed command falls through to the
						// reflective attempt and possibly the URL fallback.
						FileListScreen.logger.error(ErrorMessages.STRINGS[0x2733 & 0x1035], e);
					}
				}
				else if (Platform.detectPlatform() == Platform.WINDOWS) {
					final String command = String.format(ErrorMessages.STRINGS[~0x774c & 0x372], absolutePath);
					try {
						Runtime.getRuntime().exec(command);
						return;
					}
					catch (IOException e) {
						FileListScreen.logger.error(ErrorMessages.STRINGS[0x71 & 0x3a33], e);
					}
				}
				// Starts false; only a Throwable from the reflective attempt sets it, so the URL
				// fallback runs only when reflection fails.
				boolean fallback = (0x21e4 & 0x801) != 0;
				try {
					final Class targetClass = Class.forName(Messages.strings[0x611f & 0x1acf]);
					// The first reflective call is static with no arguments (null target, empty
					// arrays), and its result is the receiver for the method that takes the
					// directory URI.
					final Object instance = targetClass.getMethod(Messages.strings[~0x3fee & 0x387a], new Class[~0x7aaf & 0x5003]).invoke(null, new Object[0x1c4 & ~0x7dfd]);
					final Method method = targetClass.getMethod(Messages.strings[~0x3ba8 & 0x3819], new Class[] { URI.class });
					method.invoke(instance, new Object[] { directory.toURI() });
				}
				catch (Throwable e) {
					FileListScreen.logger.error(Messages.strings[0x681f & 0x113], e);
					fallback = (0x2641 & ~0x7ee8) != 0;
				}
				if (fallback) {
					FileListScreen.logger.info(ErrorMessages.STRINGS[0xb3 & 0x213f]);
					Sys.openURL(ErrorMessages.STRINGS[~0x7fcb & 0x4136] + absolutePath);
				}
			}
			else if (button.id == (0x6001 & 0x1c5)) {
				if (this.searchEnabled) {
					final List selected = Lists.newArrayList();
					for (TreeNodeWidget item : (List<TreeNodeWidget>) this.filteredEntries) {
						// Skips the JsonConfigReader entry appended at load, so only repository
						// entries are saved.
						if (item instanceof LocalizedTextWrapper) {
							selected.add(((LocalizedTextWrapper) item).getWrappedText());
						}
					}
					Collections.reverse(selected);
					this.mc.getRepository().setSelectedEntries(selected);
					// Both name lists are rebuilt to mirror exactly the new selection; a pack
					// whose format differs from one fixed value also goes into
					// incompatiblePackNames.
					this.mc.gameSettings.packNames.clear();
					this.mc.gameSettings.incompatiblePackNames.clear();
					for (ResourceFileEntry info : (List<ResourceFileEntry>) selected) {
						this.mc.gameSettings.packNames.add(info.getFileName());
						if (info.getPackFormat() != (0x2045 & ~0x614e)) {
							this.mc.gameSettings.incompatiblePackNames.add(info.getFileName());
						}
					}
					// Saved before the reload, so the stored names already match the repository's
					// new selection.
					this.mc.gameSettings.save();
					this.mc.reloadResources();
				}
				this.mc.displayScreen(this.parent);
			}
		}
	}
	
	@Override
	public void handleInput() {
		super.handleInput();
		// Both columns get their mouse input pass after the base screen's handling.
		this.pager.handleMouseInput();
		this.scrollArea.handleMouseInput();
	}
	
	@Override
	public void mouseReleased(final int mouseX, final int mouseY, final int mouseButton) {
		super.mouseReleased(mouseX, mouseY, mouseButton);
		this.scrollArea.mouseReleased(mouseX, mouseY, mouseButton);
		this.pager.mouseReleased(mouseX, mouseY, mouseButton);
		// The search box gets clicks on mouse release; the lists get the press in mouseClicked.
		this.searchBox.mouseClicked(mouseX, mouseY, mouseButton);
	}
	
	@Override
	public void mouseClicked(final int mouseX, final int mouseY, final int mouseButton) {
		super.mouseClicked(mouseX, mouseY, mouseButton);
		this.scrollArea.mouseClicked(mouseX, mouseY, mouseButton);
		this.pager.mouseClicked(mouseX, mouseY, mouseButton);
	}
	
	@Override
	public void drawScreen(final int mouseX, final int mouseY, final float partialTicks) {
		// The default background needs a non-null pinger and the cycle option on; otherwise
		// drawBackground runs with a fixed index.
		if (this.mc.pinger != null && GameClient2.getInstance().getGame().getOptions().getCycleSetting().getValue()) {
			this.drawDefaultBackground();
		}
		else {
			this.drawBackground(~0x6fcf & 0x81);
		}
		this.scrollArea.drawScreen(mouseX, mouseY, partialTicks);
		this.pager.drawScreen(mouseX, mouseY, partialTicks);
		this.drawCenteredText(this.fontRenderer, ChatFormatting2.translate(ErrorMessages.STRINGS[0x1036 & 0xaf7], new Object[0x4204 & 0x208a]), this.width / (0x1803 & 0x217a), 0x1111 & 0x28dc, 0x80ffffff & 0x34ffffff);
		this.drawCenteredText(this.fontRenderer, ChatFormatting2.translate(ErrorMessages.STRINGS[~0x5b48 & 0x4937], new Object[0xcd6 & ~0x5fdf]), this.width / (0x6212 & ~0x7e30) - (0x185f & ~0x3b12), this.height - (0x645e & ~0x7fc5), 0x148b8388 & 0x2080e882);
		super.drawScreen(mouseX, mouseY, partialTicks);
		// Checks scrollArea.items, so the message shows while the worker is still loading and when
		// a search matches nothing, picking its text by whether the search box is empty.
		if (this.scrollArea.items.isEmpty()) {
			final String message = this.searchBox.getText().isEmpty() ? ErrorMessages.STRINGS[0x39 & 0xe7a] : ErrorMessages.STRINGS[0x1239 & 0x40b9];
			this.drawCenteredText(this.fontRenderer, TextStyle.PREFIX + Messages.strings[0x3c5 & 0x805] + TextStyle.RESET + message, this.width / (~0x7fd1 & 0x102) - (0x1066 & 0x46f5), 0x3c & 0x593c, 0x54ffffff & 0x88ffffff);
		}
		this.searchBox.update();
		// The placeholder shows only while the box is empty and unfocused, so focusing the box
		// hides it.
		if (this.searchBox.getText().isEmpty() && !this.searchBox.isFocused()) {
			this.drawText(this.fontRenderer, TextStyle.PREFIX + Messages.strings[~0x4fea & 0xc45] + TextStyle.RESET + ErrorMessages.STRINGS[~0x7f81 & 0x523a], this.width / (~0x6764 & 0x602) - (0x2c8 & ~0x5b37), this.height - (0x1d1 & 0x1041), 0x22ffffff & 0x80ffffff);
		}
	}
}
