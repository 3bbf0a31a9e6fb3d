// Stand-in for OkGo 2.x (com.lzy.okgo), not served by any registry here: only the members this app calls.
package com.lzy.okgo.model;

/** Only used as a field type by the app. */
public class HttpHeaders {
}
