// Stand-in for the Aliyun OSS SDK's OSSClient (the real SDK is not served here; the storage service
// can't be had): an upload runs on a background thread, asks the credential provider for a token (a
// failure or a null token fails it with ClientException), then sends the file with an HTTP PUT to
// <endpoint>/<bucket>/<objectKey> (the backend replacement keeps it there and serves it back), reporting
// progress, and calls onSuccess on a 2xx answer. A missing file, a failed connection or another answer
// fails with ClientException. Callbacks run on the upload thread, as the SDK's do.
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class OSSClient {
    private final String endpoint;
    private final OSSFederationCredentialProvider credentialProvider;
    private final ExecutorService executor;

    public OSSClient(Context context, String endpoint, OSSFederationCredentialProvider credentialProvider,
                     ClientConfiguration conf) {
        this.endpoint = endpoint;
        this.credentialProvider = credentialProvider;
        int threads = conf == null ? 5 : Math.max(1, conf.maxConcurrentRequest);
        this.executor = Executors.newFixedThreadPool(threads, new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable, "oss-upload");
                thread.setDaemon(true);
                return thread;
            }
        });
    }

    /**
     * Returns void, whereas the SDK's asyncPutObject returns an OSSAsyncTask that can cancel or
     * wait for the upload.
     */
    public void asyncPutObject(final PutObjectRequest request,
                               final OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    putObject(request);
                } catch (ClientException e) {
                    OSSLog.logDebug("[put] " + request.getObjectKey() + " failed: " + e.getMessage());
                    if (callback != null) {
                        callback.onFailure(request, e, null);
                    }
                    return;
                }
                if (callback != null) {
                    callback.onSuccess(request, new PutObjectResult());
                }
            }
        });
    }

    private void putObject(PutObjectRequest request) throws ClientException {
        OSSFederationToken token;
        try {
            token = credentialProvider.getFederationToken();
        } catch (Exception e) {
            throw new ClientException("cannot get a federation token: " + e, e);
        }
        // The token is only checked for null and is never used to sign the PUT, which carries no
        // authorization header. The SDK signs each request with the token's keys.
        if (token == null) {
            throw new ClientException("the credential provider gave no federation token");
        }
        File source = new File(request.getUploadFilePath());
        if (!source.isFile()) {
            throw new ClientException("file not found: " + source);
        }
        OSSLog.logDebug("[put] " + request.getBucketName() + "/" + request.getObjectKey() + " -> " + endpoint);
        OSSProgressCallback<PutObjectRequest> progress = request.getProgressCallback();
        long total = source.length();
        long done = 0;
        try {
            HttpURLConnection put = (HttpURLConnection) new URL(endpoint + "/" + request.getBucketName() + "/"
                    + request.getObjectKey()).openConnection();
            put.setRequestMethod("PUT");
            put.setDoOutput(true);
            put.setFixedLengthStreamingMode(total);
            try (InputStream in = new FileInputStream(source); OutputStream out = put.getOutputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    if (progress != null) {
                        progress.onProgress(request, done, total);
                    }
                }
            }
            int status = put.getResponseCode();
            // Any non-2xx status fails with a ClientException and a null ServiceException, whereas
            // the SDK passes the storage's error answer as a ServiceException.
            if (status / 100 != 2) {
                throw new ClientException("the storage answered " + status);
            }
        } catch (IOException e) {
            throw new ClientException("cannot upload " + source + ": " + e, e);
        }
    }
}
