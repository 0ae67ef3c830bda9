/*
 * Connects the app to the glasses through the CXR controller singletons. engage() must run first:
 * it stores the application context that startBleScan(), writeDiagnostic() and the preference
 * reads in collectDiagnostics() need, and it registers inputDelegate as listener. startBleScan()
 * hands results to scanCallback, which uses the scanning flag, scannedDevices and mainHandler kept
 * here. startVoiceCapture() and stopVoiceCapture() bracket a recording, with pcmBuffer reset at
 * the start and drained at the stop. Diagnostic strings are persisted to the "rokid_diag"
 * preferences and read back by collectDiagnostics().
 */
package app.channel.handlers;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.session.b_2;
import android.util.Log;

import app.cxr.CxrApi;
import app.dispatch.TaskDispatcher;

import bluetooth.connection.BluetoothController;

import app.cxr.CxrCallback;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import com.rokid.cxr.CXRSocketProtocol$AudioRecordParam;
import com.rokid.cxr.Caps;

import kotlin.Pair;

import kotlin.text.StringsKt;

import app.cxr.CxrController;

import util.Utils;

import java.io.ByteArrayOutputStream;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

/**
 * Glasses bridge over the CXR SDK: BLE scan for the glasses, audio recording start/stop,
 * on-glasses messages and TTS, and a diagnostics snapshot kept in shared preferences.
 */
public final class RokidBridgeController implements BridgeApi {
    /**
     * Registered with both CxrController and CxrApi in engage(), and cleared from both in
     * dispose().
     */
    public final InputConnectionDelegate inputDelegate = new InputConnectionDelegate(this);

    /**
     * True only between a scan start and its end. BleScanCallback ignores results while it is
     * false and clears it on a match or a scan failure.
     */
    public boolean scanning;
    /**
     * Holds insertion-ordered "name/address" labels from the current scan. BleScanCallback caps it
     * at 40 entries, and each new scan clears it.
     */
    public final LinkedHashSet scannedDevices = new LinkedHashSet<>();
    public final BleScanCallback scanCallback;

    private static final UUID GLASSES_SERVICE = UUID.fromString("0000fe00-0000-1000-8000-00805f9b34fb");

    /**
     * Guards the install of CrashLogger in startBleScan(), so it happens once per instance.
     */
    public boolean crashHandlerInstalled;

    public Context context;

    public AiEventListener aiListener;

    /**
     * Set by startVoiceCapture() and cleared by stopVoiceCapture(); a stop without a prior start
     * returns null at once.
     */
    public boolean capturing;
    public final ByteArrayOutputStream pcmBuffer = new ByteArrayOutputStream();
    public final KeyEventHelper audioStreamListener = new KeyEventHelper(this);

    /**
     * The next iconType for sendGlobalMessage(). It starts at 1 and goes up by one on each call.
     */
    public int messageCounter = 1;
    public String phase = "not started";
    public final CxrCallback diagnostics = new CxrCallback(9, this);
    /**
     * Name of the last openAudioRecord result, reported as lastOpenAudioRecord. It is null until
     * the first capture start.
     */
    public String audioStatus;

    /**
     * Bound to the main looper, so the tasks posted by the scan code run on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Matches by substring, ignoring case: "Rokid Max" lowers to "rokid max" and matches, "My
     * Glasses" matches on "glasses", and null never matches. Locale.ROOT keeps the lowercasing the
     * same on every device locale.
     */
    public static boolean isGlassesName(String name) {
        if (name == null) return false;
        Locale locale = Locale.ROOT;
        String lowercase = name.toLowerCase(locale);
        return StringsKt.contains(lowercase, "rokid", false) || StringsKt.contains(lowercase, "glasses", false);
    }

    public RokidBridgeController() {
        this.scanCallback = new BleScanCallback(this);
    }

    @Override
    public void setAiEventListener(AiEventListener listener) {
        this.aiListener = listener;
    }

