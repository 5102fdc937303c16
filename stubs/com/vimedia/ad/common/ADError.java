package com.vimedia.ad.common;

// Stand-in for the VIMedia ad SDK's load/open error: a code and message from the SDK and from the
// ad platform behind it.
public class ADError {
    private final String code;
    private final String message;
    private final String platformCode;
    private final String platformMessage;

    public ADError(String code, String message, String platformCode, String platformMessage) {
        this.code = code;
        this.message = message;
        this.platformCode = platformCode;
        this.platformMessage = platformMessage;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public String getPlatformMessage() {
        return platformMessage;
    }

    public String message() {
        return message;
    }

    public String describe() {
        return "code=" + code + ", message=" + message + ", platformCode=" + platformCode
                + ", platformMessage=" + platformMessage;
    }
}
