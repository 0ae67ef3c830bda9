// Stand-in for a library internal (webview_flutter): a JavaScript channel bound to its registrar (b).
package K6;

public class t {
    public m_2 b;
}
