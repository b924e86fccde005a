/*
 * Type substitution over a list of nodes: iteration, emptiness and text come from the list, while
 * name lookups use the interface's helpers.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class NodeList implements TypeSubstitution {
    public final List<Node> items;

    public NodeList(List<? extends Node> items) {
        // Stores the caller's list itself, not a copy, so later changes to that list show up here.
        this.items = (List<Node>) items;
    }

    @Override
    public boolean hasNode(QualifiedName name) {
        return TypeSubstitution.DefaultImpls.hasNode(this, name);
    }

    @Override
    public boolean isEmpty() {
        return items.isEmpty();
    }

    @Override
    public Iterator<Node> iterator() {
        return items.iterator();
    }

    @Override
    public String toString() {
        return items.toString();
    }

    @Override
    public Node findNode(QualifiedName name) {
        return TypeSubstitution.DefaultImpls.findNode(this, name);
    }
}
