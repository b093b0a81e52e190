/*
 * Choice option built from one name, passed as both leading constructor arguments.
 */
package unnamed;

public class ChoiceOptionDefault extends ChoiceOption {

   public EntityFilter2 filter;


   public ChoiceOptionDefault(String name) {
      super(name, name, (String)null, new String[]{null}, (String)null, (String)null);
   }

}
