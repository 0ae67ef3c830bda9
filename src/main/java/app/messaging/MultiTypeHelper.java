/*
 * Gathers many small, single-purpose implementations behind one class, with kind choosing the
 * behaviour where an interface method needs it. The static methods manage an Android Keystore
 * device key under an alias. generateAttestedKey creates a P-256 signing key with an attestation
 * challenge, and the other static methods read back its certificate chain, raw public point,
 * hardware status and ECDSA signatures, so the key must exist before they are called. The instance
 * methods log to Logcat, pick KeyAgreement or MessageDigest, unwrap RPC results, build a transport
 * scheduling config and act as a wall-clock source. The cursor and event-sink members return empty
 * results or throw.
 */
package app.messaging;

import kotlin.collections.ArraysKt;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import supplier.Supplier;

import cursor.Cursor;

import extractor.Batch;
import extractor.Event;
import extractor.EventSink;

import callbacks.Callback;

import mapping.Mapper;

import android.net.Uri;
import android.os.Bundle;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyInfo;
import android.util.Log;

import com.google.android.gms.internal.play_billing.x1_2;

import parsing.LogTag;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.NoSuchElementException;
import java.util.Set;

import javax.crypto.KeyAgreement;


public final class MultiTypeHelper implements Supplier, inject.scoped.ScopedProvider, logging.Logger, EventSink, Callback, tasks.RpcClient, decoding.Decoder, Mapper, observe.Observer, transport.Environment, Cursor {
  /**
   * Kind 14 is not 7, so this shared instance's getInstance yields a MessageDigest.
   */
  public static final MultiTypeHelper DEFAULT = new MultiTypeHelper(14);
  public static MultiTypeHelper instance;


  public final int kind;

  public MultiTypeHelper(int kind) {
    this.kind = kind;
  }

  /**
   * The second argument is not stored; only kind is kept.
   */
  public MultiTypeHelper(int kind, Object ignore) {
    this.kind = kind;
  }


  public static ArrayList getAttestationChain(String alias) throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
    Intrinsics.checkNotNullParameter(alias, "alias");
    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
    // The Android Keystore must be loaded before any lookup, and it takes no stream or password.
    keyStore.load(null);
    Certificate[] chain = keyStore.getCertificateChain(alias);
    if (chain == null) {
      throw new IllegalStateException("device-key attestation chain is missing");
    }
    int length = chain.length;
    // Only chains of 2 to 8 certificates are accepted. For example, a chain of 1 or of 9
    // certificates throws.
    if (2 > length || length >= 9) {
      throw new IllegalArgumentException("invalid device-key attestation chain");
    }

