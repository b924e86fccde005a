/*
 * Value pairing a NullabilityQualifier with the collection of applicability types it covers.
 * equals, hashCode and toString are built from both fields in data-class style, and either field
 * may be null.
 */
package unnamed;

import java.util.Collection;

public final class NullabilityQualifierWithApplicability {

    public final NullabilityQualifier nullabilityQualifier;

    public final Collection<AnnotationQualifiers.QualifierApplicabilityType> qualifierApplicabilityTypes;

    public NullabilityQualifierWithApplicability(NullabilityQualifier nullabilityQualifier, Collection<? extends AnnotationQualifiers.QualifierApplicabilityType> qualifierApplicabilityTypes) {
        this.nullabilityQualifier = nullabilityQualifier;
        // The unchecked cast only drops the wildcard. The caller's collection is stored as given,
        // so later changes the caller makes to it show through this object.
        this.qualifierApplicabilityTypes = (Collection<AnnotationQualifiers.QualifierApplicabilityType>) qualifierApplicabilityTypes;
    }

    public final NullabilityQualifier getNullabilityQualifier() {
        return this.nullabilityQualifier;
    }

    public final Collection<AnnotationQualifiers.QualifierApplicabilityType> getQualifierApplicabilityTypes() {
        return this.qualifierApplicabilityTypes;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Intrinsics.areEqual treats two nulls as equal. The collections compare through their
            // own equals, so a List and a Set holding the same types do not count as equal.
            if (!(obj instanceof NullabilityQualifierWithApplicability) || !Intrinsics.areEqual(this.nullabilityQualifier, ((NullabilityQualifierWithApplicability) obj).nullabilityQualifier) || !Intrinsics.areEqual(this.qualifierApplicabilityTypes, ((NullabilityQualifierWithApplicability) obj).qualifierApplicabilityTypes)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        NullabilityQualifier qualifier = this.nullabilityQualifier;
        int i = 0;
        // The hash is 31 * hash(qualifier) + hash(collection), with null counted as 0. When both
        // fields are null the hash is 0.
        int hashCode = (qualifier != null ? qualifier.hashCode() : 0) * 31;
        Collection<AnnotationQualifiers.QualifierApplicabilityType> collection = this.qualifierApplicabilityTypes;
        if (collection != null) {
            i = collection.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "NullabilityQualifierWithApplicability(nullabilityQualifier=" + this.nullabilityQualifier + ", qualifierApplicabilityTypes=" + this.qualifierApplicabilityTypes + ")";
    }
}
