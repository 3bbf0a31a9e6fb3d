package com.example.internalstaffspecial.utils;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;

/**
 * Holds one OSS client and the bucket it uploads to.
 */
public class OssManager {

    private static OssManager sInstance;

    private OSSClient mOss;
    private String mBucketName;

    private OssManager() {
    }

    public static synchronized OssManager getInstance() {
        if (sInstance == null) {
            sInstance = new OssManager();
        }
        return sInstance;
    }

    /**
     * Builds the client with a plain-text key pair: 15 s connect and socket timeouts, at most 8
     * parallel requests, 2 retries. Returns this manager.
     */
    public OssManager init(Context context, String endpoint, String bucketName, String accessKeyId, String accessKeySecret) {
        OSSCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(accessKeyId, accessKeySecret);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(8);
        conf.setMaxErrorRetry(2);
        mOss = new OSSClient(context, endpoint, credentialProvider, conf);
        mBucketName = bucketName;
        return this;
    }
}
