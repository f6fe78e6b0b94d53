/*
 * Gathers the user's ad consent when constructed and reports one boolean back to native code
 * through nativeReturnConsent. The constructor requests a consent-information update. On success
 * it either hands off to loadConsentForm or reports the consent status directly, and on failure it
 * reports false. loadConsentForm shows the form when the status equals 2 or alwaysShow is set.
 * After the form closes, or when no form is shown, it derives consent from the stored
 * IABTCF_PurposeConsents preference.
 */
package com.ads.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import e.b.a.a.d_2;
import e.b.a.a.e_2;
import e.b.a.a.f_2;

public class AdsConsentHandler {

    private Activity activity;
    private Context context;

    private e.b.a.a.c_2 consentInformation;
    private e.b.a.a.b consentForm;

    /**
     * Implemented on the native side, it gets false on every error path handled here.
     */
    public native void nativeReturnConsent(boolean consentConfigured);

    // Constructor
    public AdsConsentHandler(Activity inActivity, Context inContext) {
        activity = inActivity;

        // Keep a Context reference for later use
        context = inContext;

        // Create a new instance of the parameters object
        d_2 parameters = new d_2.a().a();

        // Obtain the consent information instance
        consentInformation = f_2.a(context);

        // Submit consent info update request
        consentInformation.requestConsentInfoUpdate(activity, parameters, new e.b.a.a.c_2.b() {
            @Override
            public void a() {
                // With a form available, the outcome is left to loadConsentForm(false), which
                // shows the form only when the status equals 2. Otherwise a status equal to 1 is
                // reported as true.
                if (consentInformation.isConsentFormAvailable()) {
                    loadConsentForm(false);
                } else {
                    nativeReturnConsent(consentInformation.getConsentStatus() == 1);
                }
            }
        }, new e.b.a.a.c_2.a() {
            @Override
            public void a(e_2 formError) {
                // Consent gathering failed.
                Log.d("[DEBUG][Consent]", "requestConsentInfo failed! Error: " + formError);
                nativeReturnConsent(false);
            }
        });
    }

    /**
     * Drops the consent references; shouldShowConsentForm dereferences consentInformation, so it
     * must not be called after this.
     */
    public void clear() {

        if (consentInformation != null) {
            consentInformation = null;
        }

        if (consentForm != null) {
            consentForm = null;
        }
    }

    public boolean shouldShowConsentForm() {
        // For example, a status of 2 with a form available gives true.
        return consentInformation.getConsentStatus() != 1 && consentInformation.isConsentFormAvailable();
    }

    public void loadConsentForm(boolean alwaysShow) {

        // Loads a consent form.
        f_2.b(context, new f_2.b() {
            @Override
            public void a(e.b.a.a.b inConsentForm) {
                consentForm = inConsentForm;
                // alwaysShow lets callers show the form whatever the current status is.
                if (consentInformation.getConsentStatus() == 2 || alwaysShow) {
                    consentForm.show(activity, new e.b.a.a.b.a() {
                        @Override
                        public void a(e_2 formError) {
                            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
                            // The empty default makes a missing key report false, while a stored
                            // value such as "1010" contains a 1 and reports true.
                            String consent_data = preferences.getString("IABTCF_PurposeConsents", "");
                            Log.d("[DEBUG][Consent]", "Consent type is " + consent_data);
                            // Consent counts only when some purpose is stored as "1".
                            nativeReturnConsent(consent_data.contains("1"));
                        }
                    });
                } else {
                    // Without showing a form, consent reflects whatever purpose consents were
                    // stored earlier.
                    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
                    String consent_data = preferences.getString("IABTCF_PurposeConsents", "");
                    Log.d("[DEBUG][Consent]", "Consent type is " + consent_data);
                    nativeReturnConsent(consent_data.contains("1"));
                }
            }
        },
        new f_2.a() {
            @Override
            public void b(e_2 e) {
                // Handle the error
                Log.d("[DEBUG][Consent]", "Consent form loading failed! Error: " + e);
                nativeReturnConsent(false);
            }

        });
    }

    public void onPause() {

    }

    public void onResume() {

    }
}
