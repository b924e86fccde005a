/*
 * Pins a widget to its parent's edges on each axis where the widget is MATCH_PARENT and the parent
 * is not WRAP_CONTENT. For each such axis it creates solver variables for the widget's two
 * anchors, adds equalities fixing them at the margins, and records the resolved span on the
 * widget. The two axes are handled independently, so a widget may be resolved on one, both or
 * neither.
 */
package unnamed;

public class ConstraintOptimizer
{
    public static boolean[] flags = new boolean[3];

    /**
     * Optimize the matchParent widgets attached to a parent
     * whose dimension is not wrap_content horizontally/vertically.
     */
    public static void applyMatchParentConstraints(ConstraintWidgetContainer constraintWidgetContainer, LinearSystem system, ConstraintWidget widget) {
        // Marks both axes unresolved first; only an axis pinned below sets its resolution to 2.
        widget.horizontalResolution = -1;
        widget.verticalResolution = -1;

        //Horizontal change
        if (constraintWidgetContainer.listDimensionBehaviors[0] != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT &&
                widget.listDimensionBehaviors[0] == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {
            int left = widget.left.margin;
            // Example: parent width 300, left margin 10 and right margin 20 give left 10 and right
            // 280, a span of 270.
            int right = constraintWidgetContainer.getWidth() - widget.right.margin;
            widget.left.solverVariable = system.createObjectVariable(widget.left);
            widget.right.solverVariable = system.createObjectVariable(widget.right);
            system.addEquality(widget.left.solverVariable, left);
            system.addEquality(widget.right.solverVariable, right);

            widget.horizontalResolution = 2;
            widget.setHorizontalDimension(left, right);
        }

        //Vertical change
        if (constraintWidgetContainer.listDimensionBehaviors[1] != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT &&
                widget.listDimensionBehaviors[1] == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {
            int top = widget.top.margin;
            int bottom = constraintWidgetContainer.getHeight() - widget.bottom.margin;
            widget.top.solverVariable = system.createObjectVariable(widget.top);
            widget.bottom.solverVariable = system.createObjectVariable(widget.bottom);
            system.addEquality(widget.top.solverVariable, top);
            system.addEquality(widget.bottom.solverVariable, bottom);

            // 8 is the GONE visibility
            if (widget.baselineDistance > 0 || widget.getVisibility() == 8) {
                widget.baseline.solverVariable = system.createObjectVariable(widget.baseline);
                system.addEquality(widget.baseline.solverVariable, top + widget.baselineDistance);
            }

            widget.verticalResolution = 2;
            widget.setVerticalDimension(top, bottom);
        }

    }

    public static final boolean hasFlag(int value, int flag) {
        // True only when every bit of flag is set in value: value 6 with flag 4 is true, with flag
        // 5 false, and flag 0 is always true.
        return ((value & flag) == flag);
    }
}
