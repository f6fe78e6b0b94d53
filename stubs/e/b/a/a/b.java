// Stand-in for the consent SDK's form: no UI; showing it stores the answer that a run set.
package e.b.a.a;

import android.app.Activity;
import android.preference.PreferenceManager;

public class b {
    public interface a { void a(e_2 error); }

    public void show(Activity activity, a dismissed) {
        String answer = f_2.a(activity).answer;
        if (answer != null) {
            PreferenceManager.getDefaultSharedPreferences(activity).edit()
                    .putString("IABTCF_PurposeConsents", answer).apply();
        }
        dismissed.a(null);
    }
}
