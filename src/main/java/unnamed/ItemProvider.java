/*
 * Supplies lists of values of type A for elements described by containers, protos, kinds and
 * resolvers, and a single value of type C from getSingle. Implementations decide where the values
 * come from.
 */
package unnamed;

import java.util.List;

public interface ItemProvider<A, C>
{
    /**
     * Only getSingle returns one C value; every other method returns a List of A.
     */
    C getSingle(final Container p0, final PropertyProto p1, final ExpectedType p2);
    
    List<A> getSourceList(final Container p0, final EntryProto p1);
    
    List<A> getEntries(final Container p0, final Message p1, final Kind p2);
    
    List<A> getListItems(final TypeProto p0, final Resolver p1);
    
    List<A> getValues(final Container p0, final PropertyProto p1);
    
    List<A> getItems(final Container p0, final Message p1, final Kind p2);
    
    List<A> getMapItems(final TypeParameterProto p0, final Resolver p1);
    
    List<A> getDefaults(final Container.Nested p0);
    
    List<A> getParameterItems(final Container p0, final Message p1, final Kind p2, final int p3, final Parameter p4);
    
    List<A> getRange(final Container p0, final PropertyProto p1);
}
