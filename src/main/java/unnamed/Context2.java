/*
 * Holds four public references and has no logic of its own.
 */
package unnamed;

public class Context2 {
   public Transform2 transform;
   public WanderingTask wanderingTask;
   public DelegatingListener delegatingListener;
   public SingletonSetSource singletonSetSource;
}
