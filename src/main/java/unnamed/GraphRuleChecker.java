/*
 * Boolean checks that callers ask before linking, merging, crossing, containing or bridging graph
 * elements.
 */
package unnamed;

public interface GraphRuleChecker {

    boolean canLink(ExpectedType expectedType, GraphEdge graphEdge);

    boolean canMerge(ExpectedType expectedType, ExpectedType expectedType2, EdgeKind edgeKind);

    boolean canCross(ExpectedType expectedType, ExpectedType expectedType2);

    boolean canContain(GraphGroup graphGroup, GraphGroup graphGroup2);

    boolean canBridge(ExpectedType expectedType, ExpectedType expectedType2, EdgeKind edgeKind);
}
