/*
 * Function descriptor that adds a type table, a name table, visibility and modality tables, a kind
 * source and a compatibility mode to SimpleFunctionDescriptorBase, and exposes them through
 * ProtoMemberDescriptor. The full constructor sets compatibility to COMPATIBLE. initialize runs
 * the base initializeBase and then records the mode passed in. createCopy builds a new descriptor
 * over the same table objects and carries the mode over. Version requirements are not stored but
 * computed from this descriptor by the interface defaults.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class ProtoFunctionDescriptor
        extends SimpleFunctionDescriptorBase
        implements ProtoMemberDescriptor
{

    public final ProtoMessage typeTable;

    public final NameTable containingDecl;

    public final ProtoTypeTable visibility;

    public final RequirementTable modality;

    public final MemberContainerSource kindSpec;

    /**
     * Mutable, unlike the other fields: starts as COMPATIBLE, is replaced by initialize and is
     * copied by createCopy.
     */
    public CompatibilityInfo.Mode compatibility;

    // Bit 0x400 of the mask means the source argument was left out.
    public ProtoFunctionDescriptor(DeclarationOwner inClassProto,
                                   SimpleFunction inClassObject,
                                   NodeCollection constantValueCache,
                                   DiagnosticSink parent,
                                   CallableMember.Kind correcting,
                                   ProtoMessage typeTable,
                                   NameTable containingDecl,
                                   ProtoTypeTable visibility,
                                   RequirementTable modality,
                                   MemberContainerSource kindSpec,
                                   ConfigBase navigation,
                                   int mask,
                                   ConstructorMarker marker)
    {
        // Example: a mask of 0x401 has bit 0x400 set, so navigation becomes null and the main
        // constructor then substitutes ConfigBase.NONE; the marker argument is ignored.
        this(inClassProto, inClassObject, constantValueCache, parent, correcting, typeTable, containingDecl, visibility, modality, kindSpec,
             (mask & 0x400) != 0 ? null : navigation);
    }

    public final SimpleFunctionDescriptorBase initialize(Scope3 param,
                             Scope3 scope1,
                             List<? extends TypeParameter> list,
                             List<? extends ValueParameter> list1,
                             ExpectedType expectedType,
                             ModalityKind inptype1,
                             VisibilityKind superclassesite,
                             Map<? extends CallableInfo.UserDataKey<?>, ?> map,
                             CompatibilityInfo.Mode compatibility)
    {
        // The value-parameter list goes through a raw List cast to match initializeBase, and the
        // compatibility mode is stored only after the base call returns.
        SimpleFunctionDescriptorBase descriptor = super.initializeBase(param, scope1, list, (List) list1, expectedType, inptype1, superclassesite, map);
        this.compatibility = compatibility;
        NullCheck.checkNotNullValue(descriptor, "super.initialize(\n      \u2026easeEnvironment\n        }");
        return descriptor;
    }

    @Override
    public ProtoTypeTable getVisibilityTable()
    {
        return visibility;
    }

    @Override
    public RequirementTable getModalityTable()
    {
        return modality;
    }

    @Override
    public List<VersionRequirementInfo> getVersionRequirements()
    {
        return ProtoMemberDescriptor.Defaults.getVersionRequirements(this);
    }

    @Override
    public NameTable getContainingDecl()
    {
        return containingDecl;
    }

    public MemberContainerSource getKindSpec()
    {
        return kindSpec;
    }

    public CompatibilityInfo.Mode getCompatibility()
    {
        return compatibility;
    }

    @Override
    public ProtoMessage getTypeTable()
    {
        return typeTable;
    }

    public ProtoFunctionDescriptor(DeclarationOwner inClassProto,
                                   SimpleFunction inClassObject,
                                   NodeCollection constantValueCache,
                                   DiagnosticSink parent,
                                   CallableMember.Kind correcting,
                                   ProtoMessage typeTable,
                                   NameTable containingDecl,
                                   ProtoTypeTable visibility,
                                   RequirementTable modality,
                                   MemberContainerSource kindSpec,
                                   ConfigBase navigation)
    {
        // A null navigation is swapped for ConfigBase.NONE before it reaches the base class.
        super(inClassProto, inClassObject, constantValueCache, parent, correcting, navigation != null ?
                                                                                   navigation :
                                                                                   ConfigBase.NONE);
        this.typeTable = typeTable;
        this.containingDecl = containingDecl;
        this.visibility = visibility;
        this.modality = modality;
        this.kindSpec = kindSpec;
        compatibility = CompatibilityInfo.Mode.COMPATIBLE;
    }

    @Override
    public AbstractFunctionDescriptor createCopy(DeclarationOwner superclassesite,
                  CallableFunction param,
                  CallableMember.Kind paramhandler,
                  DiagnosticSink parent,
                  NodeCollection strTable,
                  ConfigBase navigation)
    {
        // The cast requires param to be a SimpleFunction; any other CallableFunction fails with
        // ClassCastException.
        SimpleFunction inClassObject = (SimpleFunction) param;
        // Without a parent, the copy falls back to this descriptor's own name, which is passed
        // through NullCheck first.
        if (parent == null)
        {
            DiagnosticSink ownName = getName();
            NullCheck.checkNotNullValue(ownName, "name");
            parent = ownName;
        }
        // The copy receives the same type, name, visibility, modality and kind objects, not
        // duplicates.
        ProtoFunctionDescriptor descriptorImpl = new ProtoFunctionDescriptor(superclassesite, inClassObject, strTable, parent, paramhandler, getTypeTable(), getContainingDecl(), getVisibilityTable(), getModalityTable(), getKindSpec(), navigation);
        // Needed because the constructor resets compatibility to COMPATIBLE; without this line the
        // copy would lose a mode set by initialize.
        descriptorImpl.compatibility = getCompatibility();
        return descriptorImpl;
    }
}
