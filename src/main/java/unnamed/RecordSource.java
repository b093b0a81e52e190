/*
 * Declares callbacks for states, players and items, plus a lookup and storage of entry lists keyed
 * by player.
 */
package unnamed;

public interface RecordSource
{
    void addState( SerializableState serialState );

    void handlePlayer( Player2 player );
    
    public EntryList lookupRecord( Player2 owner );
    
    public void addRecord( EntryList record );
    
    ElementChain getStatus();
    
    public Player2 getRecords();
    
    void handleItem(EffectInstance holdingItem);
}
