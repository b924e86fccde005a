/*
 * Singly linked list cell holding one ExpectedType and the following node. Both fields are final,
 * so a chain cannot be altered after it is built and several lists can share a tail.
 */
package unnamed;

public final class LinkedNode {
    public final ExpectedType value;
    public final LinkedNode next;

    public LinkedNode(ExpectedType expectedType, LinkedNode linkedNode) {
        this.value = expectedType;
        this.next = linkedNode;
    }

    public final LinkedNode getNext() {
        return this.next;
    }

    public final ExpectedType getValue() {
        return this.value;
    }
}
