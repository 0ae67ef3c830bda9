// Stand-in for a library internal (pigeon's proxy API registrar): the messenger, instance manager and codec.
package host;

import messaging.Codec;

public class ApiHost {
    public Object messenger;
    public Object instanceManager;
    public Codec codec;

    public Codec getCodec() {
        return codec;
    }
}
