/*
 * Exercises device-key handling in two layers. The static MultiTypeHelper calls create an attested
 * EC key, export its public point, sign, fetch the certificate chain and report hardware backing.
 * DeviceKeyTask maps method-channel calls onto those operations and answers through a
 * MethodChannel.Result. keystore.AndroidKeyStoreStandIn.install() runs before each test, ahead of
 * any KeyStore lookup. The shared result records each reply as one entry in replies, and run()
 * pops the last entry to hand it to the assertion.
 */
package app.devicekey;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.messaging.MultiTypeHelper;

import io.calronex.benchday.MainActivity;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.security.KeyStore;
import java.security.Signature;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(org.robolectric.RobolectricTestRunner.class)
public class DeviceKeyTaskTest {
  /**
   * 32 bytes, all 0x5a once install() has run; the short-challenge case below passes only 3 bytes
   * and is refused.
   */
  private final byte[] challenge = new byte[32];
  private final List<Object> replies = new ArrayList<>();

  @Before
  public void install() {
    keystore.AndroidKeyStoreStandIn.install();
    Arrays.fill(challenge, (byte) 0x5a);
  }

  /**
   * Flattens every reply into one list entry: the value itself (null becomes the string "null"),
   * "code: message" for errors, or "notImplemented", so each kind compares with assertEquals.
   */
  private final MethodChannel.Result result = new MethodChannel.Result() {
    @Override
    public void success(Object value) {
      replies.add(value == null ? "null" : value);
    }

    @Override
    public void error(String code, String message, Object details) {
      replies.add(code + ": " + message);
    }

    @Override
    public void notImplemented() {
      replies.add("notImplemented");
    }
  };

  /**
   * Byte substring search: it slides a window of needle.length over each start i while i +
   * needle.length fits. For example, a 32-byte needle in a 40-byte haystack tries i = 0 to 8.
   */
  private static boolean contains(byte[] haystack, byte[] needle) {
    for (int i = 0; i + needle.length <= haystack.length; i++) {
      if (Arrays.equals(Arrays.copyOfRange(haystack, i, i + needle.length), needle)) {
        return true;
      }
    }
    return false;
  }

  @Test
  public void helperCreatesSignsAndAttests() throws Exception {
    MultiTypeHelper.generateAttestedKey("bdk_helper", challenge);
    byte[] point = MultiTypeHelper.getPublicKeyBytes("bdk_helper");
    // 65 bytes with a leading 4 is the uncompressed EC point form: the 0x04 prefix followed by
    // 32-byte X and Y coordinates.
    assertEquals(65, point.length);
    assertEquals(4, point[0]);

    byte[] data = "payload".getBytes("UTF-8");
    byte[] signature = MultiTypeHelper.signWithKey("bdk_helper", data);
    KeyStore store = KeyStore.getInstance("AndroidKeyStore");
    store.load(null);
    // The verifier takes its public key from the keystore certificate, so a pass shows the
    // signature was made by the private key under the same alias.
    Signature verifier = Signature.getInstance("SHA256withECDSA");
    verifier.initVerify(store.getCertificate("bdk_helper").getPublicKey());
    verifier.update(data);
    assertTrue(verifier.verify(signature));

    ArrayList chain = MultiTypeHelper.getAttestationChain("bdk_helper");
    // The chain has two certificates, and its first entry must equal the encoded leaf held in the
    // keystore.
    assertEquals(2, chain.size());
    X509Certificate leaf = (X509Certificate) store.getCertificateChain("bdk_helper")[0];
    // The challenge bytes must appear somewhere in the leaf's extension value for that OID;
    // contains() searches the bytes and does not parse them.
    assertTrue(contains(leaf.getExtensionValue("1.3.6.1.4.1.11129.2.1.17"), challenge));
    assertArrayEquals(leaf.getEncoded(), (byte[]) chain.get(0));
    assertFalse(MultiTypeHelper.isInsideSecureHardware2("bdk_helper"));

    // Not every alias is accepted: "other" is refused with the IllegalArgumentException message
    // checked below.
    try {
      MultiTypeHelper.generateAttestedKey("other", challenge);
      fail();
    } catch (IllegalArgumentException expected) {
      assertEquals("invalid device-key alias", expected.getMessage());
    }
  }

  /**
   * Builds a MainActivity and runs the task on this thread. It then idles the main looper so a
   * reply posted there reaches replies before the last entry is removed and returned; an empty
   * list would throw here.
   */
  private Object run(String method, String alias, Map<String, Object> arguments) {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
    new DeviceKeyTask(new MethodCall(method, arguments), activity, alias, result).run();
    shadowOf(Looper.getMainLooper()).idle();
    return replies.remove(replies.size() - 1);
  }

  @Test
  public void taskAnswersThroughTheDispatcher() throws Exception {
    // These calls share one alias. create must come first, because getPublicKey, sign,
    // getAttestationChain and isSecureHardware all read the key it made.
    assertEquals("null", run("create", "bdk_task", Map.of("alias", "bdk_task", "attestationChallenge", challenge)));
    assertEquals(65, ((byte[]) run("getPublicKey", "bdk_task", Map.of("alias", "bdk_task"))).length);
    assertTrue(((byte[]) run("sign", "bdk_task", Map.of("alias", "bdk_task", "data", new byte[]{1, 2}))).length > 8);
    assertEquals(2, ((List) run("getAttestationChain", "bdk_task", Map.of("alias", "bdk_task"))).size());
    assertEquals(false, run("isSecureHardware", "bdk_task", Map.of("alias", "bdk_task")));
    // Failures come back through error() under the code device_key_operation, so run returns them
    // as "code: message" strings.
    assertEquals("device_key_operation: invalid attestation challenge",
        run("create", "bdk_short", Map.of("alias", "bdk_short", "attestationChallenge", new byte[3])));
    // The arguments carry no alias and no key named bdk_none was ever created, so sign finds no
    // private handle.
    assertEquals("device_key_operation: device-key private handle is missing", run("sign", "bdk_none", Map.of("data", new byte[1])));
    // A method name the task does not know ends in notImplemented.
    assertEquals("notImplemented", run("rotate", "bdk_task", Map.of("alias", "bdk_task")));
  }
}
