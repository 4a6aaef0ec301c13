/*
 * Stateless function whose getToken casts its argument to a Certificate and returns the result of
 * CertificateParams.fromCertificate; callers can share INSTANCE.
 */
package app.tango.protection;

import java.security.cert.Certificate;

final class CertificateFunction implements com.welrorel.protection.functional.valueOf {
    public static final CertificateFunction INSTANCE = new CertificateFunction();

    public CertificateFunction() {
    }

    @Override
    public final Object getToken(Object obj) {
        return CertificateParams.fromCertificate((Certificate) obj);
    }
}
