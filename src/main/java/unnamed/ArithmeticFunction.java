/*
 * Evaluates the arithmetic operators registered in the constructor. evaluate maps the name to an
 * ArithmeticOperator, switches on its ordinal, checks the argument count, resolves each argument
 * through the interpreter and wraps the result in a new value. An ordinal with no matching case
 * falls through to the superclass's defaultFunction.
 */
package unnamed;

import java.util.List;

/**
 * The standard arithmetic operators.
 */
public final class ArithmeticFunction extends ExpressionFunction {

    /**
     * Registers the ten operators this function handles in the inherited operators collection.
     */
    public ArithmeticFunction() {
        operators.add(ArithmeticOperator.ADD);
        operators.add(ArithmeticOperator.DIVIDE);
        operators.add(ArithmeticOperator.MODULUS);
        operators.add(ArithmeticOperator.MULTIPLY);
        operators.add(ArithmeticOperator.NEGATE);
        operators.add(ArithmeticOperator.POST_DECREMENT);
        operators.add(ArithmeticOperator.POST_INCREMENT);
        operators.add(ArithmeticOperator.PRE_DECREMENT);
        operators.add(ArithmeticOperator.PRE_INCREMENT);
        operators.add(ArithmeticOperator.SUBTRACT);
    }

    @Override
    public final Value evaluate(String name, Interpreter interpreter, List arguments) {
        // Dispatch is by ordinal, so the case labels below depend on the declaration order of
        // ArithmeticOperator. Adding or reordering its constants changes which case runs.
        final ArithmeticOperator operator = InterpreterUtils.fromName(name);

        // cases are the operators' ordinals
        switch (operator.ordinal()) {
            case 46: // NEGATE
                InterpreterUtils.checkArgCount(operator.name(), 1, arguments);
                Value v1 = (interpreter.resolve((Value) arguments.get(0)));
                // The operand is converted with toNumber before it is negated, so a non-numeric
                // operand is negated in its converted form.
                return new NumberValue(-v1.toNumber());

            // update operators that yield their single operand
            case 55:
            case 56:
                InterpreterUtils.checkArgCount(name, 1, arguments);
                // Only the resolved operand is returned. No arithmetic is applied here.
                return interpreter.resolve((Value) arguments.get(0));

            case 59: // SUBTRACT
                InterpreterUtils.checkArgCount(operator.name(), 2, arguments);
                Value v1_ = interpreter.resolve((Value) arguments.get(0));
                Value v2 = interpreter.resolve((Value) arguments.get(1));
                // Subtraction adds the negated second operand, e.g. 7 and 3 give 7 + (-3) = 4.
                // Unlike ADD, it never concatenates strings.
                Value v2_ = new NumberValue(-v2.toNumber());
                return new NumberValue(v1_.toNumber() + v2_.toNumber());

            // update operators that evaluate both operands and yield the first
            case 52:
            case 53:
                InterpreterUtils.checkArgCount(name, 2, arguments);
                Value v1__ = interpreter.resolve((Value) arguments.get(0));
                Value v2__ = interpreter.resolve((Value) arguments.get(1));
                // The second operand is still resolved, but its value is not used. The first
                // resolved operand is the result.
                return v1__;

            case 0: // ADD

                InterpreterUtils.checkArgCount(operator.name(), 2, arguments);
                Value v1___ = interpreter.resolve((Value) arguments.get(0));
                Value v2___ = interpreter.resolve((Value) arguments.get(1));
                // If either operand is undefined or a string, the getValue() results are
                // concatenated, e.g. a string "a" and a number 1 give "a1". Otherwise both are
                // converted to numbers and summed.
                if (v1___ instanceof UndefinedValue || v1___ instanceof StringValue ||
                    v2___ instanceof UndefinedValue || v2___ instanceof StringValue) {
                    return new StringValue(v1___.getValue() + "" + v2___.getValue());
                } else {
                    return new NumberValue(v1___.toNumber() + v2___.toNumber());
                }

            case 45: // MULTIPLY
                InterpreterUtils.checkArgCount(operator.name(), 2, arguments);
                Value v1____ = (interpreter.resolve((Value) arguments.get(0)));
                Value v2____ = (interpreter.resolve((Value) arguments.get(1)));
                return new NumberValue(v1____.toNumber() * v2____.toNumber());

            case 44: // MODULUS
                InterpreterUtils.checkArgCount(operator.name(), 2, arguments);
                Value v1_____ = (interpreter.resolve((Value) arguments.get(0)));
                Value v2_____ = (interpreter.resolve((Value) arguments.get(1)));
                // Java's % gives the result the sign of the first operand, e.g. -7 and 3 give -1.
                return new NumberValue(v1_____.toNumber() % v2_____.toNumber());

            case 21: // DIVIDE
                InterpreterUtils.checkArgCount(operator.name(), 2, arguments);
                Value v1______ = (interpreter.resolve((Value) arguments.get(0)));
                Value v2______ = (interpreter.resolve((Value) arguments.get(1)));
                return new NumberValue(v1______.toNumber() / v2______.toNumber());

            default:
                // Every other ordinal, including operators not registered in the constructor, gets
                // the superclass default for this name.
                return super.defaultFunction(name);
        }
    }
}
