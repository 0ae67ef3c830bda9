// Stand-in for a library internal (emoji): a font config holding its loader (b).
package emoji;

public class EmojiCompatConfig {
    public Object b;
}
