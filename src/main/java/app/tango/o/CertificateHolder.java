/*
 * Holds a key wrapper with a certificate array and gives the pair value equality. The constructor
 * stores the array reference as given, so changing its elements later changes equals and hashCode
 * results, which matters if a holder is used as a map key.
 */
package app.tango.o;

import com.welrorel.protection.functional.removeErrorHandler;

import java.security.cert.Certificate;
import java.util.Arrays;

public final class CertificateHolder {
    public final removeErrorHandler<String> key;
    public final Certificate[] certificates;

    public CertificateHolder(removeErrorHandler<String> key, Certificate[] certificates) {
        this.key = key;
        this.certificates = certificates;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && getClass() == o.getClass()) {
            CertificateHolder that = (CertificateHolder) o;
            if (!key.equals(that.key)) {
                return false;
            }
            // Arrays.equals compares the certificates element by element in order, so separately
            // built arrays with equal contents match.
            return Arrays.equals(certificates, that.certificates);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode returns 0 for a null array, so a null certificates field still hashes.
        return (31 * key.hashCode()) + Arrays.hashCode(certificates);
    }
}
