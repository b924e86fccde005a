/*
 * Builds a substitution that replaces each type parameter of one owner with the default type of
 * the other owner's parameter at the same position. The from side supplies type constructors and
 * the to side supplies projected default types. The two lists are zipped into a map and passed to
 * ConstructorSubstitution.Factory.fromMap.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class TypeSubstitutionUtils {

    public static final ConstructorSubstitution buildSubstitutor(TypeParameterOwner from, TypeParameterOwner to) {
        from.getDeclaredTypeParameters().size();
        to.getDeclaredTypeParameters().size();
        ConstructorSubstitution.Factory builder = ConstructorSubstitution.FACTORY;

        Iterable fromParams = from.getDeclaredTypeParameters();
        NullChecks.checkValue(fromParams, "from.declaredTypeParameters");
        // The ArrayList's initial capacity comes from sizeOrDefault, with 10 as the fallback
        // argument.
        Collection fromTypes = (new ArrayList(IterableUtils.sizeOrDefault(fromParams, 10)));
        for (TypeParameter parameter : (Iterable<TypeParameter>) fromParams) {
            fromTypes.add(parameter.getTypeConstructor());
        }

        Iterable toParams = to.getDeclaredTypeParameters();
        NullChecks.checkValue(toParams, "to.declaredTypeParameters");
        Collection toTypes = (new ArrayList(IterableUtils.sizeOrDefault(toParams, 10)));
        Iterator iterator = toParams.iterator();
        while (iterator.hasNext()) {
            Classifier it = (TypeParameter) iterator.next();
            NullChecks.checkValue(it, "it");
            ClassifierType defaultType = it.getDefaultType();
            NullChecks.checkValue(defaultType, "it.defaultType");
            toTypes.add(TypeProjections.project(defaultType));
        }
        // Pairing is by position, so the first parameter of from maps to the first of to, and so
        // on.
        final Map fromTypesMap = MapUtils.toMap(ListUtils.zip(fromTypes, toTypes));
        return ConstructorSubstitution.Factory.fromMap(builder, fromTypesMap, false, 2, null);
    }
}
