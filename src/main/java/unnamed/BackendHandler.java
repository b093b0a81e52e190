package unnamed;

import java.util.UUID;

/**
 * Takes the packets the client's service sends (ProcessList reads them and runs this on the
 * client's thread): friend requests, friends with their online status, removals, messages and
 * emotes. The service's packets share the listener type of the server's play packets
 * (EventVisitor), whose play steps have nothing to do here.
 */
public class BackendHandler implements EventVisitor, PacketHandler2 {

    /** A player asks to be a friend: the request waits for an answer (CollapsiblePanel). */
    @Override
    public void visit(TextPairPacket packet, boolean flag) {
        RealmsServerInfo request = new RealmsServerInfo(com.mojang.util.UUIDTypeAdapter.fromString(packet.first));
        request.setName(packet.second);
        ProcessList.getSession().requests.removeIf(r -> r.getOwnerUuid().equals(request.getOwnerUuid()));
        ProcessList.getSession().requests.add(request);
        ProcessList.getRegistry().flush();
    }

    /** A friend, with whether it is online: added to the friends list or brought up to date. */
    @Override
    public void visit(ConfigEntry packet, boolean flag) {
        UUID id = com.mojang.util.UUIDTypeAdapter.fromString(packet.key);
        UuidKeyedRegistry friends = ProcessList.getRegistry();
        ProcessList.getSession().requests.removeIf(r -> r.getOwnerUuid().equals(id));
        RealmsServerInfo friend = friends.findEntry(id);
        if (friend == null) {
            friend = new RealmsServerInfo(id);
            friends.getEntries().add(friend);
        }
        friend.setName(packet.value);
        friend.setCompatibility(packet.enabled ? scratchVector.ONLINE : scratchVector.NONE);
        friend.setActive(packet.enabled);
        friends.flush();
    }

    /** A friend's status (online, away, busy) by the friend's id, as the status menu (ButtonGroupMenu) sets it. */
    @Override
    public void visit(NamedValuePacket packet) {
        RealmsServerInfo friend = ProcessList.getRegistry().findEntry(com.mojang.util.UUIDTypeAdapter.fromString(packet.name));
        if (friend != null && packet.timestamp >= 0 && packet.timestamp < scratchVector.values().length) {
            friend.setCompatibility(scratchVector.values()[(int) packet.timestamp]);
            ProcessList.getRegistry().flush();
        }
    }

    /**
     * The party: whether the player is in one (flagA), each member by id with its name and whether
     * it leads the party (1), and the players invited by id with their name and when. A party the
     * player is only invited to is kept among the groups (UuidKeyedRegistry2) without being the
     * current one.
     */
    @Override
    public void visit(MapPacket packet) {
        UuidKeyedRegistry2 groups = ClientModules.getInstance().getUsers();
        groups.getEntries().clear();
        groups.setCurrent(null);
        UUID owner = null;
        String ownerName = "";
        for (Object entry : packet.intEntries.entrySet()) {
            java.util.Map.Entry<String, java.util.List> member = (java.util.Map.Entry<String, java.util.List>) entry;
            if ((Integer) member.getValue().get(1) == 1) {
                owner = com.mojang.util.UUIDTypeAdapter.fromString(member.getKey());
                ownerName = (String) member.getValue().get(0);
            }
        }
        if (owner != null) {
            UuidRegistry party = new UuidRegistry(owner, ownerName);
            for (Object entry : packet.intEntries.entrySet()) {
                java.util.Map.Entry<String, java.util.List> member = (java.util.Map.Entry<String, java.util.List>) entry;
                UUID id = com.mojang.util.UUIDTypeAdapter.fromString(member.getKey());
                party.createSession(id, (String) member.getValue().get(0));
                party.addEntry(id, (String) member.getValue().get(0));
            }
            groups.getEntries().put(owner, party);
            if (packet.flagA) {
                groups.setCurrent(party);
            }
        }
        ProcessList.getRegistry().flush();
    }

