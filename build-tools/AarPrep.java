// Build helper run by exec-maven-plugin as a JDK single-file program (java AarPrep.java ...).
// 1. unzips every AAR Maven resolved (list files written by dependency:build-classpath),
// 2. merges each AAR's classes.jar (+ libs/*.jar) into target/classes (test-only AARs -> target/test-classes),
// 3. runs Debian's aapt over the app's res, the stand-ins' res and every library's res: R.java for the
//    app, each library package and each stand-in package, and a binary resources apk for Robolectric,
// 4. writes com/android/tools/test_config.properties for Robolectric.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

public class AarPrep {
    /**
     * Arguments arrive as flag and value pairs. A flag that is missing makes its o.get return
     * null, and the run stops where that value is first used as a path.
     */
    public static void main(String[] a) throws Exception {
        Map<String, String> o = new HashMap<>();
        // Arguments are read two at a time, so "--target out --classes c" gives two entries. A
        // flag given twice keeps its later value, and a lone last argument is ignored.
        for (int i = 0; i + 1 < a.length; i += 2) o.put(a[i], a[i + 1]);
        Path target = Paths.get(o.get("--target"));
        Path classes = Paths.get(o.get("--classes"));
        Path testClasses = Paths.get(o.get("--test-classes"));
        // This path is made absolute because the same string goes both to aapt and into the
        // properties file written at the end.
        Path manifest = Paths.get(o.get("--manifest")).toAbsolutePath();
        String appPackage = o.get("--package");

        List<Path> mainAars = readList(Paths.get(o.get("--main-aars")));
        // The test list is taken to hold every AAR, main ones included. The main set below only
        // decides where each one's classes go.
        List<Path> allAars = readList(Paths.get(o.get("--test-aars")));
        // Membership works because readList makes both lists absolute and normalized in the same
        // way, so the same file compares equal.
        Set<Path> mainSet = new HashSet<>(mainAars);

        Path aarDir = target.resolve("aars");
        // The unpack folder is cleared first, so an AAR that is no longer resolved leaves no stale
        // files behind.
        deleteTree(aarDir);
        // Order matters: the app's res comes first, then the second given dir, then each main
        // library's res in list order. aapt lets the first -S match win, so the app overrides its
        // libraries.
        List<Path> resDirs = new ArrayList<>(List.of(Paths.get(o.get("--res")), Paths.get(o.get("--stub-res"))));
        // LinkedHashSet keeps the given order and drops a package that is listed twice, for
        // example by two libraries.
        LinkedHashSet<String> packages = new LinkedHashSet<>(List.of(o.get("--stub-packages").split(":")));
        // Takes the package attribute of the manifest tag, wherever it sits among the other
        // attributes. For <manifest xmlns:android="..." package="x.y"> the group is x.y.
        Pattern pkg = Pattern.compile("<manifest[^>]*?\\spackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL);
        for (Path aar : allAars) {
            // Each AAR unpacks into a folder named after its file without ".aar", so core-1.0.aar
            // goes to aars/core-1.0.
            Path dir = aarDir.resolve(aar.getFileName().toString().replaceAll("\\.aar$", ""));
            unzip(aar, dir);
            boolean isMain = mainSet.contains(aar);
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs")))
                try (var s = Files.list(dir.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add); }
            // Jars unpack in turn into the same tree, so a class found in two jars keeps the copy
            // from the later jar.
            for (Path j : jars) unzip(j, isMain ? classes : testClasses);
            // A test-only AAR gives only classes: none of its res and no R package.
            if (!isMain) continue;
            if (Files.isDirectory(dir.resolve("res"))) resDirs.add(dir.resolve("res"));
            Path rtxt = dir.resolve("R.txt");
            Path mf = dir.resolve("AndroidManifest.xml");
            // An R package is added only for a library with a non-empty R.txt, meaning it has
            // resources, and a manifest to name it.
            if (Files.exists(rtxt) && Files.size(rtxt) > 0 && Files.exists(mf)) {
                Matcher m = pkg.matcher(Files.readString(mf));
                // Only the first match counts. The app's own package is left out because its R
                // already comes from the -M manifest.
                if (m.find() && !m.group(1).equals(appPackage)) packages.add(m.group(1));
            }
        }

        Path gen = target.resolve("generated-sources/r");
        // Cleared so that R.java files for packages that have gone do not linger among the
        // sources.
        deleteTree(gen);
        Files.createDirectories(gen);
        Path apk = target.resolve("resources.ap_");
        // -f overwrites the apk, -m puts each R.java under its package's folders inside -J,
        // --auto-add-overlay lets later res dirs add new resources, and -I gives the framework to
        // link against.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", o.get("--framework")));
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toAbsolutePath().toString()); }
        // Every extra package gets its own R.java with the same ids as the app's R.
        cmd.addAll(List.of("--extra-packages", String.join(":", packages), "-J", gen.toString(), "-F", apk.toString()));
        // The command is saved so that a failing run can be repeated by hand.
        Files.writeString(target.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        // inheritIO sends aapt's output to the build log. waitFor blocks until aapt exits.
        int rc = new ProcessBuilder(cmd).inheritIO().start().waitFor();
        if (rc != 0) throw new IllegalStateException("aapt failed with exit code " + rc + "; command in " + target.resolve("aapt-command.txt"));

        // Written under test-classes so it lands on the test classpath at the resource path
        // Robolectric reads.
        Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Files.writeString(cfg,
                "android_merged_manifest=" + manifest + "\n" +
                "android_resource_apk=" + apk.toAbsolutePath() + "\n" +
                "android_custom_package=" + appPackage + "\n");
        System.out.println("[aar-prep] " + allAars.size() + " AARs (" + mainAars.size() + " main), "
                + resDirs.size() + " res dirs, " + packages.size() + " extra R packages");
    }

    /**
     * A missing file gives an empty list. The text is split on File.pathSeparator, which is the
     * format dependency:build-classpath writes, so "a.aar:b.aar" on Unix gives two paths. Blank
     * pieces are skipped.
     */
    static List<Path> readList(Path f) throws IOException {
        List<Path> out = new ArrayList<>();
        if (!Files.exists(f)) return out;
        for (String s : Files.readString(f).trim().split(File.pathSeparator))
            if (!s.isBlank()) out.add(Paths.get(s.trim()).toAbsolutePath().normalize());
        return out;
    }

    // Unzips an AAR whole, or a jar's classes (its manifest left out), into dest.
    static void unzip(Path zip, Path dest) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Directory entries are skipped because createDirectories builds the parents. Jar
                // manifests are skipped case-insensitively so that they do not land in the classes
                // dir.
                if (e.isDirectory() || e.getName().equalsIgnoreCase("META-INF/MANIFEST.MF")) continue;
                Path out = dest.resolve(e.getName()).normalize();
                // An entry such as "../x" normalizes to a path outside dest and is refused with an
                // IOException.
                if (!out.startsWith(dest)) throw new IOException("bad entry " + e.getName());
                Files.createDirectories(out.getParent());
                // The copy reads only the current entry, since ZipInputStream reports its end as
                // end of stream.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * A missing path is a no-op. Reverse order puts each child before its parent folder, so files
     * go before their folders. A failed delete is ignored.
     */
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (var s = Files.walk(p)) {
            s.sorted(Comparator.reverseOrder()).forEach(x -> x.toFile().delete());
        }
    }
}
