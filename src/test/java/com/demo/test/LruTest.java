package com.demo.test;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class LruTest {

    @Test
    public void copiesTheJsonBackInEachRoundUntilTheCount() throws Exception {
        // the stand-in, without writing to /opt/jna/
        System.setProperty("jna.library.path", "stubs");
        String round = "pointerIdValue:" + "{\"systemName\":\"安全保密三员身份统一管理平台\",\"secmark\":\"秘密\",\"serverGLnet\":{\"ip\":\"10.20.0.53\",\"mac\":\"\"},\"serverBMnet\":{\"ip\":\"10.30.0.53\",\"mac\":\"\"},\"serverYWnet\":[],\"systype\":\"2\",\"serviceport\":\"8180\",\"appSingleLoginPath\":\"https://10.30.0.53:8180/sso/login\"}" + "\n";
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        // Capturing and decoding as UTF-8 keeps the non-ASCII JSON intact for matching.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            Lru.main(new String[] {"2", "0"});
        } finally {
            System.setOut(stdout);
        }
        String printed = out.toString("UTF-8");
        // Removing every copy of the round shortens the text by its length per copy, so a drop of
        // exactly twice that length means two whole rounds were printed.
        assertEquals(2 * round.length(), printed.length() - printed.replace(round, "").length());
    }
}
