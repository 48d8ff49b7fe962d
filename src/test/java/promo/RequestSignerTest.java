/*
 * Checks RequestSigner's lowercase hex MD5 against the standard digests of "abc" and of the empty
 * string, and that base64Encode's output ends in a newline.
 */
package promo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class RequestSignerTest {
    @Test
    public void md5HexAndBase64() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", RequestSigner.md5("abc"));
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", RequestSigner.md5(""));
        // "hello" encodes to "aGVsbG8=", followed by a trailing line break.
        assertEquals("aGVsbG8=\n", RequestSigner.base64Encode("hello"));
    }
}
