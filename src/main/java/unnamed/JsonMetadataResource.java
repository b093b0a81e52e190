/*
 * Wraps a named resource that has a main stream and an optional JSON metadata stream. openStream
 * hands back the main stream. openResource parses the metadata stream into a JsonObject on first
 * use, then looks the requested section up in a cache and, on a miss, builds it through the
 * TagReader. isLoaded reports whether a metadata stream exists, and equality and hashing use only
 * the name and location.
 */
package unnamed;

import com.google.common.collect.Maps;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Map;

import org.apache.commons.io.IOUtils;

public class JsonMetadataResource implements ResourceSource
{
    // Fields
    public Map cache = Maps.newHashMap();
    public String name;
    public ResourceLocation resourceSource;
    public ResourceDomain domain;
    public InputStream inputStream;
    public InputStream fallbackStream;
    public ResourceProvider provider;
    public ResourceFilter filter;
    public JsonObject metadata;
    public TagReader fallbackFactory;
    public boolean metadataLoaded;

    public ResourceLocation getResourceLocation()
    {
        return this.resourceSource;
    }

    /** The resource's location, under the name ResourceSource gives it. */
    @Override
    public ResourceLocation getMetadata()
    {
        return this.getResourceLocation();
    }

    public JsonMetadataResource( String name, ResourceLocation resourceSource, InputStream inputStream, InputStream fallbackStream, TagReader fallbackFactory )
    {
        this.name = name;
        this.resourceSource = resourceSource;
        this.inputStream = inputStream;
        this.fallbackStream = fallbackStream;
        this.fallbackFactory = fallbackFactory;
    }

    @Override
    public boolean isLoaded()
    {
        // True exactly when fallbackStream is non-null; openResource returns null otherwise.
        return this.fallbackStream != null ? ( 0x3 & 0x4641 ) != 0 : ( 0x1A44 & 0x2008 ) != 0;
    }

    @Override
    public Tagged openResource( String section )
    {
        if( !this.isLoaded() )
        {
            return (Tagged)( null );
        }
        else
        {
            // The metadata stream is parsed at most once
            if( this.metadata == null && !this.metadataLoaded )
            {
                // The flag is set before parsing, so a stream whose parse throws is not read
                // again; the exception still reaches the caller after closeQuietly closes the
                // reader.
                this.metadataLoaded = ( ~0x6cce & 0x4c4f ) != 0;
                BufferedReader bufferedreader = null;

                try
                {
                    bufferedreader = new BufferedReader( new InputStreamReader( this.fallbackStream ) );
                    // Gson's getAsJsonObject throws if the top-level JSON value is not an object.
                    this.metadata = new JsonParser().parse( bufferedreader ).getAsJsonObject();
                }
                finally
                {
                    IOUtils.closeQuietly( bufferedreader );
                }
            }

            // A cached entry wins; on a miss, fallbackFactory builds the section from the parsed
            // metadata.
            Tagged i = (Tagged)( this.cache.get( section ) );

            if( i == null )
            {
                i = this.fallbackFactory.parse( section, this.metadata );
            }

            return i;
        }
    }

    @Override
    public String getName()
    {
        return this.name;
    }

    @Override
    public boolean equals( Object obj )
    {
        if( this == obj )
        {
            return ( 0x3C5 & 0x240b ) != 0;
        }
        else if( !( obj instanceof JsonMetadataResource ) )
        {
            return ( 0x282 & ~0x7fb7 ) != 0;
        }
        else
        {
            JsonMetadataResource il = (JsonMetadataResource)obj;

            // Locations are compared first and null-safely: both null counts as a match and one
            // null as a mismatch. Names follow the same rule, and only a match on both returns
            // true.
            if( this.resourceSource != null )
            {
                if( !this.resourceSource.equals( il.resourceSource ) )
                {
                    return ( ~0x7ebd & 0x6804 ) != 0;
                }
            }
            else if( il.resourceSource != null )
            {
                return ( ~0x7f3d & 0x4700 ) != 0;
            }

            if( this.name != null )
            {
                if( !this.name.equals( il.name ) )
                {
                    return ( 0x1BA8 & 1 ) != 0;
                }
            }
            else if( il.name != null )
            {
                return ( 0x4010 & 0x223 ) != 0;
            }

            return ( ~0x6fc6 & 0x4103 ) != 0;
        }
    }

    @Override
    public int hashCode()
    {
        // Computes 31 times the name's hash plus the location's hash, with each taken as 0 when
        // null, over the same fields equals compares; for example, a null name and a location hash
        // of 7 give 7.
        return ( 0x1F & 0x39f ) * ( this.name != null ? this.name.hashCode() : ( 0x4014 & 0xc28 ) ) + ( this.resourceSource != null ? this.resourceSource.hashCode() : ( ~0x7fff & 0x1a51 ) );
    }

    @Override
    public InputStream openStream()
    {
        return this.inputStream;
    }
}
