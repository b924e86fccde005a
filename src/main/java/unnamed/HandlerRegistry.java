/*
 * Dispatches function-call values to named handlers. The constructor registers seven groups of
 * functions, each under every name in its names list. resolve looks up a call's name and evaluates
 * the matching handler with the interpreter and the call's arguments. Values that are not function
 * calls are returned unchanged, and unknown names fall through to one shared default handler.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class HandlerRegistry
{
  public final Map handlers = new HashMap<>();
  public final DefaultFunction defaultHandler = new DefaultFunction();

  public HandlerRegistry()
  {
    registerHandler(new ControlFunctions());
    registerHandler(new LogicFunctions());
    registerHandler(new ComparisonFunctions());
    registerHandler(new MathFunctions());
    registerHandler(new VariableFunctions());
    registerHandler(new CollectionFunctions());
    registerHandler(new StringFunctions());
  }

  public final Value resolve(Interpreter interpreter, Value value)
  {
    // The interpreter is checked even when the value is not a call and would be returned
    // unchanged.
    ArgumentChecker.checkNotNull(interpreter);
    if ((value instanceof FunctionCall))
    {
      FunctionCall call = (FunctionCall)value;
      ArrayList arguments = call.getArguments();
      String name = call.getName();
      // names without a registered handler go to the default handler
      return (handlers.containsKey(name) ? (ExpressionFunction)handlers.get(name) : defaultHandler).evaluate(name, interpreter, arguments);
    }
    return value;
  }

  /**
   * A name already in the map is overwritten, so if two groups share a name, the one registered
   * later in the constructor wins.
   */
  public final void registerHandler(ExpressionFunction function)
  {
    for (ArithmeticOperator operator : (List<ArithmeticOperator>) function.names)
    {
      String str = operator.getName().toString();
      handlers.put(str, function);
    }
  }
}
