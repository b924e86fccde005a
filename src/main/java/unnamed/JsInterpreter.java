/*
 * Sets up a global interpreter scope with a child local scope. It also adds a require function
 * backed by a module registry that already knows internal.platform, and a runtime counter that
 * starts at 0.
 */
package unnamed;

public final class JsInterpreter {
  public final Interpreter globalScope;
  public final HandlerRegistry registry = new HandlerRegistry();
  public final Interpreter localScope;
  public final ModuleRegistry2 moduleRegistry = new ModuleRegistry2();

  public JsInterpreter() {

    globalScope = new Interpreter(null, registry);

    localScope = globalScope.createChild();

    globalScope.assign("require", new RequireFunction(moduleRegistry));

    moduleRegistry.register("internal.platform", PlatformModule::new);

    globalScope.assign("runtime.counter", new NumberValue(0.0));
  }

  /**
   * Returns the value of the last statement, or UNDEFINED when there are no statements. Return and
   * break values are first passed through the handler registry with the given scope.
   */
  public final Value executeStatements(Interpreter scope, Statement... statements) {
    Value lastResult = Value.UNDEFINED;
    for (Statement statement : statements) {
      lastResult = StatementConverter.convert(statement);
      ArgumentChecker.check(globalScope);
      if (lastResult instanceof ReturnValue || lastResult instanceof BreakValue) {
        lastResult = registry.resolve(scope, lastResult);
      }
    }
    return lastResult;
  }
}
