/*
 * Recognizes built-in type classes and maps between class ids, using lookup tables that the static
 * initializer fills once from BuiltinTypeKind. isBuiltinArrayType resolves a type's declaration
 * descriptor and passes it to isBuiltinTypeClass. That check requires a Match container with a
 * fixed qualified name, plus a name found among the kinds' type names. The two maps and the
 * short-name set are all derived from the same kind values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public final class BuiltinArrayTypes {
   public static final BuiltinArrayTypes INSTANCE = new BuiltinArrayTypes();
   public static final Set<DiagnosticSink> typeNames;
   public static final HashMap<ClassIdRef, ClassIdRef> arrayToElementClassIds;
   public static final HashMap<ClassIdRef, ClassIdRef> elementToArrayClassIds;
   public static final Set<DiagnosticSink> arrayClassNames;

   public final boolean isBuiltinTypeClass(Declaration descriptor) {
      Declaration container = descriptor.getContainingDeclaration();
      boolean result;
      if (container instanceof Match && Intrinsics.areEqual(((Match)container).getQualifiedName(), kotlin.reflect.jvm.internal.impl.builtins.b_2.g) && typeNames.contains(descriptor.getName())) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final boolean isBuiltinArrayType(ExpectedType type) {
      boolean result;
      // Placeholder types are rejected before their constructor is consulted.
      if (TypeUtilities.isPlaceholderType(type)) {
         result = false;
      } else {
         Classifier classifier = type.getConstructor().getDeclarationDescriptor();
         boolean isBuiltin;
         // A type whose constructor has no declaration descriptor is not counted as built-in.
         if (classifier != null) {
            Intrinsics.checkNotNullExpressionValue(classifier, "type.constructor.declara\u2026escriptor ?: return false");
            isBuiltin = this.isBuiltinTypeClass(classifier);
         } else {
            isBuiltin = false;
         }

         result = isBuiltin;
      }

      return result;
   }

   public final ClassIdRef getArrayClassId(ClassIdRef classId) {
      // Reads arrayToElementClassIds, so the argument is taken as an array class id and the result
      // is its element class id. The result is null when the id is not a key.
      return arrayToElementClassIds.get(classId);
   }

   public final boolean isArrayClassId(DiagnosticSink name) {
      // Only the short name is compared, so the containing package plays no part in this test.
      return arrayClassNames.contains(name);
   }

   static {
      BuiltinTypeKind[] kinds = BuiltinTypeKind.values();
      Collection names = new ArrayList<>(kinds.length);
      for (BuiltinTypeKind kind : kinds) {
         names.add(kind.getTypeName());
      }

      // typeNames holds one name per kind, and because it is a set, kinds that share a name
      // collapse into one entry.
      typeNames = ListUtils.toSet(names);
      arrayToElementClassIds = new HashMap<>();
      elementToArrayClassIds = new HashMap<>();
      BuiltinTypeKind[] arrayKinds = BuiltinTypeKind.values();
      LinkedHashSet<DiagnosticSink> shortNames = new LinkedHashSet<>();
      for (BuiltinTypeKind kind : arrayKinds) {
         shortNames.add(kind.getArrayClassId().getShortName());
      }

      arrayClassNames = shortNames;
      BuiltinTypeKind[] mappedKinds = BuiltinTypeKind.values();
      for (BuiltinTypeKind kind : mappedKinds) {
         // Each kind adds one entry in each direction. A later kind with the same key would
         // overwrite an earlier entry.
         arrayToElementClassIds.put(kind.getArrayClassId(), kind.getClassId());
         elementToArrayClassIds.put(kind.getClassId(), kind.getArrayClassId());
      }
   }
}
