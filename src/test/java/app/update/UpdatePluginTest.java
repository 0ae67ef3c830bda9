/*
 * Drives the update plugin over its "release_kit/update" method channel under Robolectric. setUp
 * attaches a fresh plugin to a new executor, and each test dispatches a call as the Dart side
 * would. The reply array holds "success" or "error" first, then a value or an error code. Tests
 * cover applying a raw-deflated copy/insert patch to an old file, and failures for bad magic,
 * out-of-range copies and missing files. They also read package identity from archives and from
 * the installed app, and hand an APK to the installer through the app's FileProvider.
 */
package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.Deflater;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import patch.PatchApplier;

@RunWith(RobolectricTestRunner.class)
public class UpdatePluginTest {
    /**
     * The application context, whose files dir holds every file the tests write.
     */
    private Context context;
    /**
     * Messenger the plugin registers on; call() dispatches into it as if from Dart.
     */
    private DartExecutor executor;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        executor = new DartExecutor();
        // Each test gets a new executor with its own plugin attached, so no channel handler
        // carries over between tests.
        new UpdatePlugin().onAttachedToEngine(new FlutterPlugin.FlutterPluginBinding(context, executor));
    }

    /** Sends one call and waits (idling the main looper) for its reply. */
    private Object[] call(String method, Map<String, Object> args) throws InterruptedException {
        // The reply callback may run on another thread or on a later looper pass, so the result
        // and a separate done flag are kept in atomic references; a null reply still counts as an
        // answer.
        AtomicReference<Object[]> reply = new AtomicReference<>();
        AtomicReference<Boolean> replied = new AtomicReference<>(false);
        executor.dispatchFromDart("release_kit/update", new MethodCall(method, args), r -> {
            reply.set((Object[]) r);
            replied.set(true);
        });
        // Polls up to 500 times, idling the main looper and sleeping 10 ms between tries, so a
        // reply is awaited for roughly five seconds before the assertion fails.
        for (int i = 0; i < 500 && !replied.get(); i++) {
            ShadowLooper.idleMainLooper();
            if (!replied.get()) Thread.sleep(10);
        }
        assertTrue("no reply to " + method, replied.get());
        return reply.get();
    }

    private static Map<String, Object> args(String... keyValues) {
        Map<String, Object> map = new HashMap<>();
        // Reads the strings as key, value pairs; an odd count throws when the last key has no
        // value.
        for (int i = 0; i < keyValues.length; i += 2) map.put(keyValues[i], keyValues[i + 1]);
        return map;
    }

    private static void assertError(String code, Object[] reply) {
        // Error replies hold "error" first and the error code second.
        assertEquals("error", reply[0]);
        assertEquals(code, reply[1]);
    }

    /** A copy/insert delta (PatchApplier's form), raw-deflated as the plugin expects. */
    private static byte[] patch(byte[] magic, long copyOffset, int copyLength, String insert) throws Exception {
        // Builds the delta: the magic bytes, a 'C' op with a long offset and an int length, an 'I'
        // op with an int length and its ASCII bytes, then 'E' to end.
        ByteArrayOutputStream delta = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(delta);
        out.write(magic);
        out.writeByte('C');
        out.writeLong(copyOffset);
        out.writeInt(copyLength);
        byte[] bytes = insert.getBytes(StandardCharsets.US_ASCII);
        out.writeByte('I');
        out.writeInt(bytes.length);
        out.write(bytes);
        out.writeByte('E');
        // Level 9 with nowrap set writes raw deflate data with no zlib header or checksum.
        Deflater deflater = new Deflater(9, true);
        deflater.setInput(delta.toByteArray());
        deflater.finish();
        byte[] buffer = new byte[4096];
        // One deflate call into a 4096-byte buffer; the result is trimmed to the n bytes written.
        int n = deflater.deflate(buffer);
        deflater.end();
        return java.util.Arrays.copyOf(buffer, n);
    }

    private File write(String name, byte[] bytes) throws Exception {
        File file = new File(context.getFilesDir(), name);
        Files.write(file.toPath(), bytes);
        return file;
    }

    @Test
    public void appliesPatchToOldFile() throws Exception {
        File old = write("old.bin", "Hello, old world!".getBytes(StandardCharsets.US_ASCII));
        // Copying 7 bytes from offset 0 of "Hello, old world!" gives "Hello, ", and inserting "new
        // world!" after it yields "Hello, new world!".
        File patch = write("p.bin", patch(PatchApplier.MAGIC, 0, 7, "new world!"));
        // The "out" subdirectory is not created here, so the test expects the call to create it.
        File out = new File(context.getFilesDir(), "out/new.bin");
        Object[] reply = call("applyGoogleArchivePatch",
                args("oldPath", old.getPath(), "patchPath", patch.getPath(), "outputPath", out.getPath()));
        assertEquals("success", reply[0]);
        assertEquals(Boolean.TRUE, reply[1]);
        assertEquals("Hello, new world!", new String(Files.readAllBytes(out.toPath()), StandardCharsets.US_ASCII));
    }

    @Test
    public void badPatchFails() throws Exception {
        File old = write("old.bin", "Hello".getBytes(StandardCharsets.US_ASCII));
        // A delta whose leading bytes are not PatchApplier.MAGIC.
        File badMagic = write("bad.bin", patch("NOTADELT".getBytes(StandardCharsets.US_ASCII), 0, 1, "x"));
        // Copying 10 bytes from offset 3 of the 5-byte "Hello" would read up to offset 13, past
        // the old file's end.
        File outsideOld = write("far.bin", patch(PatchApplier.MAGIC, 3, 10, "x"));
        File out = new File(context.getFilesDir(), "out.bin");
        for (File patch : new File[]{badMagic, outsideOld}) {
            assertError("ARCHIVE_PATCH_FAILED", call("applyGoogleArchivePatch",
                    args("oldPath", old.getPath(), "patchPath", patch.getPath(), "outputPath", out.getPath())));
        }
        // A patch path naming a file that was never written fails with the same code.
        assertError("ARCHIVE_PATCH_FAILED", call("applyGoogleArchivePatch",
                args("oldPath", old.getPath(), "patchPath", new File(context.getFilesDir(), "none").getPath(),
                        "outputPath", out.getPath())));
    }

    @Test
    public void missingPathsAreInvalid() throws Exception {
        // outputPath is missing here, which is enough for INVALID_PATH even with the other two
        // paths set.
        assertError("INVALID_PATH", call("applyGoogleArchivePatch", args("oldPath", "a", "patchPath", "b")));
        // Neither identity nor install gets a path argument.
        assertError("INVALID_PATH", call("artifactIdentity", args()));
        assertError("INVALID_PATH", call("installArtifact", args()));
        // An unknown method gets a null reply, the notImplemented answer.
        assertNull(call("noSuchMethod", args()));
    }

    @Test
    public void artifactIdentityReadsAppArchives() throws Exception {
        // The app's own archive (under Robolectric, the resource APK) names this package.
        Object[] reply = call("artifactIdentity", args("path", context.getApplicationInfo().sourceDir));
        assertEquals("success", reply[0]);
        Map<?, ?> identity = (Map<?, ?>) reply[1];
        assertEquals(context.getPackageName(), identity.get("packageName"));
        assertTrue(identity.get("buildNumber") instanceof Integer);
        // A file that is not an archive still succeeds, with a null identity instead of an error.
        File file = write("not-an-apk.bin", "plain bytes".getBytes(StandardCharsets.US_ASCII));
        reply = call("artifactIdentity", args("path", file.getPath()));
        assertEquals("success", reply[0]);
        assertNull(reply[1]);
    }

    @Test
    public void installedIdentityDescribesThisApp() throws Exception {
        Object[] reply = call("installedIdentity", args());
        assertEquals("success", reply[0]);
        Map<?, ?> identity = (Map<?, ?>) reply[1];
        assertEquals(context.getPackageName(), identity.get("packageName"));
        // The build number is 1 for the app under test.
        assertEquals(1, identity.get("buildNumber"));
        assertNotNull(identity.get("artifactPath"));
    }

    @Test
    public void installArtifactHandsFileToInstaller() throws Exception {
        // Clears FileProvider's static root cache so roots resolve against this test's files dir.
        io.calronex.benchday.MainActivityTest.forgetFileProviderRoots();
        File apk = write("update.apk", new byte[]{1, 2, 3});
        Object[] reply = call("installArtifact", args("path", apk.getPath()));
        assertEquals("success", reply[0]);
        assertEquals(Boolean.TRUE, reply[1]);
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("android.intent.action.INSTALL_PACKAGE", intent.getAction());
        // The APK goes out as a content URI under the app's own FileProvider authority rather than
        // as a file path, with read permission granted to the receiver.
        assertEquals("content", intent.getData().getScheme());
        assertEquals(context.getPackageName() + ".fileprovider", intent.getData().getAuthority());
        assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // A file outside the provider's paths cannot be handed over.
        assertError("HANDOFF_FAILED", call("installArtifact", args("path", "/proc/version")));
    }
}
