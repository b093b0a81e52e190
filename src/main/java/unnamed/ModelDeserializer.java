/*
 * Turns a JSON object into a TaskState. It sets the active flag and a sound category looked up by
 * name, falling back to MASTER's name when the key is absent. An optional array then adds one
 * ElementState per element, in array order. An element is either a bare string, which sets only
 * the text, or an object with text and optional badge, scale, height, width and visibility. Any
 * failed Validate check throws and abandons the whole model.
 */
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

import org.apache.commons.lang3.Validate;

public class ModelDeserializer implements JsonDeserializer {
	public ModelContext modelContext;

	public TaskState parseModel(final JsonElement jsonElement, final Type type, final JsonDeserializationContext jsonDeserializationContext) {
		final JsonObject jsonObject = JsonUtils.getJsonObject(jsonElement, StringTable.strings[0x3df & ~0x2620]);
		final TaskState model = new TaskState();
		// The default for an absent key evaluates to false.
		model.setActive(JsonUtils.getBoolean(jsonObject, ClientStrings.STRINGS[0x33f & 0x4b07], (0x2001 & 0x430) != 0));
		final SoundCategory size = SoundCategory.parse(JsonUtils.getValue(jsonObject, StringTable.strings[0x1e1 & 0x31e6], SoundCategory.MASTER.getName()));
		model.setCurrentItem(size);
		// This runs after setCurrentItem, so an unknown name is stored briefly and then fails here
		// with a NullPointerException from Validate.
		Validate.notNull(size, StringTable.strings[0x1e9 & 0x5e1], new Object[~0x3a03 & 0]);
		// Without this array, the pending items are left as a new TaskState holds them.
		if (jsonObject.has(StringTable.strings[0x7e2 & 0x1ea])) {
			final JsonArray values = JsonUtils.getJsonArray(jsonObject, StringTable.strings[0x9e2 & 0x3fe]);
			// The start index evaluates to 0, so every element is visited.
			for (int i = 0x2075 & 0xa02; i < values.size(); ++i) {
				final JsonElement element = values.get(i);
				final ElementState item = new ElementState();
				// A bare string keeps the other ElementState properties at their defaults.
				if (JsonUtils.isString(element)) {
					item.setText(JsonUtils.getString(element, LookupStrings.strings[0x338b & ~0x7c24]));
				} else {
					final JsonObject valueObject = JsonUtils.getJsonObject(element, LookupStrings.strings[0x7db & 0x638b]);
					item.setText(JsonUtils.getString(valueObject, ClientStrings.STRINGS[0x13e7 & 0x23e7]));
					if (valueObject.has(ClientStrings.STRINGS[0xbeb & 0x57db])) {
						final Badge badge = Badge.parse(JsonUtils.getString(valueObject, ClientStrings.STRINGS[0x43ef & 0x7cb]));
						// An unrecognised badge name fails here rather than leaving the mode
						// unset.
						Validate.notNull(badge, StringTable.strings[0x41e7 & ~0x701c], new Object[0x1000 & 0x4ac]);
						item.setMode(badge);
					}
					if (valueObject.has(BiomeConstants.strings[0x436b & 0xb6d])) {
						final float scale = JsonUtils.getFloat(valueObject, BiomeConstants.strings[0x23e9 & 0x1b6b]);
						// The condition evaluates to scale > 0, so zero or a negative scale throws
						// IllegalArgumentException.
						Validate.isTrue(scale > 0.0f ? (0x2049 & 0x1c03) != 0: (0x58c & 0x201) != 0, StringTable.strings[0x9e4 & ~0x7e11], new Object[~0x39ff & 0x1058]);
						item.setScale(scale);
					}
					if (valueObject.has(StringTable.strings[0x9ff & ~0x5c1a])) {
						final float height = JsonUtils.getFloat(valueObject, StringTable.strings[0x45e5 & 0x1be5]);
						// As with scale, only a height above zero passes.
						Validate.isTrue(height > 0.0f ? (0x2c41 & 0x381) != 0: (0 & 0x6ab0) != 0, StringTable.strings[0x1ee & 0x3ff6], new Object[0x2480 & 0x204]);
						item.setHeight(height);
					}
					if (valueObject.has(StringTable2.strings[0x226c & 0x442f])) {
						final int width = JsonUtils.getInt(valueObject, StringTable2.strings[0x43c & 0x402e]);
						// Width is an int, so 0 is rejected as well as negatives.
						Validate.isTrue(width > 0 ? (0x4021 & 0x2081) != 0: (~0x57fd & 0x230) != 0, StringTable.strings[0x5e7 & 0x41e7], new Object[~0x745a & 0x4458]);
						item.setWidth(width);
					}
					if (valueObject.has(StringTable.strings[0x13ea & ~0x1617])) {
						item.setVisible(JsonUtils.getBoolean(valueObject, StringTable.strings[0x41ec & 0x31f9]));
					}
				}
				// String and object entries are appended alike, so the list matches the JSON array
				// one to one.
				model.getPendingItems().add(item);
			}
		}
		return model;
	}

	@Override
	public Object deserialize(final JsonElement element, final Type type, final JsonDeserializationContext context) {
		// parseModel does not use type or context; the JSON element alone drives the result.
		return this.parseModel(element, type, context);
	}
}