    @Override
    public void startVoiceCapture() {
        CxrApi.getInstance();

        // Locks on the buffer itself, so the reset cannot interleave with other code that holds
        // the same lock.
        synchronized (this.pcmBuffer) {
            this.pcmBuffer.reset();
        }
        // Set before the record is opened, so stopVoiceCapture() still closes it even when the
        // open below fails.
        this.capturing = true;
        KeyEventHelper streamListener = this.audioStreamListener;
        b_2.C("CxrApi", "setAudioStreamListener:" + streamListener);
        CxrController.getInstance().audioStreamListener = streamListener;
        b_2.C("CxrApi", "openAudioRecord");

        b_2.C("CxrApi", "openAudioRecord with denoiseMode");
        CXRSocketProtocol$AudioRecordParam audioParam = new CXRSocketProtocol$AudioRecordParam();
        CxrController controller = CxrController.getInstance();

        b_2.C("CxrController", "openAudioRecord codec:1,mode:16000,intent:AI_assistant");
        // Without a Bluetooth connection, or with no socket protocol, the open is skipped and
        // status becomes 9.
        boolean connected = controller.isBluetoothConnected();
        int status;
        if (connected) {
            BluetoothController bluetooth = (BluetoothController) controller.bluetoothController;

            b_2.C("BluetoothController", "openAudioRecord");
            if (bluetooth.socketProtocol != null) {
                // status is 8 on success and 9 otherwise, so the switch below can only yield
                // REQUEST_SUCCEED or REQUEST_FAILED.
                status = bluetooth.socketProtocol.b(audioParam) ? 8 : 9;
            } else {
                b_2.r("BluetoothController", "mCxrSocketProtocol is null");
                status = 9;
            }
        } else {
            b_2.r("CxrController", "bluetooth not connected");
            status = 9;
        }

        // Name of the request result code
        String statusName;
        switch (status) {
            case 1:
                statusName = "BLUETOOTH_AVAILABLE";
                break;
            case 2:
                statusName = "BLUETOOTH_INACTIVECONNECT";
                break;
            case 3:
                statusName = "BLUETOOTH_UNAVAILABLE";
                break;
            case 4:
                statusName = "BLUETOOTH_INIT";
                break;
            case 5:
                statusName = "WIFI_AVAILABLE";
                break;
            case 6:
                statusName = "WIFI_UNAVAILABLE";
                break;
            case 7:
                statusName = "WIFI_INIT";
                break;
            case 8:
                statusName = "REQUEST_SUCCEED";
                break;
            case 9:
                statusName = "REQUEST_FAILED";
                break;
            case 10:
                statusName = "REQUEST_WAITING";
                break;
            case 11:
                statusName = "RESPONSE_SUCCEED";
                break;
            case 12:
                statusName = "RESPONSE_INVALID";
                break;
            case 13:
                statusName = "RESPONSE_TIMEOUT";
                break;
            default:
                throw null;
        }
        // Kept for collectDiagnostics(); capturing stays true even when the open failed.
        this.audioStatus = statusName;
        Log.i("RokidBridge", "openAudioRecord -> ".concat(Utils.stateName(status)));
    }

    @Override
    public byte[] stopVoiceCapture() {
        boolean wasCapturing = this.capturing;
        // A stop without a running capture returns null and leaves the SDK untouched.
        if (!wasCapturing) return null;

        // Cleared before closing, so a second call returns null even if the close throws.
        this.capturing = false;
        // A close failure is only logged; the listener is still detached and the buffered bytes
        // are still returned.
        try {
            CxrApi.getInstance();
            CxrApi.closeAudioRecord();
        } catch (Exception ignored) {
            Log.w("RokidBridge", "closeAudioRecord failed: " + ignored.getMessage());
        }
        CxrApi.getInstance();
        b_2.C("CxrApi", "setAudioStreamListener:null");
        CxrController.getInstance().audioStreamListener = null;

        byte[] pcm;
        synchronized (this.pcmBuffer) {
            pcm = this.pcmBuffer.toByteArray();
        }
        Log.i("RokidBridge", "stopVoiceCapture pcm_bytes=" + pcm.length);

        // An empty capture yields null rather than a zero-length array, so callers check a single
        // value for "no audio".
        if (pcm.length != 0) return pcm;
        return null;
    }

