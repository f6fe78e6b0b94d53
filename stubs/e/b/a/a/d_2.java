// Stand-in for the consent SDK's request parameters.
package e.b.a.a;

public class d_2 {
    public static class a {
        public d_2 a() {
            return new d_2();
        }
    }
}
