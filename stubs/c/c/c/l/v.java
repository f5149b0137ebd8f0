package c.c.c.l;

/**
 * Stand-in for the push service's instance id result: a() gives the token.
 */
public class v {
    public final String token;

    public v(String token) {
        this.token = token;
    }

    public String a() {
        return token;
    }
}
