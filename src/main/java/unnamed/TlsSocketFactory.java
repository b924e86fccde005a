/*
 * Wraps the socket factory of a TLS SSLContext built from the given trust managers. Every
 * createSocket variant delegates and then passes the result through enableTlsProtocols, so each
 * socket it returns that is an SSLSocket is limited to TLSv1.1 and TLSv1.2. The cipher suite
 * queries pass straight through to the delegate.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

public class TlsSocketFactory extends SSLSocketFactory {

  public final SSLSocketFactory delegate;

  public TlsSocketFactory(TrustManager[] trustManagers) throws KeyManagementException,
      NoSuchAlgorithmException {
    final SSLContext sslContext = SSLContext.getInstance("TLS");
    // The given trust managers decide which peer certificates are accepted; the null first
    // argument leaves key managers to the provider's default.
    sslContext.init(null, trustManagers, new SecureRandom());
    this.delegate = sslContext.getSocketFactory();
  }

  public final Socket enableTlsProtocols(final Socket socket) {
    // Plain sockets are returned unchanged. If the platform supports neither protocol name,
    // setEnabledProtocols throws IllegalArgumentException and no socket reaches the caller.
    if (socket instanceof SSLSocket) {
      ((SSLSocket) socket).setEnabledProtocols(new String[]{"TLSv1.1", "TLSv1.2"});
    }
    return socket;
  }

  @Override
  public Socket createSocket() throws IOException {
    return enableTlsProtocols(delegate.createSocket());
  }

  @Override
  public Socket createSocket(Socket socket, String host, int port, boolean autoClose)
      throws IOException {
    // This variant layers TLS over an already connected socket, and autoClose decides whether
    // closing the TLS socket also closes that underlying socket.
    return enableTlsProtocols(delegate.createSocket(socket, host, port, autoClose));
  }

  @Override
  public String[] getDefaultCipherSuites() {
    return delegate.getDefaultCipherSuites();
  }

  @Override
  public String[] getSupportedCipherSuites() {
    return delegate.getSupportedCipherSuites();
  }

  @Override
  public Socket createSocket(String host, int port) throws IOException {
    return enableTlsProtocols(delegate.createSocket(host, port));
  }

  @Override
  public Socket createSocket(String host, int port, InetAddress localHost, int localPort)
      throws IOException {
    return enableTlsProtocols(delegate.createSocket(host, port, localHost, localPort));
  }

  @Override
  public Socket createSocket(InetAddress host, int port) throws IOException {
    return enableTlsProtocols(delegate.createSocket(host, port));
  }

  @Override
  public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort)
      throws IOException {
    return enableTlsProtocols(delegate.createSocket(address, port, localAddress, localPort));
  }
}
