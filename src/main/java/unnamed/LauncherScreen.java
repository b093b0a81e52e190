/*
 * Builds and runs a settings screen: a scrolling list on the left, a column of eight option
 * buttons on the right, and three action buttons along the bottom. onInit lays out the buttons and
 * the list, and layoutButtons then hides most of them until DisplayBootstrap reports it is ready.
 * onButtonAction either steps an option's value in the shared Defaults state and saves it, or runs
 * an action: opening the jar's location, leaving the screen, or opening a sub-screen. renderFrame
 * draws the list, title and version line, and steps the list once every 20 ticks, counted down by
 * onTick.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URI;
import java.util.List;

import org.lwjgl.Sys;
import org.lwjgl.input.Keyboard;

public class LauncherScreen extends BaseScreen {
   public static int frameCounter = 0;
   public static int SIZE_LARGE = 4;
   public static int LAYOUT_ROWS = 2;
   public StringListView scrollPanel;
   public static int LAYOUT_COLUMNS = 3;
   public BaseScreen parentScreen;
   /**
    * Placeholder only; onInit replaces it with the formatted title that renderFrame draws at the
    * top.
    */
   public String jarPath = ClientStrings.STRINGS[938];
   /**
    * Three volume steps, labelled with the first, middle and last of the five scale labels.
    */
   public static float[] volumeTable;
   public TooltipRenderer hoverHandler;
   public static int LAYOUT_SINGLE = 1;
   /**
    * Set when the screen is left through button 202, which has already flushed settings, so
    * onClose does not flush them a second time.
    */
   public boolean restartPending;
   public static String[] volumeLabels;
   public static float[] scaleTable;
   public static String[] scaleLabels;
   /**
    * Tick countdown until the list is next stepped; starting at -1 makes the first frame step it
    * at once.
    */
   public int scrollTicks;
   /** The screen's font, under the name this screen measures and draws its text with. */
   public FontRenderer2 stringWidthRenderer = FontRenderer2.instance;

   static {
      // The five scale steps and their labels share one index, so both arrays must keep the same
      // length, and indexOfAtLeast expects the values to be in ascending order.
      scaleTable = new float[5];
      scaleTable[0] = 1.5263158F * 0.3275862F;
      scaleTable[1] = 0.39629063F * 1.7843137F;
      scaleTable[2] = 1.0F;
      scaleTable[3] = 0.7F * 2.0203052F;
      scaleTable[4] = 2.0F;
      scaleLabels = new String[5];
      scaleLabels[0] = StringTable.entries[73];
      scaleLabels[1] = StringTable.entries[74];
      scaleLabels[2] = StringTable.entries[75];
      scaleLabels[3] = StringTable.entries[76];
      scaleLabels[4] = StringTable.entries[77];
      volumeTable = new float[3];
      volumeTable[0] = 2.3888888F * 0.026162792F;
      volumeTable[1] = 0.39473686F * 0.31666666F;
      volumeTable[2] = 0.5138889F * 0.4864865F;
      volumeLabels = new String[3];
      volumeLabels[0] = StringTable.entries[73];
      volumeLabels[1] = StringTable.entries[75];
      volumeLabels[2] = StringTable.entries[77];
   }

   /**
    * Each contains check is tried in order and the first match wins, so 1 and 2 take priority;
    * codes 3 and 4 each accept either of two substrings, and an OS name matching none gives 0.
    */
   public static int detectOsType() {
      String osName = System.getProperty(ClientStrings.STRINGS[54]).toLowerCase();
      return osName.contains(ChatStrings.entries[404]) ? 1 : (osName.contains(ChatStrings.entries[407]) ? 2 : (osName.contains(JsonKeys.entries[778]) ? 3 : (osName.contains(JsonKeys.entries[779]) ? 3 : (osName.contains(JsonKeys.entries[780]) ? 4 : (osName.contains(JsonKeys.entries[781]) ? 4 : 0)))));
   }

   @Override
   public void handleMouseInput() {
      super.handleMouseInput();
      // The list gets mouse events after the base screen, so it can scroll and select as well as
      // the buttons.
      this.scrollPanel.handleMouseInput();
   }

   /**
    * Both suffixes are fetched on every call, even though only one is returned.
    */
   public static String chooseLabel(boolean enabled) {
      String localeSuffix = PropertyFileLoader.getLocaleSuffix();
      String altSuffix = PropertyFileLoader.getAltSuffix();
      return enabled ? localeSuffix : altSuffix;
   }

   public static String scaleLabelFor(float value) {
      return labelFor(value, scaleTable, scaleLabels);
   }

   public static String labelFor(float value, float[] values, String[] labels) {
      return labels[indexOfAtLeast(value, values)];
   }

   /**
    * Only 2 and 4 have their own labels; any other value, including 0, gets the alternate suffix.
    */
   public static String toggleLabel(int value) {
      return value == 2 ? StringTable.entries[71] : (value == 4 ? StringTable.entries[72] : PropertyFileLoader.getAltSuffix());
   }

   /**
    * While the display is not ready, every button is hidden except 201, 202 and the one whose id
    * equals OPTION_1's ordinal, so the user can still leave or use that one option; once it is
    * ready, all of them are shown.
    */
   public void layoutButtons() {
      boolean ready = DisplayBootstrap.isReady();

      for (GuiButton button : (List<GuiButton>) this.buttons) {
         if (button.id != 201 && button.id != 202 && button.id != LauncherOption.OPTION_1.ordinal()) {
            button.visible = ready;
         }
      }
   }

   @Override
   public void onInit() {
      this.jarPath = LocalizationHolder.format(StringTable.entries[63], new Object[0]);
      // Settings are loaded before any button is built, so the option buttons are created with
      // values present.
      if (Defaults.settings == null) {
         Defaults.load();
      }

      // Buttons sit in a 120-wide column 10 px from the right edge, and the list takes the
      // remaining width minus 20. With screenWidth 427: buttonX 297, listWidth 287, and the eight
      // option rows run from y 30 to y 170 in steps of 20.
      int buttonWidth = 120;
      int buttonHeight = 20;
      int buttonX = screenWidth - buttonWidth - 10;
      int top = 30;
      int spacing = 20;
      int listWidth = screenWidth - buttonWidth - 20;
      this.scrollPanel = new StringListView(this, listWidth, screenHeight, top, screenHeight - 50, 16);
      this.scrollPanel.setLastMouse(7, 8);
      this.buttons.add(new ItemStatistic(LauncherOption.OPTION_1, buttonX, spacing * 0 + top, buttonWidth, buttonHeight));
      this.buttons.add(new ItemStatistic(LauncherOption.OPTION_2, buttonX, spacing * 1 + top, buttonWidth, buttonHeight));
      this.buttons.add(new ItemStatistic(LauncherOption.OPTION_3, buttonX, spacing * 2 + top, buttonWidth, buttonHeight));
      this.buttons.add(new ItemStatistic(LauncherOption.OPTION_4, buttonX, spacing * 3 + top, buttonWidth, buttonHeight));
      this.buttons.add(new ItemStatistic(LauncherOption.OPTION_5, buttonX, spacing * 4 + top, buttonWidth, buttonHeight));
      this.buttons.add(new ItemStatistic(LauncherOption.OPTION_6, buttonX, spacing * 5 + top, buttonWidth, buttonHeight));
      this.buttons.add(new ItemStatistic(LauncherOption.OPTION_7, buttonX, spacing * 6 + top, buttonWidth, buttonHeight));
      this.buttons.add(new ItemStatistic(LauncherOption.OPTION_8, buttonX, spacing * 7 + top, buttonWidth, buttonHeight));
      // Bottom buttons are centred on the first and third quarter of the list width. With
      // listWidth 287, bottomWidth is min(150, 133) = 133, button 201 sits at x 71 - 66 = 5 and
      // button 202 at x 213 - 66 = 147.
      int bottomWidth = Math.min(150, listWidth / 2 - 10);
      this.buttons.add(new GuiButton(201, listWidth / 4 - bottomWidth / 2, screenHeight - 25, bottomWidth, buttonHeight, PropertyFileLoader.translate(StringTable.entries[64])));
      this.buttons
         .add(
            new GuiButton(
               202,
               listWidth / 4 * 3 - bottomWidth / 2,
               screenHeight - 25,
               bottomWidth,
               buttonHeight,
               LocalizationHolder.format(ClientStrings.STRINGS[245], new Object[0])
            )
         );
      this.buttons.add(new GuiButton(203, buttonX, screenHeight - 25, buttonWidth, buttonHeight, PropertyFileLoader.translate(StringTable.entries[65])));
      // Runs last so the visibility rule reaches every button added above.
      this.layoutButtons();
   }

   public void drawCenteredString(String text, int x, int y, int color) {
      this.drawCenteredText(this.stringWidthRenderer, text, x, y, color);
   }

   public ParticleApi getContext() {
      return this.client;
   }

   @Override
   public void onButtonAction(GuiButton button) {
      // Hidden buttons are ignored, so nothing hidden by layoutButtons can be triggered.
      if (button.visible) {
         if (button instanceof ItemStatistic) {
            ItemStatistic option = (ItemStatistic)button;
            // EnumSwitchMap9 maps the option's enum ordinal to a case number; an unmapped option
            // falls to default and only has its text refreshed.
            switch (EnumSwitchMap9.ordinalMap[option.getKey().ordinal()]) {
               case 1:
                  Defaults.reloadConfig();
                  Defaults.saveConfig();
                  break;
               case 2:
                  Defaults.fullscreen = !Defaults.fullscreen ? true : false;
                  Defaults.saveConfig();
                  // After the flag is saved, the client is asked to process its queue.
                  this.client.processQueue();
                  break;
               case 3:
                  Defaults.vsync = !Defaults.vsync ? true : false;
                  Defaults.saveConfig();
                  this.client.processQueue();
                  break;
               case 4:
                  float scale = Defaults.uiScale;
                  float[] scaleValues = scaleTable;
                  String[] scaleNames = scaleLabels;
                  // Finds the current step, then cycles: forward from the last index wraps to 0,
                  // and shift-click back from 0 wraps to the last. With five steps, index 4 goes
                  // to 0 and, with shift, index 0 goes to 4.
                  int scaleIndex = indexOfAtLeast(scale, scaleValues);
                  if (isReverseClick()) {
                     if (--scaleIndex < 0) {
                        scaleIndex = scaleValues.length - 1;
                     }
                  } else if (++scaleIndex >= scaleValues.length) {
                     scaleIndex = 0;
                  }

                  Defaults.uiScale = scaleValues[scaleIndex];
                  Defaults.saveConfig();
                  Defaults.applyChanges();
                  break;
               case 5:
                  float brightness = Defaults.brightness;
                  // Brightness cycles through the same five steps as the UI scale.
                  float[] brightnessValues = scaleTable;
                  String[] brightnessNames = scaleLabels;
                  int brightnessIndex = indexOfAtLeast(brightness, brightnessValues);
                  if (isReverseClick()) {
                     if (--brightnessIndex < 0) {
                        brightnessIndex = brightnessValues.length - 1;
                     }
                  } else if (++brightnessIndex >= brightnessValues.length) {
                     brightnessIndex = 0;
                  }

                  Defaults.brightness = brightnessValues[brightnessIndex];
                  Defaults.saveConfig();
                  Defaults.applyBrightness();
                  break;
               case 6:
                  float volume = Defaults.masterVolume;
                  float[] volumeValues = volumeTable;
                  String[] volumeNames = volumeLabels;
                  int volumeIndex = indexOfAtLeast(volume, volumeValues);
                  if (isReverseClick()) {
                     if (--volumeIndex < 0) {
                        volumeIndex = volumeValues.length - 1;
                     }
                  } else if (++volumeIndex >= volumeValues.length) {
                     volumeIndex = 0;
                  }

                  Defaults.masterVolume = volumeValues[volumeIndex];
                  Defaults.saveConfig();
                  break;
               case 7:
                  Defaults.keyBindings.reset();
                  Defaults.saveConfig();
                  break;
               case 8:
                  Defaults.worldData.reset();
                  Defaults.refreshSettings();
                  Defaults.saveConfig();
                  this.client.processQueue();
                  break;
               case 9:
                  Defaults.showFps = !Defaults.showFps ? true : false;
                  break;
               case 10:
                  Defaults.showDebug = !Defaults.showDebug ? true : false;
                  break;
               case 11:
                  // Cycles 0, 1, 2, then back to 0; the pending and saved language indices are set
                  // to the same value.
                  Defaults.langIndex = (Defaults.langIndex + 1) % 3;
                  Defaults.langPending = Defaults.langSaved = Defaults.langIndex;
                  button.text = StringTable.entries[66] + Defaults.langNames[Defaults.langIndex];
                  ParseNode.update();
                  break;
               case 12:
                  // Theme and font each alternate between the two entries of optionNames.
                  Defaults.themeIndex = (Defaults.themeIndex + 1) % 2;
                  button.text = StringTable.entries[67] + Defaults.optionNames[Defaults.themeIndex];
                  ParseNode.update();
                  break;
               case 13:
                  Defaults.fontIndex = (Defaults.fontIndex + 1) % 2;
                  button.text = StringTable.entries[68] + Defaults.optionNames[Defaults.fontIndex];
                  ParseNode.update();
                  break;
               case 14:
                  Defaults.lowQuality = !Defaults.lowQuality ? true : false;
                  button.text = StringTable.entries[69] + chooseLabel(Defaults.lowQuality);
                  ParseNode.update();
                  break;
               default:
                  break;
            }

            // Runs after every option case, so the button's label follows the new value.
            option.updateText();
         } else {
            switch (button.id) {
               case 201:
                  int osType = detectOsType();
                  // OS types 1 and 2 each run a platform command and return on success; an
                  // IOException prints its trace and falls through to the reflective route, which
                  // every other OS type takes directly.
                  switch (osType) {
                     case 1:
                        String format = SplitPatterns.entries[50];
                        Object[] args = new Object[1];
                        args[0] = Defaults.jarFile.getAbsolutePath();
                        // The jar's absolute path fills the single placeholder in the stored
                        // format string, and the result is run as one command string.
                        String command = String.format(format, args);

                        try {
                           Runtime.getRuntime().exec(command);
                           return;
                        } catch (IOException e) {
                           e.printStackTrace();
                           break;
                        }
                     case 2:
                        try {
                           Runtime.getRuntime().exec(new String[]{SplitPatterns.entries[48], Defaults.jarFile.getAbsolutePath()});
                           return;
                        } catch (IOException e) {
                           e.printStackTrace();
                           break;
                        }
                     default:
                        break;
                  }

                  boolean failed = false;

                  try {
                     // Loads a class by name, takes an instance from its static no-argument
                     // method, and passes it a URI for the file named by Defaults.jarName under
                     // the client's root directory.
                     Class type = Class.forName(ClientStrings.STRINGS[15]);
                     Object instance = type.getMethod(ClientStrings.STRINGS[16], new Class[0]).invoke(null, new Object[0]);
                     Method method = type.getMethod(ClientStrings.STRINGS[17], URI.class);
                     method.invoke(instance, new File(this.client.rootDir, Defaults.jarName).toURI());
                  } catch (Throwable t) {
                     t.printStackTrace();
                     failed = true;
                  }

                  // reflective call failed: fall back to opening the path as a URL
                  if (failed) {
                     DisplayBootstrap.logInfo(SplitPatterns.entries[51]);
                     Sys.openURL(SplitPatterns.entries[52] + Defaults.jarFile.getAbsolutePath());
                  }
                  break;
               case 202:
                  new File(Defaults.settingsDir, StringTable.entries[70]);
                  // Flushes settings here and marks restartPending, so the onClose that follows
                  // the screen change skips its own flush.
                  Defaults.flushSettings();
                  this.restartPending = true;
                  this.client.setScreen(this.parentScreen);
                  break;
               case 203:
                  // The sub-screen is registered on the event bus instead of being shown through
                  // setScreen.
                  OptionsSubScreen subScreen = new OptionsSubScreen(this, DisplayBootstrap.getWindowHandle());
                  DisplayBootstrap.getEventBus().register(subScreen);
                  break;
               default:
                  // Any other button id is handed to the list.
                  this.scrollPanel.handleScrollEvent(button);
            }
         }
      }
   }

   /**
    * Returns the first index whose value is at least the given value, or the last index when none
    * is. With {0.25, 0.5, 1.0}: 0.3 gives 1, 0.25 gives 0, and 5.0 gives 2. An empty array gives
    * -1.
    */
   public static int indexOfAtLeast(float value, float[] values) {
      for (int i = 0; i < values.length; i++) {
         if (values[i] >= value) {
            return i;
         }
      }

      return values.length - 1;
   }

   public LauncherScreen(BaseScreen parent, LauncherContext context) {
      this.hoverHandler = new TooltipRenderer(this, new TextArrayLoader());
      this.scrollTicks = -1;
      this.restartPending = false;
      this.parentScreen = parent;
   }

   @Override
   public void onClose() {
      super.onClose();
      // Skipped after button 202, which has already flushed.
      if (!this.restartPending) {
         Defaults.flushSettings();
      }
   }

   @Override
   public void renderFrame(int mouseX, int mouseY, float partialTicks) {
      this.prepareFrame();
      this.scrollPanel.drawScreen(mouseX, mouseY, partialTicks);
      // Steps the list at most once per frame, then pushes the countdown 20 ticks ahead; a
      // countdown that has fallen to -5 becomes 15.
      if (this.scrollTicks <= 0) {
         this.scrollPanel.tick();
         this.scrollTicks += 20;
      }

      this.drawCenteredText(this.stringWidthRenderer, this.jarPath + ClientStrings.STRINGS[81], screenWidth / 2, 15, 0xFFFFFF);
      String version = ShadersVersionStrings.STRINGS[68] + Defaults.versionNumber + ShadersVersionStrings.STRINGS[51] + Defaults.versionSuffix + ShadersVersionStrings.STRINGS[51] + Defaults.platformTag;
      // The version line is centred when it fits within screenWidth - 5, and otherwise drawn
      // left-aligned at x 5 so its start stays on screen.
      if (this.stringWidthRenderer.stringWidth(version) < screenWidth - 5) {
         this.drawCenteredText(this.stringWidthRenderer, version, screenWidth / 2, screenHeight - 40, 0x808080);
      } else {
         this.drawText(this.stringWidthRenderer, version, 5, screenHeight - 40, 0x808080);
      }

      super.renderFrame(mouseX, mouseY, partialTicks);
      // Tooltips are updated last, against the final mouse position and the full button list.
      this.hoverHandler.update(mouseX, mouseY, this.buttons);
   }

   @Override
   public void onTick() {
      super.onTick();
      // Counts down the ticks until renderFrame next steps the list.
      this.scrollTicks -= 1;
   }

   public static String volumeLabel(float value) {
      return labelFor(value, volumeTable, volumeLabels);
   }

   /** Darkens the background before the list is drawn. */
   public void prepareFrame() {
      this.drawDefaultBackground();
   }

   /** A click on an option steps backwards while a shift key is held. */
   public static boolean isReverseClick() {
      return Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) || Keyboard.isKeyDown(Keyboard.KEY_RSHIFT);
   }
}
