package app.curve3;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public class CertificateUtil {
    /** Indexes the trusted certificates by their subject, so an issuer can be looked up by name. */
    public static Map<X500Principal, Set<X509Certificate>> createTrustIndex(X509Certificate[] trusted) {
        Map<X500Principal, Set<X509Certificate>> index = new LinkedHashMap<>();
        for (X509Certificate certificate : trusted) {
            index.computeIfAbsent(certificate.getSubjectX500Principal(), k -> new LinkedHashSet<>()).add(certificate);
        }
        return index;
    }
}
