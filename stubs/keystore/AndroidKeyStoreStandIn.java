// Stand-in for the device's AndroidKeyStore provider (Robolectric has none): EC P-256 keys kept by alias in memory,
// software-only (never inside secure hardware), with an attestation chain leaf -> root whose leaf carries the
// challenge in the key attestation extension (1.3.6.1.4.1.11129.2.1.17, security level software).
package keystore;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyInfo;
import android.security.keystore.KeyProperties;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Enumerated;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.cert.X509v3CertificateBuilder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactorySpi;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreSpi;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AndroidKeyStoreStandIn extends Provider {
    public static final String NAME = "AndroidKeyStore";

    /** Keys by alias, shared by every KeyStore instance as on a device. */
    static final Map<String, Entry> ENTRIES = new ConcurrentHashMap<>();

    static final class Entry {
        final PrivateKey privateKey;
        final Certificate[] chain;
        final Date created = new Date();
        final KeyGenParameterSpec spec;

        Entry(PrivateKey privateKey, Certificate[] chain, KeyGenParameterSpec spec) {
            this.privateKey = privateKey;
            this.chain = chain;
            this.spec = spec;
        }
    }

    public AndroidKeyStoreStandIn() {
        super(NAME, "1.0", "AndroidKeyStore stand-in");
        put("KeyStore." + NAME, Store.class.getName());
        put("KeyPairGenerator.EC", Generator.class.getName());
        put("KeyFactory.EC", Factory.class.getName());
    }

    /** Registers the provider; one registered from another class loader is replaced. */
    public static synchronized void install() {
        Provider current = Security.getProvider(NAME);
        if (current instanceof AndroidKeyStoreStandIn) {
            return;
        }
        if (current != null) {
            Security.removeProvider(NAME);
        }
        Security.addProvider(new AndroidKeyStoreStandIn());
    }

    public static final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            Entry entry = ENTRIES.get(alias);
            return entry == null ? null : entry.privateKey;
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            Entry entry = ENTRIES.get(alias);
            return entry == null ? null : entry.chain.clone();
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            Entry entry = ENTRIES.get(alias);
            return entry == null || entry.chain.length == 0 ? null : entry.chain[0];
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            Entry entry = ENTRIES.get(alias);
            return entry == null ? null : entry.created;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            // Any key is cast to PrivateKey and the password is ignored, whereas a device's
            // AndroidKeyStore also stores secret keys and rejects a non-empty password.
            ENTRIES.put(alias, new Entry((PrivateKey) key, chain == null ? new Certificate[0] : chain.clone(), null));
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException("Encoded key entries are not supported");
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            ENTRIES.put(alias, new Entry(null, new Certificate[]{cert}, null));
        }

        @Override
        public void engineDeleteEntry(String alias) {
            ENTRIES.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            return Collections.enumeration(ENTRIES.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return ENTRIES.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return ENTRIES.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            Entry entry = ENTRIES.get(alias);
            return entry != null && entry.privateKey != null;
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            Entry entry = ENTRIES.get(alias);
            return entry != null && entry.privateKey == null;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            for (Map.Entry<String, Entry> e : ENTRIES.entrySet()) {
                if (e.getValue().chain.length > 0 && e.getValue().chain[0].equals(cert)) {
                    return e.getKey();
                }
            }
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
            // As on a device: the keystore cannot be written to a stream.
            throw new UnsupportedOperationException("Can not serialize AndroidKeyStore to OutputStream");
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
            if (stream != null) {
                throw new IllegalArgumentException("InputStream not supported");
            }
        }
    }

    public static final class Generator extends KeyPairGeneratorSpi {
        private KeyGenParameterSpec spec;

        @Override
        public void initialize(int keysize, SecureRandom random) {
            throw new IllegalArgumentException("A KeyGenParameterSpec is required");
        }

        @Override
        public void initialize(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            if (!(params instanceof KeyGenParameterSpec)) {
                throw new InvalidAlgorithmParameterException("A KeyGenParameterSpec is required");
            }
            this.spec = (KeyGenParameterSpec) params;
        }

        @Override
        public KeyPair generateKeyPair() {
            if (spec == null) {
                throw new IllegalStateException("Not initialized");
            }
            try {
                // Always a P-256 key, whatever key size the spec asks for, and the subject, serial
                // and validity dates below ignore the spec's certificate settings, which a device
                // uses.
                KeyPair pair = newP256Pair();
                Date notBefore = new Date(System.currentTimeMillis() - 60_000L);
                Date notAfter = new Date(notBefore.getTime() + 3650L * 24 * 3600 * 1000);
                X500Name subject = new X500Name("CN=Android Keystore Key");
                Certificate[] chain;
                byte[] challenge = spec.getAttestationChallenge();
                if (challenge == null) {
                    chain = new Certificate[]{sign(subject, pair.getPublic(), subject, pair.getPrivate(), notBefore, notAfter, null)};
                } else {
                    KeyPair root = rootPair();
                    X500Name rootName = new X500Name("CN=Android Keystore Stand-in Attestation Root");
                    // Both authorization lists are left empty, whereas a device's attestation
                    // lists the key's properties there.
                    ASN1Encodable keyDescription = new DERSequence(new ASN1Encodable[]{
                            new ASN1Integer(100), new ASN1Enumerated(KeyProperties.SECURITY_LEVEL_SOFTWARE),
                            new ASN1Integer(100), new ASN1Enumerated(KeyProperties.SECURITY_LEVEL_SOFTWARE),
                            new DEROctetString(challenge), new DEROctetString(new byte[0]),
                            new DERSequence(), new DERSequence()});
                    X509Certificate leaf = sign(rootName, pair.getPublic(), subject, root.getPrivate(), notBefore, notAfter, keyDescription);
                    // The chain ends at one root key made once per process and reused for every
                    // key, not at a device's attestation root.
                    chain = new Certificate[]{leaf, rootCertificate(root, rootName)};
                }
                ENTRIES.put(spec.getKeystoreAlias(), new Entry(pair.getPrivate(), chain, spec));
                return pair;
            } catch (Exception e) {
                throw new IllegalStateException("Key generation failed", e);
            }
        }
    }

    public static final class Factory extends KeyFactorySpi {
        @Override
        protected PublicKey engineGeneratePublic(KeySpec keySpec) throws InvalidKeySpecException {
            throw new InvalidKeySpecException("To generate a key pair in Android Keystore, use KeyPairGenerator");
        }

        @Override
        protected PrivateKey engineGeneratePrivate(KeySpec keySpec) throws InvalidKeySpecException {
            throw new InvalidKeySpecException("To generate a key pair in Android Keystore, use KeyPairGenerator");
        }

        @Override
        protected <T extends KeySpec> T engineGetKeySpec(Key key, Class<T> keySpec) throws InvalidKeySpecException {
            // Only KeyInfo for a private key is offered, whereas a device's factory also gives a
            // public key's encoded or EC spec.
            if (keySpec != KeyInfo.class) {
                throw new InvalidKeySpecException("Only KeyInfo is supported");
            }
            for (Map.Entry<String, Entry> e : ENTRIES.entrySet()) {
                Entry entry = e.getValue();
                if (entry.privateKey != null && entry.privateKey.equals(key)) {
                    KeyGenParameterSpec spec = entry.spec;
                    String[] digests = spec != null && spec.isDigestsSpecified() ? spec.getDigests() : new String[0];
                    // Apart from purposes and digests, the spec is not carried over: user
                    // authentication, block modes, paddings and validity dates always read as
                    // unset here, whereas a device reports what the spec set.
                    return keySpec.cast(new KeyInfo(e.getKey(), false, KeyProperties.ORIGIN_GENERATED, 256,
                            null, null, null, spec != null ? spec.getPurposes() : 0, new String[0], new String[0],
                            digests, new String[0], false, 0, 0, false, false, false, false, false, false,
                            KeyProperties.SECURITY_LEVEL_SOFTWARE, KeyProperties.UNRESTRICTED_USAGE_COUNT));
                }
            }
            throw new InvalidKeySpecException("Key is not in the AndroidKeyStore");
        }

        @Override
        protected Key engineTranslateKey(Key key) throws InvalidKeyException {
            throw new InvalidKeyException("To import a key into Android Keystore, use KeyStore.setEntry");
        }
    }

    /** Makes the key pairs; SunEC finds no curve parameters inside Robolectric. */
    static final Provider BC = new BouncyCastleProvider();

    private static KeyPair rootKeyPair;
    private static X509Certificate rootCert;

    static synchronized KeyPair rootPair() throws Exception {
        if (rootKeyPair == null) {
            rootKeyPair = newP256Pair();
        }
        return rootKeyPair;
    }

    static synchronized X509Certificate rootCertificate(KeyPair root, X500Name rootName) throws Exception {
        if (rootCert == null) {
            Date notBefore = new Date(System.currentTimeMillis() - 60_000L);
            rootCert = sign(rootName, root.getPublic(), rootName, root.getPrivate(), notBefore,
                    new Date(notBefore.getTime() + 3650L * 24 * 3600 * 1000), null);
        }
        return rootCert;
    }

    static KeyPair newP256Pair() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC", BC);
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        return generator.generateKeyPair();
    }

    /** A certificate for subjectKey issued by issuer: without keyDescription a CA (root or self-signed) one. */
    static X509Certificate sign(X500Name issuer, PublicKey subjectKey, X500Name subject, PrivateKey issuerKey,
            Date notBefore, Date notAfter, ASN1Encodable keyDescription) throws Exception {
        X509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(issuer,
                BigInteger.valueOf(System.nanoTime()), notBefore, notAfter, subject, subjectKey);
        if (keyDescription == null) {
            builder.addExtension(Extension.basicConstraints, true, new BasicConstraints(true));
        } else {
            builder.addExtension(new ASN1ObjectIdentifier("1.3.6.1.4.1.11129.2.1.17"), false, keyDescription);
        }
        return new JcaX509CertificateConverter().getCertificate(
                builder.build(new JcaContentSignerBuilder("SHA256withECDSA").build(issuerKey)));
    }
}
