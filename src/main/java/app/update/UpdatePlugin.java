/*
 * Flutter plugin on the release_kit/update channel that reports package identities, hands an APK
 * to the system installer, and rebuilds an APK from an old copy plus an archive patch.
 * onAttachedToEngine must run first, because it stores the application context and registers the
 * handler, and every read of an unset context throws. The activity callbacks keep activityBinding
 * current, so an install starts from an activity when one is attached. Patch requests run on one
 * background thread through CallbackTask. applyArchivePatch checks that the device's Deflater
 * reproduces expected digests before it does any file work.
 */
package app.update;

import app.channel.CallbackTask;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.google.android.gms.internal.play_billing.j1_2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.io.CloseableKt;

import patch.PatchApplier;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.Deflater;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

import patch.Expectations;
import patch.DeflaterHolder;
import patch.DeflateOutput;
import patch.PatchKeys;
import patch.Payloads;

import io.flutter.plugin.common.MethodChannel;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;

import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;

public final class UpdatePlugin implements FlutterPlugin, ActivityAware, MethodCallHandler {
    /**
     * Non-null only between an activity attach or reattach and the next detach. When it is null,
     * installPackage falls back to the application context.
     */
    public ActivityPluginBinding activityBinding;
    /**
     * Set in onAttachedToEngine; onDetachedFromEngine throws if it is still unset.
     */
    public MethodChannel channel;
    /**
     * Holds the application context, not an activity, so starting an activity from it needs
     * FLAG_ACTIVITY_NEW_TASK.
     */
    public Context context;
    /**
     * A single thread, so patch requests run one at a time in the order they arrive and never on
     * the main thread.
     */
    public final ExecutorService executor;
    /**
     * Bound to the main looper, so work posted through it runs on the UI thread.
     */
    public final Handler mainHandler;

