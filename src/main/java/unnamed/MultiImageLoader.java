/*
 * Builds one texture by layering several images, in list order, onto a single canvas and uploading
 * the result. The canvas takes its size from the first non-null image. Each later image is drawn
 * at the top-left corner over what came before.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class MultiImageLoader extends AbstractTexture {
	public EntityRegistry2 registry;
	public List urls;
	public static Logger LOGGER = LogManager.getLogger();
	public Storage storage;
	public EntryRef ref;
	
	/**
	 * The varargs are copied into a list; null entries are kept and skipped when loading.
	 */
	public MultiImageLoader(String ... textureUrlsIn)
    {
        this.urls = Lists.newArrayList(textureUrlsIn);
    }
	
	@Override
	public void onEvent(Resolver resourceManager)
	{
		// The previous texture id is released before loading, so it is already gone if reading
		// fails below.
		this.releaseId();
 		BufferedImage bufferedimage = null;
		try
        {
            for (String s : (List<String>)this.urls)
            {
                if (s != null)
                {
                    BufferedImage bufferedimage1 = TextureUtil.readImage(resourceManager.lookup(new ResourceLocation(s)).openStream());

                    if (bufferedimage == null)
                    {
                        // Type 2 is BufferedImage.TYPE_INT_ARGB, so transparent parts of later
                        // images let earlier ones show through; any part outside the first image's
                        // size is clipped.
                        bufferedimage = new BufferedImage(bufferedimage1.getWidth(), bufferedimage1.getHeight(), 2);
                    }

                    bufferedimage.getGraphics().drawImage(bufferedimage1, 0, 0, null);
                }
            }
        }
        catch (IOException ioexception)
        {
            // The first failed read stops the whole load, and no texture is uploaded.
            LOGGER.error(LoaderStrings.STRINGS[681], ioexception);
            return;
        }

        TextureUtil.createTextureFromImage(this.initDataWatcher(), bufferedimage);
	}
}
