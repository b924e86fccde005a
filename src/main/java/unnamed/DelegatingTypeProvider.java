/*
 * A TypeRule holding a list of other rules, whose result for a ModuleContext comes from the
 * supplied function.
 */
package unnamed;

import java.util.List;

public final class DelegatingTypeProvider extends TypeRule<List<? extends TypeRule<?>>> {
    public final OneArgFunction<ModuleContext, ExpectedType> mapper;

    public DelegatingTypeProvider(List<? extends TypeRule<?>> list, OneArgFunction<? super ModuleContext, ? extends ExpectedType> oneArgFunction) {
        super(list);
        this.mapper = (OneArgFunction<ModuleContext, ExpectedType>) oneArgFunction;
    }

    @Override
    public ExpectedType transform(ModuleContext moduleContext) {
        ExpectedType invoke = this.mapper.invoke(moduleContext);
        // When e0 returns false for the computed value, it is passed to A0; the same value is
        // returned either way.
        if (!kotlin.reflect.jvm.internal.impl.builtins.b_2.e0(invoke)) {
            kotlin.reflect.jvm.internal.impl.builtins.b_2.A0(invoke);
        }
        return invoke;
    }
}
