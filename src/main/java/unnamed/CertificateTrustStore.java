/*
 * Loads a BKS key store from a stream and indexes its certificates by subject principal, so
 * issuers can be found by name. findIssuer maps a certificate's issuer name to a stored
 * certificate and returns it only if that certificate's public key verifies the signature.
 * isTrusted checks whether the store holds a certificate with the same subject and the same public
 * key. The store and the index are both built once in the constructor, loading first and indexing
 * second.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.Principal;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.HashMap;

public class CertificateTrustStore {

    public final HashMap<Principal, X509Certificate> bySubject;
    public final KeyStore keyStore;

    public CertificateTrustStore(InputStream rsaStoreStream,
                                 String password) {
        // Loading must finish before indexing, because the index is read from the loaded store;
        // any load failure reaches the caller as an AssertionError thrown from this constructor.
        KeyStore store = loadKeyStore(rsaStoreStream, password);
        bySubject = indexBySubject(store);
        this.keyStore = store;
    }


    public final KeyStore loadKeyStore(InputStream rsaStoreStream, String password) {
        try {
            KeyStore trustStore = KeyStore.getInstance("BKS");

            BufferedInputStream in = new BufferedInputStream(rsaStoreStream);

            try {
                // password must be non-null, since toCharArray is called on it directly.
                trustStore.load(in, password.toCharArray());
            }
            finally {
                // The buffered wrapper is closed whether or not load succeeds, and closing it also
                // closes the caller's stream.
                in.close();
            }

            return trustStore;
        } catch (KeyStoreException e) {
            throw new AssertionError(e);
        } catch (NoSuchAlgorithmException e) {
            throw new AssertionError(e);
        } catch (CertificateException e) {
            throw new AssertionError(e);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    public final HashMap<Principal, X509Certificate> indexBySubject(KeyStore store) {
        try {
            HashMap<Principal, X509Certificate> index = new HashMap<Principal, X509Certificate>();

            Enumeration<String> aliases = store.aliases();

            while (aliases.hasMoreElements()) {
                String alias = aliases.nextElement();
                // Aliases with no certificate return null and are skipped; if two aliases share a
                // subject, the one enumerated later replaces the earlier one in the index.
                X509Certificate cert = (X509Certificate)store.getCertificate(alias);
                if (cert != null) {
                    index.put(cert.getSubjectX500Principal(), cert);
                }
            }

            return index;
        } catch (KeyStoreException e) {
            throw new AssertionError(e);
        }
    }

    public X509Certificate findIssuer(X509Certificate certificate) {
        X509Certificate issuer = bySubject.get(certificate.getIssuerX500Principal());

        if (issuer == null) {
            return null;
        }

        // A self-issued certificate has no separate issuer in the store
        if (issuer.getSubjectX500Principal().equals(certificate.getSubjectX500Principal())) {
            return null;
        }

        try {
            // Checks the signature against the candidate's key; a mismatch or any other security
            // exception returns null rather than throwing.
            certificate.verify(issuer.getPublicKey());
            return issuer;
        } catch (GeneralSecurityException e) {
            return null;
        }
    }

    public boolean isTrusted(X509Certificate certificate) {
        // Looks up by the certificate's own subject, not its issuer; a stored certificate with
        // that subject but a different public key gives false.
        X509Certificate issuer = bySubject.get(certificate.getSubjectX500Principal());
        return issuer != null &&
                issuer.getPublicKey().equals(certificate.getPublicKey());
    }
}
