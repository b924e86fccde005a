/*
 * Callable descriptor contract for functions; it narrows the return and type-parameter types and
 * lets substitution yield another FunctionDescriptor.
 */
package unnamed;

import java.util.List;

public interface FunctionDescriptor extends CallableDescriptor {
	@Override
	KotlinType getReturnType();

	CallableMemberDescriptor getOriginal();

	ReceiverParameter getDispatchReceiver();

	@Override
	List<SupertypeProvider> getTypeParameters();

	FunctionDescriptor substitute(TypeSubstitutor typeSubstitutor);

	boolean isHidden();
}
