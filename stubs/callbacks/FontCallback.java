// Stand-in for a library internal (fonts): a font request callback.
package callbacks;

public class FontCallback {
}
