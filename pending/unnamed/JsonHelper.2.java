package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

public class JsonHelper
{   
    public static String getString(JsonObject object, String key)
    {
        return getString(object, key, (String)null);
    }
    /**
     * Only an absent key yields the fallback; a JSON null value makes Gson throw instead.
     */
    public static String getString(JsonObject object, String key, String fallback)
    {
        JsonElement jsonelement = object.get(key);
        return jsonelement == null ? fallback : jsonelement.getAsString();
    }
    
    /**
     * Same rule as getString: a present but non-numeric value throws rather than falling back.
     */
    public static float getFloatOr(JsonObject object, String key, float fallback)
    {
        JsonElement jsonelement = object.get(key);
        return jsonelement == null ? fallback : jsonelement.getAsFloat();
    }

    public static boolean getBooleanOr(JsonObject object, String key, boolean fallback)
    {
        JsonElement jsonelement = object.get(key);
        return jsonelement == null ? fallback : jsonelement.getAsBoolean();
    }
    
    /**
     * Returns null when the element is missing.
     */
    public static int[] getIntArray(JsonElement element, int length)
    {
        return getIntArrayOr(element, length, (int[])null);
    }
    /**
     * A missing element yields the fallback, but a present one must be an array of exactly length
     * entries; any other size throws JsonParseException with both counts and the array in its
     * message.
     */
    public static int[] getIntArrayOr(JsonElement element, int length, int[] fallback)
    {
        if (element == null)
        {
            return fallback;
        }
        else
        {
            JsonArray jsonarray = element.getAsJsonArray();

            if (jsonarray.size() != length)
            {
                throw new JsonParseException(StringTable.strings[675] + jsonarray.size() + StringTable5.strings[0] + length + StringTable.strings[676] + jsonarray);
            }
            else
            {
                int[] aint = new int[ jsonarray.size()];

                for (int i = 0; i < aint.length; ++i)
                {
                    aint[i] = jsonarray.get(i).getAsInt();
                }

                return aint;
            }
        }
    }
    
    public static float[] getFloatArray(JsonElement element, int length)
    {
        return getFloatArrayOr(element, length, (float[])null);
    }
    /**
     * Same size rule as getIntArrayOr; each entry must convert to a float, or Gson throws.
     */
    public static float[] getFloatArrayOr(JsonElement element, int length, float[] fallback)
    {
        if (element == null)
        {
            return fallback;
        }
        else
        {
            JsonArray jsonarray = element.getAsJsonArray();

            if (jsonarray.size() != length)
            {
                throw new JsonParseException(StringTable.strings[675] + jsonarray.size() + StringTable5.strings[0] + length + StringTable.strings[676] + jsonarray);
            }
            else
            {
                float[] afloat = new float[ jsonarray.size()];

                for (int i = 0; i < afloat.length; ++i)
                {
                    afloat[i] = jsonarray.get(i).getAsFloat();
                }

                return afloat;
            }
        }
    }
}
