// Stand-in for the Aliyun OSS SDK's ClientException (the real SDK is not served here): an upload that
// failed on this side (no credentials, missing file, failed upload).
package com.alibaba.sdk.android.oss;

public class ClientException extends Exception {
    public ClientException(String message) {
        super(message);
    }

    public ClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
