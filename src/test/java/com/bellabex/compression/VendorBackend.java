/*
 * Runs the backend as a child JVM launched from the same java.home and reads its first output line
 * to learn the port it bound. It then sets the compression.api.base system property to that URL
 * for the app under test. close restores whatever the property held before and ends the process.
 */
package com.bellabex.compression;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Starts the vendor backend stand-in (stubs/backend/VendorServer.java) on a free loopback port and points
 * the app at it (system property compression.api.base); close() stops it and puts the setting back.
 */
public final class VendorBackend implements AutoCloseable {
    public final String baseUrl;
    private final Process process;
    /**
     * Null when the property was unset, which tells close to clear it rather than set it.
     */
    private String previousBase;

    private VendorBackend(Process process, int port) {
        this.process = process;
        this.baseUrl = "http://localhost:" + port;
    }

    /** The stand-in with the data file stubs/backend/config.json. */
    public static VendorBackend start() throws IOException {
        return start(new File("stubs/backend/config.json"));
    }

    public static VendorBackend start(File dataFile) throws IOException {
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        // Port 0 lets the server choose a free port; stderr is merged so a startup error becomes
        // the first line read.
        Process process = new ProcessBuilder(java, "stubs/backend/VendorServer.java", "0", dataFile.getPath())
                .redirectErrorStream(true).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
        String line = out.readLine();
        // Any first line other than the listening report, end of stream included, ends the process
        // and fails start.
        if (line == null || !line.startsWith("listening ")) {
            process.destroy();
            throw new IOException("vendor backend did not start: " + line);
        }
        VendorBackend backend = new VendorBackend(process, Integer.parseInt(line.substring("listening ".length()).trim()));
        // setProperty returns the previous value, kept here for close.
        backend.previousBase = System.setProperty("compression.api.base", backend.baseUrl);
        return backend;
    }

    @Override
    public void close() throws InterruptedException {
        if (previousBase == null) System.clearProperty("compression.api.base");
        else System.setProperty("compression.api.base", previousBase);
        process.destroy();
        // Blocks until the child process has exited.
        process.waitFor();
    }
}
