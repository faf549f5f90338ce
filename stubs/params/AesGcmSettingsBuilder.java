package params;

import androidx.activity.n_2;
import com.google.crypto.tink.aead.AesGcmParameters;
import java.security.GeneralSecurityException;

/** Stand-in for Tink's AesGcmParameters.Builder; build() hands the settings to Tink's builder, which checks them. */
public final class AesGcmSettingsBuilder {
    public Integer keySizeBytes;
    public Integer ivSizeBytes;
    public Integer tagSizeBytes;
    public AesGcmParameters.Variant variant = AesGcmParameters.Variant.NO_PREFIX;

    public AesGcmSettingsBuilder withKeySize(int keySizeBytes) {
        this.keySizeBytes = keySizeBytes;
        return this;
    }

    public n_2 build() throws GeneralSecurityException {
        AesGcmParameters.Builder b = AesGcmParameters.builder().setVariant(variant);
        if (keySizeBytes != null) b.setKeySizeBytes(keySizeBytes);
        if (ivSizeBytes != null) b.setIvSizeBytes(ivSizeBytes);
        if (tagSizeBytes != null) b.setTagSizeBytes(tagSizeBytes);
        return new n_2(b.build());
    }
}
