/*
 * Maps call.method to the MultiTypeHelper operation on alias and posts exactly one answer to
 * result through activity.mainHandler, so the Flutter result is always answered on the main
 * thread. A successful run posts kind 20 with the value. A thrown exception posts kind 21. An
 * unknown method posts notImplemented.
 */
package app.devicekey;

import app.dispatch.TaskDispatcher;
import app.messaging.MultiTypeHelper;

import io.calronex.benchday.MainActivity;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * Runs one device-key operation on the IO executor and answers on the main thread: the value
 * through TaskDispatcher kind 20, any failure through kind 21 (device_key_operation). Methods:
 * create {alias, attestationChallenge}, getPublicKey, sign {data}, getAttestationChain,
 * isSecureHardware.
 */
public final class DeviceKeyTask implements Runnable {
  public final MethodCall call;
  public final MainActivity activity;
  public final String alias;
  public final MethodChannel.Result result;

  public DeviceKeyTask(MethodCall call, MainActivity activity, String alias, MethodChannel.Result result) {
    this.call = call;
    this.activity = activity;
    this.alias = alias;
    this.result = result;
  }

  @Override
  public void run() {
    Object value;
    try {
      switch (call.method) {
        case "create":
          MultiTypeHelper.generateAttestedKey(alias, (byte[]) call.argument("attestationChallenge"));
          // create answers with null, because only the key's creation matters.
          value = null;
          break;
        case "getPublicKey":
          value = MultiTypeHelper.getPublicKeyBytes(alias);
          break;
        case "sign":
          value = MultiTypeHelper.signWithKey(alias, (byte[]) call.argument("data"));
          break;
        case "getAttestationChain":
          value = MultiTypeHelper.getAttestationChain(alias);
          break;
        case "isSecureHardware":
          value = MultiTypeHelper.isInsideSecureHardware2(alias);
          break;
        default:
          // Returns so that the success post at the end does not answer a second time.
          activity.mainHandler.post(result::notImplemented);
          return;
      }
    } catch (Exception e) {
      // This also catches a ClassCastException when an argument is not a byte array. The return
      // keeps success from being posted as well.
      activity.mainHandler.post(new TaskDispatcher(21, result, e));
      return;
    }
    // Reached only after a case breaks, so each run answers once.
    activity.mainHandler.post(new TaskDispatcher(20, result, value));
  }
}
