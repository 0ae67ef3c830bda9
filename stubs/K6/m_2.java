// Stand-in for a library internal (webview_flutter): a proxy API holding its registrar (a).
package K6;

public class m_2 {
    public C7.d_2 a;
}
