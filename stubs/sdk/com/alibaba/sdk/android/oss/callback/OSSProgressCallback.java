// Stand-in for the Aliyun OSS SDK's OSSProgressCallback (the real SDK is not served here): bytes sent so
// far of a request, called on the upload thread.
package com.alibaba.sdk.android.oss.callback;

public interface OSSProgressCallback<T> {
    void onProgress(T request, long currentSize, long totalSize);
}
