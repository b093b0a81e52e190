package unnamed;

import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A ban list entry: who or what is banned (the payload), when, by whom, until when (null for
 * ever) and why, saved to and read from the list's JSON.
 */
public class TimedEntry extends ServerDataHolder {
    /** The date format of the ban list files. */
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z");
    public Date created;
    public String source;
    public Date expires;
    public String reason;

    public TimedEntry(Object payload, Date created, String source, Date expires, String reason) {
        super(payload);
        this.created = created == null ? new Date() : created;
        this.source = source == null ? "(Unknown)" : source;
        this.expires = expires;
        this.reason = reason == null ? "Banned by an operator." : reason;
    }

    public TimedEntry(Object payload, JsonObject json) {
        super(payload, json);
        this.created = readDate(json, "created", new Date());
        this.source = json.has("source") ? json.get("source").getAsString() : "(Unknown)";
        this.expires = readDate(json, "expires", null);
        this.reason = json.has("reason") ? json.get("reason").getAsString() : "Banned by an operator.";
    }

    /** The date under the key; a missing or unreadable one gives the fallback ("forever" as null). */
    public static Date readDate(JsonObject json, String key, Date fallback) {
        if (!json.has(key)) {
            return fallback;
        }
        try {
            return dateFormat.parse(json.get(key).getAsString());
        } catch (ParseException e) {
            return fallback;
        }
    }

    /** The banned profile or address, as the subclasses name it. */
    public Object initDataWatcher() {
        return this.getPayload();
    }

    public Object getHolder() {
        return this.getPayload();
    }

    @Override
    public void applyJson(JsonObject json) {
        json.addProperty("created", dateFormat.format(this.created));
        json.addProperty("source", this.source);
        json.addProperty("expires", this.expires == null ? "forever" : dateFormat.format(this.expires));
        json.addProperty("reason", this.reason);
    }

    /** Whether the ban has run out. */
    @Override
    public boolean isSupported() {
        return this.expires != null && this.expires.before(new Date());
    }
}
