/*
 * Supplies the encoded form of a wrapped Certificate through getToken, calling getEncoded again on
 * each call.
 */
package app.tango.protection;

import com.welrorel.protection.functional.lambda$protection$1;

import java.security.cert.Certificate;

final class CertificateBytesSupplier implements lambda$protection$1 {
    private final Certificate certificate;

    public CertificateBytesSupplier(Certificate certificate) {
        this.certificate = certificate;
    }

    @Override
    public final Object getToken() {
        try {
            return this.certificate.getEncoded();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to the inferred type T lets a checked exception such as
     * CertificateEncodingException leave getToken without being declared; this method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
