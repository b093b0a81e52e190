/*
 * Defines a biome whose smooth flag decides its surface block and whether decoration adds extra
 * features. createMutatedBiome builds a renamed, snowy variant of the same class. decorate
 * scatters features from two shared generator fields at random surface spots, then runs the base
 * decoration.
 */
package unnamed;

import java.util.Random;

public class MapLayerGenerator extends Biome
{
   public ParentLayer parentLayer;

   public  boolean smooth;

   public Vector34 gen;

   public ExplosionRayCaster cache = new ExplosionRayCaster();

   public SphereGenerator2 sphereGenerator = new SphereGenerator2(0xA4 & 0x1F5C);

   @Override
    public AbstractLevelEntity  createContext(final  Random ctx)
   {
      // The Random argument is unused, and each call returns a new generator with the same
      // constant flag.
      return new FeatureGenerator2(( ( 0x1124 & 0x8D0 ) != 0 ));
   }

   @Override
    public Biome createMutatedBiome(final  int idx)
   {
      Biome variant = new MapLayerGenerator(idx, ( ( ~ 0x3EEE & 0x3A09 ) != 0 ))
            .applyColor(0x19D6FFFF & 0x4D3FFFF, ( ( 0x1201 & 0x119 ) != 0 ))
            .setBiomeName(biomeName + BiomeConstants.STRINGS[~ 0x3E8B & 0x7FC])
            .setEnableSnow()
            .setTemperatureRainfall(0.0F, 3.4444447F * 0.14516129F)
            .setHeight(new BiomeHeight(temperature + 0.26190478F * 0.38181818F,
                  rainfall + 0.82F * 0.12195122F));
      // These assignments run after the chain, so they replace the temperature and rainfall that
      // setTemperatureRainfall set.
      variant.temperature = temperature + 1.0422535F * 0.28783786F;
      variant.rainfall = rainfall + 9.5F
            * 0.042105265F;
      return variant;
   }

   public MapLayerGenerator(int trailLength, boolean messageType)
   {
      super(trailLength);
      smooth = messageType;

      if (smooth)
      {
         // Only smooth biomes change topBlock, but spawn creatures are cleared in both cases.
         topBlock = StringTable3.SURFACE.getState();
      }

      spawnableCreatureList.clear();
   }

   @Override
    public void decorate(World4 worldSource, Random worldRandomizer,
         BlockPos blockPos)
   {
      if (smooth)
      {
         // Each pass draws x and z offsets from worldRandomizer and takes the surface position at
         // that offset from blockPos for the generator. The second loop does the same with
         // sphereGenerator.
         for (int i1 = 0x4000 & 0x18; i1 < ( 0x527 & ~ 0x37EC ); i1++)
         {
            int j5 = worldRandomizer.nextInt(0xA31 & ~ 0x7F2B) + ( 0x809 & 0x2548 );
            int j4 = worldRandomizer.nextInt(~ 0x5DCF & 0x5112) + ( 0x450C & 0x809 );
            cache.generate(worldSource, worldRandomizer, worldSource
                  .getSurfacePos(blockPos
                        .add(j5, 0xC85 & 0x110, j4)));
         }

         for (int i1 = 0x618C & ~ 0x6BBC; i1 < ( ~ 0x69FD & 0x1A7 ); i1++)
         {
            int j5 = worldRandomizer.nextInt(0x15B1 & 0x201E) + ( 0x4B58 & 0x28 );
            int j4 = worldRandomizer.nextInt(~ 0x6DAA & 0x2832) + ( ~ 0x42D7 & 0xC8 );
            sphereGenerator.generate(worldSource, worldRandomizer, worldSource
                  .getSurfacePos(blockPos
                        .add(j5, 0x1504 & 0x2A21, j4)));
         }
      }

      // This runs for every biome, after the extra features when smooth is set.
      super.decorate(worldSource, worldRandomizer, blockPos);
   }
}
