// Stand-in for Flutter's embedding: a named channel of method calls over a BinaryMessenger.
// A reply travels as {"success", value} or {"error", code, message, details}; null means not implemented.
// A handler's uncaught runtime exception is answered as an error ("error", its message, its stack trace).
package io.flutter.plugin.common;

public class MethodChannel {
    public final BinaryMessenger messenger;
    public final String name;

    /**
     * Unlike Flutter's channel, no method codec is kept: calls and reply envelopes pass as plain
     * objects.
     */
    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        messenger.setMessageHandler(name, handler == null ? null
                : (message, reply) -> {
                    Result result = replyTo(reply);
                    try {
                        handler.onMethodCall((MethodCall) message, result);
                    } catch (RuntimeException e) {
                        result.error("error", e.getMessage(), android.util.Log.getStackTraceString(e));
                    }
                });
    }

    public void invokeMethod(String method, Object arguments) {
        invokeMethod(method, arguments, null);
    }

    public void invokeMethod(String method, Object arguments, Result callback) {
        messenger.send(name, new MethodCall(method, arguments), callback == null ? null : reply -> {
            Object[] envelope = (Object[]) reply;
            if (envelope == null) callback.notImplemented();
            else if ("success".equals(envelope[0])) callback.success(envelope[1]);
            else callback.error((String) envelope[1], (String) envelope[2], envelope[3]);
        });
    }

    private static Result replyTo(BinaryMessenger.BinaryReply reply) {
        return new Result() {
            public void success(Object result) {
                reply.reply(new Object[]{"success", result});
            }

            public void error(String code, String message, Object details) {
                reply.reply(new Object[]{"error", code, message, details});
            }

            public void notImplemented() {
                reply.reply(null);
            }
        };
    }

    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }
}
