package crypto;

/**
 * The algorithm a {@link StringCipher} and a {@link KeyStorage} key use.
 */
public final class CipherSettings {

    /** AES-256 in GCM mode, a fresh 12-byte IV per message and a 128-bit tag. */
    public static final CipherSettings DEFAULT = new CipherSettings("AES", 256, "AES/GCM/NoPadding", 12, 128);

    /**
     * These fields are package-private, so StringCipher and KeyStorage read them directly.
     */
    final String keyAlgorithm;
    final int keySize;
    final String transformation;
    /**
     * decrypt reads exactly this many leading bytes as the IV.
     */
    final int ivLength;
    final int tagBits;

    /**
     * The constructor is private, so DEFAULT is the only instance.
     */
    private CipherSettings(String keyAlgorithm, int keySize, String transformation, int ivLength, int tagBits) {
        this.keyAlgorithm = keyAlgorithm;
        this.keySize = keySize;
        this.transformation = transformation;
        this.ivLength = ivLength;
        this.tagBits = tagBits;
    }
}
