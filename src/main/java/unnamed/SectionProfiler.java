/*
 * Times nested, named sections of work and reports how a branch's time is split among its direct
 * children. startSection joins a name onto the current path and pushes that path with a start
 * timestamp. pop removes both, adds the elapsed nanoseconds to the path's running total in
 * sectionNanos, and makes the parent path current again. getResults turns the totals for one
 * branch into percentages and then scales every total down. Timing happens only while both active
 * and tracking are set. Some section names start or stop ProfilerHooks phases or set
 * SectionFlags.marked, and these checks do not depend on active or tracking.
 */
package unnamed;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class SectionProfiler
{
   public static Logger logger = LogManager.getLogger();
   public List sectionStack = Lists.newArrayList();
   /**
    * Kept in step with sectionStack: every timed push adds one entry to each list, and every timed
    * pop removes one from each.
    */
   public List startTimes;
   public String currentSection;
   public Map sectionNanos;
   public boolean tracking;
   public boolean active;
   public boolean defaultActive;
   public SectionListener listener;
   public PhaseTimer phaseTimer;
   public ProfilerView view;

   public static String PRE_RENDER_ERRORS = "preRenderErrors";
   public static String RENDER = "render";
   public static String SCHEDULED_EXECUTABLES = "scheduledExecutables";
   public static String DISPLAY = "display";
   public static String TICK = "tick";

   // Hash codes of the section names that drive the phase hooks and the mark flag
   public static int PHASE_ONE_START_HASH = ProfilerSectionStrings.STRINGS[0xffc & 0x225e].hashCode();
   public static int PHASE_SWITCH_HASH = ProfilerSectionStrings.STRINGS[~0x7a05 & 0x49d2].hashCode();
   public static int PHASE_TWO_STOP_HASH;
   public static int MARK_CLEAR_HASH;
   public static int MARK_SET_HASH;

   /**
    * The hashes are computed once, at class load, so startSection can compare an int before it
    * calls equals on the name.
    */
   static
   {
      PHASE_TWO_STOP_HASH = ProfilerSectionStrings.STRINGS[0x25d & 0x37d].hashCode();
      MARK_CLEAR_HASH = ProfilerSectionStrings.STRINGS[0x22de & ~0x3c81].hashCode();
      MARK_SET_HASH = MessageStrings.strings[0x624e & 0xada].hashCode();
   }

   public SectionProfiler()
   {
      this.startTimes = Lists.newArrayList();
      this.currentSection = MessageStrings.strings[0xe7 & 0x30d];
      this.sectionNanos = Maps.newHashMap();
      this.defaultActive = (0x3009 & 0x795) != 0;
      this.active = this.defaultActive;
   }

   public void endStartSection(String name)
   {
      if (this.active)
      {
         this.pop();
         this.startSection(name);
      }
   }

   /** startSection and pop under the names the path navigator calls. */
   public void start(String name)
   {
      this.startSection(name);
   }

   public void tick()
   {
      this.pop();
   }

   /** endStartSection under the name the shader render pass calls. */
   public void setName(String name)
   {
      this.endStartSection(name);
   }

   /** pop under the name the entities' portal step calls. */
   public void endSection()
   {
      this.pop();
   }

   /**
    * Returns the innermost open path, or a fixed ProfilerSectionStrings entry when no section is
    * open.
    */
   public String getLastSectionName()
   {
      return this.sectionStack.size() == 0
            ? ProfilerSectionStrings.STRINGS[~0x7819 & 0x726b]
            : (String) this.sectionStack.get(this.sectionStack.size() - (~0x7f22 & 3));
   }

   /**
    * Each name check compares the precomputed hash first and the full string only on a match, so
    * most names cost one int comparison.
    */
   public void startSection(String name)
   {
      if (ProfilerHooks.isEnabled())
      {
         int hashCode = name.hashCode();

         if (hashCode == PHASE_ONE_START_HASH && name.equals(ProfilerSectionStrings.STRINGS[~0x59a3 & 0x1b5f]))
         {
            ProfilerHooks.firstPhase.start();
         }
         else if (hashCode == PHASE_SWITCH_HASH && name.equals(ProfilerSectionStrings.STRINGS[0x4bda & ~0x7e09])
               && ProfilerSettings.isPhaseSwitchEnabled())
         {
            ProfilerHooks.firstPhase.stop();
            ProfilerHooks.secondPhase.start();
         }
         else if (hashCode == PHASE_TWO_STOP_HASH && name.equals(ProfilerSectionStrings.STRINGS[~0x5d80 & 0xadd]))
         {
            ProfilerHooks.secondPhase.stop();
         }
      }

      if (ProfilerSettings.isMarkTrackingEnabled())
      {
         int hashCode = name.hashCode();

         if (hashCode == MARK_CLEAR_HASH && name.equals(ProfilerSectionStrings.STRINGS[0xade & ~0x3881]))
         {
            SectionFlags.marked = (0x449 & 0x43a6) != 0;
         }
         else if (hashCode == MARK_SET_HASH && name.equals(MessageStrings.strings[0x224e & 0x5e5b]))
         {
            SectionFlags.marked = (0x2b21 & 0x401) != 0;
         }
      }

      if (this.active && this.tracking)
      {
         // The separator is added only when the current path is non-empty, so a top-level name is
         // stored without a leading separator.
         if (this.currentSection.length() > 0)
         {
            this.currentSection = this.currentSection + MessageStrings.strings[0x4f & 0x657f];
         }

         this.currentSection = this.currentSection + name;
         this.sectionStack.add(this.currentSection);
         this.startTimes.add(Long.valueOf(System.nanoTime()));
      }
   }

   public void clearProfiling()
   {
      this.sectionNanos.clear();
      this.currentSection = MessageStrings.strings[~0x5fe8 & 0xac5];
      this.sectionStack.clear();
      this.active = this.defaultActive;
   }

   /**
    * Must follow a startSection made while active and tracking. If the lists are empty, the
    * ArrayList remove calls throw IndexOutOfBoundsException.
    */
   public void pop()
   {
      if (this.active && this.tracking)
      {
         long now = System.nanoTime();
         long startTime = ((Long) this.startTimes.remove(this.startTimes.size() - (0x4711 & ~0x67de))).longValue();
         this.sectionStack.remove(this.sectionStack.size() - (0x303 & ~0x73ee));
         long elapsed = now - startTime;
         // Totals are keyed by full path. Repeated visits to one path add up, but the same name
         // reached under different parents is counted separately.
         if (this.sectionNanos.containsKey(this.currentSection))
         {
            this.sectionNanos.put(this.currentSection,
                  ((Long) this.sectionNanos.get(this.currentSection)).longValue() + elapsed);
         }
         else
         {
            this.sectionNanos.put(this.currentSection, Long.valueOf(elapsed));
         }

         // Slow sections are logged in milliseconds, because the elapsed time is divided by
         // 1,000,000. This happens only when a section runs past a fixed nanosecond limit.
         if (elapsed > (0x7f5e12eL & 0x25f5ef90L))
         {
            logger.warn(ProfilerSectionStrings.STRINGS[0x25f & ~0x6da0]
                  + this.currentSection + ProfilerSectionStrings.STRINGS[0x2375 & 0x12e0]
                  + elapsed / (800000.0 * 1.25) + ProfilerSectionStrings.STRINGS[0x2263 & 0xe65]);
         }

         this.currentSection = !this.sectionStack.isEmpty()
               ? (String) this.sectionStack.get(this.sectionStack.size() - (0x1309 & ~0x3748))
               : MessageStrings.strings[~0x31d0 & 5];
      }
   }

   /**
    * active is first reset from defaultActive. If that leaves it off, the method returns one
    * placeholder entry with zero percentages; if tracking is off, it returns null.
    */
   public List getResults(String branchNamePrefix)
   {
      this.active = this.defaultActive;
      if (!this.active)
      {
         return new ArrayList(Arrays.asList(new ScoredName[] { new ScoredName(ResultStrings.strings[~0x752a & 0x6655], 0.0D, 0.0D) }));
      }
      else if (!this.tracking)
      {
         return null;
      }
      else
      {
         long totalNanos;

         // The percent-of-total figures are divided by the total stored under a fixed
         // ResultStrings key, or by 0 when that key is absent.
         if (this.sectionNanos.containsKey(ResultStrings.strings[0x275 & 0x2655]))
         {
            totalNanos = ((Long) this.sectionNanos.get(ResultStrings.strings[0x63df & 0xa55])).longValue();
         }
         else
         {
            totalNanos = 0L;
         }

         long sectionNanosTotal;

         if (this.sectionNanos.containsKey(branchNamePrefix))
         {
            sectionNanosTotal = ((Long) this.sectionNanos.get(branchNamePrefix)).longValue();
         }
         else
         {
            // -1 marks a branch with no total of its own, so the check below never raises the
            // child sum.
            sectionNanosTotal = -1L;
         }

         ArrayList results = Lists.newArrayList();

         if (branchNamePrefix.length() > 0)
         {
            // The trailing separator makes startsWith match only whole path segments. An empty
            // prefix selects the top-level sections.
            branchNamePrefix = branchNamePrefix + MessageStrings.strings[0x24f & 0x1cf];
         }

         long childSum = 0L;
         Iterator iterator = this.sectionNanos.keySet().iterator();

         String key;

         while (iterator.hasNext())
         {
            key = (String) iterator.next();

            // Keeps only direct children: keys that extend the prefix and have no further
            // separator from one character past it.
            if (key.length() > branchNamePrefix.length() && key.startsWith(branchNamePrefix)
                  && key.indexOf(MessageStrings.strings[0x45df & 0x206f], branchNamePrefix.length() + (0x409 & ~0x346e)) < 0)
            {
               childSum += ((Long) this.sectionNanos.get(key)).longValue();
            }
         }

         float childSumBefore = (float) childSum;

         // Raising childSum to the branch total, and totalNanos to at least childSum, keeps each
         // child's percentages at or below 100. Example: a branch total of 100, children of 30 and
         // 50, and a root total of 400 give a childSum of 100, with the children at 30%/7.5% and
         // 50%/12.5%.
         if (childSum < sectionNanosTotal)
         {
            childSum = sectionNanosTotal;
         }

         if (totalNanos < childSum)
         {
            totalNanos = childSum;
         }

         iterator = this.sectionNanos.keySet().iterator();

         while (iterator.hasNext())
         {
            key = (String) iterator.next();

            if (key.length() > branchNamePrefix.length() && key.startsWith(branchNamePrefix)
                  && key.indexOf(MessageStrings.strings[0x4c4f & 0xcf],
                        branchNamePrefix.length() + (0x6151 & 0x89)) < 0)
            {
               long nanos = ((Long) this.sectionNanos.get(key)).longValue();
               // Each pair of factors multiplies to 100, so the two values are percentages of the
               // branch and of the overall total.
               double percentOfSection = (double) nanos * (0.711340206185567 * 140.57971014492753) / (double) childSum;
               double percentOfTotal = (double) nanos * (0.7692307692307693 * 130.0) / (double) totalNanos;
               String childName = key.substring(branchNamePrefix.length());
               results.add(new ScoredName(childName, percentOfSection, percentOfTotal));
            }
         }

         // Scale the stored totals down so older samples fade out
         iterator = this.sectionNanos.keySet().iterator();

         while (iterator.hasNext())
         {
            key = (String) iterator.next();
            // The decay runs after the percentages are computed, so this call's results use the
            // totals before scaling.
            this.sectionNanos.put(key, Long.valueOf(((Long) this.sectionNanos.get(key)).longValue()
                  * (0xf155ce290200fffeL & 0xeaa31d6ed1403b6L) / (0xbdb7b0db112047ebL & 0x42484f24c05193ecL)));
         }

         // childSumBefore holds the real sum of the children, so the difference is branch time
         // that no child covers. In the example that is 20 ns, giving 20% of the branch and 5% of
         // the total.
         if (childSum > childSumBefore)
         {
            double unaccountedOfSection = (double) (childSum - childSumBefore) * (0.5632183908045977 * 177.55102040816328) / (double) childSum;
            double unaccountedOfTotal = (double) (childSum - childSumBefore) * (94.31818181818181 * 1.0602409638554218) / (double) totalNanos;
            results.add(new ScoredName(ResultStrings.strings[0x65b & ~0x7da4], unaccountedOfSection, unaccountedOfTotal));
         }

         // Entries are sorted in ScoredName's natural order. The branch itself is then inserted at
         // index 0 with 100% of the branch and childSum's share of the total, which is 25% in the
         // example.
         Collections.sort(results);
         results.add(0x5088 & 0x521,
               new ScoredName(branchNamePrefix, 14.0 * 7.142857142857143,
                     (double) childSum * (130.76923076923077 * 0.7647058823529411) / (double) totalNanos));
         return results;
      }
   }

}
