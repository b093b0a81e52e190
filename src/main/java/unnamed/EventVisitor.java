/*
 * Declares one callback per message or tag type, so one listener can receive each kind through
 * overload resolution, and as a Listener5 it fits wherever that type is expected. Most callbacks
 * are named visit, with a few named accept, process or handle. Two defaults route visitNode and
 * visitOther(ElementHolder) to the matching visit overload.
 */
package unnamed;

public interface EventVisitor extends Listener5 {
    void visit(ItemStackPacket itemStackPacket);

    void visit(NamedFlagMessage namedFlagMessage);

    void visit(NamedValuePacket namedValuePacket);

    void accept(NamedStringTag namedStringTag);

    void visit(NodeVisitor nodeVisitor);

    void visit(IntNode intNode);

    void visit(PositionPacket2 positionPacket);

    void visit(VelocityData velocityData);

    void process(ControllerState controllerState);

    void visit(ColorEntry colorEntry);

    void visit(ContainerPacket containerPacket);

    void visit(SerializedEntry serializedEntry);

    void visit(ElementHolder elementHolder);

    void visit(NamedPayloadPacket namedPayloadPacket);

    void visit(ItemSlotBlock itemSlotBlock);

    void visit(NamedElement namedElement);

    void visit(ByteTag byteTag);

    void visit(SimplePacket simplePacket);

    void visit(BytePair bytePair);

    void visit(BlockSnapshot blockSnapshot);

    void visit(EntityState2 entityState);

    void visit(TextPacket textPacket);

    void visit(StringTag4 stringTag);

    void visit(EntityUuidRef entityUuidRef);

    void visit(InputPacket inputPacket);

    void visit(StatusPacket statusPacket);

    void visit(ConfigEntry configEntry, boolean flag);

    void handle(EmotePacket emotePacket);

    void handle(EmoteListPacket emoteListPacket);

    void visit(MapPacket mapPacket);

    void visit(StringNode stringNode);

    void accept(StringTag5 stringTag);

    void visit(TextPairPacket textPairPacket, boolean flag);

    void visit(EntryCountMap entryCountMap);

    /**
     * Unlike the ElementHolder overload below, this visitOther has no default, so every
     * implementation must supply it.
     */
    void visitOther(ShortValueWrapper packet);

    /**
     * Forwards to visit(NodeVisitor), so overriding that one method changes both entry points.
     */
    default void visitNode(NodeVisitor nodeVisitor) {
        visit(nodeVisitor);
    }

    /**
     * Forwards to visit(ElementHolder), so both names reach the same handler unless this default
     * is overridden.
     */
    default void visitOther(ElementHolder elementHolder) {
        visit(elementHolder);
    }
}