    public UpdatePlugin() {
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
        Intrinsics.checkNotNullExpressionValue(newSingleThreadExecutor, "newSingleThreadExecutor(...)");
        this.executor = newSingleThreadExecutor;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Throws IllegalStateException if the device's compression output differs from the expected
     * digests, or if an existing output file cannot be deleted. IOException from reading the patch
     * or writing the output propagates to the caller.
     */
    public static void applyArchivePatch(String oldPath, String patchPath, String outputPath) throws IOException {
        DeflaterFactory deflaterFactory = new DeflaterFactory();
        // Maps each combination key whose digest differed to the digest actually produced; only
        // whether it is empty is used.
        HashMap mismatches = new HashMap<>();
        HashMap actualDigests = new HashMap<>();
        MessageDigest instance;
        try {
            // SHA-256 is a required MessageDigest algorithm on Java platforms, so its absence is
            // wrapped as an unchecked failure.
            instance = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("System doesn't support SHA-256", e);
        }
        // Recompress a known payload with every nowrap/strategy/level combination and record its digest.
        boolean[] nowrapValues = {true, false};
        // These are Deflater's strategy constants: 0 is DEFAULT_STRATEGY, 1 FILTERED and 2
        // HUFFMAN_ONLY.
        int[] strategies = {0, 1, 2};
        int[] levels = {1, 2, 3, 4, 5, 6, 7, 8, 9};
        // lastLevel and lastStrategy record what the reused deflater is set to, so it is
        // reconfigured only when a value changes. The -1 makes the first level always count as a
        // change.
        int lastLevel = -1;
        int lastStrategy = 0;
        boolean currentNowrap = true;
        // Created lazily and reused across combinations, because nowrap can only be chosen when a
        // Deflater is constructed.
        DeflaterHolder holder = null;
        for (int i = 0; i < 2; i++) {
            boolean nowrap = nowrapValues[i];
            // Switching nowrap ends and drops the current deflater, so the next compression builds
            // a new one with the new flag. For example, the first false pass creates a holder at
            // level 1 with strategy 0.
            if (nowrap != currentNowrap) {
                if (holder != null) {
                    holder.deflater.end();
                    holder = null;
                }
                currentNowrap = nowrap;
            }
            for (int j = 0; j < 3; j++) {
                int strategy = strategies[j];
                if (holder != null) {
                    Deflater deflater = holder.deflater;
                    // The deflater is reset before its strategy changes, so the new setting starts
                    // on a fresh stream.
                    if (strategy != lastStrategy) {
                        deflater.reset();
                        deflater.setStrategy(strategy);
                    }
                }
                int[] strategyLevels;
                // HUFFMAN_ONLY is tried only at level 1, so each nowrap value yields 9 + 9 + 1 =
                // 19 digests, 38 in all.
                if (strategy == 2) {
                    strategyLevels = new int[]{1};
                } else {
                    strategyLevels = levels;
                }
                for (int level : strategyLevels) {
                    // Rejects any level outside 0 to 9 with IllegalArgumentException before the
                    // deflater is touched.
                    if (level < 0 || level > 9) {
                        String message = j1_2.i(level, "compressionLevel must be in the range [0,9]: ");
                        throw new IllegalArgumentException(message);
                    }
                    if (holder != null) {
                        Deflater deflater = holder.deflater;
                        if (level != lastLevel) {
                            deflater.reset();
                            deflater.setLevel(level);
                        }
                    }
                    ByteArrayOutputStream output = new ByteArrayOutputStream();
                    try {
                        // The fixed payload is streamed through a 32 KiB buffer; read returns -1
                        // at end of input, which ends the loop.
                        InputStream input = new ByteArrayInputStream(Payloads.payload);
                        byte[] buffer = new byte[32768];
                        if (holder == null) {
                            // First use at the start or after a nowrap switch: construct with this
                            // level and the current nowrap, then apply the strategy.
                            holder = (DeflaterHolder) deflaterFactory.apply(level, currentNowrap);
                            holder.deflater.setStrategy(strategy);
                        } else {
                            // A reused deflater is reset so each combination compresses the
                            // payload from a clean state.
                            holder.deflater.reset();
                        }
                        DeflateOutput deflateOutput = new DeflateOutput(output, holder, 32768);
                        while (true) {
                            int read = input.read(buffer);
                            if (read < 0) {
                                break;
                            }
                            deflateOutput.write(buffer, 0, read);
                        }
                        // finish then flush, so all compressed bytes are in output before
                        // toByteArray reads it.
                        deflateOutput.finish();
                        deflateOutput.flush();
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                    byte[] compressed = output.toByteArray();
                    // Clears any state left from the previous digest before this result is hashed.
                    instance.reset();
                    byte[] digest = instance.digest(compressed);
                    StringBuilder stringBuilder = new StringBuilder();
                    // Formats each byte as two lowercase hex digits, adding a leading zero below
                    // 16. So 0x0a becomes "0a", not "a", and each digest string is 64 characters.
                    for (int k = 0; k < digest.length; k++) {
                        int value = digest[k] & 0xff;
                        if (value < 16) {
                            stringBuilder.append('0');
                        }
                        stringBuilder.append(Integer.toHexString(value));
                    }
                    // Expectations.expected is looked up in this map by its own keys, so keyFor
                    // must build keys the same way for a match to be found.
                    actualDigests.put(PatchKeys.keyFor(level, strategy, nowrap), stringBuilder.toString());
                    lastLevel = level;
                }
                lastStrategy = strategy;
            }
        }
        // Releases the native memory of the last deflater; each earlier one was ended when nowrap
        // switched.
        if (holder != null) {
            holder.deflater.end();
        }
        // Only combinations listed in Expectations.expected are compared. Digests for other keys
        // are computed but not checked.
        for (Map.Entry entry : (Set<Map.Entry>) Expectations.expected.entrySet()) {
            String value = (String) actualDigests.get(entry.getKey());
            if (!value.equals(entry.getValue())) {
                mismatches.put(entry.getKey(), value);
            }
        }
        if (!mismatches.isEmpty()) {
            // Throwing here leaves the output path untouched, because no file work has started
            // yet.
            throw new IllegalStateException("Device zlib is not compatible with Google archive patching");
        }
        File oldFile = new File(oldPath);
        File patchFile = new File(patchPath);
        File outputFile = new File(outputPath);
        // Creates any missing parent directories of the output. A bare file name has no parent, so
        // this step is skipped.
        File parentFile = outputFile.getParentFile();
        if (parentFile != null) {
            parentFile.mkdirs();
        }
        // An existing output must be removable; if not, the call stops with IllegalStateException
        // before writing.
        if (outputFile.exists() && !outputFile.delete()) {
            throw new IllegalStateException("Could not replace existing patched APK");
        }
        // With nowrap true the inflater reads raw deflate data without a zlib header. The patch is
        // decompressed on the fly as the applier reads it.
        Inflater inflater = new Inflater(true);
        try {
            // Each stream is closed right after its block on the normal path. On failure,
            // closeFinally closes it and keeps the original throwable, in the order output,
            // inflater stream, then file stream.
            FileInputStream patchStream = new FileInputStream(patchFile);
            try {
                InflaterInputStream inflaterInputStream = new InflaterInputStream(patchStream, inflater, 32768);
                try {
                    FileOutputStream outputStream = new FileOutputStream(outputFile);
                    try {
                        // The applier receives the same factory whose output was just checked
                        // against the expected digests.
                        PatchApplier patcher = new PatchApplier(deflaterFactory);
                        File tempDirectory = patcher.tempDirectory;
                        if (!tempDirectory.exists()) {
                            tempDirectory.mkdirs();
                        }
                        // The old-APK copy goes in the applier's temp directory, created above if
                        // missing. The finally block deletes it whether the patch succeeds or
                        // throws.
                        File oldCopy = File.createTempFile("gfbfv1", "old", tempDirectory);
                        try {
                            patcher.applyPatch(oldFile, oldCopy, inflaterInputStream, outputStream);
                        } finally {
                            oldCopy.delete();
                        }
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(outputStream, th);
                        throw th;
                    }
                    outputStream.close();
                } catch (Throwable th) {
                    CloseableKt.closeFinally(inflaterInputStream, th);
                    throw th;
                }
                inflaterInputStream.close();
            } catch (Throwable th) {
                CloseableKt.closeFinally(patchStream, th);
                throw th;
            }
            patchStream.close();
        } finally {
            // InflaterInputStream does not end an Inflater passed to it, so this finally releases
            // its native memory on every path.
            inflater.end();
        }
    }

    /**
     * Hands the APK at path to the system installer through a content URI, and returns once the
     * installer is started, not when installation finishes. It throws if context is unset, or from
     * FileProvider if the file lies outside the provider's configured paths.
     */
    public final void installPackage(String path) {
        Context context2 = this.context;
        if (context2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            // throwUninitializedPropertyAccessException always throws, so this throw null never
            // runs; it only ends the branch for the compiler.
            throw null;
        }
        // The authority is the package name plus ".fileprovider", for example
        // com.example.app.fileprovider. It must match a FileProvider registered under that name.
        String authority = Intrinsics.stringPlus(context2.getPackageName(), ".fileprovider");
        Context context4 = this.context;
        if (context4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        Uri apkUri = FileProvider.getUriForFile(context4, authority, new File(path));
        Intent intent = new Intent("android.intent.action.INSTALL_PACKAGE");
        intent.setData(apkUri);
        // So the installer can read the content URI.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Activity activity = null;
        ActivityPluginBinding binding = this.activityBinding;
        if (binding != null) {
            activity = binding.activity;
        }
        // An attached activity launches the installer within its own task, so no extra task flag
        // is needed.
        if (activity != null) {
            activity.startActivity(intent);
            return;
        }
        // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Context startActivity2 = this.context;
        if (startActivity2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        startActivity2.startActivity(intent);
    }

    @Override
    public final void onAttachedToActivity(ActivityPluginBinding activityPluginBinding) {
        Intrinsics.checkNotNullParameter(activityPluginBinding, "binding");
        // Kept until a detach callback clears it; installPackage reads binding.activity from it.
        this.activityBinding = activityPluginBinding;
    }

    @Override
    public final void onAttachedToEngine(FlutterPluginBinding flutterPluginBinding) {
        Intrinsics.checkNotNullParameter(flutterPluginBinding, "binding");
        Context applicationContext = flutterPluginBinding.applicationContext;
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // The application context is kept rather than an activity, so it stays valid across
        // activity detach and reattach.
        this.context = applicationContext;
        // The Dart side must use this exact channel name for its calls to reach onMethodCall.
        this.channel = new MethodChannel(flutterPluginBinding.binaryMessenger, "release_kit/update");
        this.channel.setMethodCallHandler(this);
    }

    @Override
    public final void onDetachedFromActivity() {
        this.activityBinding = null;
    }

    @Override
    public final void onDetachedFromActivityForConfigChanges() {
        // Also cleared during configuration changes. Until onReattachedToActivityForConfigChanges
        // restores it, installs use the application context.
        this.activityBinding = null;
    }

    @Override
    public final void onDetachedFromEngine(FlutterPluginBinding flutterPluginBinding) {
        Intrinsics.checkNotNullParameter(flutterPluginBinding, "binding");
        // Unregisters the handler so no further calls reach this instance, then shutdownNow
        // interrupts any patch still running. The executor accepts no tasks after this.
        MethodChannel eventSink = this.channel;
        if (eventSink != null) {
            eventSink.setMethodCallHandler(null);
            this.executor.shutdownNow();
            return;
        }
        // Reached only if onAttachedToEngine never ran, since that is where channel is set.
        Intrinsics.throwUninitializedPropertyAccessException("channel");
        throw null;
    }

    /**
     * Dispatches on the method name: the hashCode switch narrows the case and equals confirms it,
     * so a different name with the same hash falls through to notImplemented. Each branch answers
     * result once, except applyGoogleArchivePatch, which passes result to CallbackTask.
     */
    @Override
    public final void onMethodCall(MethodCall methodCall, MethodChannel.Result methodResult2) {
        Intrinsics.checkNotNullParameter(methodCall, "call");
        String str = methodCall.method;
        if (str != null) {
            switch (str.hashCode()) {
                case -959256400:
                    if (str.equals("artifactIdentity")) {
                        String path = (String) methodCall.argument("path");
                        if (path == null) {
                            methodResult2.error("INVALID_PATH", "path is null", null);
                            return;
                        }
                        Context context1 = this.context;
                        if (context1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }
                        // Flag 0 asks for no extra data. A file that cannot be parsed as a package
                        // gives null, which the caller receives as a null result.
                        PackageInfo archiveInfo = context1.getPackageManager().getPackageArchiveInfo(path, 0);
                        if (archiveInfo == null) {
                            methodResult2.success(null);
                            return;
                        }
                        Pair[] entries = new Pair[2];
                        entries[0] = new Pair("packageName", archiveInfo.packageName);
                        // getLongVersionCode puts versionCodeMajor in the high 32 bits and
                        // versionCode in the low 32. The int cast keeps only the low part, so a
                        // major of 1 with versionCode 5 reports 5.
                        entries[1] = new Pair("buildNumber", Integer.valueOf((int) archiveInfo.getLongVersionCode()));
                        Map map = MapsKt.mapOf(entries);
                        methodResult2.success(map);
                        return;
                    }
                    break;
                case -478339699:
                    if (str.equals("applyGoogleArchivePatch")) {
                        String oldPath = (String) methodCall.argument("oldPath");
                        String patchPath = (String) methodCall.argument("patchPath");
                        String outputPath = (String) methodCall.argument("outputPath");
                        // All three paths are required. If any is null, nothing is queued and
                        // INVALID_PATH is returned.
                        if (oldPath != null && patchPath != null && outputPath != null) {
                            // The result object goes to CallbackTask on the executor thread, and
                            // this branch returns without answering it.
                            CallbackTask task = new CallbackTask(this, oldPath, patchPath, outputPath, methodResult2);
                            this.executor.execute(task);
                            return;
                        }
                        methodResult2.error("INVALID_PATH", "Patch path argument is null", null);
                        return;
                    }
                    break;
                case 1254409357:
                    if (str.equals("installArtifact")) {
                        String path = (String) methodCall.argument("path");
                        if (path == null) {
                            methodResult2.error("INVALID_PATH", "path is null", null);
                            return;
                        }
                        // success(true) means the installer was launched. Any exception from
                        // installPackage, such as a FileProvider path error, becomes
                        // HANDOFF_FAILED with its message.
                        try {
                            installPackage(path);
                            methodResult2.success(Boolean.TRUE);
                            return;
                        } catch (Exception e) {
                            methodResult2.error("HANDOFF_FAILED", e.getMessage(), null);
                            return;
                        }
                    }
                    break;
                case 1861481048:
                    if (str.equals("installedIdentity")) {
                        Context context1 = this.context;
                        if (context1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }
                        PackageManager packageManager = context1.getPackageManager();
                        Context context2 = this.context;
                        if (context2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }
                        PackageInfo packageInfo;
                        try {
                            // Looks up the app's own package. NameNotFoundException is checked, so
                            // sneakyThrow rethrows it unchanged and it escapes onMethodCall
                            // without a reply.
                            packageInfo = packageManager.getPackageInfo(context2.getPackageName(), 0);
                        } catch (PackageManager.NameNotFoundException e) {
                            throw sneakyThrow(e);
                        }
                        Context context3 = this.context;
                        if (context3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }
                        String packageName = context3.getPackageName();
                        Pair packageNameEntry = new Pair("packageName", packageName);
                        Intrinsics.checkNotNull(packageInfo);
                        // The long version code is cut to int the same way as in artifactIdentity.
                        Pair buildNumberEntry = new Pair("buildNumber", Integer.valueOf((int) packageInfo.getLongVersionCode()));
                        Context context4 = this.context;
                        if (context4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }
                        String sourceDir = context4.getApplicationInfo().sourceDir;
                        // A null sourceDir is reported as an empty string, so artifactPath is
                        // never null.
                        String artifactPath = sourceDir == null ? "" : sourceDir;
                        Map map = MapsKt.mapOf(packageNameEntry, buildNumberEntry, new Pair("artifactPath", artifactPath));
                        methodResult2.success(map);
                        return;
                    }
                    break;
                default:
                    break;
            }
        }
        // Reached for a null method name, an unknown name, or a hash match whose equals check
        // failed.
        methodResult2.notImplemented();
    }

    @Override
    public final void onReattachedToActivityForConfigChanges(ActivityPluginBinding activityPluginBinding) {
        Intrinsics.checkNotNullParameter(activityPluginBinding, "binding");
        // Restores the activity cleared by onDetachedFromActivityForConfigChanges.
        this.activityBinding = activityPluginBinding;
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The return type lets callers write throw sneakyThrow(e), so the compiler sees the branch
        // end. T is erased at run time, so the cast checks nothing and the original exception
        // propagates as is.
        throw (T) thrown;
    }
}
