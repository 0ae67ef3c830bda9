package app.channel;

/** A native WebViewClient whose callbacks go to Dart through its handler. */
public class WebViewClientApi {
    public final Handler2 handler;

    public WebViewClientApi(Handler2 handler) {
        this.handler = handler;
    }
}
