/*
 * A packet that sends a JSON string and, when read, parses it and keeps one named array from the
 * top-level object.
 */
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class JsonArrayPacket extends PacketCodec {

	public String json;
	public JsonArray jsonArray;
	public PacketContext context;
	public PacketTarget target;

	@Override
	public void handle(PacketHandler handler) {
		handler.handle(this);
	}

	public JsonArray getJsonArray() {
		return jsonArray;
	}

	public JsonArrayPacket(String json) {
		this.json = json;
	}

	@Override
	public void read(PacketByteBuf buf) {
		// Reads at most Short.MAX_VALUE, or 32767, characters.
		json = buf.readString(Short.MAX_VALUE);
		// Only read fills jsonArray. If the text is not a JSON object, Gson throws.
		JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
		jsonArray = obj.getAsJsonArray(JsonPacketStrings.strings[0x399f & ~0x7e61]);
	}

	@Override
	public void sendPacket(PacketByteBuf buf) {
		// Only the raw text is written, and read rebuilds the array from it.
		buf.writeString(json);
	}

	public JsonArrayPacket() {
	}

}
