/*
 * Builds resolver contexts that carry nullability qualifier defaults. computeAnnotations resolves
 * each annotation node to a qualifier plus its applicability types and overlays them on the
 * context's current state. The with- methods copy a context with one of its three parts replaced:
 * owner, dispatcher or lazy state. The create- methods may add a type-parameter resolver, and the
 * lazy variants put the qualifier computation in a supplier passed to LazyKt.lazyWithMode. The
 * $default methods choose default arguments from bit masks.
 */
package unnamed;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

public final class TypeAnnotationsKt {

    /**
     * Returns the context's existing state unchanged when qualifier resolution is disabled, when
     * no annotation resolves, or when no resolved qualifier names an applicability type; otherwise
     * it returns a new holder.
     */
    public static final NullabilityQualifierHolder computeAnnotations(
            final ResolverConfig c,
            final NodeCollection annotations) {

        if (c.getOwner().getQualifierResolver().isDisabled()) {
            return c.getState();
        }
        List<NullabilityQualifierWithApplicability> qualifiers = new ArrayList<>();
        for (Node node : annotations) {
            NullabilityQualifierWithApplicability resolved = resolveAnnotation(c, node);
            if (resolved != null) qualifiers.add(resolved);
        }
        if (qualifiers.isEmpty()) {
            return c.getState();
        }

        NullabilityQualifierHolder holder = c.getState();
        EnumMap<QualifierResolver.ApplicabilityType, NullabilityQualifier> mapping = (holder != null) ? holder.getNullabilityQualifiers() : null;
        // Copies the state's map so the existing holder is never mutated; with no state, or a
        // state without a map, the copy starts empty.
        EnumMap<QualifierResolver.ApplicabilityType, NullabilityQualifier> enumMap = (mapping != null) ? new EnumMap<>(mapping) : new EnumMap<>(QualifierResolver.ApplicabilityType.class);
        boolean hasChanges = false;

        for (NullabilityQualifierWithApplicability qualifier : qualifiers) {
            NullabilityQualifier nullabilityQualifier = qualifier.getNullabilityQualifier();

            for (QualifierResolver.ApplicabilityType applicabilityType : qualifier.getQualifierApplicabilityTypes()) {
                // Later qualifiers overwrite earlier ones for the same type: a state of {A: x}
                // plus a qualifier y for [A, B] becomes {A: y, B: y}.
                enumMap.put(applicabilityType, nullabilityQualifier);
                hasChanges = true;
            }
        }
        if (!hasChanges) {
            return c.getState();
        }
        return new NullabilityQualifierHolder(enumMap);

    }

    public static final ResolverConfig withAdditionalAnnotations(
            final ResolverConfig c,
            final NodeCollection additionalAnnotations) {


        class AdditionalAnnotations extends LambdaBase<NullabilityQualifierHolder> implements ResultSupplier2<NullabilityQualifierHolder> {
            public AdditionalAnnotations() {
                super(0);
            }

            @Override
            public final NullabilityQualifierHolder invoke() {
                // The overlay starts from the state of c, the context being extended, not from the
                // state of the new context.
                return computeAnnotations(c, additionalAnnotations);
            }
        }
        // An empty collection returns the same context, so no lazy state is created.
        if (additionalAnnotations.isEmpty()) {
            return c;
        }
        return new ResolverConfig(c.getOwner(), c.getDispatcher(), LazyKt.lazyWithMode(SyncMode.NONE, new AdditionalAnnotations()));
    }

    /**
     * Tries the built-in resolution first and returns it if found. Otherwise it looks up a
     * qualifier target, and returns null when there is no target, when the report state is ignore,
     * or when the target annotation maps to no qualifier.
     */
    public static final NullabilityQualifierWithApplicability resolveAnnotation(
            ResolverConfig owner, Node annotation) {

        QualifierResolver settings = owner.getOwner().getQualifierResolver();

        NullabilityQualifierWithApplicability jlOverride = settings.resolveBuiltIn(annotation);
        if (jlOverride != null) return jlOverride;


        QualifierResolver.QualifierTarget meta = settings.resolveQualifierTarget(annotation);
        if (meta != null) {

            Node metaAnn = meta.getAnnotation();
            List<QualifierResolver.ApplicabilityType> applicability = meta.getApplicabilityTypes();

            ReportState state = settings.reportStateFor(annotation);
            // The annotation's own report state takes precedence; the target annotation's state is
            // the fallback.
            if (state == null) {
                state = settings.reportStateForQualifier(metaAnn);
            }

            if (state.isIgnore()) {
                return null;
            }

            NullabilityQualifier baseQualifier = owner.getOwner().getNullabilityMapper().qualifierFor(metaAnn);
            if (baseQualifier == null) return null;

            // With mask 1, the copy keeps the base qualifier's first property and sets the second
            // from whether the report state is a warning.
            NullabilityQualifier q = NullabilityQualifier.copy$default(baseQualifier, null, state.isWarning(), 1, null);
            if (q == null) return null;

            return new NullabilityQualifierWithApplicability(q, applicability);
        }
        return null;
    }

