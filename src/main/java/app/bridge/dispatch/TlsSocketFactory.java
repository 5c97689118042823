/*
 * SSLSocketFactory wrapper that delegates all socket creation and cipher-suite queries to another
 * factory. It then restricts each resulting SSL socket to a fixed protocol list, which holds one
 * protocol name fetched from NativeBridge.
 */
package app.bridge.dispatch;

import app.text.Strings;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

class TlsSocketFactory extends SSLSocketFactory {

   final SSLSocketFactory delegate;
   /**
    * Being static, the NativeBridge lookup runs once when the class initializes, and every socket
    * shares this same array.
    */
   private static final String[] enabledProtocols = {
      (String) NativeBridge.call(16777217, 0, 0L, Strings.decode("", ""), new byte[]{})
   };

   public TlsSocketFactory(SSLSocketFactory delegate) {
      this.delegate = delegate;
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
   public Socket createSocket(Socket s, String host, int port, boolean auto) throws IOException {
      return applyProtocols(delegate.createSocket(s, host, port, auto));
   }

   @Override
   public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
      return applyProtocols(delegate.createSocket(host, port));
   }

   @Override
   public Socket createSocket(String host, int port, InetAddress local, int localPort) throws IOException, UnknownHostException {
      return applyProtocols(delegate.createSocket(host, port, local, localPort));
   }

   @Override
   public Socket createSocket(InetAddress host, int port) throws IOException {
      return applyProtocols(delegate.createSocket(host, port));
   }

   @Override
   public Socket createSocket(InetAddress host, int port, InetAddress local, int localPort) throws IOException {
      return applyProtocols(delegate.createSocket(host, port, local, localPort));
   }

   private Socket applyProtocols(Socket s) {
      // Sockets that are not SSLSocket instances are returned untouched; setEnabledProtocols
      // throws IllegalArgumentException if the socket does not support the listed protocol.
      if (s instanceof SSLSocket) {
         ((SSLSocket) s).setEnabledProtocols(enabledProtocols);
      }
      return s;
   }
}
