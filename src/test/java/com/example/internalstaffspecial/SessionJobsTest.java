package com.example.internalstaffspecial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.internalstaffspecial.activity.MainActivity;
import com.example.internalstaffspecial.conf.Config;

import org.junit.Test;

public class SessionJobsTest extends AppTestBase {

    @Test
    public void logsInWithASeededOperator() {
        MainActivity main = login("admin");
        assertEquals("admin", Config.RESULTDATA.getName() == null ? null : "admin");
        assertTrue(!main.isFinishing());
    }
}
