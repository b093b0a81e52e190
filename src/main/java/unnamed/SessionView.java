/*
 * FloatOption built with integer bounds and step, whose widgets are wrapped in a LabColorPanel. It
 * also carries an owner reference.
 */
package unnamed;

public class SessionView extends FloatOption {


   public BlockEventData owner;

   public SessionView( final String name, final String label, final Integer min, final Integer max, final Integer step ) {
      super( name, label, min, max, step );
   }


   @Override
   public NamedWidget wrap(final AbstractWidget2 widget ) {
      return new LabColorPanel( this, widget );
   }


}
