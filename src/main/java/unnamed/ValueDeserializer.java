package unnamed;

import com.google.gson.JsonDeserializer;

public interface ValueDeserializer extends JsonDeserializer {
   String getName();
}
