package app.curve7;

import java.security.GeneralSecurityException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.security.auth.x500.X500Principal;

import app.render5.CertificateChainCleaner;

/**
 * Cleans a chain by following each certificate's issuer, first among the trusted certificates,
 * then among the rest of the chain the peer sent, until a trusted self-signed certificate ends it.
 */
public class BasicChainCleaner extends CertificateChainCleaner {
    /** The most signers followed above the peer's own certificate. */
    private static final int MAX_SIGNERS = 9;

    private final Map<X500Principal, Set<X509Certificate>> trustIndex;

    public BasicChainCleaner(Map<X500Principal, Set<X509Certificate>> trustIndex) {
        this.trustIndex = trustIndex;
    }

    @Override
    public List<Certificate> clean(List<Certificate> chain, String hostname) throws SSLPeerUnverifiedException {
        Deque<Certificate> queue = new ArrayDeque<>(chain);
        List<Certificate> result = new ArrayList<>();
        result.add(queue.removeFirst());
        boolean foundTrusted = false;

        followIssuers:
        for (int c = 0; c < MAX_SIGNERS; c++) {
            X509Certificate toVerify = (X509Certificate) result.get(result.size() - 1);

            // A trusted signer ends the chain once it signs itself.
            X509Certificate trusted = findTrustedSigner(toVerify);
            if (trusted != null) {
                if (result.size() > 1 || !toVerify.equals(trusted)) {
                    result.add(trusted);
                }
                if (verifySignature(trusted, trusted)) {
                    return result;
                }
                foundTrusted = true;
                continue;
            }

            // Otherwise the signer is looked for among the certificates the peer sent.
            for (Iterator<Certificate> i = queue.iterator(); i.hasNext(); ) {
                X509Certificate signer = (X509Certificate) i.next();
                if (verifySignature(toVerify, signer)) {
                    i.remove();
                    result.add(signer);
                    continue followIssuers;
                }
            }

            if (foundTrusted) {
                return result;
            }
            throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + toVerify);
        }
        throw new SSLPeerUnverifiedException("Certificate chain too long: " + result);
    }

    private X509Certificate findTrustedSigner(X509Certificate cert) {
        Set<X509Certificate> subjects = this.trustIndex.get(cert.getIssuerX500Principal());
        if (subjects == null) {
            return null;
        }
        for (X509Certificate candidate : subjects) {
            if (verifySignature(cert, candidate)) {
                return candidate;
            }
        }
        return null;
    }

    /** Whether signer's subject is cert's issuer and signer's key verifies cert's signature. */
    private static boolean verifySignature(X509Certificate cert, X509Certificate signer) {
        if (!cert.getIssuerX500Principal().equals(signer.getSubjectX500Principal())) {
            return false;
        }
        try {
            cert.verify(signer.getPublicKey());
            return true;
        } catch (GeneralSecurityException e) {
            return false;
        }
    }
}
