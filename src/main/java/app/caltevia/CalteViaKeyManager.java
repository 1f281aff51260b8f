/*
 * Provides AES-CMAC tag computation and verification through Tink's chunked MAC interface, and the
 * constructor refuses to build an instance when the algorithm policy is incompatible with the
 * current FIPS setting. Each create call builds a fresh ChunkedAesCmacImpl from the stored key.
 */
package app.caltevia;

import com.google.crypto.tink.mac.AesCmacKey;
import com.google.crypto.tink.mac.ChunkedMac;
import com.google.crypto.tink.mac.ChunkedMacComputation;
import com.google.crypto.tink.mac.ChunkedMacVerification;
import com.google.crypto.tink.mac.internal.ChunkedAesCmacImpl;

import java.security.GeneralSecurityException;

public final class CalteViaKeyManager implements ChunkedMac {
    private static final com.google.crypto.tink.config.internal.TinkFipsUtil.AlgorithmFipsCompatibility algorithmPolicy = com.google.crypto.tink.config.internal.TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_NOT_FIPS;
    private final AesCmacKey params;

    public CalteViaKeyManager(AesCmacKey params) throws GeneralSecurityException {
        // ALGORITHM_NOT_FIPS is compatible only when Tink is not restricted to FIPS mode;
        // otherwise the constructor throws and no instance is made.
        if (algorithmPolicy.isCompatible()) {
            this.params = params;
            return;
        }
        throw new GeneralSecurityException("Can not use AES-CMAC in FIPS-mode.");
    }

    @Override
    public ChunkedMacComputation createComputation() throws GeneralSecurityException {
        // A new implementation per call means this class keeps no per-computation state.
        return new ChunkedAesCmacImpl(params).createComputation();
    }

    @Override
    public ChunkedMacVerification createVerification(byte[] tag) throws GeneralSecurityException {
        return new ChunkedAesCmacImpl(params).createVerification(tag);
    }
}
