package com.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Test;

public class DemoTest {

    @Test
    public void registersTheSystemThroughCheckMsg() throws Exception {
        Path reg = Paths.get("checkMsg.reg");
        // Removing a leftover file keeps the exact-content check below from seeing an earlier
        // run's lines.
        Files.deleteIfExists(reg);
        String webinfo = "{\"systemName\":\"演示系统\",\"systype\":\"2\",\"serviceport\":\"8180\"}";
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            Demo.main(new String[] {"0a1b2c3d", "target", "stubs", webinfo});
        } finally {
            // Restoring stdout in finally keeps later tests printing normally even when main
            // throws.
            System.setOut(stdout);
        }
        // The file must hold exactly one tab-separated id and JSON line.
        assertEquals("0a1b2c3d\t" + webinfo + "\n", new String(Files.readAllBytes(reg), StandardCharsets.UTF_8));
        assertTrue(out.toString("UTF-8").contains("pointerIdValue:0a1b2c3d"));
    }
}
