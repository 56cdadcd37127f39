/*
 * Tests parsing a rollout assignment from JSON and reading one element of a circular queue file
 * through a stream. The parser cuts the parameter value to 256 characters and fails on a missing
 * key or a non-numeric version; the stream follows an element past the file's end back to offset
 * 16 and rejects bad buffer arguments.
 */
package app.data;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataTest {
    @Test
    public void parse() throws Exception {
        // 300 characters, over the 256-character cut the parser applies.
        String v = "x".repeat(300);
        // The org.json parser accepts unquoted keys and values, so the test can write them bare.
        ExperimentAssignment a = ExperimentParser.parse("{rolloutId:r,parameterKey:k,"
                + "parameterValue:" + v + ",variantId:v,templateVersion:7}");
        assertEquals("r k v 7", a.rolloutId + " " + a.parameterKey + " " + a.variantId
                + " " + a.templateVersion);
        assertEquals(v.substring(0, 256), a.parameterValue);
        for (String s : new String[] {"{", "{rolloutId:r}", "{rolloutId:r,parameterKey:k,"
                + "parameterValue:p,variantId:v,templateVersion:x}"}) {
            assertThrows(JSONException.class, () -> ExperimentParser.parse(s));
        }
    }

    @Test
    public void queueStream() throws Exception {
        File f = File.createTempFile("queue", null);
        f.deleteOnExit();
        byte[] d = new byte[32];
        for (int i = 0; i < 32; i++) d[i] = (byte) i;
        Files.write(f.toPath(), d);
        QueueFile q = new QueueFile(f);
        // Header at 24, data at 28..31 then wraps to 16, 17.
        QueueElement e = new QueueElement(24, 6);
        byte[] want = {28, 29, 30, 31, 16, 17};

        QueueElementStream s = new QueueElementStream(q, e);
        for (byte b : want) assertEquals(b, s.read());
        assertEquals(-1, s.read());

        s = new QueueElementStream(q, e);
        byte[] b = new byte[8];
        // A read may return fewer bytes than asked: the second call asks for 5 but only 3 remain.
        assertEquals(3, s.read(b, 0, 3));
        assertEquals(3, s.read(b, 3, 5));
        assertArrayEquals(want, java.util.Arrays.copyOf(b, 6));
        // After the element's 6 bytes, reads report end of stream even when the buffer has room.
        assertEquals(-1, s.read(b, 0, 1));

        NullPointerException n = assertThrows(NullPointerException.class,
                () -> new QueueElementStream(q, e).read(null, 0, 1));
        assertEquals("buffer", n.getMessage());
        // Negative offset, negative length, and offset plus length past the 8-byte buffer are each
        // rejected.
        for (int[] c : new int[][] {{-1, 1}, {0, -1}, {5, 4}}) {
            assertThrows(ArrayIndexOutOfBoundsException.class,
                    () -> new QueueElementStream(q, e).read(b, c[0], c[1]));
        }
        q.file.close();
    }
}
