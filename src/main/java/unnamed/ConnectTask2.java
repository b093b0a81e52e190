/*
 * Shows a new screen through the held screen's client, built from two table-formatted strings, a
 * handler wrapping this task, and the value 0.
 */
package unnamed;

public class ConnectTask2 implements Runnable {
   public BaseScreen screen;
   public Connection connection;
   public SliderHandleFactory address;
   public String host;
   public String port;

   public void run() {
      // 1033 & 6656 shares no set bits, so the last argument is 0.
      this.screen.client.displayGuiScreen(new Base(new ProfileTextureHandler(this), TextHelper.format(TextTable3.decodeString[263], new Object[0]), TextHelper.format(TextTable3.decodeString[264], new Object[0]), 1033 & 6656));
   }

   public ConnectTask2(BaseScreen downloadTerrainScreen, String s, String s1) {
      this.screen = downloadTerrainScreen;
      this.port = s;
      this.host = s1;
   }
}
