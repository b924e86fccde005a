/*
 * Looks up classifiers in a module by class id. The package view for the id's package supplies a
 * member scope, the first relative name segment is looked up there, and each further segment is
 * looked up in the previous class's inner scope. findClass and findTypeAlias filter that result by
 * kind. resolveClass falls back to MissingClasses.getMissingClass when no class is found.
 */
package unnamed;

import java.util.List;

public final class ClassDescriptorFindersKt {
   public static final Classifier findClassifier(TypeParameterDescriptor module, ClassIdRef classId) {
      AnnotationTarget packageName = classId.getPackageName();
      Intrinsics.checkNotNullExpressionValue(packageName, "classId.packageFqName");
      PackageView packageView = module.getPackage(packageName);
      List<DiagnosticSink> segments = classId.getRelativeName().pathSegments();
      Intrinsics.checkNotNullExpressionValue(segments, "classId.relativeClassName.pathSegments()");
      ClassifierScope scope = packageView.getMemberScope();
      Object first = ListUtils.first(segments);
      Intrinsics.checkNotNullExpressionValue(first, "segments.first()");
      Classifier classifier = scope.getClassifier((DiagnosticSink)first, LookupSource.FROM_DESERIALIZATION);
      if (classifier != null) {
         // For a nested id such as Outer.Inner.Deep, Outer comes from the package scope, then
         // Inner and Deep come from each enclosing class's inner scope in turn.
         for (DiagnosticSink name : segments.subList(1, segments.size())) {
            // A classifier that is not a class has no inner scope, so a nested path through it
            // yields null.
            if (!(classifier instanceof ClassEntity)) {
               return null;
            }

            ClassifierScope innerScope = ((ClassEntity)classifier).getInnerScope();
            Intrinsics.checkNotNullExpressionValue(name, "name");
            Classifier inner = innerScope.getClassifier(name, LookupSource.FROM_DESERIALIZATION);
            // A nested segment that resolves to something other than a class is treated as not
            // found.
            if (!(inner instanceof ClassEntity)) {
               inner = null;
            }

            classifier = (ClassEntity)inner;
            if (classifier == null) {
               return null;
            }
         }

         return classifier;
      }

      return null;
   }

   public static final ClassEntity findClass(TypeParameterDescriptor module, ClassIdRef classId) {
      Object classifier = findClassifier(module, classId);
      Object result;
      if (classifier instanceof ClassEntity) {
         result = classifier;
      } else {
         result = null;
      }

      return (ClassEntity)result;
   }

   public static final ClassEntity resolveClass(TypeParameterDescriptor module, ClassIdRef classId, MissingClasses missingClasses) {
      ClassEntity found = findClass(module, classId);
      // A null from findClass is passed on to missingClasses together with the original id. That
      // null comes either from an absent id or from one that names a type alias.
      if (found == null) {
         // One zero for each class id in the chain of outer classes
         found = missingClasses.getMissingClass(classId, SequenceOps.toList(SequenceOps.map(SequenceGenerators.generate(classId, OuterClassIdGetter.INSTANCE), AlwaysZeroFunction.INSTANCE)));
      }

      return found;
   }

   public static final TypeAliasEntity findTypeAlias(TypeParameterDescriptor module, ClassIdRef classId) {
      Object classifier = findClassifier(module, classId);
      Object result;
      if (classifier instanceof TypeAliasEntity) {
         result = classifier;
      } else {
         result = null;
      }

      return (TypeAliasEntity)result;
   }
}
