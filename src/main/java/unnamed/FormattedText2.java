/*
 * Lazily builds one line of text about a profiler provider. call() fills format string 531 of
 * ClientStrings.STRINGS with four arguments taken from that provider.
 */
package unnamed;

import java.util.concurrent.Callable;

public class FormattedText2 implements Callable {
   public EventLoopProvider loopProvider;
   public Resolver resolver;
   public EntityPredicate2 predicate;
   public PlaylistFetcher fetcher;
   public PacketLocation format;
   public StatusCommand command;
   public ProfilerInfoSource provider;

   public String format() {
      String string = ClientStrings.STRINGS[0x297 & ~0x5dec];
      // The four slots hold the resolved provider's name, value and count at indices 0 to 2, then
      // the provider's description at index 3.
      Object[] objects = new Object[0xc & 0x2cb5];
      // resolve is called again for each field instead of keeping the first result.
      objects[0x904 & ~0x7dfc] = ProfilerInfoSource.resolve(this.provider).getName();
      objects[~0x47d8 & 0x4009] = ProfilerInfoSource.resolve(this.provider).getValue();
      objects[0x402 & ~0x16f1] = ProfilerInfoSource.resolve(this.provider).getCount();
      objects[~0x5ff8 & 0xa0b] = ProfilerInfoSource.describe(this.provider);
      return String.format(string, objects);
   }

   public FormattedText2(ProfilerInfoSource provider) {
      this.provider = provider;
   }

   @Override
   public Object call() {
      return this.format();
   }
}
