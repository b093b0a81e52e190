/*
 * Declares one handler per message or data type, so an implementer supplies the reaction to every
 * kind it may be handed. The handlers are overloads, and the compiler picks one by the argument's
 * static type. Most types go through visit. A few go through accept, handle, visitItemList or
 * visitNode instead. Two defaults exist: the head-look handler does nothing unless overridden, and
 * accept(RecordEntry) forwards to visit(RecordEntry).
 */
package unnamed;

/**
 * Extending DataSink lets a visitor be passed wherever a DataSink is expected, such as to a
 * message's process method.
 */
public interface DataVisitor extends DataSink
{
	void visit(StructurePiece6 cached);

	void visit(NamedTag cached);

	void visit(PacketData cached);

	void visit(ElementChain cached);

	void visit(EntityPacket cached);

	void visit(ItemHolder3 cached);

	void visit(SlotUpdatePacket cached);

	void visit(IntTag2 cached);

	void visit(EntryCountMap cached);

	void visit(ChannelTask cached);

	void visit(TypedEntry cached);

	void visit(Component2 cached);

	void visit(ByteValue cached);

	void visit(SerializedEntry2 cached);

	void visit(StatusPacket cached);

	void visit(PositionData cached);

	void visit(ListScreen cached);

	void visit(IndexedSlot cached);

	void visit(RecordEntry cached);

	void visit(IndexedEntry cached);

	void visit(ItemCategory cached);

	void visit(SpawnRule cached);

	void visit(PacketLocation cached);

	void visit(VisitableEntry cached);

	void visit(BlockEventPacket cached);

	void visit(ItemListPacket cached);

	void visit(ModelTree cached);

	void visit(Segment cached);

	void visit(DataEntry2 cached);

	void visit(UuidPair cached);

	void visit(RegistryEntry cached);

	void visit(ValueWrapper cached);

	void visit(ShapeFactory cached);

	void visit(ClientComponents cached);

	void visit(BytePacketData cached);

	void visit(BoundsPacket cached);

	void visit(IndexedPosition cached);

	void visit(ProfileEntry cached);

	void visit(TaskEntry cached);

	void visit(ChunkDataEntry cached);

	void visit(WeightedValue cached);

	void visit(EntityMotion cached);

	void visit(ChatMessage cached);

	void visit(TeamInfo cached);

	void visit(ScoreUpdate cached);

	void visit(TitleText cached);

	void visit(SoundEffect cached);

	void visit(WorldTime cached);

	void visit(ExplosionData cached);

	void visit(NameEntry cached);

	void visit(WindowProperty cached);

	void visit(SignUpdate cached);

	void visit(MapData cached);

	void visit(TileEntityData cached);

	void visit(EffectEntry cached);

	void visit(ExperienceData cached);

	void visit(HealthUpdate cached);

	void visit(RespawnData cached);

	void visit(HeldItemChange cached);

	void visit(CollectItem cached);

	void visit(EntityVelocity cached);

	void visit(EquipmentData cached);

	// The head look (S19); a visitor that keeps no entities leaves it.
	default void visit(HeadLookPacket cached) {
	}

	void visit(CameraData cached);

	void visit(AttachData cached);

	void visit(MetadataEntry cached);

	void visit(PropertyEntry cached);

	void visit(AnimationData cached);

	void visit(StatisticsData cached);

	void visit(AbilityData cached);

	void visit(TabCompletion cached);

	void visit(CustomPayload cached);

	void visit(ResourcePackData cached);

	void visit(ByteFlagsPacket cached);

	void visit(IntPairTag cached);

	void visit(BitFlagState cached);

	void visit(SaveableBox cached);

	void visit(SimpleVisitorHolder cached);

	void visit(SyncStatePacket cached);

	// The record message dispatches under accept.
	default void accept(RecordEntry cached) {
		// The static type here is RecordEntry, so this resolves to visit(RecordEntry). An
		// implementer that overrides only visit therefore gets accept for free, while overriding
		// accept cuts that link.
		this.visit(cached);
	}

	// The creative inventory slot message dispatches under accept.
	void accept(BlockRecord cached);

	// The chunk-bulk message (several chunks' blocks at once) dispatches under accept.
	void accept(PackedBlockData cached);

	// The messages that dispatch under handle, visitItemList and visitNode.
	void handle(BufferPacket cached);

	void handle(ComponentContainer cached);

	void handle(EntityData cached);

	/**
	 * ExplosionData also has a visit overload. The two are separate abstract methods, so an
	 * implementer must write both and callers reach whichever name they call.
	 */
	void handle(ExplosionData cached);

	void handle(FloatIntFloatData cached);

	void handle(KeyValuePacket cached);

	void handle(MappedIdPacket cached);

	void handle(PositionedEntry cached);

	void handle(TrackedPacket cached);

	void handle(EntityStateData cached);

	/**
	 * ItemListPacket also has a visit overload. Both must be implemented, and they are reached
	 * separately.
	 */
	void visitItemList(ItemListPacket cached);

	/**
	 * IndexedEntry also has a visit overload. Both must be implemented, and they are reached
	 * separately.
	 */
	void visitNode(IndexedEntry cached);
}
