/*
 * A grass-type block whose states carry one property, a Sections value, and whose half of Sections
 * is fixed by the subclass's getSlotKind. The property is built once on first use and shared by
 * the state definition, the default state and every state lookup. The section's index serves as
 * both the metadata and the dropped-item value, and getStateAt turns such an index back into a
 * state.
 */
package unnamed;

import java.util.List;

public abstract class AbstractSectionedBlock extends GrassBlock implements CategorySource {
   public NamedEnumMap descriptorMap;
   public ParachuteModel parachuteModel;

   /** The block's default state and its type property, as the grass's flower growth reads them. */
   public BlockState getState() {
      return this.getDefaultState();
   }

   public Describable getDefaultFlag() {
      return this.getDescriptor();
   }

   public Describable getDescriptor() {
      // Built on first request and cached, so createSpec, the constructor and all later calls
      // share one property instance whatever order they run in.
      if (this.descriptorMap == null) {
         this.descriptorMap = NamedEnumMap.create(ClientStrings.STRINGS[0x1BCB & ~0x7830], Sections.class, new TypePredicate(this));
      }
      return this.descriptorMap;
   }

   @Override
   public StateDefinition createSpec() {
      // The array holds one entry, at index 0, so the states differ only by section.
      Describable[] describableArray = new Describable[~0x7DFC & 0x3019];
      describableArray[0x4302 & ~0x7B9A] = this.getDescriptor();
      return new StateDefinition(this, describableArray);
   }

   /**
    * The constructor calls this, so an override runs before the subclass's own field initializers
    * and must not depend on them.
    */
   public abstract FlowerColor getSlotKind();

   /** The type predicate keeps the flower types of this block. */
   @Override
   public Object getSourceCategory() {
      return this.getSlotKind();
   }

   @Override
   public RenderShape getRenderShape() {
      return RenderShape.MODEL;
   }

   @Override
   public int damageDropped(BlockState blockState) {
      return ((Sections)blockState.getProperty(this.getDescriptor())).getIndex();
   }

   @Override
   public void getSubBlocks(ActionBase itemRegistry4, DropTypes dropTypes, List list) {
      Sections[] sectionsArray = Sections.valuesFor(this.getSlotKind());
      int n = sectionsArray.length;
      int n2 = 0x2209 & 0x1100;
      while (n2 < n) {
         Sections sections = sectionsArray[n2];
         // Adds one entry per section valid for this slot kind, in the order valuesFor returns
         // them, passing the section index as the last argument.
         list.add(new EffectInstance(itemRegistry4, 0x2B5 & ~0x7FFE, sections.getIndex()));
         ++n2;
      }
   }

   @Override
   public int getMetaValue(BlockState blockState) {
      return ((Sections)blockState.getProperty(this.getDescriptor())).getIndex();
   }

   public AbstractSectionedBlock() {
      // A PRIMARY slot kind starts at FIRST and any other kind at SECOND.
      this.setDefaultState(this.stateDefinition.getBaseState().withProperty(this.getDescriptor(), this.getSlotKind() == FlowerColor.PRIMARY ? Sections.FIRST : Sections.SECOND));
   }

   @Override
   public BlockState getStateAt(int n) {
      // The index is resolved within this block's slot kind, so the same number can give different
      // sections on blocks of different kinds.
      return this.getDefaultState().withProperty(this.getDescriptor(), Sections.valueFor(this.getSlotKind(), n));
   }
}
