/*
 * Converts between a WebMessageBoundaryInterface and an ItemGroup. fromBoundary builds an
 * ItemGroup from the boundary's data string and wrapped ports. An instance does the reverse,
 * presenting an ItemGroup through the boundary interface, with getName as the data and each port's
 * invocation handler as a port.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;

public class WebMessageAdapter implements WebMessageBoundaryInterface {
  public ItemGroup message;

  public WebMessageAdapter(ItemGroup message) {
    this.message = message;
  }

  public static ItemGroup fromBoundary(WebMessageBoundaryInterface boundary) {
    return new ItemGroup(boundary.getData(), wrapPorts(boundary.getPorts()));
  }

  @Override
  public String getData() {
    return this.message.getName();
  }

  @Override
  public InvocationHandler[] getPorts() {
    WebMessagePort2[] ports = this.message.getItems();
    // A null port array is passed on as null rather than as an empty array.
    if (ports == null) return null;

    InvocationHandler[] wrappedPorts = new InvocationHandler[ports.length];
    for (int i = 0; i < ports.length; i++) {
      wrappedPorts[i] = ports[i].getInvocationHandler();
    }
    return wrappedPorts;
  }

  @Override
  public InvocationHandler getMessagePayload() {
    throw new UnsupportedOperationException("This method is not yet supported");
  }

  @Override
  public String[] getSupportedFeatures() {
    // Reports no optional features, as an empty array rather than null.
    return new String[] {};
  }

  public static WebMessagePort2[] wrapPorts(InvocationHandler[] ports) {
    WebMessagePort2[] wrappedPorts = new WebMessagePort2[ports.length];
    for (int i = 0; i < ports.length; i++) wrappedPorts[i] = new WebMessagePortImpl(ports[i]);
    return wrappedPorts;
  }
}
