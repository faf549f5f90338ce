/*
 * Tests many small, unrelated CompatHelpers routines with hand-built inputs and exact expected
 * outputs. The groups are Poly1305 and little-endian byte helpers, UTF-8 decoding of three- and
 * four-byte sequences, an HTTP fetch, a host lookup, stack-trace trimming, Tink key and parameter
 * parsing, lookup tables, Bundle equality, CardView padding and several one-line overrides. Bad
 * input is checked by the exact exception type it raises, and sometimes by its message or cause.
 * The only shared state touched is the static FlagRegistry map, which the flag test restores in a
 * finally block.
 */
package app.compat;

import static org.junit.Assert.*;

import analytics.FlagRegistry;
import android.net.Uri;
import android.os.Bundle;
import androidx.cardview.widget.CardView;
import cardview.RoundedDrawable;
import com.google.android.gms.internal.ads.*;
import com.google.android.gms.internal.measurement.z9_2;
import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.aead.AesGcmParameters;
import com.google.crypto.tink.aead.ChaCha20Poly1305Key;
import com.google.crypto.tink.aead.ChaCha20Poly1305Parameters;
import com.google.crypto.tink.proto.AesGcmKeyFormat;
import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.protobuf.ByteString;
import com.sun.net.httpserver.HttpServer;
import http.ConnectionResponse;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import com.google.android.gms.tasks.Task;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CompatHelpersTest {
    /**
     * JUnit makes a new test instance per method, so each test gets a fresh helpers object.
     */
    private final CompatHelpers helpers = new CompatHelpers();

    /**
     * Spaces are removed first so grouped input such as "E2 82 AC" works. Each pair of hex digits
     * becomes one byte, and an odd trailing digit is ignored because the length is halved with
     * integer division.
     */
    private static byte[] hex(String s) {
        s = s.replace(" ", "");
        byte[] out = new byte[s.length() / 2];
        // The byte cast wraps values above 0x7f, so "ff" parses to 255 and is stored as −1.
        for (int i = 0; i < out.length; i++) out[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        return out;
    }

    @Test
    public void poly1305GivesTheRfc8439TagAndSForAnEmptyMessage() {
        byte[] key = hex("85d6be7857556d337f4452fe42d506a80103808afb0db2fd4abff6af4149f51b");
        byte[] msg = "Cryptographic Forum Research Group".getBytes(StandardCharsets.US_ASCII);
        assertEquals("a8061dc1305136c6c22b8baf0c0127a9", CompatHelpers.toHex(CompatHelpers.poly1305Mac(key, msg)));
        // With no message blocks the Poly1305 accumulator stays zero, so the tag is just s, the
        // key's last 16 bytes.
        assertArrayEquals(Arrays.copyOfRange(key, 16, 32), CompatHelpers.poly1305Mac(key, new byte[0]));
        // Four 0xff bytes must read as 4294967295, not −1, so the bytes are combined as unsigned
        // into a long.
        assertEquals(0xffffffffL, CompatHelpers.readLittleEndianLong(0, hex("ffffffff")));
        byte[] out = new byte[5];
        // Only the low 32 bits are written, least significant byte first, from offset 1. Bytes 01
        // 02 03 04 land in out[1..4], the 0x15 byte is dropped and out[0] stays zero.
        CompatHelpers.writeLittleEndianInt(out, 0x1504030201L, 1);
        assertArrayEquals(hex("0001020304"), out);
    }

    @Test
    public void utf8DecodersDecodeAndRejectMalformedSequences() throws Exception {
        char[] chars = new char[3];
        // E2 82 AC carries the bits 0010, 000010 and 101100, which join to 0x20AC and fit in the
        // single char at index 0.
        CompatHelpers.decodeUtf8ThreeBytes((byte) 0xE2, (byte) 0x82, (byte) 0xAC, chars, 0);
        // This sequence encodes 0x1F600, which is above 0xFFFF and so needs a surrogate pair,
        // written into chars[1] and chars[2].
        CompatHelpers.decodeUtf8FourBytes((byte) 0xF0, (byte) 0x9F, (byte) 0x98, (byte) 0x80, chars, 1);
        assertArrayEquals(new char[] {'\u20AC', '\uD83D', '\uDE00'}, chars);
        // These are an overlong form, an encoded surrogate, a bad second continuation byte and a
        // bad third one, in that order. Each must raise m52.
        String[] bad3 = {"E0 80 80", "ED A0 80", "E2 41 AC", "E2 82 41"};
        for (String s : bad3) {
            byte[] b = hex(s);
            // The input string is the assertion message, so a failure names the sequence that was
            // let through.
            assertThrows(s, m52.class, () -> CompatHelpers.decodeUtf8ThreeBytes(b[0], b[1], b[2], chars, 0));
        }
        // These are an overlong form, a code point above 0x10FFFF, a bad third byte and a bad
        // fourth byte, where C0 lacks the 10xxxxxx continuation pattern.
        String[] bad4 = {"F0 8F BF BF", "F4 90 80 80", "F0 9F 41 80", "F0 9F 98 C0"};
        for (String s : bad4) {
            byte[] b = hex(s);
            assertThrows(s, m52.class, () -> CompatHelpers.decodeUtf8FourBytes(b[0], b[1], b[2], b[3], chars, 0));
        }
        // F4 8F BF BF is the highest valid sequence, and it must decode to exactly 0x10FFFF, so
        // the upper limit is inclusive.
        CompatHelpers.decodeUtf8FourBytes((byte) 0xF4, (byte) 0x8F, (byte) 0xBF, (byte) 0xBF, chars, 0);
        assertEquals(0x10FFFF, Character.toCodePoint(chars[0], chars[1]));
    }

    @Test
    public void openConnection2ReadsALoopbackServerAndFailsOnARefusedPort() throws Exception {
        // Port 0 lets the system choose a free loopback port, which is read back below from
        // getAddress().
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", ex -> {
            // The body echoes the request method and URI, so the test can see what openConnection2
            // actually sent.
            byte[] body = (ex.getRequestMethod() + " " + ex.getRequestURI()).getBytes(StandardCharsets.UTF_8);
            // A non-200 status checks that r.code carries the server's code as sent.
            ex.sendResponseHeaders(202, body.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        });
        server.start();
        try {
            // The expected body "GET /list" shows that openConnection2 issues a GET with the path
            // unchanged.
            ConnectionResponse r = CompatHelpers.openConnection2("http://127.0.0.1:" + server.getAddress().getPort() + "/list");
            assertEquals(202, r.code);
            assertEquals("GET /list", new String(r.body, StandardCharsets.UTF_8));
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop(0);
        }
        int port;
        // The socket is closed when this block ends, leaving the port with no listener. A
        // connection attempt is then refused, and openConnection2 must surface that as
        // IOException.
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = s.getLocalPort();
        }
        assertThrows(IOException.class, () -> CompatHelpers.openConnection2("http://127.0.0.1:" + port + "/"));
    }

    @Test
    public void lookupListsLocalhostAndRejectsAnUnknownName() throws Exception {
        List<InetAddress> found = helpers.lookup("localhost");
        // The result must hold the same addresses in the same order as InetAddress.getAllByName.
        assertEquals(Arrays.asList(InetAddress.getAllByName("localhost")), found);
        // A single address has to come back in the same list class that Collections.singletonList
        // produces.
        if (found.size() == 1) assertEquals(Collections.singletonList(found.get(0)).getClass(), found.getClass());
        // Names under the reserved .invalid domain do not resolve, and the UnknownHostException
        // must reach the caller.
        assertThrows(UnknownHostException.class, () -> helpers.lookup("no-such-host.invalid"));
    }

    @Test
    public void trimmedStackTraceKeepsTenCycles() {
        StackTraceElement a = new StackTraceElement("C", "a", "C.java", 1);
        StackTraceElement b = new StackTraceElement("C", "b", "C.java", 2);
        StackTraceElement c = new StackTraceElement("C", "c", "C.java", 3);
        StackTraceElement[] trace = new StackTraceElement[31];
        // Indexes 0 to 29 alternate a and b, giving fifteen repeats of the pair a, b before the
        // final c.
        for (int i = 0; i < 30; i++) trace[i] = i % 2 == 0 ? a : b;
        trace[30] = c;
        StackTraceElement[] expected = new StackTraceElement[21];
        // The expected result keeps the first 20 frames, which are ten a, b cycles, then c. The
        // five extra cycles are cut and the non-repeating tail is kept.
        System.arraycopy(trace, 0, expected, 0, 20);
        expected[20] = c;
        assertArrayEquals(expected, helpers.getTrimmedStackTrace(trace));
        StackTraceElement[] plain = {a, b, c, a};
        // With no repeating cycle, the very same array object must come back, not a copy.
        assertSame(plain, helpers.getTrimmedStackTrace(plain));
    }

    /**
     * The type URL that j must recognise for ChaCha20-Poly1305 keys.
     */
    private static final String CHACHA = "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key";

    private static ByteString chachaKey(int version, byte[] key) {
        // The serialized proto key, with the version left to the caller so the version check can
        // be tested.
        return com.google.crypto.tink.proto.ChaCha20Poly1305Key.newBuilder()
                .setVersion(version).setKeyValue(ByteString.copyFrom(key)).build().toByteString();
    }

    @Test
    public void jParsesAChaCha20Poly1305Key() throws Exception {
        byte[] key = new byte[32];
        for (int i = 0; i < 32; i++) key[i] = (byte) i;
        // The TINK prefix with id 0x2a must give the TINK variant with id requirement 42, and the
        // 32 key bytes must come back unchanged.
        ChaCha20Poly1305Key parsed = (ChaCha20Poly1305Key) helpers.j(new oy1(CHACHA, chachaKey(0, key), OutputPrefixType.TINK, 0x2a));
        assertArrayEquals(key, parsed.getKeyBytes().toByteArray(InsecureSecretKeyAccess.get()));
        assertEquals(ChaCha20Poly1305Parameters.Variant.TINK, parsed.getParameters().getVariant());
        assertEquals(Integer.valueOf(0x2a), parsed.getIdRequirementOrNull());
        // An unrecognised type URL is rejected with IllegalArgumentException, not
        // GeneralSecurityException.
        assertThrows(IllegalArgumentException.class, () -> helpers.j(new oy1(CHACHA + "X", chachaKey(0, key), OutputPrefixType.RAW, null)));
        GeneralSecurityException e = assertThrows(GeneralSecurityException.class,
                () -> helpers.j(new oy1(CHACHA, chachaKey(1, key), OutputPrefixType.RAW, null)));
        assertEquals("Only version 0 keys are accepted", e.getMessage());
        e = assertThrows(GeneralSecurityException.class,
                () -> helpers.j(new oy1(CHACHA, ByteString.copyFrom(hex("ff")), OutputPrefixType.RAW, null)));
        // A lone 0xff byte is not a valid serialized key. Here the error carries no cause, while
        // k's parse failure below wraps an m52.
        assertNull(e.getCause());
    }

    private static py1 aesTemplate(String url, int version, int keySize, OutputPrefixType type) {
        ByteString format = AesGcmKeyFormat.newBuilder().setVersion(version).setKeySize(keySize).build().toByteString();
        // Only the type URL, version, key size and prefix type vary, so each test case changes one
        // of them.
        return new py1(new x12(KeyTemplate.newBuilder().setTypeUrl(url).setValue(format).setOutputPrefixType(type).build()));
    }

    @Test
    public void kParsesAesGcmParameters() throws Exception {
        String url = "type.googleapis.com/google.crypto.tink.AesGcmKey";
        AesGcmParameters p = (AesGcmParameters) helpers.k(aesTemplate(url, 0, 32, OutputPrefixType.RAW));
        assertEquals(32, p.getKeySizeBytes());
        // The template gives only a key size, yet the parameters must carry a 12-byte IV and a
        // 16-byte tag.
        assertEquals(12, p.getIvSizeBytes());
        assertEquals(16, p.getTagSizeBytes());
        // RAW output maps to the NO_PREFIX variant.
        assertEquals(AesGcmParameters.Variant.NO_PREFIX, p.getVariant());
        assertThrows(IllegalArgumentException.class, () -> helpers.k(aesTemplate(url + "X", 0, 16, OutputPrefixType.TINK)));
        assertThrows(GeneralSecurityException.class, () -> helpers.k(aesTemplate(url, 1, 16, OutputPrefixType.TINK)));
        // No prefix type is set here, so only the unreadable value decides the outcome.
        py1 garbage = new py1(new x12(KeyTemplate.newBuilder().setTypeUrl(url).setValue(ByteString.copyFrom(hex("ff"))).build()));
        GeneralSecurityException e = assertThrows(GeneralSecurityException.class, () -> helpers.k(garbage));
        assertTrue(e.getCause() instanceof m52);
    }

    @Test
    public void getFrameSizeFromTypeValueAndErrorCodeNameFollowTheirTables() {
        assertEquals(138, CompatHelpers.getFrameSize(1, 0));
        assertEquals(140, CompatHelpers.getFrameSize(1, 1));
        assertEquals(128, CompatHelpers.getFrameSize(0, 1));
        assertEquals(192, CompatHelpers.getFrameSize(2, 0));
        assertEquals(640 * 6, CompatHelpers.getFrameSize(2, 37));
        // The out-of-range pairs show the valid range is 0 to 2 for the first argument and 0 to 37
        // for the second. Anything outside gives −1 instead of throwing.
        for (int[] bad : new int[][] {{-1, 0}, {3, 0}, {0, -1}, {0, 38}}) assertEquals(-1, CompatHelpers.getFrameSize(bad[0], bad[1]));
        // Known values 0, 1 and 2 map to 1, 2 and 3. Both 3 and −1 fall back to 1.
        assertArrayEquals(new int[] {1, 2, 3, 1, 1}, new int[] {CompatHelpers.fromTypeValue(0), CompatHelpers.fromTypeValue(1),
                CompatHelpers.fromTypeValue(2), CompatHelpers.fromTypeValue(3), CompatHelpers.fromTypeValue(-1)});
        assertEquals("CONTEXT_NOT_AN_ACTIVITY", CompatHelpers.errorCodeName(2));
        assertEquals("UNKNOWN", CompatHelpers.errorCodeName(8));
        assertEquals("WRONG_EXP_SETUP", CompatHelpers.errorCodeName(1));
        // Codes 1 and 9 both give WRONG_EXP_SETUP while 8 gives UNKNOWN, so the mapping is not a
        // simple in-range lookup with one fallback.
        assertEquals("WRONG_EXP_SETUP", CompatHelpers.errorCodeName(9));
        // Output is lowercase with two digits per byte, keeping the leading zero of 0x0A.
        assertEquals("0aff", CompatHelpers.toHex(new byte[] {0x0A, (byte) 0xFF}));
    }

    @Test
    public void requireValidThrowsOnlyForFalse() throws Exception {
        CompatHelpers.requireValid("fine", true);
        // Only false throws, and the message passed in becomes the exception message.
        s40 e = assertThrows(s40.class, () -> CompatHelpers.requireValid("bad header", false));
        assertEquals("bad header", e.getMessage());
        assertTrue(e.contentIsMalformed);
    }

    /**
     * Each bundle has an int array, a nested bundle and a key holding null, so one comparison
     * covers arrays, nesting and null values.
     */
    private static Bundle bundle(int[] numbers, String inner) {
        Bundle b = new Bundle();
        b.putIntArray("n", numbers);
        Bundle nested = new Bundle();
        nested.putString("s", inner);
        b.putBundle("inner", nested);
        b.putString("none", null);
        return b;
    }

    @Test
    public void bundlesEqualComparesNestedBundlesAndArrays() {
        // Two nulls are equal, but null against an empty bundle is not.
        assertTrue(CompatHelpers.bundlesEqual(null, null));
        assertFalse(CompatHelpers.bundlesEqual(new Bundle(), null));
        // Separate arrays with the same elements count as equal, so arrays are compared element by
        // element, not by reference.
        assertTrue(CompatHelpers.bundlesEqual(bundle(new int[] {1, 2}, "x"), bundle(new int[] {1, 2}, "x")));
        assertFalse(CompatHelpers.bundlesEqual(bundle(new int[] {1, 2}, "x"), bundle(new int[] {1, 3}, "x")));
        assertFalse(CompatHelpers.bundlesEqual(bundle(new int[] {1, 2}, "x"), bundle(new int[] {1}, "x")));
        assertFalse(CompatHelpers.bundlesEqual(bundle(new int[] {1, 2}, "x"), bundle(new int[] {1, 2}, "y")));
        Bundle withValue = bundle(new int[0], "x");
        withValue.putString("none", "v");
        // A null under "none" differs from a string under the same key.
        assertFalse(CompatHelpers.bundlesEqual(bundle(new int[0], "x"), withValue));
        Bundle otherKey = bundle(new int[0], "x");
        otherKey.remove("none");
        otherKey.putString("other", null);
        // Both bundles have three keys and a null value, but under different key names. The key
        // sets themselves must match.
        assertFalse(CompatHelpers.bundlesEqual(bundle(new int[0], "x"), otherKey));
    }

    @Test
    public void setRadiusAndUpdatePaddingPadTheCardForItsShadow() {
        CardView card = new CardView(RuntimeEnvironment.getApplication());
        card.setUseCompatPadding(true);
        card.setPreventCornerOverlap(false);
        helpers.setRadius(card.delegate, 4.2f);
        assertEquals(4.2f, ((RoundedDrawable) card.delegate.a).elevation, 0f);
        // With corner radius 0, these values fit ceil(4.2) = 5 on the sides and ceil(1.5 × 4.2 =
        // 6.3) = 7 on top and bottom.
        assertArrayEquals(new int[] {5, 7, 5, 7}, padding(card));
        ((RoundedDrawable) card.delegate.a).cornerRadius = 10f;
        card.setPreventCornerOverlap(true);
        helpers.setRadius(card.delegate, 4.2f);
        // With radius 10 and overlap prevention on, (1 − cos 45°) × 10 ≈ 2.93 is added to each
        // side. That gives ceil(7.13) = 8 and ceil(9.23) = 10.
        assertArrayEquals(new int[] {8, 10, 8, 10}, padding(card));
        card.setUseCompatPadding(false);
        helpers.updatePadding(card.delegate);
        // Without compat padding, updatePadding clears all four sides to zero.
        assertArrayEquals(new int[] {0, 0, 0, 0}, padding(card));
    }

    private static int[] padding(CardView v) {
        return new int[] {v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), v.getPaddingBottom()};
    }

    @Test
    public void smallOverridesDoWhatTheirBodiesSay() {
        String flag = z9_2.t.a_8().name;
        // With the flag absent from FlagRegistry, loadConfig gives FALSE.
        assertEquals(Boolean.FALSE, helpers.loadConfig());
        FlagRegistry.flags.put(flag, Boolean.TRUE);
        try {
            assertEquals(Boolean.TRUE, helpers.loadConfig());
        } finally {
            // FlagRegistry.flags is static, so the flag is removed to keep other tests on the
            // default.
            FlagRegistry.flags.remove(flag);
        }
        qh0 target = new qh0();
        helpers.g(target);
        assertEquals(1, target.calls);
        // g casts its argument, so anything that is not a qh0 fails with ClassCastException.
        assertThrows(ClassCastException.class, () -> helpers.g("not a qh0"));
        // The argument is not needed. The task is already complete with TRUE.
        Task<Boolean> task = helpers.then(null);
        assertTrue(task.isComplete());
        assertEquals(Boolean.TRUE, task.getResult());
        r_2[] first = helpers.l(Uri.parse("https://example.invalid/a.mp4"), Collections.emptyMap());
        r_2[] second = helpers.l(Uri.EMPTY, Collections.emptyMap());
        assertTrue(first[0] instanceof n4_2 && first[1] instanceof k3_2 && first.length == 2);
        // Each call builds new instances whatever the Uri, so results are never shared between
        // callers.
        assertNotSame(first[0], second[0]);
        assertEquals("", helpers.describeException(new IOException("x")));
        // describeException casts its argument too, so a String fails with ClassCastException.
        assertThrows(ClassCastException.class, () -> helpers.describeException("x"));
        assertNull(helpers.rewriteUrl("http://a/", "b"));
    }
}
