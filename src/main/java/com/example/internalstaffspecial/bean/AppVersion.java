package com.example.internalstaffspecial.bean;

/**
 * The static appVersion.json: the current version and where the APK is served from.
 */
public class AppVersion {

    private String version;
    private String downloadPrefix;

    public String getVersion() {
        return version;
    }

    public String getDownloadPrefix() {
        return downloadPrefix;
    }
}
