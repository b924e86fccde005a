package unnamed;

/**
 * Operation that acknowledges a user write, optionally reverting it.
 */
public class AckUserWriteOperation extends Operation {

    /**
     * A tree of boolean values to indicate the set of paths that are affected by this write.
     */
    public final ValueTree<Boolean> affectedTree;
    public final boolean revert;

    public AckUserWriteOperation(
            TypeDescriptor path,
            ValueTree<Boolean> affectedTree,
            boolean revert) {
        super(Operation.OperationType.AckUserWrite,
                OperationSource.USER,
                path);
        this.affectedTree = affectedTree;
        this.revert = revert;
    }

    public ValueTree<Boolean> getAffectedTree() {
        return affectedTree;
    }

    public boolean isRevert() {
        return revert;
    }

    /**
     * Narrows this acknowledgement to the subtree under childKey.
     */
    @Override
    public Operation operationForChild(RangeKey childKey) {
        // While the path is still longer, the child must be its first segment. For example, path
        // /a/b with child a gives path /b.
        if (!path.isEmpty()) {
            Checks.check(path.getFront().equals(childKey),
                    "operationForChild called for unrelated child.");
            return new AckUserWriteOperation(
                    path.popFront(),
                    affectedTree,
                    revert);
        } else if (affectedTree.getValue() != null) {
            Checks.check(affectedTree.getChildren().isEmpty(),
                    "affectedTree should not have overlapping affected paths.");
            // All child locations are affected as well; just return same operation.
            return this;
        } else {
            // At the target but with no root value, only the marked child branch carries on, with
            // an empty path.
            ValueTree<Boolean> childTree = affectedTree.subtree(new TypeDescriptor(childKey));
            return new AckUserWriteOperation(TypeDescriptor.getEmptyPath(), childTree, revert);
        }
    }

    @Override
    public String toString() {
        return String.format("AckUserWrite { path=%s, revert=%s, affectedTree=%s }", getPath(),
                revert, affectedTree);
    }
}
