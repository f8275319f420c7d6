// Stand-in for the Aliyun OSS SDK's PutObjectResult (the real SDK is not served here): the answer of a
// finished upload. The app reads nothing from it.
package com.alibaba.sdk.android.oss.model;

public class PutObjectResult {
}