    @Override
    public void sendTtsContent(String content) {
        Log.i("RokidBridge", "sendTtsContent \"" + content + '\"');
        CxrApi glassesApi = CxrApi.getInstance();
        b_2.C("CxrApi", "sendTtsContent");
        Caps caps = new Caps();
        caps.a("TTS_Result");
        caps.a(content);
        CxrController.getInstance().sendRequest(glassesApi.state, "Ai", caps, null);
    }

    @Override
    public void notifyTtsFinished() {
        // Reports that TTS audio has finished, using the same "Ai" request path as
        // sendTtsContent().
        CxrApi glassesApi = CxrApi.getInstance();
        b_2.C("CxrApi", "notifyTtsAudioFinished");
        Caps caps = new Caps();
        caps.a("TTS_AudioFinished");
        CxrController.getInstance().sendRequest(glassesApi.state, "Ai", caps, null);
    }

    @Override
    public void sendGlobalMessage(String title, String body, String extra1, String extra2) {
        // title appears only in the log line; the message text is built from the other three
        // arguments.
        Iterable parts = ArraysKt.toList(new String[]{body, extra1, extra2});
        ArrayList nonBlank = new ArrayList<>();
        for (Object part : parts) {
            // Blank parts are dropped: body "Hi", extra1 " " and extra2 "there" give "Hi\nthere".
            if (!StringsKt.isBlank((String) part)) {
                nonBlank.add(part);
            }
        }
        // The text is cut to 120 characters after joining, so a long body can push the later parts
        // out entirely.
        String extras = StringsKt.take(CollectionsKt.joinToString(nonBlank, "\n", "", "", -1, "...", null), 120);

        // Newlines are shown as " / " so the log entry stays on one line, e.g. "Hi / there".
        Log.i("RokidBridge", "sendGlobalMsgContent id=" + title + " \"" + StringsKt.replace(extras, "\n", " / ", false) + '\"');

        CxrApi glassesApi = CxrApi.getInstance();
        // Each call uses a new type value: the first call sends 1, the next 2, and so on. The
        // counter is never reset.
        int iconType = this.messageCounter;
        this.messageCounter = iconType + 1;

        b_2.C("CxrApi", "sendGlobalMsgContent iconType:" + iconType + ",content:" + extras + ",playTts:true");
        try {
            JSONObject payload = new JSONObject();
            payload.put("type", iconType);
            payload.put("content", extras);
            // Both TTS flags are set, matching playTts:true in the log line above.
            payload.put("autoLocalTts", true);
            payload.put("autoTts", true);
            String payloadJson = payload.toString();

            b_2.C("CxrApi", "msgJson:" + payloadJson);
            Caps caps = new Caps();
            caps.a("Msg_SendGlobalMsg");
            caps.a(payloadJson);
            CxrController.getInstance().sendRequest(glassesApi.state, "Sys", caps, null);
        } catch (Exception error) {
            b_2.r("CxrApi", Log.getStackTraceString(error));
        }
    }

    @Override
    public boolean engage(Context context) {
        // The application context is held rather than the caller's, since this object keeps it for
        // its whole life.
        this.context = context.getApplicationContext();

        CxrApi glassesApi = CxrApi.getInstance();
        b_2.C("CxrApi", "setAiEventListener:" + this.inputDelegate);
        CxrController.getInstance().setListener(this.inputDelegate);
        glassesApi.listener = this.inputDelegate;
        setPhase("engaged (tap Connect glasses)");
        // Always returns true; the actual connection begins later through startBleScan().
        return true;
    }

