/*
 * Distinct integer codes 1 to 7 for recording, chronometer, head-gesture prompt and upload-result
 * events, so callers can tell them apart.
 */
package com.example.internalstaffspecial.utils;

public class StaticArguments {
    public static final int START_RECORD = 0x0001;
    public static final int START_CHRONOMETER = 0x0002;
    public static final int RECORD_COMPLETE = 0x0003;
    public static final int SHOW_SHAKEHEAD = 0x0004;
    public static final int SHOW_NODHEAD = 0x0005;
    public static final int UPLOAD_SUCCESS = 0x0006;
    public static final int UPLOAD_FAIL = 0x0007;
}
