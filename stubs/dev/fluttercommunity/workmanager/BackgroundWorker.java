// Stand-in for the workmanager plugin's worker: keeps the completer of its running work (k).
package dev.fluttercommunity.workmanager;

public class BackgroundWorker {
    public futures.Completer k;
}
