// Stand-in for a library internal (media player): a media format.
package media;

public class Format {
}
