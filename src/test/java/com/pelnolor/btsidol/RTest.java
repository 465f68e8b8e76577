/*
 * Runs aapt on the manifest and resources, then checks that every assignment line in the kept
 * R.java appears, with whitespace ignored, in the generated one.
 */
package com.pelnolor.btsidol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;

public class RTest {

	@Test
	public void aaptGivesEveryIdOfR() throws Exception {
		Process aapt = new ProcessBuilder("aapt", "package", "-m", "-J", "target", "-M", "src/main/AndroidManifest.xml",
				"-S", "src/main/res", "-I", "/usr/share/android-framework-res/framework-res.apk").inheritIO().start();
		// A nonzero exit means aapt failed, so no generated file is compared.
		assertEquals(0, aapt.waitFor());
		String built = Files.readString(Path.of("target/com/pelnolor/btsidol/R.java")).replaceAll("\\s", "");
		for (String line : Files.readAllLines(Path.of("src/main/java/com/pelnolor/btsidol/R.java"))) {
			if (line.contains("=")) {
				assertTrue(line, built.contains(line.replaceAll("\\s", "")));
			}
		}
	}
}
