// Stand-in for the consent SDK's consent information: no network; its state is what a run sets.
package e.b.a.a;

import android.app.Activity;

public class c_2 {
    public int status;
    public boolean formAvailable;
    public String answer;
    public String error;

    public interface b { void a(); }

    public interface a { void a(e_2 error); }

    public void requestConsentInfoUpdate(Activity activity, d_2 parameters, b updated, a failed) {
        if (error != null) {
            failed.a(new e_2(error));
        } else {
            updated.a();
        }
    }

    public boolean isConsentFormAvailable() {
        return formAvailable;
    }

    public int getConsentStatus() {
        return status;
    }
}