    /** The friend of that id removed this player, or refused its request. */
    @Override
    public void handle(StringDataPacket packet) {
        UUID id = com.mojang.util.UUIDTypeAdapter.fromString(packet.value);
        ProcessList.getRegistry().getEntries().removeIf(entry -> ((RealmsServerInfo) entry).getOwnerUuid().equals(id));
        ProcessList.getSession().requests.removeIf(r -> r.getOwnerUuid().equals(id));
        ProcessList.getRegistry().flush();
    }

    /** A friend's message goes into the conversation with that friend. */
    @Override
    public void accept(StringTag5 packet) {
        ProcessList.getRegistry().addLog(com.mojang.util.UUIDTypeAdapter.fromString(packet.first), packet.second);
    }

    /** Another player plays an emote: its model is posed by it. */
    @Override
    public void handle(EmotePacket packet) {
        ClientModules.getInstance().getSelection().play(packet.getUuid(), packet.getEmote());
    }

    /** The emotes the service gives the player: the emote wheel offers them. */
    @Override
    public void handle(EmoteListPacket packet) {
        ClientModules.getInstance().getSelection().fill(packet.getEmotes());
    }

    /** The cosmetics the player owns (and those it wears): the cosmetics menu offers the owned ones. */
    public void handle(InventoryData packet) {
        ProcessList.getSession().cosmetics.owned = new java.util.ArrayList<Long>();
        for (Object id : packet.getOwned()) {
            ProcessList.getSession().cosmetics.owned.add(((Integer) id).longValue());
        }
    }

    /** What a player wears: it is drawn on the player. */
    public void handle(WornCosmeticsPacket packet) {
        ProcessList.getSession().cosmetics.wear(packet.player, packet.ids);
    }

    @Override
    public void handle(EventDispatcher3 packet) {
    }

    /**
     * The service asks for a signed-in session (its key and token, to be sent back sealed): this
     * client has none, as the sign-in service refuses it, so the connection to the service ends.
     */
    @Override
    public void handle(LoginEncryptionPacket packet) {
        ParticleApi.logger.warn("The client's service asks for a signed-in session, which the sign-in service refuses: the service connection closes");
        ProcessList.getConnection().close();
    }

    @Override
    public void accept(StringTag2 packet) {
    }

    @Override
    public void visit(KeyValueEntry packet) {
    }

    @Override
    public void accept(ElementChain reason) {
    }

    public void visit(ItemStackPacket itemStackPacket) {
    }

    public void visit(NamedFlagMessage namedFlagMessage) {
    }


    public void accept(NamedStringTag namedStringTag) {
    }

    public void visit(NodeVisitor nodeVisitor) {
    }

    public void visit(IntNode intNode) {
    }

    public void visit(PositionPacket2 positionPacket) {
    }

    public void visit(VelocityData velocityData) {
    }

    public void process(ControllerState controllerState) {
    }

    public void visit(ColorEntry colorEntry) {
    }

    public void visit(ContainerPacket containerPacket) {
    }

    public void visit(SerializedEntry serializedEntry) {
    }

    public void visit(ElementHolder elementHolder) {
    }

    public void visit(NamedPayloadPacket namedPayloadPacket) {
    }

    public void visit(ItemSlotBlock itemSlotBlock) {
    }

    public void visit(NamedElement namedElement) {
    }

    public void visit(ByteTag byteTag) {
    }

    public void visit(SimplePacket simplePacket) {
    }

    public void visit(BytePair bytePair) {
    }

    public void visit(BlockSnapshot blockSnapshot) {
    }

    public void visit(EntityState2 entityState) {
    }

    public void visit(TextPacket textPacket) {
    }

    public void visit(StringTag4 stringTag) {
    }

    public void visit(EntityUuidRef entityUuidRef) {
    }

    public void visit(InputPacket inputPacket) {
    }

    public void visit(StatusPacket statusPacket) {
    }


    public void visit(StringNode stringNode) {
    }

    public void visit(EntryCountMap entryCountMap) {
    }

    public void visitOther(ShortValueWrapper packet) {
    }
}
