/*
 * Gives a containing class one member function named by CLONE_NAME, which the static block creates
 * once and Companion exposes. createFunctionList builds it as a declaration owned by that class,
 * with the class's this-receiver, two empty lists, the Any type from the class's built-ins, OPEN
 * modality and PROTECTED visibility.
 */
package unnamed;

import java.util.List;

public final class CloneDescriptor extends GivenFunctionsScope {
  public static final DiagnosticSink CLONE_NAME;
  
  public static final Companion Companion = new Companion();
  
  static {
    DiagnosticSink diagnosticSink = DiagnosticSink.identifier("clone");
    CLONE_NAME = diagnosticSink;
  }
  
  public CloneDescriptor(StorageManager storageManager, ClassDescriptor containingClass) {
    super(storageManager, containingClass);
  }
  
  @Override
  public List<FunctionDescriptor> createFunctionList() {
    FunctionDescriptorImpl function = FunctionDescriptorImpl.create(getContainingClass(), Annotations.Companion.getEmpty(), CLONE_NAME, CallableMember.Kind.DECLARATION, ConfigBase.NONE);
    function.initialize(null, getContainingClass().getThisReceiver(), CollectionUtils.emptyList(), CollectionUtils.emptyList(), DescriptorUtils.getBuiltIns(getContainingClass()).getAnyType(), Modality.OPEN, Visibilities.PROTECTED);
    // The function is built anew on every call; nothing here caches it.
    return ListFactory.listOf(function);
  }
  
  public static final class Companion {
    public Companion() {}
    
    public final DiagnosticSink getCloneName() {
      return CloneDescriptor.CLONE_NAME;
    }
  }
}
