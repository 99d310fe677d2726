package app.render5;

import lib.common.core.Profiler;
import lib.common.core.types.Mode;
import lib.common.core.types.Phase;
import lib.common.core.math.MathUtil;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

import app.curve3.CertificateUtil;
import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.BasicChainCleaner;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app7.TrustPlatform;

public abstract class CertificateChainCleaner {

    /**
     * Returns a cleaned up certificate chain.
     */
    public abstract List<Certificate> clean(List<Certificate> chain,
            String hostname)
            throws SSLPeerUnverifiedException;

    /**
     * Returns a CertificateChainCleaner based on the provided TrustManager.
     */
    public static CertificateChainCleaner get(X509TrustManager trustManager) {
        return TrustPlatform.getInstance().buildCertificateChainCleaner(trustManager);
    }

    /**
     * Returns a CertificateChainCleaner based on the provided list of trusted
     * certificates.
     */
    public static CertificateChainCleaner get(X509Certificate... trustedCerts) {
        return new BasicChainCleaner(CertificateUtil.createTrustIndex(trustedCerts));
    }

    public void render(RenderTask task, CurveFitter2 fitter) {
        // A zero scale is handed off whole before the loop.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double low = 0.0;
            int end;
            double value;
            int last;
            if (SplineInterpolator.mode != Phase.NONE) {
                low = first - SplineInterpolator.scale * 0.001;
                end = start;
                // The run grows while the next value is below first, stopping at count - 1 at
                // most.
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
                last = end;
            } else {
                // Fixed-width run, for example scale 4 and start 0 give indices 0 to 3, and low
                // becomes the value at index 3 when that index is inside the buffer.
                end = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                last = end;
                if (end < count) {
                    low = TableLookup.values[end];
                }
            }
            // A run reaching past the buffer is not rendered, and end is cleared here.
            if (last >= count) {
                end = 0;
            } else {
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        // This is the midpoint of low and value, so low 2.0 and value 4.0 give
                        // 3.0.
                        value = 0.5 * (low + value);
                    } else {
                        // OCEAN_FLOOR takes low, while SURFACE keeps value unchanged.
                        value = low;
                    }
                }
                // from here on, end only flags whether the run is passed with its index range
                if (SplineInterpolator.mode == Phase.CLAMPED && TableLookup.values[start] < first) {
                    end = 1;
                } else {
                    end = 0;
                }
                if (SplineInterpolator.mode == Phase.NONE || end != 0) {
                    SplineInterpolator.create(task, value, start, last);
                } else {
                    SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0);
                }
            }
            // start moves past the run when the run was passed with its index range; otherwise
            // start moves on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || end != 0) {
                start = last + 1;
            } else {
                start++;
            }
            // The loop ends once start passes the last buffer index, count - 1.
            if (start > count - 1) {
                return;
            }
        }
    }
}
