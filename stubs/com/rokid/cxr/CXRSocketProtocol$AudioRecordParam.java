// Stand-in for the glasses' CXR protocol (a device): the parameters of an audio recording request.
package com.rokid.cxr;

public final class CXRSocketProtocol$AudioRecordParam {
    public int codec = 1;
    public int sampleRate = 16000;
    public String intent = "AI_assistant";
}
