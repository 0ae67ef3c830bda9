// Stand-in for a library internal (audio encoding): a queued item.
package audio;

public class EncoderQueueItem {
}
