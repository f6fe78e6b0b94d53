// Stand-in for the consent SDK's entry point: one consent information, and forms that load at once.
package e.b.a.a;

import android.content.Context;

public class f_2 {
    private static final c_2 information = new c_2();

    public interface b { void a(e.b.a.a.b form); }

    public interface a { void b(e_2 error); }

    public static c_2 a(Context context) {
        return information;
    }

    public static void b(Context context, b loaded, a failed) {
        if (information.error != null) {
            failed.b(new e_2(information.error));
        } else {
            loaded.a(new e.b.a.a.b());
        }
    }
}
