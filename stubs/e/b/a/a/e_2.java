// Stand-in for the consent SDK's error.
package e.b.a.a;

public class e_2 {
    private final String message;

    e_2(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
