/*
 * Builds one handler from values passed as JVM system properties. It prints whether the form
 * should show, forces the form once and then clears. The override prints each consent it reports.
 */
package com.ads.util;

import android.app.Activity;
import e.b.a.a.c_2;
import e.b.a.a.f_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Plays the native host: sets the consent SDK's stand-in from system properties and runs each job.
@RunWith(RobolectricTestRunner.class)
public class ConsentExample {
    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        c_2 information = f_2.a(activity);
        // An unset or unparsable status gives 0. form is true only for the text "true" in any
        // case. An unset answer or error stays null, so show stores nothing and the request takes
        // its success path.
        information.status = Integer.getInteger("status", 0);
        information.formAvailable = Boolean.getBoolean("form");
        information.answer = System.getProperty("answer");
        information.error = System.getProperty("error");
        AdsConsentHandler handler = new AdsConsentHandler(activity, activity) {
            @Override
            public void nativeReturnConsent(boolean consentConfigured) {
                System.out.println("nativeReturnConsent: " + consentConfigured);
            }
        };
        System.out.println("shouldShowConsentForm: " + handler.shouldShowConsentForm());
        handler.loadConsentForm(true);
        handler.clear();
    }
}
