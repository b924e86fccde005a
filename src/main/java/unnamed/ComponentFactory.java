/*
 * Adds to CallableMember one method returning a ComponentFactory for a given receiver type,
 * parameter list, return type and user-data pair.
 */
package unnamed;

import java.util.List;

public interface ComponentFactory extends CallableMember {
   ComponentFactory withArguments(ExpectedType receiverType, List<ParameterData> parameters, ExpectedType returnType, Pair2<CallableInfo.DataKey<?>, ?> userData);
}
