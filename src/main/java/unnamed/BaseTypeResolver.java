/*
 * Supplies a minimal resolver base: it forwards the configuration to AbstractTypeResolver,
 * collects no diagnostics and has a null default value. Its createResolvedResult wraps the
 * expected type, top-level type arguments and supertypes into a ResolvedResult with a false flag
 * and an empty list.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public abstract class BaseTypeResolver extends AbstractTypeResolver {
    public BaseTypeResolver(ResolverConfig resolverConfig) {
        super(resolverConfig, null, 2, null);
    }

    @Override
    public void collectDiagnostics(DiagnosticSink diagnosticSink, Collection<ErrorInfo> diagnosis) {

    }

    @Override
    public Scope3 getDefaultValue() {
        return null;
    }

    @Override
    public ResolvedResult createResolvedResult(
            ResolutionContext resolutionContext,
            List<? extends SupertypeProvider> supertypes,
            ExpectedType expectedType,
            List<? extends TypeArgument> toplevelTypeArguments
    ) {
        return new ResolvedResult(expectedType, null, toplevelTypeArguments, supertypes, false, CollectionUtils.emptyList());
    }

}
