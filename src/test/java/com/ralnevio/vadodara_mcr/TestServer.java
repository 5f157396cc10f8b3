package com.ralnevio.vadodara_mcr;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Starts the records server stand-in (stubs/server) once per JVM, or reuses one already on the port. */
public final class TestServer {
    public static final String BASE = "http://127.0.0.1:8765";
    private static Process process;

    public static synchronized void start() {
        // A server already listening, even one from another JVM, is reused, and no process is
        // launched.
        if (up()) return;
        if (process == null || !process.isAlive()) {
            try {
                // The server source file is run directly by the same java as the tests, from the
                // working directory. Its output goes to a log in the temp folder.
                process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/server/RecordsServer.java")
                        .directory(new File(System.getProperty("user.dir"))).redirectErrorStream(true)
                        .redirectOutput(new File(System.getProperty("java.io.tmpdir"), "records-server.log")).start();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            // The hook captures this particular process, so it is destroyed even if the field is
            // later replaced.
            Process p = process;
            Runtime.getRuntime().addShutdownHook(new Thread(p::destroy));
        }
        // Polls every 200 ms for up to 30 s. It fails early if the child has already exited, for
        // example on a compile error or a port clash.
        for (long end = System.currentTimeMillis() + 30_000; !up(); ) {
            if (!process.isAlive() || System.currentTimeMillis() > end)
                throw new IllegalStateException("records server did not start; see records-server.log in java.io.tmpdir");
            try { Thread.sleep(200); } catch (InterruptedException e) { throw new IllegalStateException(e); }
        }
    }

    private static boolean up() {
        try (Socket s = new Socket()) {
            s.connect(new InetSocketAddress("127.0.0.1", 8765), 500);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Body of a GET to the server, e.g. get("/sms/inbox?MobileNo=9876500001") or get("/report/checks"). */
    public static String get(String pathAndQuery) {
        start();
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(BASE + pathAndQuery).openConnection();
            // For statuses of 400 and above the error stream is read, so the body comes back
            // whatever the status, and the status itself is not returned.
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
