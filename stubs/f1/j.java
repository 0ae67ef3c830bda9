// Stand-in for a library internal (media decoder): the type a decoder's queueInputBuffer takes.
package f1;

public interface j {
}
