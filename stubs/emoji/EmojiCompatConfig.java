// Stand-in for a library internal (emoji): a font config holding its loader (metadataLoader).
package emoji;

public class EmojiCompatConfig {
    public Object metadataLoader;
}
