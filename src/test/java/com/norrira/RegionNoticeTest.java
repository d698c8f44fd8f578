/*
 * Robolectric tests for RegionNotice check unpadded Base64 decoding, and that showNotice stays
 * silent for two calls, then shows a long toast whose text depends on the default locale's
 * country. The showNotice checks rely on the order of calls in one test: the call count carries
 * over, and each locale change is read by the next call.
 */
package com.norrira;

import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowToast.*;

import android.util.Base64;
import android.widget.Toast;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RegionNoticeTest {

    @Test
    public void decodeBase64DecodesUnpaddedTextAndRejectsMalformedInput() {
        String text = "h\u00e9llo";
        assertEquals(text, RegionNotice.decodeBase64(Base64.encodeToString(text.getBytes(), Base64.NO_PADDING)));
        // A single Base64 character holds only six bits, less than one byte, so decoding must
        // fail.
        assertThrows(IllegalArgumentException.class, () -> RegionNotice.decodeBase64("a"));
    }

    @Test
    public void showNoticeToastsFromTheThirdCallWithAMessageByCountry() {
        var context = RuntimeEnvironment.getApplication();
        // An empty language leaves the country as the only input to the message.
        Locale.setDefault(new Locale("", "RU"));
        RegionNotice.showNotice(context);
        RegionNotice.showNotice(context);
        assertNull(getLatestToast());
        RegionNotice.showNotice(context);
        assertEquals(Toast.LENGTH_LONG, getLatestToast().getDuration());
        String restricted = getTextOfLatestToast();
        Locale.setDefault(new Locale("", "UA"));
        RegionNotice.showNotice(context);
        // UA must get the same text as RU.
        assertTrue(restricted.equals(getTextOfLatestToast()));
        Locale.setDefault(Locale.US);
        RegionNotice.showNotice(context);
        assertFalse(restricted.equals(getTextOfLatestToast()));
    }
}
