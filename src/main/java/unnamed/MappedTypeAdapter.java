/*
 * Gson adapter that reads a JSON string as a key into lookup and writes a value as the string
 * MotionSet.serialize returns for delegate and that value; JSON null becomes Java null both ways,
 * and nextNull consumes the token.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;

public class MappedTypeAdapter extends TypeAdapter {
	public MotionSet delegate;
	public Map lookup;

	public MappedTypeAdapter(MotionSet delegate, Map lookup) {
		this.delegate = delegate;
		this.lookup = lookup;
	}

	public Object read(JsonReader in) throws IOException {
		if(in.peek() == JsonToken.NULL) {
			in.nextNull();
			return null;
		} else {
			String key = in.nextString();
			return this.lookup.get(key);
		}
	}

	public void write(JsonWriter out, Object value) throws IOException {
		if(value == null) {
			out.nullValue();
		} else {
			out.value(MotionSet.serialize(this.delegate, value));
		}
	}
}
