/*
 * Wraps OpenGL shader-program calls behind one static instance, which createInstance must set
 * before getInstance returns anything but null. takeEventCount asks GlCompatibility for a new
 * program id. detach and attach each walk a ShaderProgram's primary shader and then its secondary
 * shader. detach then relinks the program and logs on failure, while attach deletes the program
 * after both shaders are attached.
 */
package unnamed;

import lombok.SneakyThrows;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class EventDispatcher {
   public static Logger logger = LogManager.getLogger();
   public static EventDispatcher instance;
   public NamedEntry5 namedEntry;
   public EntityTargetPredicate targetPredicate;
   public TagKind tagKind;
   public TextComponent2 textComponent;

   public void detach(ShaderProgram program) {
      program.getPrimaryShader().detach(program);
      program.getSecondaryShader().detach(program);
      GlCompatibility.linkProgram(program.getProgramId());
      // A link status of 0 means the link failed. The first warning names the secondary and then
      // the primary shader between string-table entries, and the second prints up to 32768
      // characters of the info log. Nothing is thrown, so the caller carries on.
      if (GlCompatibility.getProgrami(program.getProgramId(), GlCompatibility.LINK_STATUS) == 0) {
         logger.warn(ClientStrings.STRINGS[46] + program.getSecondaryShader().getName() + ClientStrings.STRINGS[47] + program.getPrimaryShader().getName() + ClientStrings.STRINGS[48]);
         logger.warn(GlCompatibility.getProgramInfoLog(program.getProgramId(), 32768));
      }
   }

   public static EventDispatcher getInstance() {
      return instance;
   }

   @SneakyThrows
   public int takeEventCount() {
      int program = GlCompatibility.createProgram();
      // Ids of zero or below count as a failed create and surface as a ChainedException.
      // @SneakyThrows lets checked exceptions leave without a throws clause.
      if (program <= 0) {
         throw new ChainedException(ClientStrings.STRINGS[44] + program + ClientStrings.STRINGS[45]);
      } else {
         return program;
      }
   }

   public void attach(ShaderProgram program) {
      program.getPrimaryShader().attach(program);
      program.getSecondaryShader().attach(program);
      GlCompatibility.deleteProgram(program.getProgramId());
   }

   public static void createInstance() {
      instance = new EventDispatcher();
   }
}