    @Override
    public void startBleScan() {
        BleScanCallback callback = this.scanCallback;
        // Does nothing before engage() has stored a context.
        if (this.context == null) return;

        // The default handler is wrapped only once, so repeated scans do not chain CrashLogger
        // onto itself.
        if (!this.crashHandlerInstalled) {
            this.crashHandlerInstalled = true;
            Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(new CrashLogger(this, previous));
        }
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothLeScanner leScanner = null;
        if (adapter != null) leScanner = adapter.getBluetoothLeScanner();

        // A missing adapter or scanner, such as when Bluetooth is off, ends the call with a
        // preConnect note.
        if (leScanner == null) {
            writeDiagnostic("preConnect", "no BLE scanner (Bluetooth off?)");
            return;
        }
        try {
            // Stops any earlier scan on the same callback before the state is reset, so its
            // results end before the list is cleared.
            leScanner.stopScan(callback);
        } catch (Exception ignored) {
        }
        this.scanning = false;
        this.scannedDevices.clear();

        // Mode 2 is low-latency scanning, and a report delay of 0 delivers each result at once
        // instead of batching them.
        ScanSettings settings = new ScanSettings.Builder().setScanMode(2).setReportDelay(0L).build();
        try {
            // scanning becomes true before startScan, so the callback does not drop the first
            // results.
            this.scanning = true;
            setPhase("scanning");
            writeDiagnostic("preConnect", "BLE scanning (match by name)…");

            // With no filter list, every advertiser is reported and matching happens by name in
            // BleScanCallback.
            leScanner.startScan((java.util.List) null, settings, callback);
            // Posts a task carrying the scanner, to run on the main thread after 15 seconds.
            this.mainHandler.postDelayed(new TaskDispatcher(18, this, leScanner), 15000L);
        } catch (Throwable error) {
            // Reset on failure, so a later startBleScan() begins from a clear flag.
            this.scanning = false;
            writeDiagnostic("preConnect", "startScan threw: " + error.getMessage());
            Log.e("RokidBridge", "startScan failed", error);
        }
    }

    @Override
    public void dispose() {
        // Any failure during teardown is swallowed. If deinit throws, the listeners below stay
        // set.
        try {
            CxrApi glassesApi = CxrApi.getInstance();
            b_2.C("CxrApi", "deinitBluetooth");
            CxrController controller = CxrController.getInstance();
            b_2.C("CxrController", "deinitBluetooth");
            ((BluetoothController) controller.bluetoothController).deinit(1);
            CxrController.getInstance().setListener(null);
            glassesApi.listener = null;
        } catch (Exception ignored) {
        }
    }

