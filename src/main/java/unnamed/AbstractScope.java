/*
 * Supplies a base scope where every lookup comes back empty: by-name property and function lookups
 * return empty lists, classifier lookup returns null, and getDescriptors returns an empty list.
 * The two name getters are built on getDescriptors, filtering its result by descriptor type and
 * collecting names. A subclass that overrides only getDescriptors therefore gets working name
 * sets, while the by-name lookups stay empty until they are overridden too.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class AbstractScope implements SearchScope {

    // Names of all function descriptors contributed to this scope.
    @Override
    public Set<Name> getFunctionNames() {
        // The KindFilter narrows the request, but the instanceof check below still drops any
        // returned entry that is not a FunctionDescriptor.
        Iterable iterable = getDescriptors(KindFilter.FUNCTIONS, FunctionConstantsKt.allNames());
        ArrayList list = new ArrayList<>();
        for (Object o : iterable) {
            if (o instanceof FunctionDescriptor) {
                list.add(o);
            }
        }
        // Names keep the order in which descriptors arrived, and equal names collapse into one
        // entry, so two functions named f yield a single f.
        LinkedHashSet<Name> set = new LinkedHashSet<>();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            set.add(((FunctionDescriptor) iterator.next()).getName());
        }
        return set;
    }

    // Names of all variable descriptors contributed to this scope.
    @Override
    public Set<Name> getVariableNames() {
        // Same two-pass scheme as the function names, filtered on VariableDescriptor instead.
        Iterable iterable = getDescriptors(KindFilter.VARIABLES, FunctionConstantsKt.allNames());
        ArrayList list = new ArrayList<>();
        for (Object o : iterable) {
            if (o instanceof VariableDescriptor) {
                list.add(o);
            }
        }
        LinkedHashSet<Name> set = new LinkedHashSet<>();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            set.add(((VariableDescriptor) iterator.next()).getName());
        }
        return set;
    }

    @Override
    public Collection<? extends PropertyDescriptor> getProperties(Name name, LookupLocation lookupLocation) {
        return CollectionUtils.emptyList();
    }

    @Override
    public Collection<? extends FunctionDescriptor> getFunctions(Name name, LookupLocation lookupLocation) {
        return CollectionUtils.emptyList();
    }

    @Override
    public ClassifierDescriptor getClassifier(Name name, LookupLocation lookupLocation) {
        return null;
    }

    /**
     * Returns an empty list here, so both name getters above yield empty sets unless a subclass
     * overrides this method.
     */
    @Override
    public Collection<DeclarationDescriptor> getDescriptors(KindFilter kindFilter, OneArgFunction<? super Name, Boolean> nameFilter) {
        return CollectionUtils.emptyList();
    }
}
