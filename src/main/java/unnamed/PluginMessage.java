/*
 * Carries a channel name with its raw byte payload; Lombok's Getter adds accessors for both
 * fields.
 */
package unnamed;

import java.beans.ConstructorProperties;

import lombok.Getter;

@Getter
public class PluginMessage extends ClientComponents {
  public String channel;
  public byte[] data;

  @ConstructorProperties({ "channel", "data" })
  public PluginMessage(String channel, byte[] data) {
    this.channel = channel;
    this.data = data;
  }

}
