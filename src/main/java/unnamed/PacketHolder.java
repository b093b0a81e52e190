/*
 * Holds one Lunar Client packet given to the constructor; both getters return that same reference,
 * and the constructor leaves the delegate field unset.
 */
package unnamed;

import com.lunarclient.bukkitapi.nethandler.LCPacket;

import java.beans.ConstructorProperties;

public class PacketHolder extends ToggleState2
{
    public LCPacket packet;
    public PacketContext delegate;
    
    @ConstructorProperties({"packet"})
    public PacketHolder(LCPacket packet)
    {
        this.packet = packet;
    }
    
    public LCPacket getPacket()
    {
        return this.packet;
    }
    
    public LCPacket getPacketRef()
    {
        return this.packet;
    }
}
