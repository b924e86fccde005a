/*
 * Converts between android.webkit framework objects and InvocationHandler handles by passing each
 * direction to the matching method of one WebkitToCompatConverterBoundaryInterface. Each of the
 * four types has a to method, which casts the boundary's result to the framework class, and a from
 * method, which returns the boundary's handler as it is.
 */
package unnamed;

import android.webkit.SafeBrowsingResponse;
import android.webkit.ServiceWorkerWebSettings;
import android.webkit.WebMessagePort;
import android.webkit.WebResourceError;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public class WebkitCompatConverter {
    /**
     * Set once in the constructor and shared by all eight conversions; a null passed there makes
     * every method throw NullPointerException.
     */
    public final WebkitToCompatConverterBoundaryInterface boundaryInterface;

    public WebkitCompatConverter(WebkitToCompatConverterBoundaryInterface boundaryInterface) {
        this.boundaryInterface = boundaryInterface;
    }

    public SafeBrowsingResponse toSafeBrowsingResponse(InvocationHandler invoker) {
        // The cast expects the boundary to return a SafeBrowsingResponse for this handler; any
        // other object fails here with ClassCastException.
        return (SafeBrowsingResponse) this.boundaryInterface.convertSafeBrowsingResponse(invoker);
    }

    public InvocationHandler fromSafeBrowsingResponse(SafeBrowsingResponse safeBrowsingResponse) {
        return this.boundaryInterface.convertSafeBrowsingResponse(safeBrowsingResponse);
    }

    public ServiceWorkerWebSettings toServiceWorkerSettings(InvocationHandler invoker) {
        return (ServiceWorkerWebSettings) this.boundaryInterface.convertServiceWorkerSettings(invoker);
    }

    public InvocationHandler fromServiceWorkerSettings(ServiceWorkerWebSettings webSettings) {
        return this.boundaryInterface.convertServiceWorkerSettings(webSettings);
    }

    public WebMessagePort toWebMessagePort(InvocationHandler invoker) {
        return (WebMessagePort) this.boundaryInterface.convertWebMessagePort(invoker);
    }

    public InvocationHandler fromWebMessagePort(WebMessagePort messagePort) {
        return this.boundaryInterface.convertWebMessagePort(messagePort);
    }

    public WebResourceError toWebResourceError(InvocationHandler invoker) {
        return (WebResourceError) this.boundaryInterface.convertWebResourceError(invoker);
    }

    public InvocationHandler fromWebResourceError(WebResourceError webResourceError) {
        return this.boundaryInterface.convertWebResourceError(webResourceError);
    }
}