    // Each entry is the DER encoding of one certificate, in the order the keystore returns them.
    ArrayList encodedChain = new ArrayList(chain.length);
    for (Certificate certificate : chain) {
      encodedChain.add(certificate.getEncoded());
    }
    return encodedChain;
  }

  public static void generateAttestedKey(String alias, byte[] attestationChallenge) throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchProviderException {
    Intrinsics.checkNotNullParameter(alias, "alias");
    // The alias must start with bdk_ (case-sensitive, since ignoreCase is false) and be at most 80
    // characters long.
    if (!StringsKt.startsWith(alias, "bdk_", false) || alias.length() > 80) {
      throw new IllegalArgumentException("invalid device-key alias");
    }
    // The attestation challenge must be exactly 32 bytes.
    if (attestationChallenge.length != 32) {
      throw new IllegalArgumentException("invalid attestation challenge");
    }

    KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("EC", "AndroidKeyStore");
    // The key is EC on secp256r1 with SHA-256 digests. Setting a challenge makes the keystore
    // attach an attestation certificate chain to the alias.
    KeyGenParameterSpec keyGenParameterSpec = new KeyGenParameterSpec.Builder(alias, 12).setAlgorithmParameterSpec(new ECGenParameterSpec("secp256r1")).setDigests("SHA-256").setAttestationChallenge(attestationChallenge).build();
    Intrinsics.checkNotNullExpressionValue(keyGenParameterSpec, "build(...)");

    keyPairGenerator.initialize(keyGenParameterSpec);
    // The pair stays in the keystore under the alias and nothing is returned, so callers read it
    // back by alias.
    keyPairGenerator.generateKeyPair();
  }

  // Left-pads the unsigned big-endian value to 32 bytes.
  public static byte[] toFixedBytes(BigInteger value) {
    byte[] array = value.toByteArray();
    // toByteArray adds a leading zero sign byte when the top bit is set, giving 33 bytes for a
    // 32-byte value; that byte is dropped here.
    if (array.length == 33 && array[0] == 0) {
      int length = array.length;
      ArraysKt.copyOfRangeToIndexCheck(length, array.length);
      byte[] array2 = Arrays.copyOfRange(array, 1, length);
      Intrinsics.checkNotNullExpressionValue(array2, "copyOfRange(...)");
      array = array2;
    }
    // Anything still longer than 32 bytes can't be a P-256 coordinate.
    if (array.length > 32) {
      throw new IllegalArgumentException("invalid P-256 point");
    }
    // Shorter values get leading zeros. For example, a 31-byte value becomes one zero byte
    // followed by the 31 bytes.
    byte[] result = ArraysKt.plus(new byte[32 - array.length], array);
    return result;
  }

  public static boolean isInsideSecureHardware2(String alias) throws IOException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException, InvalidKeySpecException {
    Intrinsics.checkNotNullParameter(alias, "alias");

    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
    keyStore.load(null);
    Key key = keyStore.getKey(alias, null);

    Key key2 = null;

    if (key instanceof PrivateKey) {
      key2 = (PrivateKey) key;
    }

    if (key2 == null) {
      throw new IllegalStateException("device-key private handle is missing");
    }

    // KeyInfo is obtained through a KeyFactory from the same provider, using the key's own
    // algorithm name.
    KeyFactory keyFactory = KeyFactory.getInstance(key2.getAlgorithm(), "AndroidKeyStore");
    KeySpec keySpec = keyFactory.getKeySpec(key2, KeyInfo.class);
    Intrinsics.checkNotNullExpressionValue(keySpec, "getKeySpec(...)");

    KeyInfo keyInfo = (KeyInfo) keySpec;
    return keyInfo.isInsideSecureHardware();
  }

  // Returns the uncompressed point: 0x04 || X || Y.
  public static byte[] getPublicKeyBytes(String alias) throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
    Intrinsics.checkNotNullParameter(alias, "alias");
    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
    ECPublicKey ecPublicKey = null;
    keyStore.load(null);
    // The public key comes from the alias's certificate. A missing certificate or a non-EC key
    // leads to the exception below.
    Certificate certificate2 = keyStore.getCertificate(alias);
    PublicKey publicKey = null;

    if(certificate2 != null)
    {
      publicKey = certificate2.getPublicKey();
    }

    if (publicKey instanceof ECPublicKey) {
      ecPublicKey = (ECPublicKey) publicKey;
    }

    if (ecPublicKey == null) {
      throw new IllegalStateException("device-key public key is missing");
    }
    ECPoint point = ecPublicKey.getW();
    // The result is 1 + 32 + 32 = 65 bytes.
    byte[] prefixed = ArraysKt.plus(new byte[]{4}, toFixedBytes(point.getAffineX()));

    BigInteger bigInteger = point.getAffineY();
    Intrinsics.checkNotNullExpressionValue(bigInteger, "getAffineY(...)");
    byte[] encoded = ArraysKt.plus(prefixed, toFixedBytes(bigInteger));
    return encoded;
  }

  public static byte[] signWithKey(String alias, byte[] data) throws IOException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, SignatureException, UnrecoverableKeyException, CertificateException {
    Intrinsics.checkNotNullParameter(alias, "alias");
    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
    keyStore.load(null);
    Key key = keyStore.getKey(alias, null);

    if (key == null) {
      throw new IllegalStateException("device-key private handle is missing");
    }

    Signature signature = Signature.getInstance("SHA256withECDSA");
    signature.initSign((PrivateKey) key);
    signature.update(data);
    // The result is the ECDSA signature over data with SHA-256, in the DER form that the Signature
    // API returns.
    byte[] signatureBytes = signature.sign();
    Intrinsics.checkNotNullExpressionValue(signatureBytes, "run(...)");
    return signatureBytes;
  }


  @Override
  public void warn(String tag, String msg) {
    // Kotlin null checks throw before anything is logged if the tag or the message is null.
    Intrinsics.checkNotNullParameter(tag, "tag");
    Intrinsics.checkNotNullParameter(msg, "msg");
    Log.w(tag, msg);
  }

  @Override
  public Object apply(Object o) {
    return ((x1_2) o).b();
  }

  @Override
  public Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException {
    // Kind 7 yields a KeyAgreement, and every other kind a MessageDigest. A null provider uses the
    // default provider lookup.
    switch (kind) {
      case 7:
        if (provider == null) {
          return KeyAgreement.getInstance(algorithm);
        } else {
          return KeyAgreement.getInstance(algorithm, provider);
        }
      default:
        if (provider == null) {
          return MessageDigest.getInstance(algorithm);
        } else {
          return MessageDigest.getInstance(algorithm, provider);
        }
    }
  }

  @Override
  public Object extractBundle(tasks.Task bridgeResult) throws IOException {
    // A failed task is logged at debug level (3) when the Rpc tag allows it. It then surfaces as
    // IOException SERVICE_NOT_AVAILABLE, with the task's exception as the cause.
    if (bridgeResult.isSuccessful()) {
      return (Bundle) bridgeResult.getResult();
    }
    if (Log.isLoggable("Rpc", 3)) {
      Log.d("Rpc", "Error making request: ".concat(String.valueOf(bridgeResult.getException())));
    }
    throw new IOException("SERVICE_NOT_AVAILABLE", bridgeResult.getException());
  }

  @Override
  public Object throwUnchecked(decoding.Failure failure) {
    // The failure is rethrown unchanged through sneakyThrow, so this method never returns
    // normally.
    throw MultiTypeHelper.<RuntimeException>sneakyThrow(failure);
  }

  @Override
  public long peekLong() {
    throw new NoSuchElementException();
  }

  @Override
  public void logError(String msg, Throwable t) {
    Intrinsics.checkNotNullParameter(msg, "msg");
    // With a throwable, its stack trace is logged along with the message.
    if (t != null) {
      Log.e("[Purchases] - ERROR", msg, t);
      return;
    }
    Log.e("[Purchases] - ERROR", msg);
  }

  @Override
  public void logVerbose(String tag, String msg) {
    Intrinsics.checkNotNullParameter(tag, "tag");
    Intrinsics.checkNotNullParameter(msg, "msg");
    Log.v(tag, msg);
  }

  @Override
  public Object get() {
    // The config's clock is a kind 5 instance, whose now() reads System.currentTimeMillis.
    MultiTypeHelper timeSource = new MultiTypeHelper(5);
    HashMap hashMap = new HashMap();
    Set set = Collections.EMPTY_SET;

    if (set == null) {
      throw new NullPointerException("Null flags");
    }

    // DEFAULT gets 30000 ms and 86400000 ms (one day) with no flags.
    scheduling.PriorityConfig priorityConfig = new scheduling.PriorityConfig(30000L, 86400000L, set);
    hashMap.put(transport.Priority.DEFAULT, priorityConfig);
    Set set2 = Collections.EMPTY_SET;
    if (set2 == null) {
      throw new NullPointerException("Null flags");
    } else {
      // HIGHEST gets 1000 ms and one day, with no flags.
      scheduling.PriorityConfig priorityConfig2 = new scheduling.PriorityConfig(1000L, 86400000L, set2);
      hashMap.put(transport.Priority.HIGHEST, priorityConfig2);

      if (set == null) {
        throw new NullPointerException("Null flags");
      }

      Set set3 = Collections.unmodifiableSet(new HashSet(Arrays.asList(new scheduling.Restriction[]{scheduling.Restriction.DEVICE_IDLE})));

      if (set3 == null) {
        throw new NullPointerException("Null flags");
      }

      // VERY_LOW gets one day for both values and the DEVICE_IDLE restriction.
      scheduling.PriorityConfig priorityConfig3 = new scheduling.PriorityConfig(86400000L, 86400000L, set3);
      hashMap.put(transport.Priority.VERY_LOW, priorityConfig3);


      // Every Priority constant needs a config. With three entries in the map, this check passes
      // only if Priority has at most three values.
      if (hashMap.keySet().size() < transport.Priority.values().length) {
        throw new IllegalStateException("Not all priorities have been configured");
      }
      new HashMap();
      return new scheduling.Config(timeSource, hashMap);
    }
  }

  @Override
  public long now() {
    return System.currentTimeMillis();
  }

  @Override
  public long getMaxLong() {
    throw new NoSuchElementException();
  }

  @Override
  public void logDebug(String tag, String msg) {
    Intrinsics.checkNotNullParameter(tag, "tag");
    Intrinsics.checkNotNullParameter(msg, "msg");
    Log.d(tag, msg);
  }


  @Override
  public void logInfo(String tag, String msg) {
    Intrinsics.checkNotNullParameter(tag, "tag");
    Intrinsics.checkNotNullParameter(msg, "msg");
    Log.i(tag, msg);
  }


  @Override
  public boolean next() {
    return false;
  }

  @Override
  public void setListener(Event event) {
    // setListener, reset and create are unsupported and always throw.
    throw new UnsupportedOperationException();
  }

  @Override
  public void reset() {
    throw new UnsupportedOperationException();
  }

  @Override
  public Object readLine2(Uri uri, upstream.InputSource inputSource) throws IOException {
    // Only the first line is read and passed to LogTag.parse. Empty input gives null to the
    // parser.
    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputSource));
    String readLine = bufferedReader.readLine();
    return LogTag.parse(readLine);
  }

  @Override
  public Batch create(int first, int second) {
    throw new UnsupportedOperationException();
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so no check happens, and a checked exception passes
    // without being declared.
    throw (T) thrown;
  }
}
