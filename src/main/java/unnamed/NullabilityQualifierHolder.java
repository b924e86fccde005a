/*
 * Keeps nullability qualifier entries per applicability type and, on each call, converts the entry
 * for a requested type into new TypeQualifiers.
 */
package unnamed;

import java.util.EnumMap;

public final class NullabilityQualifierHolder {
   public final EnumMap<QualifierApplicability.Type, QualifierEntry> nullabilityQualifiers;

   public NullabilityQualifierHolder(EnumMap<QualifierApplicability.Type, QualifierEntry> nullabilityQualifiers) {
      this.nullabilityQualifiers = nullabilityQualifiers;
   }

   public final TypeQualifiers getQualifier(QualifierApplicability.Type type) {
      QualifierEntry entry = this.nullabilityQualifiers.get(type);
      if (entry != null) {
         Intrinsics.checkNotNullExpressionValue(entry, "nullabilityQualifiers[ap\u2026ilityType] ?: return null");
         // Only the nullability and the warning-only flag carry over, with null and false in the
         // other two places; a type with no entry returns null.
         return new TypeQualifiers(entry.getNullability(), null, false, entry.isForWarningOnly());
      } else {
         return null;
      }
   }

   public final EnumMap<QualifierApplicability.Type, QualifierEntry> getNullabilityQualifiers() {
      return this.nullabilityQualifiers;
   }
}
