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
   public String jarPath = ClientStrings.STRINGS[938];
   public static float[] volumeTable;
   public TooltipRenderer hoverHandler;
   public static int LAYOUT_SINGLE = 1;
   public boolean restartPending;
   public static String[] volumeLabels;
   public static float[] scaleTable;
   public static String[] scaleLabels;
   public int scrollTicks;
   /** The screen's font, under the name this screen measures and draws its text with. */
   public FontRenderer2 stringWidthRenderer = FontRenderer2.instance;

   static {
      // Both tables rise in value, which indexOfAtLeast depends on. The scale products come to
      // about 0.5, 0.707, 1.0, 1.414 and 2.0, and the volume products to about 0.0625, 0.125 and
      // 0.25.
      scaleTable = new float[5];
      scaleTable[0] = 1.5263158F * 0.3275862F;
      scaleTable[1] = 0.39629063F * 1.7843137F;
      scaleTable[2] = 1.0F;
      scaleTable[3] = 0.7F * 2.0203052F;
      scaleTable[4] = 2.0F;
      scaleLabels = new String[5];
      // Labels line up with scaleTable by index, so both arrays must keep the same length and
      // order.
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
      // Volume reuses three of the scale labels, so it has one label per volumeTable entry.
      volumeLabels[0] = StringTable.entries[73];
      volumeLabels[1] = StringTable.entries[75];
      volumeLabels[2] = StringTable.entries[77];
   }

   /**
    * Returns 0 when no substring matches. Types 3 and 4 each have two substrings that select them.
    */
   public static int detectOsType() {
      String var0 = System.getProperty(ClientStrings.STRINGS[54]).toLowerCase();
      return var0.contains(ChatStrings.entries[404]) ? 1 : (var0.contains(ChatStrings.entries[407]) ? 2 : (var0.contains(JsonKeys.entries[778]) ? 3 : (var0.contains(JsonKeys.entries[779]) ? 3 : (var0.contains(JsonKeys.entries[780]) ? 4 : (var0.contains(JsonKeys.entries[781]) ? 4 : 0)))));
   }

   @Override
   public void handleMouseInput() {
      super.handleMouseInput();
      this.scrollPanel.handleMouseInput();
   }

   public static String chooseLabel(boolean var0) {
      String var1 = PropertyFileLoader.getLocaleSuffix();
      String var2 = PropertyFileLoader.getAltSuffix();
      return var0 ? var1 : var2;
   }

   public static String scaleLabelFor(float var0) {
      return labelFor(var0, scaleTable, scaleLabels);
   }

   public static String labelFor(float var0, float[] var1, String[] var2) {
      return var2[indexOfAtLeast(var0, var1)];
   }

   public static String toggleLabel(int var0) {
      // Values 2 and 4 have their own labels, and every other value uses the alternate suffix.
      return var0 == 2 ? StringTable.entries[71] : (var0 == 4 ? StringTable.entries[72] : PropertyFileLoader.getAltSuffix());
   }

   public void layoutButtons() {
      boolean var1 = DisplayBootstrap.isReady();

      for (GuiButton var3 : (List<GuiButton>) this.buttons) {
         // Buttons 201, 202 and OPTION_1 stay clickable whatever the display state. Every other
         // button follows DisplayBootstrap.isReady().
         if (var3.id != 201 && var3.id != 202 && var3.id != LauncherOption.OPTION_1.ordinal()) {
            var3.visible = var1;
         }
      }
   }

   @Override
   public void onInit() {
      this.jarPath = LocalizationHolder.format(StringTable.entries[63], new Object[0]);
      // Settings must be loaded before the option buttons read them.
      if (Defaults.settings == null) {
         Defaults.load();
      }

      int var2 = 120;
      int var3 = 20;
      // With screenWidth 427, the buttons sit at x = 297 and the list is 287 wide. Options are
      // spaced 20 apart from y = 30, so OPTION_8 sits at y = 170.
      int var4 = screenWidth - var2 - 10;
      int var5 = 30;
      int var6 = 20;
      int var7 = screenWidth - var2 - 20;
      this.scrollPanel = new StringListView(this, var7, screenHeight, var5, screenHeight - 50, 16);
      this.scrollPanel.setLastMouse(7, 8);
      this.buttons.add(new ItemStatistic(LauncherOption.OPTION_1, var4, var6 * 0 + var5, var2, var3));
      this.buttons.add(new ItemStatistic(LauncherOption.OPTION_2, var4, var6 * 1 + var5, var2, var3));
      this.buttons.add(new ItemStatistic(LauncherOption.OPTION_3, var4, var6 * 2 + var5, var2, var3));
      this.buttons.add(new ItemStatistic(LauncherOption.OPTION_4, var4, var6 * 3 + var5, var2, var3));
      this.buttons.add(new ItemStatistic(LauncherOption.OPTION_5, var4, var6 * 4 + var5, var2, var3));
      this.buttons.add(new ItemStatistic(LauncherOption.OPTION_6, var4, var6 * 5 + var5, var2, var3));
      this.buttons.add(new ItemStatistic(LauncherOption.OPTION_7, var4, var6 * 6 + var5, var2, var3));
      this.buttons.add(new ItemStatistic(LauncherOption.OPTION_8, var4, var6 * 7 + var5, var2, var3));
      // With a list width of 287, the width is min(150, 133) = 133.
      int var8 = Math.min(150, var7 / 2 - 10);
      this.buttons.add(new GuiButton(201, var7 / 4 - var8 / 2, screenHeight - 25, var8, var3, PropertyFileLoader.translate(StringTable.entries[64])));
      this.buttons
         .add(
            new GuiButton(
               202,
               var7 / 4 * 3 - var8 / 2,
               screenHeight - 25,
               var8,
               var3,
               LocalizationHolder.format(ClientStrings.STRINGS[245], new Object[0])
            )
         );
      this.buttons.add(new GuiButton(203, var4, screenHeight - 25, var2, var3, PropertyFileLoader.translate(StringTable.entries[65])));
      // Must run after all buttons are added, or the new ones keep their default enabled state.
      this.layoutButtons();
   }

   public void drawCenteredString(String var1, int var2, int var3, int var4) {
      this.drawCenteredText(this.stringWidthRenderer, var1, var2, var3, var4);
   }

   public ParticleApi getContext() {
      return this.client;
   }

   @Override
   public void onButtonAction(GuiButton var1) {
      // Disabled buttons do nothing.
      if (var1.visible) {
         if (var1 instanceof ItemStatistic) {
            ItemStatistic var13 = (ItemStatistic)var1;
            switch (EnumSwitchMap9.ordinalMap[var13.getKey().ordinal()]) {
               case 1:
                  Defaults.reloadConfig();
                  Defaults.saveConfig();
                  break;
               case 2:
                  Defaults.fullscreen = !Defaults.fullscreen ? true : false;
                  Defaults.saveConfig();
                  this.client.processQueue();
                  break;
               case 3:
                  Defaults.vsync = !Defaults.vsync ? true : false;
                  Defaults.saveConfig();
                  this.client.processQueue();
                  break;
               case 4:
                  float var12 = Defaults.uiScale;
                  float[] var14 = scaleTable;
                  String[] var10 = scaleLabels;
                  // A stored value that falls between entries snaps up to the next entry first,
                  // and the click then steps on from there. Reverse clicks step down and wrap to
                  // the last entry, while normal clicks wrap back to 0.
                  int var9x = indexOfAtLeast(var12, var14);
                  if (isReverseClick()) {
                     if (--var9x < 0) {
                        var9x = var14.length - 1;
                     }
                  } else if (++var9x >= var14.length) {
                     var9x = 0;
                  }

                  Defaults.uiScale = var14[var9x];
                  Defaults.saveConfig();
                  Defaults.applyChanges();
                  break;
               case 5:
                  float var11 = Defaults.brightness;
                  float[] var7 = scaleTable;
                  String[] var17 = scaleLabels;
                  int var16x = indexOfAtLeast(var11, var7);
                  if (isReverseClick()) {
                     if (--var16x < 0) {
                        var16x = var7.length - 1;
                     }
                  } else if (++var16x >= var7.length) {
                     var16x = 0;
                  }

                  Defaults.brightness = var7[var16x];
                  Defaults.saveConfig();
                  Defaults.applyBrightness();
                  break;
               case 6:
                  float var5 = Defaults.masterVolume;
                  float[] var6 = volumeTable;
                  String[] var4 = volumeLabels;
                  int var3x = indexOfAtLeast(var5, var6);
                  if (isReverseClick()) {
                     if (--var3x < 0) {
                        var3x = var6.length - 1;
                     }
                  } else if (++var3x >= var6.length) {
                     var3x = 0;
                  }

                  Defaults.masterVolume = var6[var3x];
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
                  // Cycles through 0..2, so langNames needs at least three entries. The pending
                  // and saved copies are set to the same value here.
                  Defaults.langIndex = (Defaults.langIndex + 1) % 3;
                  Defaults.langPending = Defaults.langSaved = Defaults.langIndex;
                  var1.text = StringTable.entries[66] + Defaults.langNames[Defaults.langIndex];
                  ParseNode.update();
                  break;
               case 12:
                  // Cycles through 0..1, and optionNames needs at least two entries.
                  Defaults.themeIndex = (Defaults.themeIndex + 1) % 2;
                  var1.text = StringTable.entries[67] + Defaults.optionNames[Defaults.themeIndex];
                  ParseNode.update();
                  break;
               case 13:
                  Defaults.fontIndex = (Defaults.fontIndex + 1) % 2;
                  var1.text = StringTable.entries[68] + Defaults.optionNames[Defaults.fontIndex];
                  ParseNode.update();
                  break;
               case 14:
                  Defaults.lowQuality = !Defaults.lowQuality ? true : false;
                  var1.text = StringTable.entries[69] + chooseLabel(Defaults.lowQuality);
                  ParseNode.update();
                  break;
               default:
                  break;
            }

            // Runs after every option case, including unmapped ones, so the button label always
            // reflects the current setting.
            var13.updateText();
         } else {
            switch (var1.id) {
               case 201:
                  // First match wins. Type 1 runs a single formatted command, and type 2 passes
                  // the program and the path as separate arguments so a path containing spaces
                  // stays one argument. A successful launch returns at once, while an IOException
                  // or any other type falls through to the reflective attempt.
                  int var2x = detectOsType();
                  switch (var2x) {
                     case 1:
                        String var8 = SplitPatterns.entries[50];
                        Object[] var15 = new Object[1];
                        var15[0] = Defaults.jarFile.getAbsolutePath();
                        String var18 = String.format(var8, var15);

                        try {
                           Runtime.getRuntime().exec(var18);
                           return;
                        } catch (IOException var9) {
                           var9.printStackTrace();
                           break;
                        }
                     case 2:
                        try {
                           Runtime.getRuntime().exec(new String[]{SplitPatterns.entries[48], Defaults.jarFile.getAbsolutePath()});
                           return;
                        } catch (IOException var19) {
                           var19.printStackTrace();
                           break;
                        }
                     default:
                        break;
                  }

                  boolean var31 = false;

                  try {
                     // Looks up a class by name, gets an instance from its static no-argument
                     // method, then calls a method that takes a URI. Catching Throwable covers a
                     // missing class, a missing method and failures thrown inside invoke.
                     Class var3 = Class.forName(ClientStrings.STRINGS[15]);
                     Object var21 = var3.getMethod(ClientStrings.STRINGS[16], new Class[0]).invoke(null, new Object[0]);
                     Method var23 = var3.getMethod(ClientStrings.STRINGS[17], URI.class);
                     var23.invoke(var21, new File(this.client.rootDir, Defaults.jarName).toURI());
                  } catch (Throwable var20) {
                     var20.printStackTrace();
                     var31 = true;
                  }

                  // reflective call failed: fall back to opening the path as a URL
                  if (var31) {
                     DisplayBootstrap.logInfo(SplitPatterns.entries[51]);
                     Sys.openURL(SplitPatterns.entries[52] + Defaults.jarFile.getAbsolutePath());
                  }
                  break;
               case 202:
                  new File(Defaults.settingsDir, StringTable.entries[70]);
                  Defaults.flushSettings();
                  // Set before setScreen so that onClose skips a second flush if it runs during
                  // the switch.
                  this.restartPending = true;
                  this.client.setScreen(this.parentScreen);
                  break;
               case 203:
                  OptionsSubScreen var14 = new OptionsSubScreen(this, DisplayBootstrap.getWindowHandle());
                  DisplayBootstrap.getEventBus().register(var14);
                  break;
               default:
                  this.scrollPanel.handleScrollEvent(var1);
            }
         }
      }
   }

   /**
    * Returns the first index whose entry is at least the value, so the table must be in ascending
    * order. A value above every entry maps to the last index, and an empty array yields -1. For
    * example, 1.2 in scaleTable gives index 3, whose entry is about 1.414.
    */
   public static int indexOfAtLeast(float var0, float[] var1) {
      for (int var2 = 0; var2 < var1.length; var2++) {
         if (var1[var2] >= var0) {
            return var2;
         }
      }

      return var1.length - 1;
   }

   public LauncherScreen(BaseScreen var1, LauncherContext var2) {
      this.hoverHandler = new TooltipRenderer(this, new TextArrayLoader());
      // Starting at -1 makes the first renderFrame tick the list immediately.
      this.scrollTicks = -1;
      this.restartPending = false;
      this.parentScreen = var1;
   }

   @Override
   public void onClose() {
      super.onClose();
      // Button 202 has already flushed and set restartPending, so the flush is skipped here.
      if (!this.restartPending) {
         Defaults.flushSettings();
      }
   }

   @Override
   public void renderFrame(int var1, int var2, float var3) {
      this.prepareFrame();
      this.scrollPanel.drawScreen(var1, var2, var3);
      // onTick lowers the counter by 1, so the list ticks about once per 20 game ticks. Rendering
      // several frames between ticks still ticks the list only once, because the counter is
      // already positive again.
      if (this.scrollTicks <= 0) {
         this.scrollPanel.tick();
         this.scrollTicks += 20;
      }

      this.drawCenteredText(this.stringWidthRenderer, this.jarPath + ClientStrings.STRINGS[81], screenWidth / 2, 15, 0xFFFFFF);
      String var4 = ShadersVersionStrings.STRINGS[68] + Defaults.versionNumber + ShadersVersionStrings.STRINGS[51] + Defaults.versionSuffix + ShadersVersionStrings.STRINGS[51] + Defaults.platformTag;
      // Centers the version line when it fits. Otherwise it is drawn left-aligned at x = 5 so that
      // its start stays visible.
      if (this.stringWidthRenderer.stringWidth(var4) < screenWidth - 5) {
         this.drawCenteredText(this.stringWidthRenderer, var4, screenWidth / 2, screenHeight - 40, 0x808080);
      } else {
         this.drawText(this.stringWidthRenderer, var4, 5, screenHeight - 40, 0x808080);
      }

      // Buttons are drawn after the list so they appear on top, and hover handling sees the
      // buttons as just drawn.
      super.renderFrame(var1, var2, var3);
      this.hoverHandler.update(var1, var2, this.buttons);
   }

   @Override
   public void onTick() {
      super.onTick();
      this.scrollTicks -= 1;
   }

   public static String volumeLabel(float var0) {
      return labelFor(var0, volumeTable, volumeLabels);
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
