// Stand-in for a library internal (webview_flutter): a WebViewClient proxy holding its pigeon API (a).
package K6;

public class Y_2 {
    public m_2 a;
}
