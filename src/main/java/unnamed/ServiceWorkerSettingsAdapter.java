/*
 * Reads and writes service worker web settings through either of two backings. One is the platform
 * ServiceWorkerWebSettings object; the other is a proxy over a boundary interface built from an
 * InvocationHandler. Each getter and setter checks its feature flag in a fixed order: the platform
 * first, then WebView support, and otherwise it throws the exception from unsupportedOperation.
 * The backing that is missing is built lazily from the other through WebViewFeatureProvider's
 * factory. That way an instance made from either source can serve both paths.
 */
package unnamed;

import android.webkit.ServiceWorkerWebSettings;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

import org.chromium.support_lib_boundary.ServiceWorkerWebSettingsBoundaryInterface;

public class ServiceWorkerSettingsAdapter extends WebSettingsBase {
    /**
     * Set by the first constructor, or filled lazily by getFrameworkSettings for instances built
     * from a handler.
     */
    public android.webkit.ServiceWorkerWebSettings frameworkSettings;
    /**
     * Set by the second constructor, or filled lazily by getBoundaryInterface for instances built
     * from platform settings.
     */
    public ServiceWorkerWebSettingsBoundaryInterface boundarySettings;

    public ServiceWorkerSettingsAdapter(ServiceWorkerWebSettings serviceWorkerWebSettings) {
        this.frameworkSettings = serviceWorkerWebSettings;
    }

    public ServiceWorkerSettingsAdapter(InvocationHandler invocationHandler) {
        // The handler is wrapped in a proxy here, and getFrameworkSettings later recovers it with
        // Proxy.getInvocationHandler.
        this.boundarySettings = BoundaryReflection.createInterface(ServiceWorkerWebSettingsBoundaryInterface.class, invocationHandler);
    }

    @Override
    public boolean getAllowFileAccess2() {
        // Platform support is checked first, so when both report support the platform object is
        // used and the boundary proxy is never created.
        if (WebViewFeatureFlags.allowFileAccess.isSupportedByFramework()) {
            return WebSettingsCompatHelper.getAllowFileAccess(this.getFrameworkSettings());
        } else if (WebViewFeatureFlags.allowFileAccess.isSupportedByWebView()) {
            return this.getBoundaryInterface().getAllowFileAccess();
        } else {
            // Neither path supports the feature. The same three-way check repeats in every
            // accessor below, each keyed to its own flag.
            throw WebViewFeatureFlags.unsupportedOperation();
        }
    }

    @Override
    public void setAllowFileAccess2(boolean allow) {
        if (WebViewFeatureFlags.allowFileAccess.isSupportedByFramework()) {
            WebSettingsCompatHelper.setAllowFileAccess(this.getFrameworkSettings(), allow);
        } else if (WebViewFeatureFlags.allowFileAccess.isSupportedByWebView()) {
            this.getBoundaryInterface().setAllowFileAccess(allow);
        } else {
            throw WebViewFeatureFlags.unsupportedOperation();
        }
    }

    @Override
    public boolean getAllowContentAccess2() {
        if (WebViewFeatureFlags.allowContentAccess.isSupportedByFramework()) {
            return WebSettingsCompatHelper.getAllowContentAccess(this.getFrameworkSettings());
        } else if (WebViewFeatureFlags.allowContentAccess.isSupportedByWebView()) {
            return this.getBoundaryInterface().getAllowContentAccess();
        } else {
            throw WebViewFeatureFlags.unsupportedOperation();
        }
    }

    @Override
    public void setAllowContentAccess2(boolean allow) {
        if (WebViewFeatureFlags.allowContentAccess.isSupportedByFramework()) {
            WebSettingsCompatHelper.setAllowContentAccess(this.getFrameworkSettings(), allow);
        } else if (WebViewFeatureFlags.allowContentAccess.isSupportedByWebView()) {
            this.getBoundaryInterface().setAllowContentAccess(allow);
        } else {
            throw WebViewFeatureFlags.unsupportedOperation();
        }
    }

    @Override
    public boolean getBlockNetworkLoads2() {
        if (WebViewFeatureFlags.blockNetworkLoads.isSupportedByFramework()) {
            return WebSettingsCompatHelper.getBlockNetworkLoads(this.getFrameworkSettings());
        } else if (WebViewFeatureFlags.blockNetworkLoads.isSupportedByWebView()) {
            return this.getBoundaryInterface().getBlockNetworkLoads();
        } else {
            throw WebViewFeatureFlags.unsupportedOperation();
        }
    }

    @Override
    public void setBlockNetworkLoads2(boolean block) {
        if (WebViewFeatureFlags.blockNetworkLoads.isSupportedByFramework()) {
            WebSettingsCompatHelper.setBlockNetworkLoads(this.getFrameworkSettings(), block);
        } else if (WebViewFeatureFlags.blockNetworkLoads.isSupportedByWebView()) {
            this.getBoundaryInterface().setBlockNetworkLoads(block);
        } else {
            throw WebViewFeatureFlags.unsupportedOperation();
        }
    }

    @Override
    public int getCacheMode2() {
        if (WebViewFeatureFlags.cacheMode.isSupportedByFramework()) {
            return WebSettingsCompatHelper.getCacheMode(this.getFrameworkSettings());
        } else if (WebViewFeatureFlags.cacheMode.isSupportedByWebView()) {
            return this.getBoundaryInterface().getCacheMode();
        } else {
            throw WebViewFeatureFlags.unsupportedOperation();
        }
    }

    @Override
    public void setCacheMode2(int mode) {
        // The mode is forwarded unchanged; no range check is made here.
        if (WebViewFeatureFlags.cacheMode.isSupportedByFramework()) {
            WebSettingsCompatHelper.setCacheMode(this.getFrameworkSettings(), mode);
        } else if (WebViewFeatureFlags.cacheMode.isSupportedByWebView()) {
            this.getBoundaryInterface().setCacheMode(mode);
        } else {
            throw WebViewFeatureFlags.unsupportedOperation();
        }
    }

    public final ServiceWorkerWebSettingsBoundaryInterface getBoundaryInterface() {
        if (this.boundarySettings == null) {
            // Reached only when boundarySettings was never set, which means for instances built
            // from platform settings. The factory maps that object to its WebView-side handler,
            // and the wrapped proxy is cached for later calls.
            this.boundarySettings = BoundaryReflection.createInterface(ServiceWorkerWebSettingsBoundaryInterface.class, WebViewFeatureProvider.getFactory().getBoundaryInterface(this.frameworkSettings));
        }
        return this.boundarySettings;
    }

    public final ServiceWorkerWebSettings getFrameworkSettings() {
        if (this.frameworkSettings == null) {
            // Mirror of getBoundaryInterface: for instances built from a handler, the handler is
            // taken back out of the proxy and the factory supplies the matching platform object,
            // which is then cached.
            this.frameworkSettings = WebViewFeatureProvider.getFactory().getFrameworkSettings(Proxy.getInvocationHandler(this.boundarySettings));
        }
        return this.frameworkSettings;
    }
}
