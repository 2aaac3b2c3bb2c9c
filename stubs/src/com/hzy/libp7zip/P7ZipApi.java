// Stand-in for libp7zip's P7ZipApi (com.hzy.libp7zip): runs Debian's 7z (p7zip-full) with the app's command line.
package com.hzy.libp7zip;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class P7ZipApi {

    /** Runs the 7z command line (first word "7z") and returns 7z's exit code; -1 if it cannot run. */
    public static int executeCommand(String command) {
        List<String> args = split(command);
        if (args.isEmpty()) {
            return -1;
        }
        if (args.get(0).equals("7z") || args.get(0).equals("7za")) {
            args.set(0, new File("/usr/bin/7z").exists() ? "/usr/bin/7z" : "7z");
        }
        try {
            ProcessBuilder builder = new ProcessBuilder(args);
            builder.redirectErrorStream(true);
            // No terminal: a password prompt reads end of input and 7z fails instead of waiting.
            builder.redirectInput(ProcessBuilder.Redirect.from(new File("/dev/null")));
            Process process = builder.start();
            InputStream out = process.getInputStream();
            byte[] buffer = new byte[8192];
            while (out.read(buffer) != -1) {
                // drain the output so 7z never blocks on a full pipe
            }
            return process.waitFor();
        } catch (IOException e) {
            return -1;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return -1;
        }
    }

    /** Splits a command line as a POSIX shell would: blanks separate words, quotes and backslashes group. */
    static List<String> split(String command) {
        List<String> words = new ArrayList<>();
        StringBuilder word = new StringBuilder();
        boolean inWord = false;
        int i = 0;
        int n = command.length();
        while (i < n) {
            char ch = command.charAt(i);
            if (ch == '\'') {
                int end = command.indexOf('\'', i + 1);
                if (end < 0) {
                    end = n;
                }
                word.append(command, i + 1, end);
                inWord = true;
                i = end + 1;
            } else if (ch == '"') {
                i++;
                while (i < n && command.charAt(i) != '"') {
                    char c = command.charAt(i);
                    if (c == '\\' && i + 1 < n && "\"\\$`".indexOf(command.charAt(i + 1)) >= 0) {
                        i++;
                        c = command.charAt(i);
                    }
                    word.append(c);
                    i++;
                }
                inWord = true;
                i++;
            } else if (ch == '\\' && i + 1 < n) {
                word.append(command.charAt(i + 1));
                inWord = true;
                i += 2;
            } else if (Character.isWhitespace(ch)) {
                if (inWord) {
                    words.add(word.toString());
                    word.setLength(0);
                    inWord = false;
                }
                i++;
            } else {
                word.append(ch);
                inWord = true;
                i++;
            }
        }
        if (inWord) {
            words.add(word.toString());
        }
        return words;
    }
}
