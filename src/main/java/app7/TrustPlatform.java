package app7;

import app.render5.CertificateChainCleaner;
import javax.net.ssl.X509TrustManager;

public class TrustPlatform {
	public static TrustPlatform instance;
	public CertificateChainCleaner buildCertificateChainCleanerResult;

	public TrustPlatform() {
	}

	public static TrustPlatform getInstance() {
		return instance;
	}

	public CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager x509TrustManager) {
		return this.buildCertificateChainCleanerResult;
	}
}
