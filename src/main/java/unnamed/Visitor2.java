/*
 * Callback type that is handed one EntryIndex for each visit call.
 */
package unnamed;

public interface Visitor2 {

   void visit(EntryIndex index);
}
