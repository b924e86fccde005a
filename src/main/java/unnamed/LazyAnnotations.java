/*
 * Presents an owner's annotation entries as a collection of Nodes, converting each entry through
 * AnnotationMapper only when it is asked for. Conversions go through a memoized function created
 * from the context's storage, and iteration and findAnnotation share it. Iteration also appends
 * the mapped deprecated annotation. Lookups fall back to the mapper when no direct entry converts.
 */
package unnamed;

import java.util.Iterator;

public final class LazyAnnotations implements NodeCollection {

   public final ResolverConfig context;
   public final AnnotationHolder annotationOwner;
   public final MemoizedFunction<AnnotationEntry, Node> annotationCache;

   public LazyAnnotations(ResolverConfig context, AnnotationHolder annotationOwner) {
      this.context = context;
      this.annotationOwner = annotationOwner;
      MemoizedFunction<AnnotationEntry, Node> cache = context.getOwner().getStorage().createMemoizedFunction(new OneArgFunction<AnnotationEntry, Node>() {
         @Override
         public final Node invoke(AnnotationEntry entry) {
            return AnnotationMapper.INSTANCE.mapAnnotation(entry, LazyAnnotations.getContext(LazyAnnotations.this));
         }
      });
      this.annotationCache = cache;
   }

   @Override
   public Iterator<Node> iterator() {
      // Maps every entry lazily through the cache. Nulls from entries or from the deprecated
      // lookup are dropped by filterNotNull before iterating.
      LazySequence sequence = SequenceUtils.map(ListUtils.asSequence(this.annotationOwner.getAnnotations()), this.annotationCache);
      AnnotationMapper mapper = AnnotationMapper.INSTANCE;
      AnnotationTarget deprecatedName = kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns.FQ_NAMES.deprecated;
      NullChecks.checkNotNull(deprecatedName, "KotlinBuiltIns.FQ_NAMES.deprecated");
      sequence = SequenceUtils.plus(sequence, mapper.findMappedAnnotation(deprecatedName, this.annotationOwner, this.context));
      return SequenceUtils.filterNotNull(sequence).iterator();
   }

   @Override
   public Node findAnnotation(AnnotationTarget name) {
      Node annotation;
      found: {
         AnnotationEntry entry = this.annotationOwner.getAnnotation(name);
         if(entry != null) {
            annotation = this.annotationCache.invoke(entry);
            if(annotation != null) {
               break found;
            }
         }

         // Reached when the owner has no entry for the name or when the entry maps to null.
         annotation = AnnotationMapper.INSTANCE.findMappedAnnotation(name, this.annotationOwner, this.context);
      }

      return annotation;
   }

   public static final ResolverConfig getContext(LazyAnnotations annotations) {
      return annotations.context;
   }

   @Override
   public boolean hasAnnotation(AnnotationTarget name) {
      return NodeCollection.Defaults.hasAnnotation(this, name);
   }

   @Override
   public boolean isEmpty() {
      // Empty only when the owner has no entries and also reports no annotations.
      return this.annotationOwner.getAnnotations().isEmpty() && !this.annotationOwner.hasAnnotations();
   }

}
