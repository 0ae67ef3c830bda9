// Stand-in for a library internal (emoji): a font loader holding its context (a).
package Q5;

public class f_2 {
    public android.content.Context a;
}