    @Override
    public Map collectDiagnostics() {
        String bonded;
        String bondedGlasses;
        Boolean bondCheck;
        Context currentContext = this.context;

        // bondedGlasses is "unknown" without a context and "permission_denied" on a
        // SecurityException. Otherwise it is the first bonded device whose name passes
        // isGlassesName(), as "name (address)", or "none".
        if (currentContext != null) {
            try {
                bondedGlasses = "none";
                BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                BluetoothDevice glasses = null;
                if (adapter != null) {
                    Iterable bondedDevices = adapter.getBondedDevices();
                    if (bondedDevices != null) {
                        Iterator iterator = bondedDevices.iterator();
                        Object candidate;
                        while (true) {
                            if (!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.next();
                            // The loop ends with candidate null when no bonded device matches.
                            if (isGlassesName(((BluetoothDevice) candidate).getName())) break;
                        }
                        glasses = (BluetoothDevice) candidate;
                    }
                }
                if (glasses != null) {
                    String named = glasses.getName() + " (" + glasses.getAddress() + ')';
                    bondedGlasses = named != null ? named : "none";
                }
            } catch (SecurityException ignored) {
                bondedGlasses = "permission_denied";
            }
        } else {
            bondedGlasses = "unknown";
        }

        // allBonded lists the names of all bonded devices and skips unnamed ones. No adapter gives
        // "none"; an empty bond list gives an empty string.
        try {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            String joined = "none";
            if (adapter != null) {
                Iterable bondedDevices = adapter.getBondedDevices();
                if (bondedDevices != null) {
                    ArrayList names = new ArrayList();
                    Iterator iterator = bondedDevices.iterator();
                    while (iterator.hasNext()) {
                        String n = ((BluetoothDevice) iterator.next()).getName();
                        if (n != null) names.add(n);
                    }
                    joined = CollectionsKt.joinToString(names, ", ", "", "", -1, "...", null);
                }
            }
            bonded = joined != null ? joined : "none";
        } catch (SecurityException ignored) {
            bonded = "permission_denied";
        }
        // bluetoothConnected is null when the query throws, which is distinct from false.
        try {
            CxrApi.getInstance();
            CxrController controller = CxrController.getInstance();
            boolean connected = controller.isBluetoothConnected();

            String message = "isBluetoothConnected:" + connected;
            if (b_2.e <= 2) {
                Log.d("CxrApi", message);
            }
            bondCheck = connected;
        } catch (Exception ignored) {
            bondCheck = null;
        }
        SharedPreferences sp = null;
        try {
            Context ctx = this.context;
            // Mode 0 is MODE_PRIVATE. Without a context, sp stays null and the three persisted
            // entries below are null.
            if (ctx != null) sp = ctx.getSharedPreferences("rokid_diag", 0);
        } catch (Exception ignored) {
        }

        // Twelve keys in a fixed order, and values may be null; Kotlin's mapOf keeps this
        // insertion order.
        Pair[] entries = new Pair[12];
        entries[0] = new Pair("transport", "cxr");
        entries[1] = new Pair("bondedGlasses", bondedGlasses);
        entries[2] = new Pair("allBonded", bonded);
        entries[3] = new Pair("cxrConnected", false);
        entries[4] = new Pair("bluetoothConnected", bondCheck);
        entries[5] = new Pair("capturing", this.capturing);
        entries[6] = new Pair("lastInit", this.phase);
        entries[7] = new Pair("persistedPhase", sp != null ? sp.getString("phase", null) : null);
        entries[8] = new Pair("preConnect", sp != null ? sp.getString("preConnect", null) : null);
        entries[9] = new Pair("lastCrash", sp != null ? sp.getString("lastCrash", null) : null);

        AbstractCollection devices = this.scannedDevices;
        // The scan log is the labels joined with ", ", or "none" when no device was seen.
        String scanLog = !devices.isEmpty() ? CollectionsKt.joinToString(devices, ", ", "", "", -1, "...", null) : "none";
        entries[10] = new Pair("scannedDevices", scanLog);
        entries[11] = new Pair("lastOpenAudioRecord", this.audioStatus);

        return MapsKt.mapOf(entries);
    }

    /**
     * The phase is stored in memory (lastInit) and persisted as "phase" (persistedPhase), so the
     * last phase is still readable after a restart or crash.
     */
    public void setPhase(String newPhase) {
        this.phase = newPhase;
        Log.i("RokidBridge", "phase: " + newPhase);
        writeDiagnostic("phase", newPhase);
    }

    /**
     * Does nothing without a context. apply() writes asynchronously and any error is swallowed, so
     * diagnostics never throw into callers.
     */
    public void writeDiagnostic(String key, String value) {
        SharedPreferences.Editor editor;
        try {
            if (this.context == null) return;
            SharedPreferences sp = this.context.getSharedPreferences("rokid_diag", 0);
            if (sp == null || (editor = sp.edit()) == null) return;

            SharedPreferences.Editor putted = editor.putString(key, value);
            if (putted != null) putted.apply();
        } catch (Exception ignored) {
        }
    }

}
