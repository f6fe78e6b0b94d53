/*
 * Checks AdsConsentHandler against the e.b.a.a consent classes. f_2.a returns one static c_2
 * shared by every call, so each handler() call overwrites all four of its fields before building a
 * handler. Each test then compares the booleans that handler reported, in order.
 */
package com.ads.util;

import static org.junit.Assert.*;

import android.app.Activity;
import e.b.a.a.c_2;
import e.b.a.a.f_2;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsConsentHandlerTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).get();
    /**
     * The override below fills this list. JUnit makes a new instance for each test, so every test
     * starts empty.
     */
    private final List<Boolean> returned = new ArrayList<>();

    private AdsConsentHandler handler(int status, boolean form, String answer, String error) {
        c_2 information = f_2.a(activity);
        information.status = status;
        information.formAvailable = form;
        information.answer = answer;
        information.error = error;
        return new AdsConsentHandler(activity, activity) {
            @Override
            public void nativeReturnConsent(boolean consentConfigured) {
                returned.add(consentConfigured);
            }
        };
    }

    @Test
    public void gathersConsentWhenConstructed() {
        handler(3, true, "1", null); // form not shown, nothing stored
        handler(2, true, "1", null); // form shown, "1" stored
        handler(1, false, null, null);
        handler(3, false, null, null);
        handler(1, true, null, "offline");
        // Each of the five constructions reports once.
        assertEquals(List.of(false, true, true, false, false), returned);
    }

    @Test
    public void loadConsentFormShowsWhenForcedElseReadsStoredValue() {
        // The construction reports the first expected false, and the five calls below give the
        // other five.
        AdsConsentHandler handler = handler(3, false, "00", null);
        handler.loadConsentForm(false); // nothing stored
        handler.loadConsentForm(true); // stores "00"
        // This changes the shared object, so the next forced show stores "01".
        f_2.a(activity).answer = "01";
        handler.loadConsentForm(true);
        handler.loadConsentForm(false);
        f_2.a(activity).error = "offline";
        handler.loadConsentForm(true);
        assertEquals(List.of(false, false, false, true, true, false), returned);
    }

    @Test
    public void shouldShowConsentForm() {
        // A form is expected to show only for status 2 with a form available.
        assertFalse(handler(1, true, null, null).shouldShowConsentForm());
        assertFalse(handler(2, false, null, null).shouldShowConsentForm());
        assertTrue(handler(2, true, null, null).shouldShowConsentForm());
    }

    @Test
    public void clearDropsConsentInformation() {
        AdsConsentHandler handler = handler(1, false, null, null);
        handler.clear();
        // After clear the handler no longer holds the consent information, so this call is
        // expected to throw.
        assertThrows(NullPointerException.class, handler::shouldShowConsentForm);
    }
}