    public static final ResolverConfig withModule(
            final ResolverConfig c,
            final ResolverComponents module) {
        // Replaces only the owner components; the dispatcher and lazy state carry over.
        return new ResolverConfig(module, c.getDispatcher(), c.getLazyState());
    }

    public static final ResolverConfig withDelegate(
            final ResolverConfig c,
            final TypeParameterSource delegate) {
        // Replaces only the type-parameter source, keeping the owner and the lazy state.
        return new ResolverConfig(c.getOwner(), delegate, c.getLazyState());
    }

    public static final ResolverConfig createContextWithCurrentAnnotations(
            final ResolverConfig c,
            final DeclarationDescriptor containingDeclaration,
            final TypeParameterListOwner typeParameterOwner,
            final int index) {
        // Reuses the current lazy state, so the annotations already in effect stay in effect.
        return createContext(c, containingDeclaration, typeParameterOwner, index, c.getLazyState());
    }

    public static final ResolverConfig createContext(
            final ResolverConfig c,
            final DeclarationDescriptor containingDeclaration,
            final TypeParameterListOwner typeParameterOwner,
            final int index,
            final Lazy2<NullabilityQualifierHolder> annotations) {
        TypeParameterSource dispatcher;
        // With no type-parameter owner, the existing dispatcher is kept; otherwise a new resolver
        // is built from c for that owner and index.
        if (typeParameterOwner != null) {
            dispatcher = new TypeParameterResolver(c, containingDeclaration, typeParameterOwner, index);
        } else {
            dispatcher = c.getDispatcher();
        }
        return new ResolverConfig(c.getOwner(), dispatcher, annotations);
    }

    public static ResolverConfig createContextWithCurrentAnnotations$default(
            ResolverConfig resolverConfig, DeclarationDescriptor moduleDescriptor,
            TypeParameterListOwner typeParameterOwner, int flags, int mask, Object obj) {
        // Bit 4 marks the index as omitted, which gives 0: mask 4 with flags 7 passes 0, and mask
        // 0 passes 7.
        return createContextWithCurrentAnnotations(resolverConfig, moduleDescriptor, typeParameterOwner, (mask & 4) != 0 ? 0 : flags);
    }

    public static ResolverConfig createLazyContext$default(final ResolverConfig resolverConfig, final AnnotatedDeclaration additionalAnnotations,
                                                           final TypeParameterListOwner derivedFrom, final int typeParameter, final int n, final Object o) {
        // Bit 2 drops derivedFrom and bit 4 drops the index: mask 6 calls createLazyContext with
        // null and 0.
        final int n2 = n & 0x2;
        TypeParameterListOwner e = null;
        if (n2 != 0) {
            e = null;
        } else {
            e = derivedFrom;
        }
        int n3;
        if ((n & 0x4) != 0x0) {
            n3 = 0;
        } else {
            n3 = typeParameter;
        }
        return createLazyContext(resolverConfig, additionalAnnotations, e, n3);
    }

    public static final ResolverConfig createLazyContext(
            final ResolverConfig c,
            final AnnotatedDeclaration additionalAnnotations,
            final TypeParameterListOwner derivedFrom,
            final int index) {

        class AnnotationsSupplier extends LambdaBase<NullabilityQualifierHolder> implements ResultSupplier2<NullabilityQualifierHolder> {
            public AnnotationsSupplier() {
                super(0);
            }

            @Override
            public final NullabilityQualifierHolder invoke() {
                return TypeAnnotationsKt.computeAnnotations(c, additionalAnnotations.getAnnotations());
            }
        }
        // The declaration serves both as the containing declaration and as the source of the
        // annotations that the supplier overlays on c's state.
        return createContext(c, additionalAnnotations, derivedFrom, index, LazyKt.lazyWithMode(SyncMode.NONE, new AnnotationsSupplier()));
    }
}
