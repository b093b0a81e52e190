/*
 * A set of strings backed by a HashSet that reads itself from a JSON array and writes itself back
 * as one; all Set operations go through delegate().
 */
package unnamed;

import com.google.common.collect.ForwardingSet;
import com.google.common.collect.Sets;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.Set;

import net.minecraft.realms.RealmsDefaultVertexFormat;

public class JsonStringSet extends ForwardingSet implements JsonRestorable
{
  public Set backingSet = Sets.newHashSet();
  public PlayerHolder valueSource;
  public PathOwner entries;
  public RealmsDefaultVertexFormat vertexFormat;
  public BlockModel renderer;
  public Owner owner;
  public Resolvable nameSource;

  @Override
  public Set delegate()
  {
    return backingSet;
  }

  @Override
  public void readJson(JsonElement json)
  {
    // Non-array JSON is ignored and existing entries are kept, so reading merges rather than
    // replaces; duplicate strings collapse into one entry.
    if (json.isJsonArray())
    {
      for (JsonElement jsonelement : json.getAsJsonArray())
      {
        add(jsonelement.getAsString());
      }
    }
  }

  @Override
  public JsonElement writeJson()
  {
    JsonArray jsonarray = new JsonArray();

    for (Object entry : this)
    {
      // Output order follows HashSet iteration, and a non-String entry would fail this cast.
      String s = (String) entry;
      jsonarray.add(new JsonPrimitive(s));
    }

    return jsonarray;
  }
}
