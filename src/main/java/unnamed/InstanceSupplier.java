package unnamed;

/**
 * Supplier that returns a newly created service from ServiceFactory2.
 */
public final class InstanceSupplier
  implements ServiceSupplier
{
  public static final InstanceSupplier INSTANCE = new InstanceSupplier();
  
  @Override
  public final Object get()
  {
    // Unused; the read only makes sure ServiceConfigs is initialized.
    ServiceConfig localServiceConfig = ServiceConfigs.SHARED;
    return ServiceFactory2.create();
  }
}
