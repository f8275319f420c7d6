// Stand-in for the Aliyun OSS SDK's OSSCompletedCallback (the real SDK is not served here): the end of
// an asynchronous request, called on the upload thread. On failure one of the two exceptions is null.
package com.alibaba.sdk.android.oss.callback;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;

public interface OSSCompletedCallback<T1, T2> {
    void onSuccess(T1 request, T2 result);

    void onFailure(T1 request, ClientException clientException, ServiceException serviceException);
}
