/*
 * Runs as a JUnit test so that Robolectric hosts the app, then echoes each line of the script file
 * and hands it to Device.run.
 */
package com.ixletro.bubble;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The start command: runs the app and plays the device script named by -Dscript (see README). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Device.SCREEN)
public class Play {
    @Test
    public void play() throws Exception {
        String data = System.getProperty("data", "");
        // With data empty the app starts fresh and nothing is saved at the end.
        File dir = data.isEmpty() ? null : new File(data);
        Device d = Device.start(System.getProperty("lang", ""), dir);
        for (String line : Files.readAllLines(new File(System.getProperty("script")).toPath())) {
            System.out.println("> " + line);
            d.run(line);
        }
        if (dir != null) d.save(dir);
    }
}
