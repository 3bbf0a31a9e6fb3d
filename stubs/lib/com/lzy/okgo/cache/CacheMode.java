// Stand-in for OkGo 2.x (com.lzy.okgo), not served by any registry here: only the members this app calls.
package com.lzy.okgo.cache;

/** Cache modes are accepted but not acted on: every request goes to the network. */
public enum CacheMode {
    DEFAULT
}
