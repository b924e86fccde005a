package unnamed;

// Creates the transition for a resource loaded from the given source.
public interface RequestFactory<R> {

  /**
   * isFirstResource tells whether this is the first resource delivered for the request.
   */
  ResultTransition<R> build(LoadDataSource dataSource, boolean isFirstResource);

}
