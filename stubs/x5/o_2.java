// Stand-in for a purchases library internal: the parameters of a purchases query.
package x5;

public class o_2 {
    public D3.a_2 b;
    public String c;

    public o_2(D3.a_2 diagnostics, String productType) {
        this.b = diagnostics;
        this.c = productType;
    }
}
