// Stand-in for the emoji library's span: marks the range of one emoji in processed text.
package emoji;

public final class EmojiSpan {
}
