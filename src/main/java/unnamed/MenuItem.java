/*
 * A named menu entry that holds visibility, enabled state, a current and a default MenuState, a
 * formatting kind, and prefix and suffix text that decorate wraps around strings. Most setters
 * store the value and then pass the item to the listener's onChange, so observers see each change;
 * setKind and the constructor do not notify. Visibility and enabled pack into a two-bit flags
 * integer for saving and unpack through setFlags. The base class's accessors are routed onto these
 * same fields.
 */
package unnamed;

import com.google.common.collect.Sets;

import java.util.Collection;
import java.util.Set;

public class MenuItem extends AbstractCommandSource {
   public MenuState defaultState;
   public String displayName;
   public WanderAITask parent;
   public ValueLimit icon;
   public CommandOwner owner;
   public SourceContext context;
   public boolean enabled;
   /**
    * Child sources, handed out directly by getSources and getNames, so changes callers make to it
    * show up in the item.
    */
   public Set children;
   /**
    * Every notifying setter calls this without a null check, so it must be non-null before any
    * setter runs.
    */
   public EntryRegistry2 listener;
   public boolean visible;
   public MenuState state;
   public String suffix;
   public ChatFormatting2 kind;
   public String name;
   public String prefix;

   @Override
   public String decorate(String text) {
      // With the constructor's defaults, prefix and suffix are the same string, so both sides get
      // identical padding.
      return this.getPrefix() + text + this.getSuffix();
   }

   public void setKind(ChatFormatting2 kind) {
      this.kind = kind;
   }

   public MenuItem(EntryRegistry2 listener, String name) {
      this.children = Sets.newHashSet();
      this.prefix = ClientStrings.STRINGS[5];
      this.suffix = ClientStrings.STRINGS[5];
      this.visible = true;
      this.enabled = true;
      this.state = MenuState.NORMAL;
      this.defaultState = MenuState.NORMAL;
      this.kind = ChatFormatting2.DEFAULT;
      this.listener = listener;
      // displayName is fixed here; setName later changes only name, so getSourceName keeps
      // returning the constructor's value.
      this.displayName = name;
      this.name = name;
   }

   public void setSuffix(String suffix) {
      if (suffix == null) {
         throw new IllegalArgumentException(StringTable2.STRINGS[565]);
      } else {
         this.prefix = suffix;
         this.listener.onChange(this);
      }
   }

   public void setState(MenuState state) {
      this.state = state;
      this.listener.onChange(this);
   }

   /**
    * Bit 1 is visibility and bit 2 is enabled, so a visible, enabled item gives 3 and a hidden,
    * enabled one gives 2.
    */
   public int computeFlags() {
      int flags = 0;
      if (this.getVisible()) {
         flags |= 1;
      }

      if (this.getEnabled()) {
         flags |= 2;
      }

      return flags;
   }

   public ChatFormatting2 getKind() {
      return this.kind;
   }

   /**
    * A null name is rejected before anything changes, so the listener is never told of a failed
    * update.
    */
   public void setName(String name) {
      if (name == null) {
         throw new IllegalArgumentException(StringTable2.STRINGS[564]);
      } else {
         this.name = name;
         this.listener.onChange(this);
      }
   }

   @Override
   public Collection getSources() {
      return this.children;
   }

   public String getName() {
      return this.name;
   }

   public String getPrefix() {
      return this.prefix;
   }

   /**
    * With a null pattern the name is returned unchanged instead of being decorated.
    */
   public static String decorateWith(AbstractCommandSource pattern, String name) {
      return pattern == null ? name : pattern.decorate(name);
   }

   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
      this.listener.onChange(this);
   }

   @Override
   public MenuState getDefaultState() {
      return this.defaultState;
   }

   @Override
   public String getSourceName() {
      return this.displayName;
   }

   @Override
   public boolean getVisible() {
      return this.visible;
   }

   public void setDefaultState(MenuState defaultState) {
      this.defaultState = defaultState;
      this.listener.onChange(this);
   }

   @Override
   public boolean getEnabled() {
      return this.enabled;
   }

   public String getSuffix() {
      return this.suffix;
   }

   public void setSuffix2(String suffix) {
      this.suffix = suffix;
      this.listener.onChange(this);
   }

   /**
    * The inverse of computeFlags: 3 sets both true, 0 both false; higher bits are ignored, and the
    * listener fires twice, once per setter.
    */
   public void setFlags(int flags) {
      this.setVisible((flags & 1) > 0);
      this.setEnabled((flags & 2) > 0);
   }

   @Override
   public MenuState getState() {
      return this.state;
   }

   public void setVisible(boolean visible) {
      this.visible = visible;
      this.listener.onChange(this);
   }

   /*
    * The members the item's saver reads and writes: the flags and the member names.
    */
   public int getFlags() {
      return this.computeFlags();
   }

   public Collection getNames() {
      return this.children;
   }

   /*
    * The base's accessors, under its names.
    */
   @Override
   public String translate(String text) {
      return this.decorate(text);
   }

   @Override
   public MenuState getPrimaryNode() {
      return this.getState();
   }

   @Override
   public MenuState getFallbackNode() {
      return this.getDefaultState();
   }

   @Override
   public boolean isPlayer() {
      return this.getVisible();
   }

   @Override
   public boolean isHidden() {
      return this.getEnabled();
   }
}
