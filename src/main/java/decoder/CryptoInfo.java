package decoder;

/**
 * Encryption details of an input buffer; filled only for encrypted samples.
 */
public final class CryptoInfo {
}
