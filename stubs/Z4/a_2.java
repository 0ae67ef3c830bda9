// Stand-in for a purchases library internal: the store's app versions.
package Z4;

public class a_2 {
    public String q;
    public String r;
}
