/*
 * Converts profile entries to and from JSON objects for Gson. Each object holds a name, an id and
 * a creation date, keyed by strings taken from StringPool and KeyPool. The serialize and
 * deserialize entry points cast or forward to the typed methods. Dates are both written and read
 * with the static ProfileList.dateFormat, and parsed entries are bound to the owning ProfileList.
 */
package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.mojang.authlib.GameProfile;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.util.Date;
import java.util.UUID;

public class GameProfileAdapter implements JsonDeserializer, JsonSerializer
{
	public ProfileList owner;
	public NameEntry nameKey;
	public DateFormatter dateFormat;
	public ExpiryInfo expiry;

	public JsonElement serializeProfile(ProfileEntry entry, Type type, JsonSerializationContext context)
	{
		JsonObject json = new JsonObject();
		json.addProperty(StringPool.strings[~29720 & 25575], entry.getProfile().getName());
		UUID id = entry.getProfile().getId();
		// A null UUID is written as a fixed pool string rather than omitted, so the id property is
		// always present.
		json.addProperty(StringPool.strings[13287 & 998], id == null ? StringPool.strings[18453 & 4237] : id.toString());
		json.addProperty(KeyPool.keys[479 & 20703], ProfileList.dateFormat.format(entry.getCreated()));
		return json;
	}

	/**
	 * The access argument is ignored; only the list is kept.
	 */
	public GameProfileAdapter(ProfileList list, ProfileListAccess access)
	{
		this(list);
	}

	public GameProfileAdapter(ProfileList list)
	{
		owner = list;
	}

	public JsonElement serialize(Object value, Type type, JsonSerializationContext context)
	{
		// The cast throws ClassCastException if Gson hands over anything but a ProfileEntry.
		return serializeProfile((ProfileEntry)value, type, context);
	}

	public Object deserialize(JsonElement element, Type type, JsonDeserializationContext context)
	{
		return deserializeProfile(element, type, context);
	}

	/**
	 * Returns null for a non-object, a missing name or id, or an id that UUID.fromString rejects.
	 * A missing or unparseable date only leaves created null.
	 */
	public ProfileEntry deserializeProfile(JsonElement element, Type type, JsonDeserializationContext context)
	{
		if (element.isJsonObject())
		{
			JsonObject json = element.getAsJsonObject();
			JsonElement nameElement = json.get(StringPool.strings[19431 & 14319]);
			JsonElement idElement = json.get(StringPool.strings[5095 & 18422]);
			JsonElement dateElement = json.get(KeyPool.keys[4319 & 25311]);

			if (nameElement != null && idElement != null)
			{
				String idString = idElement.getAsString();
				String name = nameElement.getAsString();
				Date created = null;

				if (dateElement != null)
				{
					try
					{
						created = ProfileList.dateFormat.parse(dateElement.getAsString());
					}
					catch (ParseException e)
					{
						created = null;
					}
				}

				if (name != null && idString != null)
				{
					UUID uuid;

					try
					{
						uuid = UUID.fromString(idString);
					}
					catch (Throwable e)
					{
						return null;
					}

					ProfileList list = owner;
					// Throws NullPointerException here if owner is null, before any entry is
					// built.
					list.getClass();
					return new ProfileEntry(list, new GameProfile(uuid, name), created);
				}

				return null;
			}

			return null;
		}

		return null;
	}
}
